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
 * window for writing, viewing and clearing the notes
 * of an event in the description
 */
public class Notes extends JFrame implements  ActionListener,KeyListener {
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
    private JButton btnSave;
    private JButton btnClose;
    private JButton btnClear;
    private JButton btnView;
    private JTextArea txfSentence;
    private JComboBox cboActors;
    private JComboBox cboPrecs;
    private JComboBox cboPosts;
    private Description description;
    private String text;
    private BadWords badWords;
    private LegalWords legalWords;
    
    ////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent e)
    {
        //stores the written text as the notes of the event
        if (e.getSource()==btnSave){
            // flow is 0 for the main flow or a branch's number. With -1, Save does nothing and the
            // window stays open.
            if (flow!=-1){
                // The sentence handed to the constructor is the one shown, in either flow.
                Sentence s = sentence;
                // Notes change only in memory, hence the reminder to save.
                s.addNotes(txfSentence.getText());
                JOptionPane.showMessageDialog(this,"Notes saved.\nRemember to save changes...");
                dispose();
            }
        } else if (e.getSource()==btnView){
            if (flow!=-1){
                Sentence s = sentence;
                // null means no notes were ever set. Cleared notes are an empty string, so they
                // show as empty blue text rather than the red message.
                if (s.getNotes()!=null) {
                    txfSentence.setText(s.getNotes());
                    txfSentence.setForeground(Color.blue);
                }
                else  {
                    txfSentence.setText("NO NOTES ON THIS EVENT!");
                    txfSentence.setForeground(Color.RED);
                }
            }
        }
        //clear the notes but they must them save changes
        else if (e.getSource()==btnClear){
            if (flow!=-1){
                Sentence s = sentence;
                // Clearing stores an empty string rather than null and leaves the window open.
                s.addNotes("");
                JOptionPane.showMessageDialog(this,"Notes cleared.\nRemember to save changes...");
            }
        } else if (e.getSource()==btnClose){
            // Any unsaved text in the area is lost on close.
            dispose();
        }
        
    }
    
    
    /**
     ** opens the window for writing notes on an event.
     ** it is passed the main menu, the FullDescription, the description,
     ** the sentence, its position and the flow.
     */
    public Notes (MainMenu m, FullDescription f, Description d,Sentence s,int p,int fl){
        // This form is for writing notes. btnView stays null, so the Retrieve branch never runs.
        super();
        setTitle("Notes For Event");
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
        
        //save
        btnSave = new JButton("Save Note!");
        btnSave.addActionListener(this);
        btnSave.addKeyListener(this);
        btnSave.setToolTipText("click to save note");
        buttonPane.add(btnSave);
        //this is a filler to format
        buttonPane.add(new JLabel());
        
        //clear
        btnClear = new JButton("Clear notes");
        // btnClear gets no key listener, so Enter on it does nothing.
        btnClear.addActionListener(this);
        btnClear.setToolTipText("Clear notes on event");
        btnClear.setBackground(Color.RED);
        //close
        btnClose = new JButton("Close");
        btnClose.addActionListener(this);
        btnClose.setToolTipText("Close window");
        btnClose.addKeyListener(this);
        buttonPane.add(btnClear);
        buttonPane.add(btnClose);

        JLabel text = new JLabel("Please write notes below:");
        
        northPane.add(text);
        //.................................................................
        //this creates the text area for writing notes
        txfSentence = new JTextArea(10,20);
        fullDescription.getBasicPathsCount();
        westPane.add(txfSentence);
        
        
        
        // The content pane uses border layout, and these strings place each part at an edge.
        getContentPane().add(buttonPane,"South");
        getContentPane().add(text,"North");
        getContentPane().add(westPane,"West");
        setLocation(100,100);
        setVisible(true);
        pack();
    } //end constructor
    //////////////////////////////////
    
    
    /**
     ** opens the window for retrieving the notes of an event.
     ** it is passed the main menu, the FullDescription, the description,
     ** the sentence, its position, the flow and a text.
     */
    public Notes (MainMenu m, FullDescription f, Description d,Sentence s,int p,int fl,String t){
        // This form is for retrieving notes. btnSave stays null, so the Save branch never runs,
        // and t is kept in the field text.
        super();
        setTitle("Notes For Event");
        this.mainMenu = m;
        this.fullDescription = f;
        this.sentence = s;
        this.description = d;
        this.position = p;
        this.text = t;
        this.flow = fl;
        
        //create the button pane that contains buttons and formating stuff
        JPanel buttonPane = new JPanel();
        JPanel northPane = new JPanel();
        JPanel westPane = new JPanel();
        
        
        //......................................
        westPane.setLayout(new GridLayout(0,2));
        //......................................
        
        //retrieve
        btnView = new JButton("Retreive!");
        btnView.addActionListener(this);
        btnView.addKeyListener(this);
        btnView.setToolTipText("click to view note ");
        buttonPane.add(btnView);
        //this is a filler to format
        buttonPane.add(new JLabel());
        
        //clear
        btnClear = new JButton("Clear notes");
        btnClear.addActionListener(this);
        btnClear.setToolTipText("Clear notes on event");
        btnClear.setBackground(Color.RED);
        //close
        btnClose = new JButton("Close");
        btnClose.addActionListener(this);
        btnClose.setToolTipText("Close window");
        btnClose.addKeyListener(this);
        buttonPane.add(btnClear);
        buttonPane.add(btnClose);
        
        // This local label hides the field of the same name, which still holds t.
        JLabel text = new JLabel("Click Retreive to view notes the event:");
        
        northPane.add(text);
        //.................................................................
        //this creates the text area for showing notes
        txfSentence = new JTextArea(10,20);
        fullDescription.getBasicPathsCount();
        westPane.add(txfSentence);
        
        
        
        getContentPane().add(buttonPane,"South");
        getContentPane().add(text,"North");
        getContentPane().add(westPane,"West");
        setLocation(100,100);
        setVisible(true);
        pack();
    } //end constructor
    //////////////////////////////////
    ///////////////////////////////////////////////////////////
    
    public void keyPressed(KeyEvent e)
    {
        // Enter on a focused button is handled as a click.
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
