/*
 * Orders integer keys by descending mapped value, using its own copy of the map taken at
 * construction. Equal values compare as -1, so it never returns 0. A key missing from the map
 * makes the unboxing throw NullPointerException.
 */
import java.util.Comparator;
import java.util.HashMap;

// Comparator for sorting the TreeMap based on values
class ValueComparator implements Comparator<Integer> {
    
    HashMap<Integer, Double> map = new HashMap<Integer, Double>();
    
    public ValueComparator(HashMap<Integer, Double> map2){
        this.map.putAll(map2);
    }
 
    @Override
    public int compare(Integer s1, Integer s2) {
    	if(map.get(s1) >= map.get(s2)){
            return -1;
        }else{
            return 1;
        }   
    }
}
