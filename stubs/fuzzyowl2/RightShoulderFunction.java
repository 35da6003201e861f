// Stand-in for the Fuzzy OWL 2 parser library: the right shoulder fuzzy datatype that Parser returns.
package fuzzyowl2;

public class RightShoulderFunction {

	private final double a;
	private final double b;

	public RightShoulderFunction(double a, double b) {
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
