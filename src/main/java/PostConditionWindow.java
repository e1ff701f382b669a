import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Window for typing postconditions one at a time; each Add records the text and pushes the lists
 * into the shared description.
 */
public class PostConditionWindow extends JFrame implements ActionListener,
		KeyListener {

	private FullDescription fullDescription;
	private Postconditions postconditions;
	private Preconditions preconditions;
	private InputDialog inputDialog;
	private ActionAppend actionAppend;
	private JPanel mainPanel;
	private JButton btnAddDependency;
	private JTextField txfNewPost;
	private JButton btnClose;
	private Description description;
	private boolean inputDialogActive;
	private boolean actionAppendActive;

	/**
	 * Constructor 1
	 * 
	 * @param f
	 * @param d
	 * @param p
	 * @param pr
	 */
	public PostConditionWindow(FullDescription f, Description d,
			Postconditions p,Preconditions pr) {  
		// call the superclass
		super("Add Postconditions");
		
		// store data structures
		this.fullDescription = f;
		// The lists are kept by reference, so adds change the caller's Postconditions and
		// Preconditions objects.
		this.postconditions = p;
		this.preconditions = pr;
		this.description = d;

		// instantiate the main panel
		this.mainPanel = new JPanel();

		// instantiate the buttons
		this.btnAddDependency = new JButton("Add");
		this.btnAddDependency.addActionListener(this);
		this.btnAddDependency.setMnemonic(KeyEvent.VK_A);
		this.btnAddDependency.addKeyListener(this);

		// instantiate the text box
		this.txfNewPost = new JTextField();
		this.txfNewPost.setSize(15, 150);
		// Pack and the layout size the field from this preferred size, 90 wide by 40 high.
		this.txfNewPost.setPreferredSize(new Dimension(90, 40));

		// instantiate the buttons
		this.btnClose = new JButton("Close");
		// This constructor gives Close no mnemonic; the other variants bind Alt+C.
		this.btnClose.addActionListener(this);
		this.btnClose.addKeyListener(this);

		// add the text box to the main panel in the North
		this.mainPanel.add(txfNewPost, BorderLayout.NORTH);

		// add the button to the main panel in the center
		this.mainPanel.add(btnAddDependency, BorderLayout.CENTER);
		// JPanel's default layout is FlowLayout, which ignores these constraints; the field, Add
		// and Close sit in one row in the order they are added.
		this.mainPanel.add(btnClose, BorderLayout.EAST);

		// add the main panel to content pane
		getContentPane().add(this.mainPanel);

		// set the window location
		setLocation(100, 100);
		// The window is shown before pack, then resized to its components' preferred sizes.
		setVisible(true);
		// pack the window to size
		pack();
		// Only the constructors that set this true make actionPerformed refresh the input dialog;
		// in this variant inputDialog is never assigned.
		this.inputDialogActive = false;
	}

	/**
	 * Constructor 2
	 * 
	 * @param f
	 * @param p
	 * @param id
	 */
	public PostConditionWindow(FullDescription f, Description d,Postconditions p,Preconditions pr, InputDialog id) {
		super("Add postconditions");
		this.fullDescription = f;
		this.postconditions = p;
		this.description = d;
		this.preconditions = pr;

		// pointer to the input dialog
		this.inputDialog = id;
		// instantiate the main panel
		this.mainPanel = new JPanel();

		// instantiate the buttons
		this.btnAddDependency = new JButton("Add");
		this.btnAddDependency.addActionListener(this);
		this.btnAddDependency.setMnemonic(KeyEvent.VK_A);
		this.btnAddDependency.addKeyListener(this);

		// instantiate the text box
		this.txfNewPost = new JTextField();
		this.txfNewPost.setSize(15, 150);
		this.txfNewPost.setPreferredSize(new Dimension(90, 40));

		// instantiate the buttons
		this.btnClose = new JButton("Close");
		this.btnClose.addActionListener(this);
		this.btnClose.setMnemonic(KeyEvent.VK_C);
		this.btnClose.addKeyListener(this);

		// add the text box to the main panel in the North
		this.mainPanel.add(txfNewPost, BorderLayout.NORTH);

		// add the button to the main panel in the center
		this.mainPanel.add(btnAddDependency, BorderLayout.CENTER);
		this.mainPanel.add(btnClose, BorderLayout.EAST);

		// add the main panel to content pane
		getContentPane().add(this.mainPanel);

		// set the window location
		setLocation(100, 100);
		setVisible(true);
		// pack the window to size
		pack();
		this.inputDialogActive = true;
	}
	
	/**
	 * Constructor 3
	 * 
	 * @param f
	 * @param p
	 * @param id
	 */
	public PostConditionWindow(FullDescription f, Description d,Postconditions p,Preconditions pr, ActionAppend id) {
		super("Add Postconditions");
		
		this.fullDescription = f;
		this.postconditions = p;
		this.preconditions = pr;
		this.description = d;

		// pointer to the action append
		this.actionAppend = id;
		// instantiate the main panel
		this.mainPanel = new JPanel();

		// instantiate the buttons
		this.btnAddDependency = new JButton("Add");
		this.btnAddDependency.addActionListener(this);
		this.btnAddDependency.setMnemonic(KeyEvent.VK_A);
		this.btnAddDependency.addKeyListener(this);

		// instantiate the text box
		this.txfNewPost = new JTextField();
		this.txfNewPost.setSize(15, 150);
		this.txfNewPost.setPreferredSize(new Dimension(90, 40));

		// instantiate the buttons
		this.btnClose = new JButton("Close");
		this.btnClose.addActionListener(this);
		this.btnClose.setMnemonic(KeyEvent.VK_C);
		this.btnClose.addKeyListener(this);

		// add the text box to the main panel in the North
		this.mainPanel.add(txfNewPost, BorderLayout.NORTH);

		// add the button to the main panel in the center
		this.mainPanel.add(btnAddDependency, BorderLayout.CENTER);
		this.mainPanel.add(btnClose, BorderLayout.EAST);

		// add the main panel to content pane
		getContentPane().add(this.mainPanel);

		// set the window location
		setLocation(100, 100);
		setVisible(true);
		// pack the window to size
		pack();
		this.inputDialogActive = false;
		this.actionAppendActive = true;
	}

	/**
	 *  action performed method
	 */
	public void actionPerformed(ActionEvent e) {
		// case add button
		if (e.getSource() == this.btnAddDependency) {
			
			// instantiate the new post
			Postcondition newP = new Postcondition(this.txfNewPost.getText());
			// if no post specified
			if (newP.getPostcondition().equalsIgnoreCase("")) {
				// display a message
				JOptionPane.showMessageDialog(this,
						"Please type postcondtion");
			}
			// otherwise
			else {
				// display a message
				JOptionPane.showMessageDialog(this,"Postcondition "
								+ newP.getPostcondition().toUpperCase() + " "
								+ "added");
				// add the post to the postconditions
				this.postconditions.addPostcondition(newP);
								
				// Every added postcondition is also stored as a precondition with the same text;
				// PreconditionWindow does the reverse, so both lists gain each entry.
				Precondition pr = new Precondition(newP.getPostcondition());
				this.preconditions.addPrecondition(pr);
				
				// Both whole lists are handed to the description after each add, not only the new
				// entry.
				this.description.addPostconditions(this.postconditions);
				this.description.addPreconditions(this.preconditions);

				// clear the txt field
				this.txfNewPost.setText("");
				// if ID active
				if (this.inputDialogActive) {
					// update the combo box in it
					this.inputDialog.updateDepComboBox();
					//update precondition

					this.inputDialog.updatePrestate();
					// These refreshes, the focus request and revalidate run only when
					// inputDialogActive is set.
					this.inputDialog.updatePostComboBox();
					//update postcondition

					this.inputDialog.updatePoststate();
					// set the focus to dep text box
					this.txfNewPost.requestFocus();
					// revalidate
					this.txfNewPost.revalidate();
				}
				// the Action Insertion dialog's boxes likewise
				if (this.actionAppendActive) {
					this.actionAppend.updateDepComboBox();
					this.actionAppend.updatePrestate();
					this.actionAppend.updatePostsComboBox();
					this.actionAppend.updatePoststate();
				}
			}
		}
		// case close button
		else if (e.getSource() == this.btnClose) {
			// Closing disposes only this window; entries already added stay in the lists and the
			// description.
			dispose();
		}
	}

	
	/**
	 * Enter on a focused button builds an action event with that button as source, so it acts like
	 * a click. This class registers the listener only on the two buttons, so Enter in the text
	 * field does nothing here.
	 */
	public void keyPressed(KeyEvent e) {
		// if enter key pressed
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			// create a new action event and call actionPerformed
			ActionEvent actionEvent = new ActionEvent(e.getSource(),
					0, "");
			this.actionPerformed(actionEvent);
		}

	}

	
	public void keyReleased(KeyEvent e){
		// do nothing and leave
	}

	
	public void keyTyped(KeyEvent e) {
		// do nothing
	}
}
