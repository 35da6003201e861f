/*
 * Same selection as Lowa, fixed to the RRF variant. It sorts the inputs through the base class and
 * prints the intermediate data. It then gets c from convRRF and returns the stored number at
 * sorted position keySort.length-1-c.
 */
import java.util.ArrayList;
import java.util.Hashtable;

public class LowaRRF extends AggregationOperator{

	
	@Override
	public TrapezoidalFuzzyNumber aggregate(
			ArrayList<TrapezoidalFuzzyNumber> values, Double[] weights) {
		
		Integer[] keySort=super.transformSort(values);
		Hashtable<Integer, TrapezoidalFuzzyNumber> kDataTypes=super.getDatatypeSort();
		ArrayList<Integer> labels=super.getLabelsOrder(keySort);
		ArrayList<Double> w=super.getWeightVector(weights);
		
		super.printInfo(keySort,w,labels);
		
		int cfinal=super.convRRF(w,labels);
		// c counts back from the last sorted key: with 3 keys and c=1 this is keySort[1].
		int numFinalLabel=keySort[keySort.length-1-cfinal];
		System.out.println("final c="+cfinal+" "+numFinalLabel+
		" IdExpert="+kDataTypes.get(numFinalLabel).getIdExpert());
		kDataTypes.get(numFinalLabel).printVector();
		return kDataTypes.get(numFinalLabel);


	}
		
}
