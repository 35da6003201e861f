/*
 * Merges several experts' trapezoidal fuzzy numbers into one by a weighted sum, taken in the order
 * produced by the inherited sorting helpers, and prints each step.
 */
import java.util.ArrayList;
import java.util.Hashtable;

public class Fowa extends AggregationOperator {

	
	public Fowa() {
		
	}
	@Override
	public TrapezoidalFuzzyNumber aggregate(ArrayList<TrapezoidalFuzzyNumber> values, Double[] weights) {
		Integer [] keySort = transformSort(values);
		Hashtable<Integer, TrapezoidalFuzzyNumber> kDataTypes = getDatatypeSort();
		System.out.println("Quantifier #" + keySort.length);
		for(int i =0 ; i < weights.length; i++)
			System.out.print(weights[i]+ " ,");
		System.out.println();
	    return wmean(keySort, kDataTypes, weights);
	}

	// Ordered weight ad mean (OWMA)
	/* This function aggregates elements according to
	*  the weights. mean= sum (Ws[i]s[i]), i=1..n
		 */
	private static TrapezoidalFuzzyNumber wmean(Integer [] keySort, Hashtable<Integer, TrapezoidalFuzzyNumber> kDataTypes,  Double[] vectorW) {
	    
	    // Sums weight times value for each component: (1,2,3,4) and (3,4,5,6) with weights 0.5 and
	    // 0.5 give (2,3,4,5). Weights are not normalised, and vectorW needs at least as many
	    // entries as keySort.
	    Double[] nq = new Double[]{0.0, 0.0, 0.0, 0.0};
	   
	    
		for (int i = 0; i < keySort.length; i++) {
			System.out.println("Datatype Expert=" + keySort[i]);
			kDataTypes.get(keySort[i]).printVector();    
			Double[] value = kDataTypes.get(keySort[i]).getTrapezoidalValues();
			System.out.println("w" + i  +"="+ vectorW[i]);
			
			for (int  x = 0; x< value.length; x++){
				// Here ins generate the datatype values
				nq[x] +=  vectorW[i]*value[x];			
				System.out.println(vectorW[i] +" * " + value[x] + "=" + vectorW[i]*value[x]);
				System.out.println("summatory[" + x + "]" + "=" + nq[x]);
			}


		}
		System.out.print("New Datatype:");
		TrapezoidalFuzzyNumber objTrap = new TrapezoidalFuzzyNumber(nq);
		objTrap.printVector();
		return  objTrap;

	}

}
