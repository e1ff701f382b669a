/*
 * Shows a window for changing one sentence of a use-case description: one drop-down lists the
 * description's actors, another its postconditions, and a text field shows the sentence. The
 * constructor fills both lists, preselects entries and shows the window at once. Commit, or Enter
 * on it, adds the chosen postcondition and actor to the sentence at position, in the main flow
 * when flow is 0 or in alternative path flow-1 otherwise. It then hands the changed description to
 * the main menu, confirms with a dialog and closes. Close, or Enter on Close, just disposes of the
 * window.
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
import javax.swing.JTextField;

/**
 * Listens to its own buttons, combo boxes and key presses on them; only the two button sources
 * lead to any action.
 */
public class EditPostcondition extends JFrame implements ActionListener,KeyListener {
  private MainMenu mainMenu;
  private FullDescription fullDescription;
  private Sentence sentence;
  private Postcondition postcondition;
  private Actor actor;
  /**
   * Index of the sentence to change inside whichever flow the flow field picks.
   */
  private int position;
  private int flow;
  private JButton btnAddSentence;
  private JButton btnAddDependency;
  private JTextField txfSentence;
  private JComboBox cboActors, cmbPost;
  private JTextField txfDepends;
  private Description description;
  private JButton btnClose;

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == btnAddDependency) {
      // With no actor selected, Commit does nothing and the window stays open.
      if (cboActors.getSelectedIndex() != -1) {
         if (flow == 0) {
           // Flow 0 is the main flow: the description given to the constructor. Flow n edits its
           // branch n below.
           Sentence modified = description.getSentence(position);
           if (cmbPost.getSelectedIndex() != -1){
               description.getSentence(position).getPostcondition(position);
               // The postcondition is looked up by combo index in the main description's list, the
               // same list the constructor filled the box from, so index k is the k-th
               // postcondition.
               modified.addPostcondition(description.getPostconditions().
                                         getPostcondition(cmbPost.getSelectedIndex()));
           }

               modified.addActor(description.getActors().
                                 getActor(cboActors.getSelectedIndex()));
               mainMenu.update(description);
               // The message dialog is modal, so dispose runs only after the user dismisses it.
               JOptionPane.showMessageDialog(this,
                                      "Postcondition changed.\nSave changes and then enact!.");

              dispose();
         }
          else{
              // Alternative paths are counted from 1 in flow but stored from 0, so flow 2 reads
              // vector element 1.
              Description temp = (Description)description.getAlternativePathsVector().elementAt(flow-1);
              Sentence modified = temp.getSentence(position);
              // Actors and postconditions still come from the main description's lists, matching
              // the combo indices, while the sentence changed belongs to the branch.
              modified.addPostcondition(description.getPostconditions().
                                        getPostcondition(cmbPost.getSelectedIndex()));

              modified.addActor(description.getActors().
                                getActor(cboActors.getSelectedIndex()));
              // The branch description, not the main one, is handed to the main menu.
              mainMenu.update(temp);
              JOptionPane.showMessageDialog(this,
                                            "Postcondition changed.\nSave changes and then enact.");
              dispose();

          }
      }
    }
    else if(e.getSource()==btnClose){
      dispose();
    }
  }
 
  public EditPostcondition(MainMenu mainMenu, FullDescription fullDescription,
                           Description description, Sentence sentence, Postcondition postcondition,
                           int position, int flow) {
    setTitle("Postcondition Modification");
    this.mainMenu = mainMenu;
    this.fullDescription = fullDescription;
    this.sentence = sentence;
    this.postcondition = postcondition;
    this.position = position;
    this.flow = flow;
    this.description = description;

    // Three columns with an empty label in the middle put Commit and Close at opposite ends of the
    // row.
    JPanel buttonPane = new JPanel(new GridLayout(0, 3));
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
    
    JLabel text = new JLabel("  Choose postcondition from the dropdown box");
    northPane.add(text);
    cboActors = new JComboBox();
     // Combo box events also reach actionPerformed, but their source matches neither button, so
     // changing a selection commits nothing.
     cboActors.addActionListener(this); 
      cboActors.addKeyListener(this);
    cmbPost = new JComboBox();
    cmbPost.addActionListener(this); 
    cmbPost.addKeyListener(this); 
    // Entry i is inserted at index i, so each combo index equals the index in the description's
    // list.
    for ( int i = 0; i < description.getActors().getSize(); i++)
        cboActors.insertItemAt(description.getActors().getActor(i).getName(), i);
    for( int j = 0; j < description.getPostconditions().getSize(); j++)
        cmbPost.insertItemAt(description.getPostconditions().
                             getPostcondition(j).getPostcondition(), j);
   // The field only displays the sentence; actionPerformed reads the combo boxes, not this text.
   txfSentence = new JTextField(sentence.toString());
    txfSentence.selectAll();
   txfSentence.setPreferredSize(new java.awt.
                               Dimension(200, 20));
   int selectedActor = 0;
   int selectedDep = 0;
    // Preselects the first index i whose description actor is the same object as
    // sentence.getActor(i); if none matches, index 0 stays selected, and if only i = 2 matches,
    // entry 2 is shown.
    for ( int i = 0; i < description.getActors().getSize(); i++) {
      if(description.getActors().getActor(i) == sentence.getActor(i)) {
        selectedActor = i;
        break;
      }
    }
    cboActors.setSelectedIndex(selectedActor);
  //Now set the chosen postcondition
    for ( int j = 0; j < description.getPostconditions().getSize(); j++) {
        if (description.getPostconditions().getPostcondition(j)
            == sentence.getPostcondition(j)) {
        selectedDep = j;
        break;
      }
    }
    cmbPost.setSelectedIndex(selectedDep);
    westPane.add(cboActors);
    westPane.add(txfSentence);
    westPane.add(cmbPost);
    getContentPane().add(buttonPane, BorderLayout.SOUTH);

    getContentPane().add(text, BorderLayout.NORTH);
    getContentPane().add(westPane, BorderLayout.WEST);
    pack(); 
    setLocation(100,100);

    setVisible(true);
  }

    /**
     * Enter replays as an action from the same source; actionPerformed checks only the source, so
     * id 0 and an empty command suffice.
     */
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            ActionEvent actionEvent = new ActionEvent(e.getSource(), 0,"");
            actionPerformed(actionEvent);
        }
    }
    public void keyReleased(KeyEvent e)
    {
        //none
    }
    public void keyTyped(KeyEvent e)
    {
        // nothing
    }
    
}
