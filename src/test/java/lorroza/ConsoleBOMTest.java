/*
 * Drives the Backwards Oracle Matching console by clicking its buttons on the event thread, then
 * checks what the search prints, the title of the oracle window it opens and how the BOM and
 * oracle canvases step forward and back. Each test builds its own console inside edt, and the
 * @After hook closes every open frame, so the next test's frame and canvas lookups find only its
 * own windows.
 */
package lorroza;

import static lorroza.Finder.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JTextField;

import oracle.Transition;

import org.junit.After;
import org.junit.Test;

public class ConsoleBOMTest {

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void searchPrintsTheMatchAndStepsShowWhatIsRead() throws Exception {
        // System.out is swapped for a buffer only around the Empezar click and put back in the
        // finally, so the printed positions are caught even if the click throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        edt(() -> {
            ConsoleBOM console = new ConsoleBOM();
            System.setOut(new PrintStream(printed, true));
            try {
                button(console, "Empezar").doClick();
            } finally {
                System.setOut(out);
            }
            assertTrue(printed.toString().contains("Posiciones de los patterns coincidentes: [19]"));
            // The oracle is built on the pattern read backwards: ATGTATG reversed is GTATGTA,
            // which has 7 characters.
            assertEquals("Factor Oracle - GTATGTA (7 caracteres)", frame("Factor Oracle").getTitle());
            MyCanvasBOM c = canvas(MyCanvasBOM.class);
            MyCanvasOracle co = canvas(MyCanvasOracle.class);

            button(console, ">>").doClick();
            button(console, ">>").doClick();
            // After two >> clicks, the BOM canvas shows G read and the oracle canvas holds one
            // transition, from 0 to 1 on G; a single << empties both.
            assertEquals("G", c.getCurrentString());
            assertEquals(1, co.transitionsList.size());
            assertTrue(((Transition) co.transitionsList.get(0)).isEquals(new Transition(0, 1, "G")));
            button(console, "<<").doClick();
            assertEquals("", c.getCurrentString());
            assertEquals(0, co.transitionsList.size());

            button(console, "Completar").doClick();
            assertFalse(button(console, ">>").isEnabled());
            assertTrue(button(console, "<<").isEnabled());
            button(console, "Resetear").doClick();
            assertTrue(button(console, ">>").isEnabled());
        });
    }

    @Test
    public void matchAtTheFirstColumnStepsThroughAndBack() throws Exception {
        edt(() -> {
            ConsoleBOM console = new ConsoleBOM();
            find(console, JTextField.class, "GTACTAGAATGTGTAGACATGTATGGTG").setText("ABCXXABC");
            find(console, JTextField.class, "ATGTATG").setText("ABC");
            button(console, "Empezar").doClick();
            MyCanvasBOM c = canvas(MyCanvasBOM.class);
            String read = "";
            while (button(console, ">>").isEnabled()) {
                button(console, ">>").doClick();
                read += c.getCurrentString() + " ";
            }
            // ABC sits at both ends of the text, so the reversed pattern is read twice from the
            // right of a window (C, CB, CBA). A failed read ending in X comes between the two, and
            // the empty entries are steps that show nothing read.
            assertEquals(" C CB CBA CBA  X  B BA BAX  C CB CBA CBA  ", read);
            while (button(console, "<<").isEnabled())
                button(console, "<<").doClick();
            assertEquals("", c.getCurrentString());
        });
    }

    @Test
    public void textShorterThanThePatternStartsNothing() throws Exception {
        edt(() -> {
            ConsoleBOM console = new ConsoleBOM();
            find(console, JTextField.class, "GTACTAGAATGTGTAGACATGTATGGTG").setText("GTA");
            button(console, "Empezar").doClick();
            // The text GTA is shorter than the 7-character default pattern, so no search starts,
            // yet the console window stays open.
            assertFalse(canvas(MyCanvasBOM.class).isStarted());
            assertNotNull(frame("Backwards Oracle Matching"));
        });
    }
}
