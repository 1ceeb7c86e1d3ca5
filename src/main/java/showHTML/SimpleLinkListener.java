package showHTML;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** Follows the activated hyperlinks of an editor pane,
 *  loading their targets into the same pane.
 */
public class SimpleLinkListener implements HyperlinkListener {

	/** Pane where the links are shown. */
	private JEditorPane pane;

	public SimpleLinkListener(JEditorPane pane) {
		this.pane = pane;
	}

	public void hyperlinkUpdate(HyperlinkEvent evt) {
		if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			try {
				pane.setPage(evt.getURL());
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
