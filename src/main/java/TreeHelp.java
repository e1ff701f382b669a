/*
 * Builds a help window: a tree whose root and children are the TITLES entries, beside a read-only
 * pane that loads the matching PAGES file from the HTML folder. Selecting a node maps it to a page
 * index, and activated links inside a page load into the same pane. The window starts on the
 * root's page but appears only when createAndShowGUI is called.
 */
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * Help > Contents: a tree of the help pages in HTML/ under the working folder, and a pane that shows
 * the selected page.
 */
public class TreeHelp extends JFrame implements TreeSelectionListener, HyperlinkListener {
	/**
	 * Page i of the tree: the root is page 0 and child k is page k + 1.
	 */
	private static final String[] PAGES = {"index.htm", "file.htm", "events.htm", "branches.htm",
			"enaction.htm", "words.htm"};
	/**
	 * Kept in step with PAGES, so title i names page i. The two arrays must keep the same length
	 * and order.
	 */
	private static final String[] TITLES = {"Educator help", "Files", "Events, actors and conditions",
			"Branches, loops and notes", "Enaction", "CP words"};
	private JTree tree;
	private JEditorPane pagePane;

	public TreeHelp() {
		super("Help Contents");
		DefaultMutableTreeNode top = new DefaultMutableTreeNode(TITLES[0]);
		for (int i = 1; i < TITLES.length; i++)
			top.add(new DefaultMutableTreeNode(TITLES[i]));
		tree = new JTree(top);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.addTreeSelectionListener(this);
		pagePane = new JEditorPane();
		pagePane.setEditable(false);
		pagePane.addHyperlinkListener(this);
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				new JScrollPane(tree), new JScrollPane(pagePane));
		splitPane.setDividerLocation(200);
		splitPane.setPreferredSize(new Dimension(700, 450));
		getContentPane().add(splitPane);
		// The root page is loaded before the window is shown, so the pane is not blank at first.
		showPage(0);
	}

	public void createAndShowGUI() {
		setLocation(100, 100);
		pack();
		setVisible(true);
	}

	public void valueChanged(TreeSelectionEvent e) {
		// A cleared selection gives null, which is ignored.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
		if (node == null)
			return;
		// The root shows page 0, and child k, found by its index under the root, shows page k + 1.
		// For example, the second child (index 1) shows events.htm.
		if (node.isRoot())
			showPage(0);
		else
			showPage(node.getParent().getIndex(node) + 1);
	}

	/**
	 * Follows a link between the help pages.
	 */
	public void hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			try {
				pagePane.setPage(e.getURL());
			} catch (IOException ex) {
				pagePane.setText("Help page not found: " + e.getURL());
			}
		}
	}

	private void showPage(int page) {
		try {
			pagePane.setPage(new File("HTML", PAGES[page]).toURI().toURL());
		} catch (IOException e) {
			// A missing file puts a message in the pane instead of letting the exception escape.
			pagePane.setText("Help page not found: HTML/" + PAGES[page]);
		}
	}
}
