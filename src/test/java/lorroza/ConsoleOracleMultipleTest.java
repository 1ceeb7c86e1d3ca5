/*
 * Exercises the multiple-pattern oracle console. It builds the oracle for the three default
 * patterns, builds it again after one pattern is cleared, hands off to the SBOM console and runs
 * both main methods. Every window is closed after each test.
 */
package lorroza;

import static lorroza.Finder.*;
import static org.junit.Assert.*;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class ConsoleOracleMultipleTest {

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void completarTagsTheFinalOfEachPattern() throws Exception {
        edt(() -> {
            ConsoleOracleMultiple console = new ConsoleOracleMultiple();
            MyCanvasOracleMultiple com = canvas(MyCanvasOracleMultiple.class);
            button(console, "Empezar").doClick();
            assertEquals("F.O.Multiple - GTA (3 caracteres)", frame("F.O.Multiple").getTitle());
            assertSame(MyCanvasOracle.cSelect, com.getCursor());
            button(console, ">>").doClick();
            button(console, "Completar").doClick();
            assertEquals(3, com.fo.numberOfPatterns());
            // Each final fits the patterns sharing their leading G: GTA ends at node 3, GCT adds C
            // and T to end at 5, and GGTTGTA adds six more nodes to end at 11.
            assertEquals(3, com.fo.patternsFinals(0));
            assertEquals(5, com.fo.patternsFinals(1));
            assertEquals(11, com.fo.patternsFinals(2));

            // With the GCT field empty, only GTA is built, so its four nodes are 0 to 3.
            find(console, JTextField.class, "GCT").setText("");
            button(console, "Empezar").doClick();
            button(console, "Completar").doClick();
            assertEquals(1, com.fo.numberOfPatterns());
            assertEquals(4, com.fo.size());
        });
    }

    @Test
    public void sbomButtonOpensTheSbomConsoleSearchingTheFirstPattern() throws Exception {
        edt(() -> {
            ConsoleOracleMultiple console = new ConsoleOracleMultiple();
            button(console, "Empezar").doClick();
            button(console, "SBOM").doClick();
            assertFalse(console.isDisplayable());
            ConsoleSBOM sbom = frame(ConsoleSBOM.class);
            // The SBOM console gets each default pattern reversed: GTA, GCT and GGTTGTA become
            // ATG, TCG and ATGTTGG.
            assertNotNull(find(sbom, JTextField.class, "ATG"));
            assertNotNull(find(sbom, JTextField.class, "TCG"));
            assertNotNull(find(sbom, JTextField.class, "ATGTTGG"));
            button(sbom, "Empezar").doClick();
            button(sbom, "Completar").doClick();
            assertEquals("GTA", canvas(MyCanvasOracle.class).getPattern());
            assertTrue(frame("BOM - ").getTitle().endsWith(" ATG (3 caracteres)"));
        });
    }

    @Test
    public void eachMainOpensItsOwnConsole() throws Exception {
        // Both main methods run off the event thread. edt first runs the events already queued, so
        // the frames they open can be found.
        ConsoleOracleMultiple.main(new String[0]);
        ConsoleSBOM.main(new String[0]);
        edt(() -> {
            assertNotNull(frame(ConsoleOracleMultiple.class));
            assertNotNull(frame(ConsoleSBOM.class));
        });
    }
}
