/*
 * Shows a window for changing one sentence's precondition and actor, with the actors and
 * preconditions of a use-case description in two drop-downs and the sentence text beside them. The
 * constructor fills the lists, preselects entries and shows the window. Commit, or Enter on it,
 * adds the chosen precondition and actor to the sentence at position, in the main flow when flow
 * is 0 or in alternative path flow-1 otherwise. It passes that description to the main menu,
 * confirms with a modal dialog and closes. Close, or Enter on Close, only disposes of the window.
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
 * Acts only on events from its Commit and Close buttons, though it also listens to both combo
 * boxes.
 */
public class EditPrecondition extends JFrame implements ActionListener,KeyListener {
  private MainMenu mainMenu;
  private FullDescription fullDescription;
  private Sentence sentence;
  private Precondition precondition;
  private Actor actor;
  private int position;
  private int flow;
  private JButton btnAddSentence;
  private JButton btnAddDependency;
  private JTextField txfSentence;
  private JComboBox cboActors, cmbPre;
  private JTextField txfDepends;
  private Description description;
  private JButton btnClose;
  private Description[] desc;

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == btnAddDependency) {
      // Without a selected actor Commit is ignored and the window stays open.
      if (cboActors.getSelectedIndex() != -1) {
          if(flow==0){
              // Flow 0 is the main flow: this branch edits the description passed to the
              // constructor. Flow n edits its branch n below.
              Sentence modified = description.getSentence(position);
              if (cmbPre.getSelectedIndex() != -1){
                  description.getSentence(position).getPrecondition(position);
                  // The combo index selects from the main description's preconditions, the list
                  // the constructor filled the box from in order.
                  modified.addPrecondition(description.getPreconditions().
                                           getPrecondition(cmbPre.getSelectedIndex()));}
              modified.addActor(description.getActors().
                                getActor(cboActors.getSelectedIndex()));
              // Runs before the modal dialog, so the main menu has the change while the message is
              // on screen; dispose follows once it is dismissed.
              mainMenu.update(description);
              JOptionPane.showMessageDialog(this,"Precondition changed.\nSave changes and then enact!.");
              dispose();
          }
          else{
              // Flow counts alternative paths from 1 while the vector counts from 0, so flow 1
              // reads element 0.
              Description temp = (Description)description.getAlternativePathsVector().elementAt(flow-1);
              Sentence modified = temp.getSentence(position);
              // Precondition and actor come from the main description's lists, which match the
              // combo indices, but the sentence changed is the branch's.
              modified.addPrecondition(description.getPreconditions().
                                       getPrecondition(cmbPre.getSelectedIndex()));

              modified.addActor(description.getActors().
                                getActor(cboActors.getSelectedIndex()));
              // Hands the changed branch, not the main description, to the main menu.
              mainMenu.update(temp);
              JOptionPane.showMessageDialog(this,
                                            "Precondition changed.\nSave changes and then enact.");
              dispose();

          }
     }
    }
    
    else if(e.getSource()==btnClose){
        dispose();
    }
  }
 
  public EditPrecondition(MainMenu mainMenu, FullDescription fullDescription,
                           Description description, Sentence sentence, Precondition precondition,
                           int position, int flow) {
    setTitle("Precondition Modification");
    this.mainMenu = mainMenu;
    this.fullDescription = fullDescription;
    this.sentence = sentence;
    this.precondition = precondition;
    this.position = position;
    this.flow=flow;
        this.description=description;

        // The empty label fills the middle of three columns, spacing Commit and Close apart.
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
    JLabel text = new JLabel("Choose precondition from the dropdown box");
    northPane.add(text);
    cboActors = new JComboBox();
    // Selection changes fire actionPerformed with the combo box as source, which matches no branch
    // there.
    cboActors.addActionListener(this);
    cboActors.addKeyListener(this);
    cmbPre = new JComboBox();
    cmbPre.addActionListener(this);
    cmbPre.addKeyListener(this);
    // Inserting entry i at index i keeps combo indices equal to list indices.
    for ( int i = 0; i < description.getActors().getSize(); i++)
        cboActors.insertItemAt(description.getActors().getActor(i).getName(), i);
    for( int j = 0; j < description.getPreconditions().getSize(); j++)
        cmbPre.insertItemAt(description.getPreconditions().
                            getPrecondition(j).getPrecondition(), j);
    // Shown for reference; no code reads the edited text back.
    txfSentence = new JTextField(sentence.toString());
    txfSentence.selectAll();
   txfSentence.setPreferredSize(new java.awt.
                               Dimension(200, 20));

   int selectedActor = 0;
   int selectedDep = 0;
    // Picks the first i where the description's actor i is the same object as
    // sentence.getActor(i); with no match index 0 stays.
    for ( int i = 0; i < description.getActors().getSize(); i++) {
      if(description.getActors().getActor(i) == sentence.getActor(i)) {
        selectedActor = i;
        break;
      }
    }
    cboActors.setSelectedIndex(selectedActor);
  //Now set the chosen precondition
    for ( int j = 0; j < description.getPreconditions().getSize(); j++) {
        if (description.getPreconditions().getPrecondition(j)
            == sentence.getPrecondition(j)) {
            selectedDep = j;
            break;
      }
  }
    cmbPre.setSelectedIndex(selectedDep);
    westPane.add(cboActors);
    westPane.add(txfSentence);
    westPane.add(cmbPre);
    getContentPane().add(buttonPane, BorderLayout.SOUTH);
    getContentPane().add(text, BorderLayout.NORTH);
    getContentPane().add(westPane, BorderLayout.WEST);
        setLocation(100,100);
        pack(); 
    setVisible(true);
  }

    /**
     * Turns Enter into an action from the focused component, so Enter on Commit commits and Enter
     * on Close closes.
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
