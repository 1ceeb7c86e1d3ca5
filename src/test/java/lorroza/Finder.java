package lorroza;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Finds the program's windows and controls for the tests, and runs them on the event thread. */
public class Finder {

    public interface Body { void run() throws Exception; }

    /** Runs body on the event dispatch thread, after the events queued so far. */
    public static void edt(Body body) throws Exception {
        Toolkit.getDefaultToolkit().sync();
        final Exception[] failure = new Exception[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                try { body.run(); } catch (Exception e) { failure[0] = e; }
            });
        } catch (InvocationTargetException e) {
            throw (Error) e.getCause();
        }
        if (failure[0] != null) throw failure[0];
    }

    /** The open frame of exactly this class. */
    public static <T extends Frame> T frame(Class<T> type) {
        for (Frame f : Frame.getFrames())
            if (f.isDisplayable() && f.getClass() == type) return type.cast(f);
        return null;
    }

    /** The open frame whose title starts with prefix. */
    public static JFrame frame(String prefix) {
        for (Frame f : Frame.getFrames())
            if (f.isDisplayable() && f.getTitle().startsWith(prefix)) return (JFrame) f;
        return null;
    }

    /** The canvas of exactly this class in an open frame. */
    public static <T extends Component> T canvas(Class<T> type) {
        for (Frame f : Frame.getFrames())
            if (f.isDisplayable() && f instanceof JFrame)
                for (Component c : ((JFrame) f).getContentPane().getComponents())
                    if (c.getClass() == type) return type.cast(c);
        return null;
    }

    /** The first component of the type (and with that text, if text is not null) inside c. */
    public static <T extends Component> T find(Container c, Class<T> type, String text) {
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component child : children) {
            if (type.isInstance(child) && (text == null
                    || child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())
                    || child instanceof JTextComponent && text.equals(((JTextComponent) child).getText())))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static AbstractButton button(Container c, String text) {
        return find(c, AbstractButton.class, text);
    }

    /** Closes every open window as its close button does. */
    public static void closeAll() throws Exception {
        edt(() -> {
            for (Frame f : Frame.getFrames())
                if (f.isDisplayable()) {
                    f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
                    f.dispose();
                }
        });
    }
}
