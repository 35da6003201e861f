/*
 * Builds OWA weight vectors for every length from 2 to numw and stores them in a Hashtable keyed
 * by length. LRF starts from [orness, 1-orness]; each longer vector scales the previous one by a
 * factor v and appends 1-v. RRF builds the same way from 1-orness, then reverses every vector.
 * getHashtable picks the variant by id and prints the result.
 */
import java.util.Enumeration;
import java.util.Hashtable;

public class weightsRecursiveOWA {

	public static Hashtable<Integer, Double[]> getHashtable(int numw, double orness,int id){

		Hashtable<Integer, Double[]> tableWeights=new Hashtable <Integer, Double[]>();

		// Any id other than 1 or 2 leaves the table empty, and it is printed and returned as is.
		switch (id) {
		case 1:
			System.out.println("Weights LRF, n="+numw+", orness="+orness);
			tableWeights=weightVecLRF(numw,orness);
			break;
		case 2:

			System.out.println("Weights RRF, n="+numw+", orness="+orness);
			tableWeights=weightVecRRF(numw, orness);
			break;
		}
		
		printTable(tableWeights);

		return tableWeights;
	}

	private static Hashtable<Integer, Double[]> weightVecLRF(int numWeight, double orness){

		Hashtable<Integer, Double[]> tableW=new Hashtable <Integer, Double[]>();
		double vL;

		Double fVector[]=new Double[2];
		fVector[0]=orness;
		fVector[1]=1-orness;

		tableW.put(2, fVector);

		for(int k=3;k<=numWeight;k++){

			// With orness 0.7 and k=3, v=1.4/1.7≈0.8235, giving about [0.576, 0.247, 0.176]. The
			// sum stays 1, because the old sum times v plus 1-v is 1.
			vL=((k-1)*orness)/((k-2)*orness+1);

			getWeights(tableW,k, vL);
		}

		return tableW;

	}


	private static Hashtable<Integer, Double[]> weightVecRRF(int numWeight, double orness){

		Hashtable<Integer, Double[]> tableW=new Hashtable <Integer, Double[]>();
		double vR;

		Double fVector[]=new Double[2];
		fVector[0]=1-orness;
		fVector[1]=orness;

		tableW.put(2, fVector);

		for(int k=3;k<=numWeight;k++){


			// Uses the same formula as LRF with 1-orness in place of orness, so the vectors come
			// out in reverse order until changeOrder flips them.
			vR=((k-1)*(1-orness))/((k-2)*(1-orness)+1);

			getWeights(tableW,k, vR);

		}

		// Reverse every weight vector
		changeOrder(tableW, numWeight);

		return tableW;

	}

	private static void getWeights(Hashtable<Integer, Double[]> table,int k, double v){

		Double fVector[]=new Double[k];
		// Needs vector k-1 already in the table, so k must rise from 3 upward.
		Double tempW[]=table.get(k-1);

		for(int i=0;i<k-1;i++){

			fVector[i]=v*tempW[i];                

		}

		fVector[k-1]=1-v;

		//Add the temporal vector into hashtable  
		table.put(k,fVector);            
	}

	/**
	 * Replaces each vector of length 2 to numWeight with a reversed copy, e.g. [a,b,c] becomes
	 * [c,b,a].
	 */
	private static void changeOrder(Hashtable<Integer, Double[]> table, int numWeight){

		for(int n=2;n<=numWeight;n++){

			Double temp[]=table.get(n);        		
			Double nVector[]=new Double[n];

			int cn=n-1;

			for(int i=0;i<n;i++){
				nVector[i]=temp[cn];
				cn--;
			}
			table.put(n, nVector);

		}
	}

	public static void printTable(Hashtable<Integer, Double[]> table){

		// Hashtable key order is not guaranteed, so the vectors may print out of length order.
		Enumeration<Integer> names = table.keys();
		while(names.hasMoreElements()) {
			int key=names.nextElement();
			Double[] weights = table.get(key);
			System.out.println("Key: " + key);
			for(int i = 0; i < weights.length; i++) {
				System.out.print(weights[i]+" ");
			}
			System.out.println();

		}

	}

}
