/*
 * Picks one input trapezoidal fuzzy number as the aggregate. Inputs are ranked with transformSort,
 * and weights are trimmed to the experts present and reordered to follow the ranking. Labels are
 * assigned counting down from n-1, and then reduced with convRRF or convLRF as chosen at
 * construction.
 */
import java.util.ArrayList;
import java.util.Hashtable;

public class Convex extends AggregationOperator{
	int idConvexRecursive;//(type)->  recursive type 0 RRF, 1 LRF

	public Convex(int idConvexRecursive){
		this.idConvexRecursive=idConvexRecursive;
	}
	@Override
	public TrapezoidalFuzzyNumber aggregate(
			ArrayList<TrapezoidalFuzzyNumber> values, Double[] weights) {
		Integer[] keySort = transformSort(values);
		Hashtable<Integer, TrapezoidalFuzzyNumber> kDataTypes = getDatatypeSort();
		Double[] vectorWTemp =newVectorW(keySort, kDataTypes,weights);
		Double[] vectorWT =  new Double[vectorWTemp.length];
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
		
		ArrayList<Integer> labels = new ArrayList<>();
		ArrayList<Double> w = new ArrayList<>();

		int nlabel=keySort.length;
		for(int i=0;i<keySort.length;i++){
			labels.add(i,(nlabel-1));
			w.add(i,vectorWT[i]);
			System.out.println(keySort[i]+","+w.get(i)+","+labels.get(i));
			nlabel--;
		}
		int cfinal=-1;
		
		// Only ids 0 and 1 assign cfinal; any other id leaves it at -1.
		switch (idConvexRecursive) {
		case 0://Reverse Functions
			System.out.println("convRRF");
			cfinal = convRRF(w, labels);
			break;
		case 1://Last Rank Fuzzy functions
			System.out.println("convLRF");
			cfinal =convLRF(w, labels);
			break;

		default:
			break;
		}

		// Label c sits at ranked position n-1-c, so it maps back through keySort; with n=3, c=2
		// picks keySort[0].
		int numFinalLabel=keySort[keySort.length-1-cfinal];
		System.out.println("final c="+cfinal+" "+numFinalLabel+" IdExpert="+kDataTypes.get(numFinalLabel).getIdExpert());
		kDataTypes.get(numFinalLabel).printVector();
		
		return kDataTypes.get(numFinalLabel);
	}

	
	
}
