/*
 * A Swing frame that attaches a chosen precondition and actor to one sentence, either in the main
 * flow or in an alternative path. The constructor fills two combos from the description's actors
 * and preconditions, preselects the entries that match the sentence, and shows the sentence text.
 * On Commit the sentence at the stored position receives the precondition and actor at the
 * selected indices. MainMenu.update is then called, a message is shown and the window is disposed.
 * Enter on a button or combo replays the action like a click.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SecondaryPrecondition extends JFrame implements ActionListener, KeyListener {

  private MainMenu mainMenu;
  private FullDescription fullDescription;
  private Sentence sentence;
  private Precondition precondition;
  private Actor a;
  /**
   * Index of the sentence within the description chosen by flow.
   */
  private int position;
  /**
   * Zero means the main description; a value k greater than zero selects alternative path k-1.
   */
  private int flow;
  private JButton btnAddSentence;
  private JButton btnAddDependency;
  private JTextField txfSentence;
  private JComboBox cboActors;
  private JComboBox cmbDep;
  private JTextField txfDepends;
  private Description description;
  private JButton btnClose;
  public void actionPerformed(ActionEvent e) {
    if(e.getSource() == btnAddDependency) {
      // Without an actor selection, Commit does nothing and shows no message.
      if(cboActors.getSelectedIndex() != -1) {
        if(flow == 0) {
          Sentence modified = description.getSentence(position);
          if (cmbDep.getSelectedIndex() != -1) {
           description.getSentence(position).getPrecondition(position);
           // A combo index maps directly to the list index because the combos were filled in list
           // order.
           modified.addPrecondition(description.getPreconditions().getPrecondition
                                       (cmbDep.getSelectedIndex()));
           modified.addActor(description.getActors().getActor(cboActors.getSelectedIndex()));
           // The menu is refreshed with the main description.
           mainMenu.update(description);
           JOptionPane.showMessageDialog(this,
           "Precondition changed.\nSave changes and then enact!.");
           this.dispose();
          }
        }
        else {
        if((cmbDep.getSelectedIndex() != -1) && (e.getSource() == btnAddDependency)) {
          // Worked example: flow 2 reads elementAt(1), the second alternative path.
          Description temp = (Description) description.getAlternativePathsVector().
                                                    elementAt(flow-1);
          Sentence modified = temp.getSentence(position);
          // The precondition and actor still come from the main description's lists, even though
          // the sentence belongs to the alternative path.
          modified.addPrecondition(description.getPreconditions().getPrecondition(cmbDep.getSelectedIndex()));
          modified.addActor(description.getActors().getActor(cboActors.getSelectedIndex()));
          // The menu is refreshed with the alternative path, not the main description.
          mainMenu.update(temp);
          JOptionPane.showMessageDialog(this,
          "Precondition changed.\nSave changes and then enact.");
          this.dispose();
        }
        }
      }
    }
    else if (e.getSource() == btnClose) {
      this.dispose();
    }
  }

  /** Constructor shows a window where the actor and
   * the pre-state of a sentence are chosen.
   */
  public SecondaryPrecondition(MainMenu m, FullDescription f, Description d, Sentence s, Precondition pr, int p, int fl) {
	setTitle("Secondary Actor Pre-state");
	mainMenu = m;
	fullDescription = f;
	sentence = s;
	precondition = pr;
	position = p;
	flow = fl;
	description = d;

	JPanel buttonPane = new JPanel(new GridLayout(0,3));
	JPanel northPane = new JPanel();
	JPanel westPane = new JPanel();
	btnAddDependency = new JButton("Commit!");
	btnAddDependency.addActionListener(this);
	btnAddDependency.addKeyListener(this);
	buttonPane.add(btnAddDependency);
	buttonPane.add(new JLabel());
	btnClose = new JButton("Close");
	btnClose.addActionListener(this);
	btnClose.addKeyListener(this);
	buttonPane.add(btnClose);

    JLabel text = new JLabel("  Choose pre-state from drop down ");
	northPane.add(text);
	// Both combos also get this key listener, so Enter on a combo is replayed into
	// actionPerformed; its source matches no button, so nothing happens.
	cboActors = new JComboBox();
	cboActors.addActionListener(this);
	cboActors.addKeyListener(this);
	cmbDep = new JComboBox();
	cmbDep.addActionListener(this);
	cmbDep.addKeyListener(this);
	for (int i = 0; i < description.getActors().getSize(); i++) {
	   cboActors.insertItemAt(description.getActors().getActor(i).getName(), i);
	}

	for(int j=0; j < description.getPreconditions().getSize(); j++)	{
	   cmbDep.insertItemAt(description.getPreconditions().
				getPrecondition(j).getPrecondition(), j);
	}
	txfSentence = new JTextField(s.toString());
	txfSentence.selectAll();
	txfSentence.setPreferredSize(new Dimension(200, 20));

	// Preselection compares by reference. Sentence.getActor and getPrecondition return their
	// single stored value whatever the index, so each loop finds the first list entry identical to
	// the sentence's value and stays at 0 if none matches. Example: actors [A,B,C] with sentence
	// actor B gives index 1.
	int selectedActor = 0;
	int selectedDep = 0;
	for (int i = 0; i < description.getActors().getSize(); i++)    {
	 if (description.getActors().getActor(i) == (s.getActor(i)))
	  { selectedActor = i;
	    break;
	  }
	}
	// setSelectedIndex(0) on an empty combo throws IllegalArgumentException, so the description
	// needs at least one actor and one precondition.
	cboActors.setSelectedIndex(selectedActor);
	for (int j = 0; j < description.getPreconditions().getSize(); j++)    {
	 if (description.getPreconditions().getPrecondition(j) == (s.getPrecondition(j)))
	  { selectedDep = j;
	    break;
	  }
	}
	cmbDep.setSelectedIndex(selectedDep);

	westPane.add(cboActors);
	westPane.add(txfSentence);
	westPane.add(cmbDep);
	getContentPane().add(buttonPane, BorderLayout.SOUTH);
	// Adding the label here moves it out of northPane, since a component has only one parent.
	getContentPane().add(text, BorderLayout.NORTH);
	getContentPane().add(westPane, BorderLayout.WEST);
	pack();
	// setLocation after pack keeps the packed size.
	setLocation(100,100);
	setVisible(true);
	}
   public void keyPressed(KeyEvent e){

    if(e.getKeyCode()==KeyEvent.VK_ENTER){

      ActionEvent actionEvent = new ActionEvent(e.getSource(), 0,"");
     actionPerformed(actionEvent);
    }
  }
  public void keyReleased(KeyEvent e){
  }
  public void keyTyped(KeyEvent e){
  }
}// end SecondaryPrecondition
