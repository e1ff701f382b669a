/*
 * Builds a frame with three combo boxes filled from the description's actors, preconditions and
 * postconditions, and preselects the entries that match the sentence. Commit needs a selection in
 * all three boxes. It then builds a new SecondaryActor from the chosen actor name, attaches the
 * chosen pre- and postcondition to both that actor and the sentence, refreshes the main menu with
 * the description and closes. Close only disposes the window, and Enter on either button acts as a
 * click.
 */
import java.awt.BorderLayout;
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

/**
 * Window for choosing the secondary actor of one sentence with its pre-state and post-state, from
 * the description's own lists. Commit writes into the sentence and passes the description to the
 * main menu.
 */
public class UpdateSecondaryActorWindow extends JFrame implements ActionListener, KeyListener {
  private MainMenu mainMenu;
  private FullDescription fullDescription;
  private Description description;
  private Sentence sentence;
  private int position;
  private int flow;
  private JComboBox cboActors, cmbPre, cmbPost;
  private JButton btnCommit;
  private JButton btnClose;

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == btnCommit) {
      // If any of the lists is empty, its box has index -1, so Commit does nothing and the window
      // stays open.
      if (cboActors.getSelectedIndex() != -1 && cmbPre.getSelectedIndex() != -1
          && cmbPost.getSelectedIndex() != -1) {
        // Box index j is list index j, so the selected index fetches the stored Precondition
        // object, not only its text.
        Precondition prestate = description.getPreconditions().getPrecondition(cmbPre.getSelectedIndex());
        Postcondition poststate = description.getPostconditions().getPostcondition(cmbPost.getSelectedIndex());
        // A new SecondaryActor is made from the chosen name, rather than reusing an Actor object
        // from the list.
        SecondaryActor secondaryActor = new SecondaryActor(cboActors.getSelectedItem().toString());
        secondaryActor.addPrecondition(prestate);
        secondaryActor.addPostcondition(poststate);
        // The same prestate and poststate are set both on the secondary actor and directly on the
        // sentence.
        sentence.addSecondaryActor(secondaryActor);
        sentence.addPrestate(prestate);
        sentence.addPostate(poststate);
        // Nothing is written to disk here, so the message reminds the user to save.
        mainMenu.update(description);
        JOptionPane.showMessageDialog(this, "Secondary actor changed.\nRemember to save changes.");
        dispose();
      }
    } else if (e.getSource() == btnClose) {
      dispose();
    }
  }

  /**
   * The lists passed in are not used: after File > Open they can be null, so the boxes are filled
   * from the description, and the secondary actor shown is the sentence's own.
   */
  public UpdateSecondaryActorWindow(MainMenu mainMenu, FullDescription fullDescription,
                                    Description description, Sentence sentence,
                                    SecondaryActor secondaryActor, Preconditions preconditions,
                                    Postconditions postconditions, int position, int flow) {
    setTitle("Secondary Actor Modification");
    this.mainMenu = mainMenu;
    this.fullDescription = fullDescription;
    this.description = description;
    this.sentence = sentence;
    this.position = position;
    this.flow = flow;

    JPanel buttonPane = new JPanel(new GridLayout(0, 3));
    JPanel westPane = new JPanel(new GridLayout(0, 2));
    btnCommit = new JButton("Commit!");
    btnCommit.addActionListener(this);
    btnCommit.addKeyListener(this);
    buttonPane.add(btnCommit);
    buttonPane.add(new JLabel());
    btnClose = new JButton("Close");
    btnClose.addActionListener(this);
    btnClose.addKeyListener(this);
    buttonPane.add(btnClose);
    JLabel text = new JLabel("Choose the secondary actor, its prestate and its poststate");

    cboActors = new JComboBox();
    cmbPre = new JComboBox();
    cmbPost = new JComboBox();
    // Items are inserted at their list index, so a selected index maps straight back to the list.
    int selectedActor = 0, selectedPre = 0, selectedPost = 0;
    // Actor i is preselected when its name equals the name of the sentence's secondary actor at
    // the same index i. With several matches the last one wins, and with none the first item stays
    // selected.
    for (int i = 0; i < description.getActors().getSize(); i++) {
      cboActors.insertItemAt(description.getActors().getActor(i).getName(), i);
      if (sentence.getSecondaryActor(i) != null
          && description.getActors().getActor(i).getName().equals(sentence.getSecondaryActor(i).getName()))
        selectedActor = i;
    }
    for (int j = 0; j < description.getPreconditions().getSize(); j++) {
      cmbPre.insertItemAt(description.getPreconditions().getPrecondition(j).getPrecondition(), j);
      // The match uses ==, so a different Precondition object with the same text does not count.
      // The sentence's prestate is read at the same index j.
      if (description.getPreconditions().getPrecondition(j) == sentence.getPrestate(j))
        selectedPre = j;
    }
    for (int j = 0; j < description.getPostconditions().getSize(); j++) {
      cmbPost.insertItemAt(description.getPostconditions().getPostcondition(j).getPostcondition(), j);
      // The poststate follows the same rule: identity at index j, otherwise item 0.
      if (description.getPostconditions().getPostcondition(j) == sentence.getPoststate(j))
        selectedPost = j;
    }
    // Selecting an index in an empty box would throw, so the index is set only when the box has
    // items.
    if (cboActors.getItemCount() > 0)
      cboActors.setSelectedIndex(selectedActor);
    if (cmbPre.getItemCount() > 0)
      cmbPre.setSelectedIndex(selectedPre);
    if (cmbPost.getItemCount() > 0)
      cmbPost.setSelectedIndex(selectedPost);
    westPane.add(new JLabel("Actor"));
    westPane.add(cboActors);
    westPane.add(new JLabel("Prestate"));
    westPane.add(cmbPre);
    westPane.add(new JLabel("Poststate"));
    westPane.add(cmbPost);
    getContentPane().add(text, BorderLayout.NORTH);
    getContentPane().add(westPane, BorderLayout.CENTER);
    getContentPane().add(buttonPane, BorderLayout.SOUTH);
    setLocation(100, 100);
    pack();
    setVisible(true);
  }

  /**
   * Enter acts as a click on the focused button.
   */
  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      // The source is carried over, so the checks in actionPerformed still recognise the focused
      // button.
      ActionEvent actionEvent = new ActionEvent(e.getSource(), 0, "");
      actionPerformed(actionEvent);
    }
  }
  public void keyReleased(KeyEvent e) {
  }
  public void keyTyped(KeyEvent e) {
  }
}
