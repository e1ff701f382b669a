/*
 * Builds a small internal frame that shows a class's attributes and methods in two titled,
 * word-wrapping text areas, and stacks each new frame further down the desktop using a static
 * counter. Buttons added later go into a static vector and are wired so that both a click and the
 * Enter key run actionPerformed. actionPerformed then walks the basic paths of the FullDescription
 * passed in. reset rewinds the counter so the next frame opens at the top again.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ClassDesign extends JInternalFrame implements ActionListener, KeyListener {
		// number of frames opened so far, used to stack them vertically
		static private int openFrameCount = 0;
			
		// vector that holds button for each description	
		static private  Vector btnVector;
		/**
		 * Frame n opens at (xOffset*n, yOffset*n); with 0 and 175 the third frame (count 2) lands
		 * at (0, 350), one frame height below the second.
		 */
		private static final int xOffset = 0, yOffset = 175;
		/**
		 * Static, so the last clicked button is shared by all frames rather than kept per frame.
		 */
		static private MyButton btnTextClicked;
		
		protected JPanel myPanel;
		protected TheClasses theClasses;
		private FullDescription fullDescription;
		
		protected JLabel lblPrec;
		
		private Description description;
		 
		public JTextArea myAttributes, myMethods;
	      protected JScrollPane scrollPane1, scrollPane;
	     
		//constructor
	public ClassDesign(String title, TheClasses enact, FullDescription f)
		{
			super(title, true, false, false, false);
			
			theClasses = enact;
			myPanel = new JPanel();
			
			fullDescription = f;
			
			
			myAttributes = new JTextArea();
			
			
	        myAttributes.setFont(new Font("Serif", Font.PLAIN, 10));
	        myAttributes.setLineWrap(true);
	        myAttributes.setWrapStyleWord(true);
	        
	        scrollPane1 = new JScrollPane(myAttributes);
	        scrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	        scrollPane1.setPreferredSize(new Dimension(148, 125));
	        scrollPane1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Atrributes"), BorderFactory.createEmptyBorder(5,5,5,5)),
	             scrollPane1.getBorder()));
	        
	        myMethods = new JTextArea();
	        
	        
	        myMethods.setFont(new Font("Serif", Font.PLAIN, 10));
	        myMethods.setLineWrap(true);
	        myMethods.setWrapStyleWord(true);
	        
	        scrollPane = new JScrollPane(myMethods);
	        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	        scrollPane.setPreferredSize(new Dimension(148, 125));
	        scrollPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Methods"), BorderFactory.createEmptyBorder(5,5,5,5)),
	             scrollPane.getBorder()));
	        
			
			myPanel.add(scrollPane1);
			myPanel.add(scrollPane);
			
			getContentPane().add(myPanel);
			
			setSize(175, 175);																		
			// The position uses the count before it is incremented below, so the first frame opens
			// at (0, 0).
			setLocation( xOffset * openFrameCount, yOffset * openFrameCount);
						
			// The static vector is replaced on every construction, so it holds only the buttons
			// added since the latest frame was built.
			btnVector = new Vector();
			
			setVisible(true);
			
			openFrameCount++;
		    
		}
			// action occurred on click
		public void actionPerformed(ActionEvent e)
		{
			
			
			btnTextClicked = ((MyButton) e.getSource());
			int dCount = fullDescription.getBasicPathsCount();
			
			// After the loop, description refers to the last basic path (index dCount-1); when the
			// count is zero it keeps its earlier value.
			for (int num = 0; num < dCount; num++)
			{
				description = (Description)fullDescription.getBasicPathsVector().get(num);
			}
		
		}
		
		//add a button to the panel
		public void addButton(MyButton b)
		{
			btnVector.add(b);
			// Registering this frame as both action and key listener lets Enter on the focused
			// button take the same route as a click.
			b.addActionListener(this);
			b.addKeyListener(this);
			
			myPanel.add(b);
			myPanel.add(lblPrec);
			myPanel.revalidate();
			repaint();
			
		}
		
		//add a label to the panel
		public void addLabel(JLabel lb)
		{
			myPanel.add(lb); 
			
		}
		
		public void keyPressed(KeyEvent e)
		{
			if(e.getKeyCode() == KeyEvent.VK_ENTER)
		        {
		        	// The rebuilt event keeps the original source, so actionPerformed still sees
		        	// which button was pressed.
		        	ActionEvent actionEvent = new ActionEvent(e.getSource(), 0, "");
					actionPerformed(actionEvent);
		        }
		}
		public void keyReleased(KeyEvent e){}
		public void keyTyped(KeyEvent e){}
		
		public static void reset()
		{
			
			// Only the stacking counter is cleared; frames already open keep their places.
			openFrameCount = 0;
		
			
		}
}
