/*
 * Shows one use case description as a tree in its own window. A root node holds one node per
 * basic-flow sentence. Each alternative flow is attached under the basic sentence just before its
 * start position. The frame is disposed by closing the window, by pressing Close, or by pressing
 * Enter while Close has focus.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class TreeDisplay extends JFrame implements KeyListener
{
	private static TreeDisplay treeDisplay;
	private Description description;
	
	public TreeDisplay(FullDescription fullDescription,Description d)
	{
	super("Tree View");
	description=d;
	JPanel panelView=new JPanel();

	addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){	
			TreeDisplay.this.dispose();
			}
		});
	DefaultMutableTreeNode top=new DefaultMutableTreeNode("Use Case Desctiption");
	JTree tree=new JTree(top);
	//populate tree
	for (int i=0;i<d.getSentences();i++)
	{
	// The node text example: sentence "Login", actor "clerk" and postcondition "ready" give "clerk
	// Login: CLERK's  state is READY".
	String basicString=d.getSentence(i).toString()+": "+ d.getSentence(i).getActor(i).getName().toUpperCase()+"'s "+" state is "+d.getSentence(i).getPostcondition(i).getPostcondition().toUpperCase();
	String actorName=d.getSentence(i).getActor(i).getName();
	DefaultMutableTreeNode basicPath=new DefaultMutableTreeNode(actorName+" "+basicString);
	top.add(basicPath);
	for (int y=0;y<description.getNumberOfAlternativePaths();y++)
	{
	AlternativeFlow altFlow=(AlternativeFlow)description.getAlternativePathsVector().get(y);
	// A flow starting at position i+1 hangs under sentence i, so a start position of 3 attaches it
	// to the third sentence. Its sentence nodes are added beside the heading, not inside it.
	if((altFlow.getStartPos()-1)==i)
		{		
		DefaultMutableTreeNode heading=new DefaultMutableTreeNode("Alternative Path "+(y+1));
		basicPath.add(heading);			
		for (int x=0;x<altFlow.getSentences();x++)
			{
			String altString=new String(altFlow.getSentence(x).toString());
			String actorN=altFlow.getSentence(x).getActor(x).getName();				
			DefaultMutableTreeNode alt=new DefaultMutableTreeNode(actorN+" "+altString);
			basicPath.add(alt);
			}
		}
	}

	}
	JScrollPane treeView=new JScrollPane(tree);
	panelView.add(treeView);

	// The five-column grid with four empty labels keeps Close at one fifth of the width, on the
	// left.
	JPanel closePanel=new JPanel(new GridLayout(0,5));
	JButton btnClose=new JButton("Close");
	btnClose.addActionListener(new ActionListener()
		{
		public void actionPerformed(ActionEvent e)
			{
			TreeDisplay.this.dispose();			
			}});
	// The key listener on the button lets Enter close the window once Close has focus.
	btnClose.addKeyListener(this);	
	closePanel.add(btnClose);
	closePanel.add(new JLabel());
	closePanel.add(new JLabel());
	closePanel.add(new JLabel());
	closePanel.add(new JLabel());

	getContentPane().add(treeView,"Center");
	getContentPane().add(closePanel,"South");
	setBounds(100,100,500,300);
	setVisible(true);
}

public void keyPressed(KeyEvent e)
	{
	// Only Enter disposes the frame; other keys are ignored.
	if(e.getKeyCode()==KeyEvent.VK_ENTER)
		dispose();
	}
public void keyReleased(KeyEvent e){};
public void keyTyped(KeyEvent e){};



}
