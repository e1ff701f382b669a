/*
 * Shows a read-only browser of alternative flows grouped by actor. The constructor builds the tree
 * once: a root, one node per actor, and under each actor a heading for each flow that starts
 * there, plus that flow's steps. Selecting a node fills the right pane through valueChanged, and
 * the frame appears only after createAndShowGUI is called.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

public class BrowseClasses extends JFrame implements KeyListener,TreeSelectionListener{
	 private static BrowseClasses classDisplay;
	 private JEditorPane propertyPane;
	 private JTree tree;
	 private static boolean DEBUG =false;
	 private FullDescription f;
	 private Description description;

	 public BrowseClasses(FullDescription fullDescription,Description d) {
     super("Possible classes");




		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
			dispose();
			}
		});
		f=fullDescription;
		description=d;
		//Create the nodes.
		DefaultMutableTreeNode top = new DefaultMutableTreeNode("Actor based classes");
		String actorN;
		//Create a tree that allows one selection at a time.
		tree = new JTree(top);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		//Listen for when the selection changes.
		tree.addTreeSelectionListener(this);
		propertyPane = new JEditorPane();
		propertyPane.setEditable(false);
		for(int i=0;i<description.getActors().getSize();i++){
			String basicString=description.getActors().getActor(i).getName().toUpperCase();
			DefaultMutableTreeNode basicPath=new DefaultMutableTreeNode(basicString);
			top.add(basicPath);

			for(int y=0;y<description.getNumberOfAlternativePaths();y++){
				AlternativeFlow altFlow=(AlternativeFlow)description.getAlternativePathsVector().get(y);
				// startPos is one-based while i is zero-based, so a flow starting at 2 is placed
				// under the second actor, where i is 1. The heading number is the flow's vector
				// index plus one.
				if(altFlow.getStartPos()-1 == i){
					DefaultMutableTreeNode heading=new DefaultMutableTreeNode("Alternative Path "+(y+1));
					basicPath.add(heading);
					// Each step node is added to the actor node beside the heading, not beneath
					// it, and the actor name comes from the sentence with the same index x as the
					// step.
					for(int x=0;x<altFlow.getSentences();x++){
						String altString=new String(altFlow.getSentence(x).toString());
						actorN = altFlow.getSentence(x).getActor(x).getName();
						DefaultMutableTreeNode alt=new DefaultMutableTreeNode(actorN+" "+altString);
						basicPath.add(alt);

					}
				}

			}
		}
    JScrollPane treeView = new JScrollPane(tree);
	// With zero rows and five columns, the single Close button gets one row and the leftmost fifth
	// of the width.
	JPanel buttons = new JPanel(new GridLayout(0, 5));
	JButton btnClose=new JButton("Close");
	btnClose.addActionListener(
            new ActionListener(){
				public void actionPerformed(ActionEvent e){
					dispose();
				}
			});

	btnClose.addKeyListener(this);
	buttons.add(btnClose);
    //Add the scroll panes to a split pane.
    JScrollPane htmlView = new JScrollPane(propertyPane);

    JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    // In a horizontal split the top component is the left side, so the tree sits left of the text
    // pane.
    splitPane.setTopComponent(treeView);
    splitPane.setBottomComponent(htmlView);

    Dimension minimumSize = new Dimension(100, 500);
    htmlView.setMinimumSize(minimumSize);
    treeView.setMinimumSize(minimumSize);
    splitPane.setDividerLocation(100);
    splitPane.setPreferredSize(new Dimension(500, 300));

    //Add the split pane to this frame.
    getContentPane().add(splitPane);
    getContentPane().add(buttons, BorderLayout.SOUTH);
}

	/**
	 * The constructor never makes the frame visible, so callers must call this after building it.
	 */
	public void createAndShowGUI() {
	setBounds(100,100,500,300);
	setVisible(true);
	}
	public void valueChanged(TreeSelectionEvent e) {
	DefaultMutableTreeNode node = (DefaultMutableTreeNode)
						   tree.getLastSelectedPathComponent();

	if (node == null) return;

	Object nodeInfo = node.getUserObject();
	// Any node, actor, branch heading or step, shows its text and the nodes beneath it.
	String details = nodeInfo.toString();
	// For example, selecting an actor with one heading and two steps shows the actor name followed
	// by three lines, each indented four spaces.
	for (int i = 0; i < node.getChildCount(); i++)
		details = details + "\n    " + ((DefaultMutableTreeNode)node.getChildAt(i)).getUserObject();
	propertyPane.setText(details);
if (DEBUG) {
				System.out.println(nodeInfo.toString());
		}
}

public class ActorInfo {
public String actorName;
public String precondition;
public String postcondition;
public ActorInfo(String name, String filename) {
actorName = name;
// Always reads the precondition of the first actor, whatever name is given, and an empty one
// writes a message to standard error.
precondition = description.getActors().getActor(0).getPrecodition().getPrecondition();


if ("".equals(precondition)) {
System.err.println("Couldn't find file: ");
}
}

public String toString() {
return actorName;
}
public String getPrecondition(){
return precondition;
}
}
 /**
  * Only the Close button registers this listener, so pressing Enter there closes the window just
  * like a click.
  */
 public void keyPressed(KeyEvent e){
	if(e.getKeyCode() == KeyEvent.VK_ENTER)
		dispose();//end window

}
public void keyReleased(KeyEvent e){
}
public void keyTyped(KeyEvent e){
}
}
