/*
 * Weighted-mean aggregation. aggregate gets a weight vector from the base class's newVectorW and
 * passes it to wmean. wmean sums each of the four components over all inputs, printing every
 * product and partial sum.
 */
import java.util.ArrayList;

public class Wmean extends AggregationOperator{

	@Override
	public TrapezoidalFuzzyNumber aggregate(
			ArrayList<TrapezoidalFuzzyNumber> values, Double[] weights) {
		
		Double[] vectorWT=newVectorW(values, weights);
		return wmean(values,vectorWT);
	}


	/**
	 * Componentwise weighted sum; vectorWT needs at least arr1.size() entries. Example: [1,2,3,4]
	 * and [3,4,5,6], each weighted 0.5, give [2,3,4,5]. The result has expert id -1.
	 */
	public static TrapezoidalFuzzyNumber wmean(ArrayList<TrapezoidalFuzzyNumber> arr1, Double[] vectorWT){
	
	    
	    // The sums start at zero, so an empty input list gives [0,0,0,0].
	    Double[] nq={0.0,0.0,0.0,0.0};
	    for(int i=0;i<arr1.size();i++ ){
	    	System.out.println("Datatype Expert="+i);
	    	arr1.get(i).printVector();
	    	Double[] value=arr1.get(i).getTrapezoidalValues();
	    	System.out.println("w"+i+"="+vectorWT[i]);
	    		for(int x=0;x<value.length;x++){
	    			nq[x]=nq[x]+vectorWT[i]*value[x];
	    			System.out.println(vectorWT[i]+" * "+value[x]+"="+vectorWT[i]*value[x]);
	    			System.out.println("summatory["+x+"]"+"="+nq[x]);
	    		}
	    }
	    System.out.println("New Datatype:");
	    TrapezoidalFuzzyNumber objTrap=new TrapezoidalFuzzyNumber(nq);
	    objTrap.printVector();
	    
	    return objTrap;
	}

	

	
}
