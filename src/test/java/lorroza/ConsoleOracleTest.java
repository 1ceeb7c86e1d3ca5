/*
 * Checks the single-pattern Factor Oracle console. Stepping with >> must build the same oracle as
 * Completar, and a step back restores the previous transition. It also checks that an empty
 * pattern starts nothing, that BOM hands the pattern on, and that saveJPG writes a readable image.
 * describe from FactorOracleTest turns an oracle into text, so two builds compare as strings.
 */
package lorroza;

import static lorroza.Finder.*;
import static oracle.FactorOracleTest.describe;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JTextField;

import oracle.Transition;

import org.junit.After;
import org.junit.Test;

public class ConsoleOracleTest {

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void steppingBuildsTheSameOracleAsCompletarAndStepsBack() throws Exception {
        edt(() -> {
            ConsoleOracle console = new ConsoleOracle();
            MyCanvasOracle co = canvas(MyCanvasOracle.class);
            find(console, JTextField.class, "GTATGTA").setText("abba");
            button(console, "Empezar").doClick();
            // The pattern typed as abba is shown upper-cased.
            assertEquals("Factor Oracle - ABBA (4 caracteres)", frame("Factor Oracle").getTitle());
            while (button(console, ">>").isEnabled())
                button(console, ">>").doClick();
            assertTrue(co.fo.isEnded());
            String stepped = describe(co.fo);

            button(console, "Resetear").doClick();
            button(console, "Completar").doClick();
            // The stepped oracle is saved as text before Resetear, because both builds live in the
            // same canvas field fo.
            assertEquals(stepped, describe(co.fo));
            // In the oracle of ABBA, B from node 0 goes straight to node 2 and BA leaves node 2
            // for node 4. Node 3, reached by ABB, links to node 2, where its repeated suffix B
            // ends.
            assertTrue(co.fo.getNode(0).hasTransition(new Transition(0, 1, "A")));
            assertTrue(co.fo.getNode(0).hasTransition(new Transition(0, 2, "B")));
            assertTrue(co.fo.getNode(2).hasTransition(new Transition(2, 4, "A")));
            assertEquals(2, co.fo.getNode(3).getLinkEnd());

            button(console, "Resetear").doClick();
            for (int i = 0; i < 3; i++)
                button(console, ">>").doClick();
            Transition third = co.currentTransition;
            button(console, ">>").doClick();
            button(console, "<<").doClick();
            // One << after a fourth >> gives back the third transition, and the step count drops
            // back to 3.
            assertTrue(third.isEquals(co.currentTransition));
            assertEquals(3, co.numberOfSteps);
        });
    }

    @Test
    public void emptyPatternStartsNothing() throws Exception {
        edt(() -> {
            ConsoleOracle console = new ConsoleOracle();
            find(console, JTextField.class, "GTATGTA").setText("");
            button(console, "Empezar").doClick();
            // Resetear stays disabled and the canvas never starts when the pattern is empty.
            assertFalse(button(console, "Resetear").isEnabled());
            assertFalse(canvas(MyCanvasOracle.class).isStarted());
        });
    }

    @Test
    public void bomButtonOpensTheBomConsoleWithThePattern() throws Exception {
        edt(() -> {
            ConsoleOracle console = new ConsoleOracle();
            find(console, JTextField.class, "GTATGTA").setText("GTAC");
            button(console, "Empezar").doClick();
            button(console, "BOM").doClick();
            assertFalse(console.isDisplayable());
            ConsoleBOM bom = frame(ConsoleBOM.class);
            // The BOM console receives GTAC reversed as CATG, and its oracle is built on that
            // reversed again, so the canvas shows GTAC.
            assertNotNull(find(bom, JTextField.class, "CATG"));
            button(bom, "Empezar").doClick();
            assertEquals("GTAC", canvas(MyCanvasOracle.class).getPattern());
        });
    }

    @Test
    public void saveJPGWritesTheImage() throws Exception {
        File dir = Files.createTempDirectory("lbom").toFile();
        edt(() -> {
            new ConsoleOracle();
            canvas(MyCanvasOracle.class).saveJPG(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "oracle", ".jpg", dir);
            // A folder that is not there saves nothing, and the program goes on.
            canvas(MyCanvasOracle.class).saveJPG(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "oracle", ".jpg", new File(dir, "missing"));
        });
        // A single file means the call into the missing folder created neither the folder nor a
        // file.
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // Reading the file back through ImageIO checks that it decodes as an image of the same 40
        // by 30 size.
        BufferedImage read = ImageIO.read(saved[0]);
        assertEquals(40, read.getWidth());
        assertEquals(30, read.getHeight());
    }
}
