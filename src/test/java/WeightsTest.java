import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class WeightsTest {

	private static void expect(TableWeights table, double... weights) {
		assertArrayEquals(weights, Experts.unbox(table.getWeights(3)), 1e-9);
	}

	@Test
	void quantifierTables() {
		// right shoulder 0.3..0.9 at 0, 1/3, 2/3, 1: 0, 1/18, 11/18, 1
		expect(new TableWeights(3, 0.3, 0.9, 1), 1 / 18.0, 10 / 18.0, 7 / 18.0);
		// linear c=3 bends at (0.75, 0.25): 0, 1/9, 2/9, 1
		expect(new TableWeights(3, 3, 0, 2), 1 / 9.0, 1 / 9.0, 7 / 9.0);
		// power x^2: 0, 1/9, 4/9, 1
		expect(new TableWeights(3, 2, 0, 3), 1 / 9.0, 3 / 9.0, 5 / 9.0);
	}

	@Test
	void recursiveOwaTables() {
		// LRF, orness 0.7: [0.7, 0.3], then v = 1.4/1.7 gives [0.7v, 0.3v, 1-v]
		expect(new TableWeights(3, 0.7, 1), 0.98 / 1.7, 0.42 / 1.7, 0.3 / 1.7);
		// RRF, orness 0.7: [0.3, 0.7], v = 0.6/1.3 gives [0.3v, 0.7v, 1-v], reversed
		expect(new TableWeights(3, 0.7, 2), 0.7 / 1.3, 0.42 / 1.3, 0.18 / 1.3);
	}

	@Test
	void weightsMustSumOne() {
		assertTrue(GeneralMethods.validate(Experts.d(0.5, 0.3, 0.2)));
		// 0.7 + 0.2 + 0.1 adds up to 0.9999999999999999
		assertTrue(GeneralMethods.validate(Experts.d(0.7, 0.2, 0.1)));
		assertFalse(GeneralMethods.validate(Experts.d(0.5, 0.3, 0.3)));
	}
}
