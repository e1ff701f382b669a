import java.awt.Color;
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
import javax.swing.JTextArea;

/**
 * window for reviewing and clearing the notes
 * of an event in the description
 */
public class NotesReview extends JFrame implements  ActionListener,KeyListener {
    private MainMenu mainMenu;
    private FullDescription fullDescription;
    private Sentence sentence;
    private  SecondaryActor secondaryActor;
    private  Postconditions postconditions;
    private  Preconditions preconditions;
    private Precondition precondition;
    private Postcondition postcondition;
    private int position;
    private int flow;
    private JButton btnSecondaryActor;
    private JButton btnClose;
    private JButton btnReset;
    private JTextArea txfSentence;
    private JComboBox cboActors;
    private JComboBox cboPrecs;
    private JComboBox cboPosts;
    private Description description;
    
    private BadWords badWords;
    private LegalWords legalWords;
    
    ////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent e)
    {
        //shows the notes of the event in the text area
        if (e.getSource()==btnSecondaryActor){
            // flow -1 means no basic path is targeted, and the click then does nothing.
            if (flow!=-1){
                // The path found by flow, not the description given to the constructor, decides
                // whose notes are shown.
                description = (Description)fullDescription.getBasicPathsVector().get(flow);
                Sentence s = description.getSentence(position);
                txfSentence.setText(s.getNotes());
            }
        } else if (e.getSource()==btnReset){
            if (flow!=-1){
                description = (Description)fullDescription.getBasicPathsVector().get(flow);
                Sentence s = description.getSentence(position);
                // Clearing stores an empty string and closes the window, while the Notes window
                // stays open after clearing.
                s.addNotes("");
                JOptionPane.showMessageDialog(this,"Notes cleared.\nRemember to save changes...");
                dispose();
            }
        } else if (e.getSource()==btnClose){
            // Any unsaved text in the area is lost on close.
            dispose();
        }
        
    }
    
    
    /**
     ** opens the window for reviewing notes on an event.
     ** it is passed the main menu, the FullDescription, the description,
     ** the sentence, its position and the flow.
     */
    public NotesReview (MainMenu m, FullDescription f, Description d,Sentence s,int p,int fl){
        // This window offers only extract, clear and close, and position and flow pick the sentence
        // when a button is clicked.
        super();
        setTitle("Notes View");
        this.mainMenu = m;
        this.fullDescription = f;
        this.sentence = s;
        this.description = d;
        this.position = p;
        this.flow = fl;
        
        //create the button pane that contains buttons and formating stuff
        JPanel buttonPane = new JPanel();
        JPanel northPane = new JPanel();
        JPanel westPane = new JPanel();
        
        
        //......................................
        westPane.setLayout(new GridLayout(0,2));
        //......................................
        
        //extract notes button
        btnSecondaryActor = new JButton("Extract Notes!");
        // btnSecondaryActor is the Extract Notes button, and its click shows the event's notes in
        // the text area.
        btnSecondaryActor.addActionListener(this);
        btnSecondaryActor.addKeyListener(this);
        btnSecondaryActor.setToolTipText("click to extract note");
        buttonPane.add(btnSecondaryActor);
        //this is a filler to format
        buttonPane.add(new JLabel());
        
        //clear notes button
        btnReset = new JButton("Clear notes");
        btnReset.addActionListener(this);
        btnReset.setToolTipText("Clear notes on event");
        btnReset.setBackground(Color.RED);
        //close
        btnClose = new JButton("Close");
        btnClose.addActionListener(this);
        btnClose.setToolTipText("Close window");
        btnClose.addKeyListener(this);
        // btnReset gets no key listener, so Enter on it does nothing.
        buttonPane.add(btnReset);
        buttonPane.add(btnClose);
        
        
        JLabel text = new JLabel("Pleasewrite notes below:");
        
        northPane.add(text);
        //.................................................................
        //this creates the text area for the notes
        txfSentence = new JTextArea(10,20);
        
        cboPosts = new JComboBox();
        cboPosts.addActionListener(this);
        fullDescription.getBasicPathsCount();
        
        westPane.add(txfSentence);
        
        
        
        // The border layout strings put the buttons at the bottom, the label at the top and the
        // text area on the left.
        getContentPane().add(buttonPane,"South");
        getContentPane().add(text,"North");
        getContentPane().add(westPane,"West");
        setLocation(100,100);
        setVisible(true);
        pack();
    } //end constructor
    //////////////////////////////////
    ///////////////////////////////////////////////////////////
    
    
    
    
    ///////////////////////////////////////////////////////////
    public void keyPressed(KeyEvent e)
    {
        // Enter on a focused button is turned into the same action as a click.
        if(e.getKeyCode() == KeyEvent.VK_ENTER){
            ActionEvent actionEvent = new ActionEvent(e.getSource(),0,"");
            actionPerformed(actionEvent);
        }
        ///////////////////////////////////////////////////////////
    }
    public void keyReleased(KeyEvent e)
    {
    }
    ///////////////////////////////////////////////////////////
    public void keyTyped(KeyEvent e)
    {
    }
    ///////////////////////////////////////////////////////////
    
}
/////////////////////////////////////
