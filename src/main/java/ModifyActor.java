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

/**
 ** dialog box for changing the name of an actor
 ** in a sentence of the description.
 *
 */
public class ModifyActor extends JFrame implements ActionListener, KeyListener {
    private MainMenu mainMenu;
    private JComboBox cboActors; 
    private JButton btnModify;
    private InputDialog inputDialog; 
    private JPanel mainPanel;
    private JTextField txfNewActor;
    private FullDescription fullDescription;
    private Actor actor;
    private int position;
    private int flow;
    private Sentence sentence;
    private Description description;
    


    ///////////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent e) {
        // Combo box events also arrive here; only the Commit button leads to any change.
        if (e.getSource() == btnModify){ 
            // With no actor selected the dialog closes without touching the description.
            if (cboActors.getSelectedIndex()== -1){
                JOptionPane.showMessageDialog(this,"Actor Updated.\nRemember to save changes");
                dispose();
            } else {
                // Only flow 0 applies the rename; for any other flow the dialog stays open and
                // nothing changes.
                if (flow == 0){
                    // position serves both as the sentence index in the description and as the
                    // actor index within that sentence.
                    Sentence s = description.getSentence(position);
                    Actor a = s.getActor(position);
                    a.setName(txfNewActor.getText());
                    // The renamed actor goes back into the sentence before the main menu is
                    // refreshed from the description.
                    s.addActor(a);
                    mainMenu.update(description);                
                    JOptionPane.showMessageDialog(this,"Actor Updated.\nRemember to save changes");
                    dispose();
                } 
            }
        }
        
    } //end actionPerformed
    
    ///////////////////////////////////////////////////////////
    public void keyPressed(KeyEvent e)
    {
        // Enter closes the dialog without committing, since it is not routed to actionPerformed.
        if(e.getKeyCode() == KeyEvent.VK_ENTER){
            dispose();}
    }        
    ///////////////////////////////////////////////////////////
    public void keyReleased(KeyEvent e)
    {
    }
    ///////////////////////////////////////////////////////////
    public void keyTyped(KeyEvent e)
    {
    }
    ///////////////////////////////////////////////////////////
    
    
    /**
     ** opens the dialog box for changing the actor.
     ** it is passed the main menu, the FullDescription, the description,
     ** the actor being changed, its position and the flow.
     */
    public ModifyActor (MainMenu m, FullDescription f, Description d, Actor a, int p, int fl){
        super();
        setTitle("Actor Modification");
        this.mainMenu = m;
        this.fullDescription = f;
        this.description = d;
        this.actor = a;
        this.position = p;
        this.flow = fl;
        //create the button pane that contains the button for modifying
        JPanel buttonPane = new JPanel(new GridLayout(0,3));
        JPanel northPane = new JPanel();
        JPanel westPane = new JPanel();
        btnModify = new JButton("Commit!");
        btnModify.addActionListener(this);
        btnModify.addKeyListener(this);
        buttonPane.add(btnModify);
        //this is a filler for formating
        buttonPane.add(new JLabel());
        JLabel text = new JLabel("  Write new action below"); 
        northPane.add(text);
        //setup the combo box for the actors
        cboActors = new JComboBox();
        // Selecting an actor fires an event here too, which actionPerformed ignores.
        cboActors.addActionListener(this);
        cboActors.addKeyListener(this);
        //fill the combo box with the names of the description's actors
        for(int i=0;i<description.getActors().getSize();i++)
            cboActors.insertItemAt(description.getActors().getActor(i).getName(),i);
        
        //text field holding the current actor
        txfNewActor = new JTextField(a.toString());
        // Selecting the whole text lets typing replace the current name at once.
        txfNewActor.selectAll();
        txfNewActor.setPreferredSize(new Dimension(300,200));
        
        //select the first actor that matches the one in the sentence
        int selectedActor = 0;
        // The loop compares by reference, so only the very same Actor object counts as a match.
        // With no match the first entry stays selected.
        sentence = new Sentence(txfNewActor.getText());
        for(int i=0;i< description.getActors().getSize();i++){
            if (description.getActors().getActor(i)==actor){
                selectedActor = i;
                break;
            }
        }
        // With no actors in the list, index 0 is out of range and Swing throws
        // IllegalArgumentException.
        cboActors.setSelectedIndex(selectedActor);
        westPane.add(cboActors);
        westPane.add(txfNewActor);
        //focus on  the text box
        txfNewActor.selectAll();        txfNewActor.requestFocus();
        
        getContentPane().add(buttonPane,"South");
        getContentPane().add(text,"North");
        getContentPane().add(westPane,"West");
        
        // pack sizes the frame from the preferred sizes before it is placed and shown. This
        // includes the 300 by 200 text field.
        pack();
        setLocation(100,100);
        setVisible(true);
    } //end constructor
    //////////////////////////////////
    

}
/////////////////////////////////////
