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
 * Window for typing preconditions one at a time; each Add records the text as both a precondition
 * and a postcondition and pushes both lists into the shared description.
 */
public class PreconditionWindow extends JFrame implements ActionListener,
		KeyListener {

	private FullDescription fullDescription;
	private Preconditions preconditions;
	private Postconditions postconditions;
	private InputDialog inputDialog;
	private ActionAppend actionAppend;
	private AlternativeFlow editAlt;
	private JPanel mainPanel;
	private JButton btnAddDependency;
	private JTextField txfNewDependency;
	private JButton btnClose;	
	private Description description;
	/**
	 * Both flags stay false unless a constructor sets them; constructor 1 leaves them false, so no
	 * dialog refresh follows an add.
	 */
	private boolean inputDialogActive, actionAppendActive;

	/**
	 * Constructor 1
	 * 
	 * @param f
	 * @param p
	 */
	public PreconditionWindow(FullDescription f, Description d, Preconditions p,Postconditions ps) {
		// call the superclass
		super("Preconditions");
		
		// store data structures
		this.fullDescription = f;
		// The lists are kept by reference, so adds change the caller's Preconditions and
		// Postconditions objects.
		this.preconditions = p;
		this.description = d;
		this.postconditions = ps;

		// instantiate the main panel
		this.mainPanel = new JPanel();

		// instantiate the buttons
		this.btnAddDependency = new JButton("Add");
		this.btnAddDependency.addActionListener(this);
		// Alt+A triggers Add; the key listener below also lets Enter on the focused button act as
		// a click.
		this.btnAddDependency.setMnemonic(KeyEvent.VK_A);
		this.btnAddDependency.addKeyListener(this);

		// instantiate the text box
		this.txfNewDependency = new JTextField();
		this.txfNewDependency.setSize(15, 150);
		// Pack and the layout size the field from this preferred size, 90 wide by 40 high.
		this.txfNewDependency.setPreferredSize(new Dimension(90, 40));

		// instantiate the buttons
		this.btnClose = new JButton("Close");
		this.btnClose.addActionListener(this);
		// This constructor gives Close no mnemonic; the other variants bind Alt+C.
		this.btnClose.addKeyListener(this);

		// add the text box to the main panel in the North
		this.mainPanel.add(txfNewDependency, BorderLayout.NORTH);

		// add the button to the main panel in the center
		this.mainPanel.add(btnAddDependency, BorderLayout.CENTER);
		// JPanel's default FlowLayout ignores these constraints; the field, Add and Close sit in
		// one row in add order.
		this.mainPanel.add(btnClose, BorderLayout.EAST);

		// add the main panel to content pane
		getContentPane().add(this.mainPanel);

		// set the window location
		setLocation(100, 100);
		// The window is shown before pack, then resized to its components' preferred sizes.
		setVisible(true);
		// pack the window to size
		pack();
		// set the dep active flag to false
		this.inputDialogActive = false;
	}

	/**
	 * Constructor 2
	 * 
	 * @param f
	 * @param p
	 * @param id
	 */
	public PreconditionWindow(FullDescription f, Description d,Preconditions p,Postconditions ps, InputDialog id) {
		// call the superclass
		super("Add preconditions");
		// set the fields
		this.fullDescription = f;
		this.preconditions = p;
		this.postconditions = ps;
		this.description = d;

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
		this.txfNewDependency = new JTextField();
		this.txfNewDependency.setSize(15, 150);
		this.txfNewDependency.setPreferredSize(new Dimension(90, 40));

		// instantiate the buttons
		this.btnClose = new JButton("Close");
		this.btnClose.addActionListener(this);
		this.btnClose.setMnemonic(KeyEvent.VK_C);
		this.btnClose.addKeyListener(this);

		// add the text box to the main panel in the North
		this.mainPanel.add(txfNewDependency, BorderLayout.NORTH);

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
		// set the input dialog active flag to true
		this.inputDialogActive = true;
	}

	/**
	 * Constructor 3
	 * 
	 * @param f
	 * @param p
	 * @param id
	 */
	public PreconditionWindow(FullDescription f,Description d, Preconditions p, Postconditions ps,
			ActionAppend id) {
		// call the superclass
		super("Add Preconditions");
		// populate the fields
		this.fullDescription = f;
		this.preconditions = p;
		this.postconditions = ps;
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
		this.txfNewDependency = new JTextField();
		this.txfNewDependency.setSize(15, 150);
		this.txfNewDependency.setPreferredSize(new Dimension(90, 40));

		// instantiate the buttons
		this.btnClose = new JButton("Close");
		this.btnClose.addActionListener(this);
		this.btnClose.setMnemonic(KeyEvent.VK_C);
		this.btnClose.addKeyListener(this);

		// add the text box to the main panel in the North
		this.mainPanel.add(txfNewDependency, BorderLayout.NORTH);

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
	 * Constructor 4
	 * 
	 * @param f
	 * @param p
	 * @param id
	 */
	public PreconditionWindow(FullDescription f,Description d, Preconditions p, AlternativeFlow id) {
		// call the superclass
		super("Add Preconditions");
		// populate the fields
		this.fullDescription = f;
		this.preconditions = p;
		this.postconditions = d.getPostconditions();
		this.description = d;

		// pointer to the alternative flow being edited
		this.editAlt = id;
		// instantiate the main panel
		this.mainPanel = new JPanel();

		// instantiate the buttons
		this.btnAddDependency = new JButton("Add");
		this.btnAddDependency.addActionListener(this);
		this.btnAddDependency.setMnemonic(KeyEvent.VK_A);
		this.btnAddDependency.addKeyListener(this);

		// instantiate the text box
		this.txfNewDependency = new JTextField();
		this.txfNewDependency.setSize(15, 150);
		this.txfNewDependency.setPreferredSize(new Dimension(90, 40));

		// instantiate the buttons
		this.btnClose = new JButton("Close");
		this.btnClose.addActionListener(this);
		this.btnClose.setMnemonic(KeyEvent.VK_C);
		this.btnClose.addKeyListener(this);

		// add the text box to the main panel in the North
		this.mainPanel.add(txfNewDependency, BorderLayout.NORTH);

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
		this.actionAppendActive = false;
	}


	/**
	 * action performed method
	 */
	public void actionPerformed(ActionEvent e) {
		// if add button pressed
		if (e.getSource() == this.btnAddDependency) {
			// instantiate the precondition
			Precondition newPrec = new Precondition(this.txfNewDependency
					.getText());
			// if no precondition specified
			if (newPrec.getPrecondition().equalsIgnoreCase("")) {
				// inform the user
				JOptionPane.showMessageDialog(this,
						"Please type precondtion");
			}
			// otherwise
			else {
				// display a message
				JOptionPane.showMessageDialog(this,"Precondition "
								+ newPrec.getPrecondition().toUpperCase() + " "
								+ "added");
				// add the dependency to the preconditions data structure
				this.preconditions.addPrecondition(newPrec);
				
				// Each precondition is also stored as a postcondition with the same text,
				// mirroring PostConditionWindow, so both lists gain every entry.
				Postcondition p = new Postcondition(
						newPrec.getPrecondition());
				this.postconditions.addPostcondition(p);
				
				// The whole lists are handed to the description after each add, not only the new
				// entry.
				this.description.addPreconditions(this.preconditions);
				this.description.addPostconditions(this.postconditions);
				
				// clear the text field
				this.txfNewDependency.setText("");
				// if input dialog active
				if (this.inputDialogActive) {
					// update the combo box!
					this.inputDialog.updateDepComboBox();
					//update precondition
				
					this.inputDialog.updatePrestate();
					// These refreshes run only when inputDialogActive is set. Unlike
					// PostConditionWindow, focus returns to the text field after every Add press,
					// even when empty text was rejected.
					this.inputDialog.updatePostComboBox();
					//update postcondition
				
					this.inputDialog.updatePoststate();
				}
				// the Action Insertion dialog's boxes likewise
				if (this.actionAppendActive) {
					this.actionAppend.updateDepComboBox();
					this.actionAppend.updatePrestate();
					this.actionAppend.updatePostsComboBox();
					this.actionAppend.updatePoststate();
				}
				
			}
			// set the focus to the text box
			this.txfNewDependency.requestFocus();
			// revalidate
			this.txfNewDependency.revalidate();

		}
		// case close button
		else if (e.getSource() == this.btnClose) {
			// dispose
			dispose();
		}
	}

	/**
	 * key pressed method
	 */
	public void keyPressed(KeyEvent e) {
		// if enter key pressed
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			// create a new action event and call the actionPerformed
			ActionEvent actionEvent = new ActionEvent(e.getSource(),
					0, "");
			// Enter on a focused button acts as a click through the source check in
			// actionPerformed; this class adds no key listener to the text field, so Enter there
			// does nothing here.
			this.actionPerformed(actionEvent);
		}

	}

	/**
	 * key released method
	 */
	public void keyReleased(KeyEvent e) {
		// do nothing
	}

	/**
	 * key typed method
	 */
	public void keyTyped(KeyEvent e) {
		// do nothing
	}
}
