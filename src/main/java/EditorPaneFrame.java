/*
 * Shows HTML/index.htm, resolved against the working folder, in a read-only editor pane and loads
 * each activated link into the same pane. A page that fails to load is replaced by a not-found
 * message.
 */
import java.io.File;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * A frame with an editor pane that shows the help page HTML/index.htm and follows its links.
 */
public class EditorPaneFrame extends JFrame implements HyperlinkListener {
	private JEditorPane editorPane;

	public EditorPaneFrame() {
		super("Editor Pane");
		editorPane = new JEditorPane();
		editorPane.setEditable(false);
		editorPane.addHyperlinkListener(this);
		try {
			editorPane.setPage(new File("HTML", "index.htm").toURI().toURL());
		} catch (IOException e) {
			editorPane.setText("Page not found: HTML/index.htm");
		}
		getContentPane().add(new JScrollPane(editorPane));
		setBounds(100, 100, 600, 400);
	}

	public void hyperlinkUpdate(HyperlinkEvent e) {
		// Only clicks load a page. Hover enter and exit events are ignored.
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			try {
				editorPane.setPage(e.getURL());
			} catch (IOException ex) {
				editorPane.setText("Page not found: " + e.getURL());
			}
		}
	}
}
