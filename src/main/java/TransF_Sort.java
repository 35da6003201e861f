/*
 * Ranks trapezoidal numbers by one scalar each. addId indexes the inputs 0..n-1 in a static table,
 * transformF maps each entry to a value, and Sort returns the indices in descending order of that
 * value. The table is static, so all instances share it, and addId must run before transformF.
 */
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TreeMap;

public class TransF_Sort {


	
	/**
	 * Shared by every instance; each addId call clears it first.
	 */
	static Hashtable<Integer, TrapezoidalFuzzyNumber> kDataTypes=new Hashtable<Integer, TrapezoidalFuzzyNumber>();
	
	public void addId( ArrayList<TrapezoidalFuzzyNumber> arr1) {
		kDataTypes.clear();
		for(int i=0;i<arr1.size();i++ ){
			kDataTypes.put(i,arr1.get(i) );
		}	
	}
	
	//Apply Transformation function
	public HashMap<Integer, Double> transformF(){
	
		HashMap<Integer, Double> listToSort=new HashMap<Integer, Double>();
		for(int i=0;i<kDataTypes.size();i++){
				Double[] q=kDataTypes.get(i).getTrapezoidalValues();
			// For [a,b,c,d], H=(d+c)-(b+a). When H is zero, as for [2,2,2,2], the division gives
			// NaN or infinity. Example: [0,1,2,3] gives H=4 and (96+12+80)/96 ≈ 1.958.
			double H=q[3]+q[2]-q[1]-q[0];
			double transformF=(8*(q[2]+q[1])*H+(q[3]+q[0])*H+8*(H+q[2]*q[3]-q[0]*q[1]))/(24*H);
			listToSort.put(i, transformF);
		}
		return listToSort;
		
	}
	

/**
 * Keys come out in descending value order. Equal values keep every key, because the comparator
 * never returns 0.
 */
public Integer[] Sort(HashMap<Integer, Double> listToSort){
	
	TreeMap<Integer, Double> listSort=sortMapByValue(listToSort);

	Integer[] keySort= listSort.keySet().toArray(new Integer[0]);
	System.out.println(listSort);
	
	return keySort;
	
}

public TreeMap<Integer, Double> sortMapByValue(HashMap<Integer, Double> listTosort) {
    Comparator<Integer> comparator = new ValueComparator(listTosort);
    //TreeMap is a map sorted by its keys. 
    //The comparator is used to sort the TreeMap by keys. 
    TreeMap<Integer, Double> result = new TreeMap<Integer, Double>(comparator);
    result.putAll(listTosort);
    return result;
}

public Hashtable<Integer, TrapezoidalFuzzyNumber> getKDataTypes() {
	return kDataTypes;
}




	
}
