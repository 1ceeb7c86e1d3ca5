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
}
