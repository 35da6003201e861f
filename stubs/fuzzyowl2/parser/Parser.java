// Stand-in for the Fuzzy OWL 2 parser library: reads the fuzzy datatype of a fuzzyLabel annotation.
package fuzzyowl2.parser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fuzzyowl2.LeftShoulderFunction;
import fuzzyowl2.RightShoulderFunction;
import fuzzyowl2.TrapezoidalFunction;
import fuzzyowl2.TriangularFunction;

public class Parser {

	private static final Pattern DATATYPE = Pattern.compile("<Datatype\\s([^>]*)>");
	private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");

	/**
	 * Takes the label as written, or quoted with its inner quotes escaped, e.g. "<fuzzyOwl2
	 * fuzzyType=\"datatype\"><Datatype type=\"triangular\" a=\"1\" b=\"3\" c=\"5\" /></fuzzyOwl2>".
	 * Returns the function that the Datatype element's type names, or null for any other text.
	 */
	public static Object getDatatype(String label) {
		Matcher element = DATATYPE.matcher(label.replace("\\\"", "\""));
		if (!element.find())
			return null;
		Map<String, String> attributes = new HashMap<String, String>();
		Matcher attribute = ATTRIBUTE.matcher(element.group(1));
		while (attribute.find())
			attributes.put(attribute.group(1), attribute.group(2));
		try {
			switch (String.valueOf(attributes.get("type"))) {
			case "triangular":
				return new TriangularFunction(number(attributes, "a"), number(attributes, "b"), number(attributes, "c"));
			case "trapezoidal":
				return new TrapezoidalFunction(number(attributes, "a"), number(attributes, "b"), number(attributes, "c"),
						number(attributes, "d"));
			case "leftshoulder":
				return new LeftShoulderFunction(number(attributes, "a"), number(attributes, "b"));
			case "rightshoulder":
				return new RightShoulderFunction(number(attributes, "a"), number(attributes, "b"));
			default:
				return null;
			}
		} catch (NumberFormatException | NullPointerException e) {
			return null;
		}
	}

	private static double number(Map<String, String> attributes, String name) {
		return Double.parseDouble(attributes.get(name));
	}
}
