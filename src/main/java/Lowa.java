/*
 * Selects one stored trapezoidal number instead of computing a new one. It sorts the inputs
 * through the base class, builds the label order and the weight list, then runs the recursive
 * convex step chosen at construction (0 gives convRRF, 1 gives convLRF) to get an index c. It
 * returns the entry found at sorted position keySort.length-1-c.
 */
import java.util.ArrayList;
import java.util.Hashtable;

public class Lowa extends AggregationOperator{

	int idConvexRecursive;

	public Lowa(int idConvexRecursive) {
		super();
		this.idConvexRecursive = idConvexRecursive;
	}

	@Override
	public TrapezoidalFuzzyNumber aggregate(
			ArrayList<TrapezoidalFuzzyNumber> values, Double[] weights) {
		
		Integer[] keySort=super.transformSort(values);
		Hashtable<Integer, TrapezoidalFuzzyNumber> kDataTypes=super.getDatatypeSort();
		ArrayList<Integer> labels=super.getLabelsOrder(keySort);
		ArrayList<Double> w=super.getWeightVector(weights);
	
		int cfinal=-1;
		switch (idConvexRecursive) {
		case 0:
			cfinal =super.convRRF(w,labels);
			break;
		case 1:
			cfinal =super.convLRF(w,labels);
			break;

		default:
			break;
		}
		// idConvexRecursive must be 0 or 1. Otherwise cfinal stays -1, the index equals
		// keySort.length, and the array access throws. Example: 4 sorted keys and c=1 pick
		// keySort[2].
		int numFinalLabel=keySort[keySort.length-1-cfinal];
		System.out.println("final c="+cfinal+" "+numFinalLabel+
				" IdExpert="+kDataTypes.get(numFinalLabel).getIdExpert());
		kDataTypes.get(numFinalLabel).printVector();
		return kDataTypes.get(numFinalLabel);


	}
	
}
