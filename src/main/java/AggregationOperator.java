/*
 * Aggregates trapezoidal fuzzy numbers by picking one of the inputs rather than building a new
 * number. transformSort fills kDataTypes and returns an ordering of its keys. newVectorW trims the
 * expert weight vector to the experts actually present and renormalises it. The conv* and convex*
 * methods then reduce descending integer labels with those weights to a single label. They do this
 * through repeated two-point convex steps, each rounded to a whole number. An aggregate
 * implementation must call transformSort before reading kDataTypes, because only that call fills
 * it.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public abstract class AggregationOperator {
	/**
	 * Shared between transformSort and getDatatypeSort; each transformSort call replaces the table
	 * rather than adding to it.
	 */
	Hashtable<Integer, TrapezoidalFuzzyNumber> kDataTypes = new Hashtable<Integer, TrapezoidalFuzzyNumber>();

	public AggregationOperator(int k) {
	}

	public AggregationOperator() {
	}
	public Hashtable<Integer, TrapezoidalFuzzyNumber> getDatatypeSort(){
		return kDataTypes;
	}
	
	public  abstract TrapezoidalFuzzyNumber aggregate(ArrayList<TrapezoidalFuzzyNumber> values,Double[] weights);
	/**
	 * When fewer values than weights are given, it keeps only the weights of the experts behind
	 * the values and rescales them to sum 1. For example, weights [0.5,0.3,0.2] and values from
	 * experts 0 and 2 give [0.5,0.2] with sum 0.7, hence about [0.714,0.286].
	 */
	public static Double[] newVectorW(ArrayList<TrapezoidalFuzzyNumber> arr1, Double[] vectorWM){
		
		if(arr1.size()<vectorWM.length){
			Double[] newVectW = new Double[arr1.size()];
			int idExpert=0;
			double sum=0.0;
			for(int i=0;i<arr1.size();i++){
				idExpert=arr1.get(i).getIdExpert();
				// The expert id is used directly as an index, so every id must lie in
				// 0..vectorWM.length-1.
				newVectW[i]=vectorWM[idExpert];
				sum += newVectW[i];
				
			}
			// If every selected weight is zero, the sum is zero and each entry becomes NaN.
			for(int i=0;i<newVectW.length;i++)
				newVectW[i]=newVectW[i]/sum;
			
			return newVectW;	
		}
		
		
		// With no expert missing, the caller's own array is returned, so in-place rescaling
		// elsewhere (as in convexRRF) reaches the caller's weights.
		return vectorWM;

	}

	/**
	 * Returns kDataTypes keys in the order ts.Sort gives for the values transformF computes;
	 * callers index kDataTypes with these keys.
	 */
	public Integer[] transformSort(ArrayList<TrapezoidalFuzzyNumber> arr1){
		

		TransF_Sort ts= new TransF_Sort();

		/**********Posicionamiento********/
		ts.addId(arr1);
		kDataTypes = ts.getKDataTypes();


		GeneralMethods.printTableTrap(kDataTypes);

		System.out.println("TranformF and sort");
		//Transformation function for Datatypes
		HashMap<Integer,Double> listTosort=ts.transformF();
		//sort list
		Integer[] keySort=ts.Sort(listTosort);

		return keySort;
		

	}
	
	/**
	 * Same reduction as above, with weights in key order as kDataTypes holds the values; keys run
	 * 0..keySort.length-1.
	 */
	public static Double[] newVectorW(Integer[] keySort, Hashtable<Integer, TrapezoidalFuzzyNumber>kDataTypes, Double[] vectorW){
		
		Double[] newVectW = new Double[keySort.length];
		double sum=0.0;
		if(keySort.length<vectorW.length){
			int idExpert=0;
			for(int i=0;i<keySort.length;i++){
				// The loop index is used as the table key; a missing key makes Hashtable.get
				// return null, and getIdExpert then throws.
				idExpert=kDataTypes.get(i).getIdExpert();
				newVectW[i]=vectorW[idExpert];
				sum += newVectW[i];
				
			}
			for(int i=0;i<newVectW.length;i++)
				newVectW[i]=newVectW[i]/sum;
			
			return newVectW;	
		}
		
		
		return vectorW;

	}

	
	/**
	 * Position i gets label n-1-i, so the first sorted entry holds the top label; n=3 gives
	 * [2,1,0].
	 */
	public static ArrayList<Integer> getLabelsOrder(Integer[] keySort){
		ArrayList<Integer> labels = new ArrayList<>();

		int nlabel=keySort.length;
		for(int i=0;i<keySort.length;i++){
			labels.add(i,(nlabel-1));
			nlabel--;

		}

		return labels;
	}

	public static ArrayList<Double> getWeightVector(Double[] vectorW){

		ArrayList<Double> w = new ArrayList<>();
		for(int i=0;i<vectorW.length;i++){
			w.add(i,vectorW[i]);

		}

		return w;
	}

	public static void printInfo(Integer[] keySort, ArrayList<Double> w,ArrayList<Integer> labels ){
		for(int i=0;i<keySort.length;i++)
			System.out.println(keySort[i]+","+w.get(i)+","+labels.get(i));


	}


	/**
	 * Rank Reverse Functions (RRF)
	 * @param w
	 * @param d 
	 * @return
	 */
	public static Integer convRRF(ArrayList<Double> w, ArrayList<Integer> d) {
		// Base case: the pair is ordered so d1 is the larger label, with its weight carried along,
		// and the result moves from d2 toward d1 by w1 of the gap. For example, d=[2,0],
		// w=[0.6,0.4] gives 0+round(1.2)=1.
		if(w.size()==2){
			int d1=d.get(0);
			int d2=d.get(1);

			double w1=w.get(0);
			double w2=w.get(1);

			if(d2>d1){
				int aux= d1;
				d1=d2;
				d2 = aux;

				double wAux=w1;
				w1=w2;
				w2=wAux;
			}
			double n=Math.round((d1-d2));
			System.out.println(" d2="+d2+" d1="+d1+" Math.round((d1- d2)= "+n+" *"+w1);
			int casoBase;

			if(w1!=0.0)
				casoBase=(int) (d2+Math.round((d1- d2)*w1) ); 
			else
				casoBase=d2;
			return casoBase;

		}

		else{
			// Expects equal-length lists of at least two entries; w and d are shortened in place.
			// It peels off the first label, rescales the remaining weights to sum 1, reduces them
			// recursively, then blends the first label with that result using w1 and 1-w1. For
			// d=[2,1,0], w=[0.5,0.3,0.2]: the tail gives [0.6,0.4] over [1,0], which is label 1;
			// then [2,1] with [0.5,0.5] gives 1+round(0.5)=2.
			int d1 = d.get(0);
			double w1 = w.get(0);

			ArrayList<Integer> newD = new ArrayList<Integer>();
			newD.add(0, d1);
			w.remove(0);
			d.remove(0);

			double sum = 0;
			for(double x : w)
				sum += x;

			for(int i = 0; i < w.size(); i++){
				w.set(i, w.get(i)/sum);
			}
			newD.add(1, convRRF(w,d));

			ArrayList<Double> newW = new ArrayList<Double>();
			newW.add(0, w1);
			newW.add(1, (1-w1));

			return convRRF(newW, newD);

		}
	}

	/** 
	 * Last Rank Fuzzy functions (LRF)
	 * @param w 
	 * @param d 
	 * @return
	 */
	public static Integer convLRF(ArrayList<Double> w, ArrayList<Integer> d) { 

		// Base case mirrors convRRF: d1 becomes the smaller label, and the result moves from it
		// toward d2 by w2 of the gap.
		if(w.size() == 2){
			int d1 = d.get(0);
			int d2 = d.get(1);

			double w1 = w.get(0);
			double w2 = w.get(1);

			//sort data
			if(d1>d2){
				int aux= d1;
				d1=d2; 
				d2= aux;

				double wAux=w1;
				w1=w2;
				w2=wAux;
			}
			double n=Math.round((d2-d1));
			System.out.println(" d2="+d2+" d1="+d1+" Math.round((d2 - d1)= "+n+" *"+w2);

			int casoBase;

			if(w2!=0.0)
				casoBase=(int) (d1+Math.round((d2- d1)*w2) );  
			else
				casoBase=d1;
			return casoBase;
		}

		else{
			// Peels off the last label instead of the first. For d=[2,1,0], w=[0.5,0.3,0.2]: the
			// rest becomes [0.625,0.375] over [2,1], giving 2. Then [2,0] with [0.8,0.2] gives
			// 0+round(2*0.8)=2.
			int K = d.size();
			int dK= d.get(K-1);

			double wK = w.get(K-1);

			ArrayList<Integer> newD = new ArrayList<Integer>();
			w.remove(K-1);
			d.remove(K-1);

			double sum = 0.0;
			for(double x : w)
				sum += x;

			for(int i = 0; i < w.size(); i++){
				w.set(i,w.get(i)/sum);
			}


			newD.add(0, convLRF(w, d));		
			newD.add(1, dK);	

			ArrayList<Double> newW = new ArrayList<Double>();
			newW.add(0, (1-wK));
			newW.add(1, (wK));

			return convLRF(newW, newD);

		}

	}

	/**
	 * vectorW is changed in place. Each pass rescales the suffix starting at nIt, so later passes
	 * rescale weights already rescaled.
	 */
	public static int convexRRF(Integer[] keySort, Double[] vectorW){

		double valc=-1;
		//get the number of iterations
		int numIteration= keySort.length-2;
		double[] labels = new double[keySort.length];

		int nlabel=keySort.length;
		for(int i=0;i<keySort.length;i++){
			labels[i]=(nlabel-1);
			System.out.println(keySort[i]+","+vectorW[i]+","+labels[i]);
			nlabel--;

		}

		System.out.println("Num. Iteraciones="+numIteration);

		if(numIteration>0){
			for(int nIt=1;nIt<=numIteration;nIt++){
				double sum=0.0;
				for(int i=nIt;i<vectorW.length;i++){
					sum=sum+vectorW[i];

				}

				for(int i=nIt;i<vectorW.length;i++)
					vectorW[i]=vectorW[i]/sum;


			}

			for(int i=0;i<vectorW.length;i++) 
				System.out.println("wbh=["+i+"]  value="+vectorW[i]);

		}

		if(numIteration!=0){
			// Folds from the last label (0) back toward the first; each step moves the running
			// value toward labels[i] by vectorW[i] of the gap, and the step at i=0 yields the
			// result.
			double valcI=labels[numIteration+1];
			for(int i= numIteration;i>=0;i--){
				if(i==0)	{
					System.out.println("INPUTS  TO CONVEX nitr="+numIteration+" i="+valcI+" j="+labels[i]+" bh or w="+vectorW[i]);
					valc= getconvex(valcI, labels[0], vectorW[0]);
					System.out.println("final c="+ valc);
				}else{
					System.out.println("INPUTS  TO CONVEX nitr="+numIteration+" i="+valcI+" j="+labels[i]+" bh or w="+vectorW[i]);
					valcI=getconvex(valcI, labels[i], vectorW[i]);
					System.out.println("c"+(i)+"="+valcI);
				}

			}
		}else{
			// With two labels, labels[1]=0 and labels[0]=1, so vectorW[0]=0.6 gives
			// 0+round(0.6)=1.
			valc=getconvex(labels[1],labels[0], vectorW[0]);
			System.out.println("pair c"+valc);
		}

		// valc is already whole, since labels are integral and getconvex adds a rounded step.
		return (int) valc;
	}

	public static int convexLRF(Integer[] keySort, Double[] vectorW){

		double valc=-1;
		//get the number of iterations
		int numIteration= keySort.length-2;
		double[] labels = new double[keySort.length];

		int nlabel=keySort.length;
		for(int i=0;i<keySort.length;i++){
			labels[i]=(nlabel-1);
			System.out.println(keySort[i]+","+vectorW[i]+","+labels[i]);
			nlabel--;

		}

		System.out.println("Num. Iteraciones="+numIteration);

		if(numIteration>0){
			for(int nIt=1;nIt<=numIteration;nIt++){
				double sum=0.0;
				// Unlike convexRRF, each pass rescales the prefix of length vectorW.length-nIt,
				// again in place.
				for(int i=0;i<vectorW.length-nIt;i++){
					sum=sum+vectorW[i];

				}

				for(int i=0;i<vectorW.length-nIt;i++)
					vectorW[i]=vectorW[i]/sum;


			}

			for(int i=0;i<vectorW.length;i++) 
				System.out.println("wbh=["+i+"]  value="+vectorW[i]);

		}

		if(numIteration!=0){
			// Folds forward from labels[0]; each step starts at labels[i+1] and moves toward the
			// running value by 1-vectorW[i+1] of the gap.
			double valcI=labels[0];
			for(int i= 0;i<=numIteration;i++){
				double value = (1-vectorW[i+1]);
				System.out.println("INPUTS  TO CONVEX nitr="+i+" i="+valcI+" j="+labels[i+1]+" bh or w="+(1-vectorW[i+1]) +" valuew="+value);
				valcI=getconvex(labels[i+1], valcI, 1-vectorW[i+1]);
				System.out.println("c"+(i)+"="+valcI);

			}

			valc=valcI;
		}else{
			valc=getconvex(labels[1],labels[0], 1-vectorW[1]);
			System.out.println("pair c"+valc);
		}

		return (int) valc;
	}

	/**
	 * Moves i toward j by fraction w of the gap, rounding the step to a whole number;
	 * getconvex(0,2,0.6)=0+round(1.2)=1.
	 */
	public static double getconvex(double i, double j, double w){
		System.out.println(i+"+ round("+w+" * ("+j+" - "+i+"), 0)");
		return (i +round((w * (j-i)),0));
	}
	public static double round(double numero, int numeroDecimales) {
		// Scales by 10^numeroDecimales before Math.round, which rounds halves upward:
		// round(1.234,2)=1.23, round(0.5,0)=1, round(-0.5,0)=0.
		long mult = (long) Math.pow(10, numeroDecimales);
		return (double) Math.round(numero * mult) / mult;
	}

}
