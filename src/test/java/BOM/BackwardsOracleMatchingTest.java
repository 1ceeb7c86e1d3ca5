package BOM;

import static org.junit.Assert.*;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class BackwardsOracleMatchingTest {

    @Test
    public void overlappingMatchesAreAllFound() {
        ArrayList windows = new ArrayList();
        new BackwardsOracleMatching("ABAB", "ABABAB").doBOM(windows);
        // Window start and characters read: a match shifts by one, a read of 3 of 4 shifts by one.
        assertEquals(Arrays.asList(new Point(0, 4), new Point(1, 3), new Point(2, 4)), windows);
    }

    @Test
    public void aLongTextIsSearchedWithoutExhaustingTheStack() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 50000; i++)
            text.append("AB");
        ArrayList windows = new ArrayList();
        new BackwardsOracleMatching("AB", text.toString()).doBOM(windows);
        // Every other window is a match, and the last one starts at the text's last pair.
        assertEquals(99999, windows.size());
        assertEquals(new Point(99998, 2), windows.get(99998));
    }
}
