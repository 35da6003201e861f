import java.util.ArrayList;
import java.util.Hashtable;

public class ConvexLRF extends AggregationOperator{

	@Override
	public TrapezoidalFuzzyNumber aggregate(
			ArrayList<TrapezoidalFuzzyNumber> values, Double[] weights) {
		//C*=conv(es |m:α, l:1-α)||∀m>=l=sf| C(w1,s1)... , C(wN,sN)
		// Must precede getDatatypeSort, which returns the table this call just stored.
		Integer[] keySort = transformSort(values);
		Hashtable<Integer, TrapezoidalFuzzyNumber> kDataTypes = getDatatypeSort();
		Double[] vectorWTemp =newVectorW(keySort, kDataTypes,weights);
		Double[] vectorWT =  new Double[vectorWTemp.length];
		// Weights are picked by key value, so keys must lie in 0..length-1.
		for(int i=0;i<vectorWTemp.length;i++)
			vectorWT[i]=vectorWTemp[keySort[i]];


		System.out.println("vector of weights");
		for(int i=0;i<vectorWTemp.length;i++)
			System.out.print(vectorWTemp[i]+" ,");
		System.out.println();
		System.out.println("vector of weights temporal");
		for(int i=0;i<vectorWT.length;i++)
			System.out.print(vectorWT[i]+" ,");
		System.out.println();

		ArrayList<Integer> labels = getLabelsOrder(keySort);

		ArrayList<Double> w = getWeightVector(vectorWT);//weights as temporal weight vector

		//Print data info
		printInfo(keySort, w, labels);



		// Consumes w and labels, removing their entries.
		int cfinal = convLRF(w, labels);
		//Return trapezoidal Fuzzy Number correspondant to c label
		int numFinalLabel=keySort[keySort.length-1-cfinal];
		System.out.println("final c="+cfinal+" "+numFinalLabel+" IdExpert="+kDataTypes.get(numFinalLabel).getIdExpert());
		kDataTypes.get(numFinalLabel).printVector();
		
		return kDataTypes.get(numFinalLabel);
	}
	

}
