package showHTML;

import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/** HTMLEditorKit whose documents load synchronously, so the
 *  page is in the editor pane as soon as setPage returns.
 */
public class PatchedHTMLEditorKit extends HTMLEditorKit {

	public Document createDefaultDocument() {
		HTMLDocument doc = (HTMLDocument) super.createDefaultDocument();
		// A negative priority makes JEditorPane.setPage read the page in the calling thread.
		doc.setAsynchronousLoadPriority(-1);
		return (doc);
	}
}
