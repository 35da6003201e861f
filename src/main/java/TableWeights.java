/*
 * Holds a table of weight vectors keyed by vector size, built once at construction. It comes
 * either from a fuzzy quantifier with parameters p1 and p2, or from an orness value through
 * weightsRecursiveOWA. Fields the chosen constructor does not set keep their zero defaults.
 */
import java.util.Hashtable;

public class TableWeights  {

	int k=0;
	double p1=0;
	double p2=0;
	int id=0;
	double orness;
	Hashtable<Integer, Double[]> tableWeights;
	
	public TableWeights(int k, double p1, double p2, int id) {
		super();
		this.k = k;
		this.p1 = p1;
		this.p2 = p2;
		this.id = id;
		this.tableWeights=Quantifiers.getHashtable(k, p1, p2, id);
	}
	
	public TableWeights(int k, double orness, int id) {
		super();
		this.k = k;
		this.orness = orness;
		this.id = id;
		this.tableWeights=weightsRecursiveOWA.getHashtable(k, orness, id);
	}



	public void print(){
		System.out.println(k+" "+p1+" "+p2+" "+id+" "+orness);
	}
	
	/**
	 * Returns null for a size with no entry. It hands back the stored array itself, so a caller
	 * that changes it changes later lookups.
	 */
	public Double[] getWeights(int i){
		return tableWeights.get(i);
	}
	
	public Hashtable<Integer, Double[]> getTableComplete(){
		return tableWeights;
	}
}
