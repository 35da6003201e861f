// Stand-in for the Fuzzy OWL 2 parser library: the triangular fuzzy datatype that Parser returns.
package fuzzyowl2;

public class TriangularFunction {

	private final double a;
	private final double b;
	private final double c;

	public TriangularFunction(double a, double b, double c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	public double getA() {
		return a;
	}

	public double getB() {
		return b;
	}

	public double getC() {
		return c;
	}
}
