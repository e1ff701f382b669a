/*
 * Starts three small programs through their own main methods and checks each one's window: an
 * editor pane that shows help pages and follows links, a desktop of internal frames, and a tree
 * that inspects an object's fields. A link is followed by firing an activated HyperlinkEvent at
 * the pane, and pages are awaited by a text they contain through Gui.waitForPage. child finds a
 * tree node by the start of its text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JDesktopPane;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JTree;
import javax.swing.event.HyperlinkEvent;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Test;

/**
 * Jobs 32 to 34: the three small programs, each started by its own main.
 */
public class SmallProgramsTest {

	@After
	public void close() {
		Gui.closeAll();
	}

	@Test
	public void editorPaneShowsTheHelpPageAndFollowsItsLinks() throws Exception {
		EditorPaneTest.main(new String[0]);
		JFrame f = Gui.frame("Editor Pane");
		JEditorPane pane = Gui.find(f, JEditorPane.class, x -> true);
		Gui.waitForPage(pane, "Educator help");
		// The link's file is HTML/words.htm, resolved from the working directory; the page it
		// loads must mention legalwords.txt.
		HyperlinkEvent link = new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED,
				new File("HTML", "words.htm").toURI().toURL());
		Gui.later(() -> pane.fireHyperlinkUpdate(link));
		Gui.waitForPage(pane, "legalwords.txt");
	}

	@Test
	public void desktopFrameHoldsVisibleInternalFrames() {
		InternalFrameTest.main(new String[0]);
		JFrame f = Gui.frame("Internal Frames");
		// The cast requires the content pane to be a JDesktopPane; any other pane throws
		// ClassCastException.
		JDesktopPane desktop = (JDesktopPane) f.getContentPane();
		JInternalFrame[] frames = Gui.edt(desktop::getAllFrames);
		assertTrue(frames.length > 0);
		assertTrue(frames[0].isShowing());
	}

	@Test
	public void objectInspectorOpensFieldsIntoTheirOwnFields() {
		ObjectInspectorTest.main(new String[0]);
		JFrame f = Gui.frame("Object Inspector");
		JTree tree = Gui.find(f, JTree.class, x -> true);
		String shown = Gui.edt(() -> {
			Object root = tree.getModel().getRoot();
			Object vector = child(tree, root, "Vector descriptionVector");
			Object description = tree.getModel().getChild(vector, 0);
			// Expanding down to the first element of the vector lets the search below look among
			// that element's own fields.
			tree.expandPath(new TreePath(new Object[] {root, vector, description}));
			return String.valueOf(child(tree, description, "String descriptionName"));
		});
		assertEquals("String descriptionName = Withdraw cash", shown);
	}

	/**
	 * Scans the parent's children in model order and returns the first whose text starts with the
	 * prefix, or null when none does, which String.valueOf then prints as null.
	 */
	static Object child(JTree tree, Object parent, String start) {
		for (int i = 0; i < tree.getModel().getChildCount(parent); i++)
			if (tree.getModel().getChild(parent, i).toString().startsWith(start))
				return tree.getModel().getChild(parent, i);
		return null;
	}
}
