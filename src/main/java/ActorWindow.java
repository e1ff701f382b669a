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
 * Window for typing actor names one at a time. Each Add puts an Actor and a SecondaryActor of that
 * name at the same position of the two lists, hands both lists to the description and refreshes
 * the actor boxes of the dialog that opened it.
 */
public class ActorWindow extends JFrame implements ActionListener, KeyListener {

	private FullDescription fullDescription;
	private Description description;
	private Actors actors;
	private SecondaryActors secondaryActors;
	private MainMenu mainMenu;
	private InputDialog inputDialog;
	private ActionAppend actionAppend;
	private JTextField txfName;
	private JButton btnAdd;
	private JButton btnClose;

	/**
	 * Constructor 1: Actor > Add of the main menu.
	 */
	public ActorWindow(FullDescription f, Description d, Actors a, SecondaryActors s, MainMenu m) {
		super("Add Actors");
		this.fullDescription = f;
		this.description = d;
		this.actors = a;
		this.secondaryActors = s;
		this.mainMenu = m;

		JPanel mainPanel = new JPanel();
		this.txfName = new JTextField();
		this.txfName.setPreferredSize(new Dimension(120, 30));
		this.btnAdd = new JButton("Add");
		this.btnAdd.addActionListener(this);
		this.btnAdd.setMnemonic(KeyEvent.VK_A);
		this.btnAdd.addKeyListener(this);
		this.btnClose = new JButton("Close");
		this.btnClose.addActionListener(this);
		this.btnClose.setMnemonic(KeyEvent.VK_C);
		this.btnClose.addKeyListener(this);
		mainPanel.add(this.txfName);
		mainPanel.add(this.btnAdd);
		mainPanel.add(this.btnClose);
		getContentPane().add(mainPanel);
		setLocation(100, 100);
		pack();
		setVisible(true);
	}

	/**
	 * Constructor 2: "Add Actors" of the Edit Events dialog.
	 */
	public ActorWindow(FullDescription f, Description d, Actors a, SecondaryActors s, InputDialog id) {
		this(f, d, a, s, (MainMenu) null);
		this.inputDialog = id;
	}

	/**
	 * Constructor 3: "Add Actor" of the Action Insertion dialog.
	 */
	public ActorWindow(FullDescription f, Description d, Actors a, SecondaryActors s, ActionAppend aa) {
		this(f, d, a, s, (MainMenu) null);
		this.actionAppend = aa;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.btnAdd) {
			String name = this.txfName.getText().trim();
			if (name.equals("")) {
				JOptionPane.showMessageDialog(this, "Please type the actor's name");
			} else {
				this.actors.addActor(new Actor(name));
				this.secondaryActors.addSecondaryActor(new SecondaryActor(name));
				this.description.addActors(this.actors);
				this.description.addSecondaryActors(this.secondaryActors);
				if (this.inputDialog != null) {
					this.inputDialog.updateComboBox();
					this.inputDialog.updateSecondaryActors();
				}
				if (this.actionAppend != null) {
					this.actionAppend.updateComboBox();
					this.actionAppend.updateSecondaryActors();
				}
				JOptionPane.showMessageDialog(this, "Actor " + name.toUpperCase() + " added");
				this.txfName.setText("");
			}
			this.txfName.requestFocus();
		} else if (e.getSource() == this.btnClose) {
			dispose();
		}
	}

	/**
	 * Enter on a focused button acts as a click.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			ActionEvent actionEvent = new ActionEvent(e.getSource(), 0, "");
			this.actionPerformed(actionEvent);
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}
}
