/*
 * Shows a window for changing the actor on one sentence of a use-case description, with the
 * description's actors in a drop-down and the sentence text beside it. The constructor fills the
 * list, preselects an entry and shows the window. Commit, or Enter on it, adds the chosen actor to
 * the sentence at position, in the main flow when flow is 0 or in alternative path flow-1
 * otherwise, tells the main menu, confirms with a modal dialog and closes. Close, or Enter on
 * Close, just disposes of the window.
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

public class EditSecondaryActor extends JFrame implements ActionListener,KeyListener {
  private MainMenu mainMenu;
  private FullDescription fullDescription;
  private Sentence sentence;

  private Precondition precondition;
  private Actor actor;
  private SecondaryActor secondaryActor;
  private int position;
  private int flow;
  private JButton btnAddSentence;
  private JButton btnAddDependency;
  private JTextField txfSentence;
  private JComboBox cboActors, cmbDep;
  private JTextField txfDepends;
  private Description description;
  private JButton btnClose;
  

  public void actionPerformed(ActionEvent e) {
    description.getSecondaryActors();
    if (e.getSource() == btnAddDependency) {
      
      // Index of the chosen actor in the combo box, which equals its index in the main
      // description's actor list.
      int s = cboActors.getSelectedIndex();
      if (s != -1) {
        // With an actor selected, Commit changes the sentence of the main flow when flow is 0, and
        // of branch flow otherwise. With none selected it does nothing.
        if(flow==0){
          Sentence modified = description.getSentence(position);
          modified.addActor(description.getActors().getActor(s));

          mainMenu.update(description);
          JOptionPane.showMessageDialog(this,
                                        "Precondition changed.\nSave changes and then enact!.");
          dispose();
        }
        else if (e.getSource() == btnAddDependency) {
        // flow counts alternative paths from 1 and the vector from 0, so flow 3 reads element 2.
        Description temp= (Description)description.getAlternativePathsVector().elementAt(flow-1);
        Sentence modified = temp.getSentence(position);
        // The actor still comes from the main description's list, while the sentence changed
        // belongs to the branch.
        modified.addActor(description.getActors().
                                 getActor(cboActors.getSelectedIndex()));
        // The branch description goes to the main menu in place of the main one.
        mainMenu.update(temp);
        JOptionPane.showMessageDialog(this, "Precondition changed.\nSave changes and then enact.");
        dispose();
        }
      }
    }
    else if(e.getSource()==btnClose){
        dispose();
    }
  }

  public EditSecondaryActor(MainMenu mainMenu, FullDescription fullDescription, Description description,
    Sentence sentence,SecondaryActor secondaryActor, int position, int flow) {
      setTitle("Secondary Actor Pre-state");
      this.mainMenu = mainMenu;
      this.fullDescription = fullDescription;
      this.description = description;
      this.sentence = sentence;
      this.secondaryActor = secondaryActor;
      this.position = position;
      this.flow = flow;
      

    // Three grid columns with an empty middle label separate Commit from Close.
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

    JLabel text = new JLabel("  Choose pre-state from drop down ");
    northPane.add(text);
    cboActors = new JComboBox();
    // Events from the combo box reach actionPerformed but match neither button, so selecting an
    // actor commits nothing.
    cboActors.addActionListener(this);
    cboActors.addKeyListener(this);
     for ( int i = 0; i < description.getActors().getSize(); i++)
    cboActors.insertItemAt(description.getActors().getActor(i).getName(),i);
        // Displays the sentence only; actionPerformed never reads this field.
        txfSentence = new JTextField(sentence.toString());
   txfSentence.selectAll();
    txfSentence.setPreferredSize(new java.awt.
                                Dimension(200, 20)); 
    int selectedActor = 0;
        // Selects the first i whose description actor is the same object as sentence.getActor(i),
        // else index 0.
        for ( int i = 0; i < description.getActors().getSize(); i++) {
            if(description.getActors().getActor(i) == sentence.getActor(i)) {
                selectedActor = i;
                break;
            }
        }
    cboActors.setSelectedIndex(selectedActor);
              
      // The text field is added first, so it sits left of the actor box.
      westPane.add(txfSentence);     
      westPane.add(cboActors);
    getContentPane().add(buttonPane, BorderLayout.SOUTH);
    getContentPane().add(text, BorderLayout.NORTH);
    getContentPane().add(westPane, BorderLayout.WEST);
    pack();
        setLocation(100,100);
    setVisible(true);
  }

    /**
     * Enter fires an action from the focused component, so it works like clicking Commit or Close.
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
