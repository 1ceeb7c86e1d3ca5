package lorroza;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;

import showHTML.PatchedHTMLEditorKit;
import showHTML.SimpleLinkListener;

/** Loading icon images and adding HTML files from
 *  the resources.
 */
public class Resources {

	/** Load an icon from the image that is in the specified
	 *  location. No leading "/" means the path is relative
	 *  to lorroza/
	 */
	public static ImageIcon createImageIcon(String path) {
		// Paths without a leading "/" resolve relative to the lorroza package. A missing resource
		// gives null after printing the path.
		URL imgURL = Resources.class.getResource(path);
		if (imgURL != null) {
			return (new ImageIcon(imgURL));
		} else {
			System.err.println("Couldn't find file: " + path);
			return (null);
		}
	}

	/** Loads the given HTML resource as page of the editor
	 *  pane and adds a listener that follows the hyperlinks.
	 */
	public static void addHTML(JEditorPane jep, String resource) {
		// The kit is set before setPage so the page is loaded with it. A load failure is only
		// printed, and the link listener is added anyway.
		jep.setEditorKitForContentType("text/html", new PatchedHTMLEditorKit());
		URL url = Resources.class.getResource(resource);
		try {
			jep.setPage(url);
		} catch (Exception e) {
			System.out.println(e);
		}
		jep.addHyperlinkListener(new SimpleLinkListener(jep));
	}
}
