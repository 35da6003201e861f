/*
 * Reads the three room experts through FileManager and checks what it builds: for each fuzzy
 * datatype name, a list of trapezoidal numbers tagged with the defining expert's id, and the
 * widest range seen for that name.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

public class FileManagerTest {

	@Test
	void readsEachExpertsFuzzyDatatypes() throws Exception {
		FileManager fm = new FileManager(Experts.rooms());
		assertTrue(fm.validateNameSpace());
		fm.datatypes();
		Hashtable<String, ArrayList<TrapezoidalFuzzyNumber>> table = fm.getTableFuzzyDT();

		assertEquals(4, table.size());
		expect(table.get("Hot"), Experts.d(60, 80, 100, 100), Experts.d(50, 70, 100, 100), Experts.d(55, 75, 75, 95));
		expect(table.get("Cold"), Experts.d(0, 0, 10, 30), Experts.d(0, 0, 20, 40), Experts.d(0, 10, 10, 25));
		expect(table.get("Warm"), Experts.d(20, 30, 50, 60), Experts.d(30, 45, 45, 60));
		// Mild comes only from the third expert, so its one entry has id 2.
		assertEquals(2, table.get("Mild").get(0).getIdExpert());
		// the widest range over the experts: the third one reaches 120
		assertArrayEquals(Experts.d(0, 120), fm.getK1K2Values().get("Hot"));
		assertArrayEquals(Experts.d(0, 100), fm.getK1K2Values().get("Warm"));
	}

	private static void expect(ArrayList<TrapezoidalFuzzyNumber> values, Double[]... expected) {
		assertEquals(expected.length, values.size());
		for (int i = 0; i < expected.length; i++) {
			// Entries come in file order, so entry i belongs to expert i; expect is only used
			// where every expert from 0 up to the last one listed defines the datatype.
			assertEquals(i, values.get(i).getIdExpert());
			assertArrayEquals(expected[i], values.get(i).getTrapezoidalValues());
		}
	}
}
