// Stand-in for the Fuzzy OWL 2 parser library: the left shoulder fuzzy datatype that Parser returns.
package fuzzyowl2;

public class LeftShoulderFunction {

	private final double a;
	private final double b;

	public LeftShoulderFunction(double a, double b) {
		this.a = a;
		this.b = b;
	}

	public double getA() {
		return a;
	}

	public double getB() {
		return b;
	}
}
