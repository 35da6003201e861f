import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

public class AggregationTest {

	@Test
	void mergesOnlyTheValuesOfTheDatatypeAtHand() {
		ArrayList<TrapezoidalFuzzyNumber> hot = Experts.numbers(0, Experts.d(60, 80, 100, 100),
				Experts.d(50, 70, 100, 100), Experts.d(55, 75, 75, 95));
		ArrayList<TrapezoidalFuzzyNumber> warm = Experts.numbers(0, Experts.d(20, 30, 50, 60), Experts.d(30, 45, 45, 60));
		new LowaRRF().aggregate(hot, Experts.d(0.2, 0.3, 0.5));
		// expert 1's number ranks first; 0 + round(0.25) picks the second rank, expert 0
		assertSame(warm.get(0), new LowaRRF().aggregate(warm, Experts.d(0.25, 0.75)));
	}

	@Test
	void convexGivesEachPresentExpertItsOwnWeight() {
		// only experts 1 and 2 define it, and expert 2's number ranks first
		ArrayList<TrapezoidalFuzzyNumber> values = Experts.numbers(1, Experts.d(10, 20, 20, 30), Experts.d(50, 60, 60, 70));
		// 0.3 and 0.2 rescale to 0.6 and 0.4: expert 2 folds with 0.4, 0 + round(0.4) picks expert 1
		assertEquals(1, new ConvexRRF().aggregate(values, Experts.d(0.5, 0.3, 0.2)).getIdExpert());
		assertEquals(1, new ConvexLRF().aggregate(values, Experts.d(0.5, 0.3, 0.2)).getIdExpert());
		assertEquals(1, new Convex(0).aggregate(values, Experts.d(0.5, 0.3, 0.2)).getIdExpert());
		assertEquals(1, new Convex(1).aggregate(values, Experts.d(0.5, 0.3, 0.2)).getIdExpert());
	}
}
