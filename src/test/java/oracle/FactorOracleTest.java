/*
 * Checks FactorOracle on its own: building it one step at a time must match the one-call Oracle
 * build, and search stops where the word leaves the oracle. describe is shared with
 * ConsoleOracleTest.
 */
package oracle;

import static org.junit.Assert.*;

import java.awt.Point;

import org.junit.Test;

public class FactorOracleTest {

    /** Every transition, suffix link and node type of the oracle, and the finals of several patterns. */
    public static String describe(FactorOracle fo) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < fo.size(); i++) {
            for (int j = 0; j < fo.getNode(i).getNumberOfTransitions(); j++)
                s.append(fo.getNode(i).getTransition(j).print()).append(' ');
            s.append("link ").append(fo.getNode(i).getLinkEnd()).append(" type ").append(fo.getNode(i).getType()).append('\n');
        }
        // Finals are added only when there are several patterns, and then the first three are
        // read.
        if (fo.numberOfPatterns() > 1)
            s.append(fo.patternsFinals(0)).append(fo.patternsFinals(1)).append(fo.patternsFinals(2));
        return s.toString();
    }

    /** One pattern is checked through the Factor Oracle console's >> and Completar. */
    @Test
    public void stepByStepGivesTheBatchOracleOfSeveralPatterns() {
        FactorOracle stepped = new FactorOracle("GTA", "GCT", "GGTTGTA");
        FactorOracle batch = new FactorOracle("GTA", "GCT", "GGTTGTA");
        while (!stepped.isEnded())
            stepped.step();
        batch.Oracle();
        assertEquals(describe(batch), describe(stepped));
        assertEquals(stepped.getNumberOfLinks(), batch.getNumberOfLinks());
        assertEquals(stepped.getTotalTransitions(), batch.getTotalTransitions());
    }

    @Test
    public void searchStopsWhereTheWordLeavesTheOracle() {
        FactorOracle fo = new FactorOracle("ABC");
        fo.Oracle();
        // The points fit x as the characters read and y as the node reached. ABD reads A and B to
        // node 2 and stops at D, while BC takes B from node 0 to node 2, then C to node 3.
        assertEquals(new Point(2, 2), fo.search("ABD"));
        assertEquals(new Point(2, 3), fo.search("BC"));
    }
}
