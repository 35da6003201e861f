import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Starts the program: the folder of expert ontologies, the aggregation operator, its weights, then
 * execAOperatorManager writes the new ontology.
 */
public class Main {

	// Numbered from 1, as execAOperatorManager.operator takes them.
	static final String[] OPERATORS = { "Convex RRF", "Convex LRF", "LOWA RRF", "LOWA LRF", "WMEAN", "FOWA" };
	// The quantifiers numbered from 1, as Quantifiers.getHashtable takes them, then the recursive OWA
	// weights, 1 for LRF and 2 for RRF as weightsRecursiveOWA.getHashtable takes them.
	static final String[] TABLES = { "Right shoulder", "Linear", "Power", "Recursive OWA LRF", "Recursive OWA RRF" };
	static final String[][] PARAMETERS = { { "q1", "q2" }, { "c" }, { "exponent" }, { "orness" }, { "orness" } };

	public static void main(String[] args) throws Exception {
		String[] files = FileMethods.Directorychooser();
		if (files == null)
			return;
		int operator = choose("Aggregation operator", OPERATORS);
		Double[] weights = null;
		TableWeights table = null;
		if (operator == 0)
			return;
		else if (operator == 1 || operator == 2 || operator == 5) {
			String[] names = new String[files.length];
			for (int i = 0; i < files.length; i++)
				names[i] = FileMethods.nameFileGUI(files[i]);
			weights = ask("Weight of each expert", names);
			while (weights != null && !GeneralMethods.validate(weights)) {
				JOptionPane.showMessageDialog(null, "The weights must sum 1", "Weights", JOptionPane.ERROR_MESSAGE);
				weights = ask("Weight of each expert", names);
			}
			if (weights == null)
				return;
		} else {
			int kind = choose("Weight table: a quantifier or recursive OWA weights", TABLES);
			Double[] p = kind == 0 ? null : ask(TABLES[kind - 1], PARAMETERS[kind - 1]);
			if (p == null)
				return;
			if (kind == 1) {
				table = new TableWeights(files.length, p[0], p[1], kind);
				QuantifierGUI.paintQuantifier(TABLES[0], 0, p[0], p[1]);
			} else if (kind == 2) {
				table = new TableWeights(files.length, p[0], 0, kind);
				// the corner of the linear quantifier, as Quantifiers.linearQuantifier computes it
				QuantifierGUI.paintQuantifier(TABLES[1], 1, p[0] / (p[0] + 1), 1 / (p[0] + 1));
			} else if (kind == 3) {
				table = new TableWeights(files.length, p[0], 0, kind);
				QuantifierGUI.paintQuantifier(TABLES[2], 2, p[0], 0);
			} else
				table = new TableWeights(files.length, p[0], kind - 3);
		}
		execAOperatorManager.operator(files, operator, weights, table);
	}

	/** The chosen option, numbered from 1; 0 when the dialog is cancelled. */
	static int choose(String message, String[] options) {
		Object choice = JOptionPane.showInputDialog(null, message, "Fuzzy ontologies", JOptionPane.QUESTION_MESSAGE,
				null, options, options[0]);
		return Arrays.asList(options).indexOf(choice) + 1;
	}

	/** A form with one number a label; null when it is cancelled. */
	static Double[] ask(String title, String[] labels) {
		Object[] form = new Object[2 * labels.length];
		JTextField[] fields = new JTextField[labels.length];
		for (int i = 0; i < labels.length; i++) {
			form[2 * i] = labels[i];
			form[2 * i + 1] = fields[i] = new JTextField();
		}
		if (JOptionPane.showConfirmDialog(null, form, title, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
			return null;
		Double[] values = new Double[labels.length];
		for (int i = 0; i < labels.length; i++)
			values[i] = Double.valueOf(fields[i].getText().trim());
		return values;
	}
}
