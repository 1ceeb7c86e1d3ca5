/*
 * Checks the main window: its four tabs with icons and starting pages, its menus that open the
 * consoles and the general help, and how the Oracle tab's buttons and activated links change the
 * page shown.
 */
package lorroza;

import static lorroza.Finder.*;
import static org.junit.Assert.*;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.HyperlinkEvent;

import org.junit.After;
import org.junit.Test;

public class LorroZaTest {

    @After
    public void close() throws Exception {
        closeAll();
    }

    private static String page(java.awt.Container c) {
        // find searches depth first, so this is the path of the URL in the first editor pane under
        // c, the one of that tab or window.
        return find(c, JEditorPane.class, null).getPage().getPath();
    }

    @Test
    public void mainWindowShowsTheFourTabPagesAndOpensTheConsoles() throws Exception {
        edt(() -> {
            LorroZa main = new LorroZa();
            assertEquals("Learning BOM", main.getTitle());
            JTabbedPane tabs = find(main, JTabbedPane.class, null);
            String[] titles = {"Oracle", "BOM", "Oracle Multiple", "Acerca de"};
            // The Oracle Multiple tab also starts at factorOracle.html.
            String[] pages = {"factorOracle.html", "BOM.html", "factorOracle.html", "acercaDe.html"};
            assertEquals(4, tabs.getTabCount());
            for (int i = 0; i < 4; i++) {
                assertEquals(titles[i], tabs.getTitleAt(i));
                assertNotNull(tabs.getIconAt(i));
                assertTrue(page((java.awt.Container) tabs.getComponentAt(i)).endsWith("/html/" + pages[i]));
            }
            JMenuBar bar = main.getJMenuBar();
            assertEquals("Algoritmos", bar.getMenu(0).getText());
            assertEquals("Ayuda", bar.getMenu(1).getText());

            // find looks inside a JMenu through getMenuComponents, so menu items are reached by
            // their text.
            button(bar, "Factor Oracle").doClick();
            assertNotNull(frame(ConsoleOracle.class));
            button(bar, "BOM").doClick();
            assertNotNull(frame(ConsoleBOM.class));
            // The multiple console opens from the Empezar button inside tab 2, not from a menu.
            button((java.awt.Container) tabs.getComponentAt(2), "Empezar").doClick();
            assertNotNull(frame(ConsoleOracleMultiple.class));
        });
    }

    @Test
    public void oracleTabButtonsAndLinksChangeThePage() throws Exception {
        edt(() -> {
            LorroZa main = new LorroZa();
            java.awt.Container tab = (java.awt.Container) find(main, JTabbedPane.class, null).getComponentAt(0);
            JEditorPane pane = find(tab, JEditorPane.class, null);
            button(tab, "JavaCode").doClick();
            assertTrue(page(tab).endsWith("/html/codigoFactorOracle.html"));
            button(tab, "Ayuda").doClick();
            assertTrue(page(tab).endsWith("/html/ayudaFactorOracle.html"));
            button(tab, "Inicio").doClick();
            assertTrue(page(tab).endsWith("/html/factorOracle.html"));

            // The link target is resolved against the page now shown, so it points to a file in
            // the same folder.
            java.net.URL target = new java.net.URL(pane.getPage(), "codigoFactorOracle.html");
            pane.fireHyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, target));
            // A listener on the pane follows the activated link, and the new page is in place as
            // soon as the event returns.
            assertEquals(target, pane.getPage());
        });
    }

    @Test
    public void generalHelpShowsThePageChosenInItsTree() throws Exception {
        edt(() -> {
            button(new LorroZa().getJMenuBar(), "Ayuda General").doClick();
            JFrame help = frame("Ayuda General");
            JTree tree = find(help, JTree.class, null);
            // Row 0 is the root Ayuda, so row 2 is the second title. TreeDemo's valueChanged maps
            // it through root.getIndex to 1 and loads PAGES[1].
            tree.setSelectionRow(2);
            assertEquals("Código del Factor Oracle", tree.getSelectionPath().getLastPathComponent().toString());
            assertTrue(page(help).endsWith("/html/codigoFactorOracle.html"));
        });
    }
}
