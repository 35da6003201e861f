import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The expert ontologies under src/test/resources, as the program hands them on: one path a file.
 */
public class Experts {

	static String path(String resource) {
		return new File(Experts.class.getResource(resource).getFile()).getPath();
	}

	/** The three experts of http://example.org/rooms, in file order, so expert ids are 0, 1, 2. */
	static String[] rooms() {
		return new String[] { path("/experts/expert1.owl"), path("/experts/expert2.owl"), path("/experts/expert3.owl") };
	}

	static ArrayList<TrapezoidalFuzzyNumber> numbers(int firstExpert, Double[]... values) {
		ArrayList<TrapezoidalFuzzyNumber> list = new ArrayList<TrapezoidalFuzzyNumber>();
		for (Double[] v : values)
			list.add(new TrapezoidalFuzzyNumber(v, firstExpert++));
		return list;
	}

	static Double[] d(double... values) {
		return Arrays.stream(values).boxed().toArray(Double[]::new);
	}

	static double[] unbox(Double[] values) {
		return Arrays.stream(values).mapToDouble(Double::doubleValue).toArray();
	}
}
