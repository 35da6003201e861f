/**
 * Four values in order plus the expert id; -1 means no expert was set.
 */
public class TrapezoidalFuzzyNumber {
	
	Double[] trapezoidalValues=new Double[4];
	int idExpert=-1;


	
	public TrapezoidalFuzzyNumber() {
		super();
	
	}

	
	/**
	 * The array is stored by reference, so later changes to it show here.
	 */
	public TrapezoidalFuzzyNumber(Double[] trapezoidalValues, int idExpert) {
		super();
		this.trapezoidalValues = trapezoidalValues;
		this.idExpert = idExpert;
	}

	public TrapezoidalFuzzyNumber(Double[] trapezoidalValues) {
		super();
		this.trapezoidalValues = trapezoidalValues;
	}


	public void setTrapezoidalValues(Double[] TrapezoidalValues) {
		this.trapezoidalValues = TrapezoidalValues;
	}
	
	public void setIdExpert(int idExpert){
		this.idExpert=idExpert;
	}
	
	public Double[] getTrapezoidalValues() {
		return trapezoidalValues;
	}

	public int getIdExpert() {
		return idExpert;
	}

	/**
	 * Reads indices 0 to 3, so the array must hold at least four entries.
	 */
	public void printVector(){
		System.out.println("["+trapezoidalValues[0]+","+trapezoidalValues[1]
							+","+trapezoidalValues[2]+","+trapezoidalValues[3]+"]");
	}
	
	
}
