import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
 * this just a special type of internal frame
 */
public class MyInternalFrame extends JInternalFrame implements ActionListener,KeyListener {
    /**
     * The count is shared by all frames and used to stagger their placement; reset sets it back to
     * 0.
     */
    private static int openFrameCount = 0;
    private static final int xOffset = 0;
    private static final int yOffset = 150;
    private MyButton btnTextClicked;
    private MyButton btnText;
    private JPanel myPanel;
    private JPanel myP;
    private RunDescription runDescription;
    private static Vector btnVector;
    private FullDescription fullDescription;
    private Description description;
    
    
    //////////////////////////////////////////////////////
    
    public MyInternalFrame (String title,RunDescription run,FullDescription f){
        super(title,true,false,false,false);
        this.runDescription = run;
        this.fullDescription = f;
        myPanel = new JPanel();
        getContentPane().add(myPanel);
        setSize(600,150);
        // ... Set its location, depends on how many are open
        setLocation(xOffset * openFrameCount, yOffset * openFrameCount);
        // btnVector is static but replaced by each new frame, so it holds only the buttons added
        // since the latest frame was built.
        btnVector = new Vector();
        // Make it visible
        setVisible(true);
        openFrameCount++;
    }
    
    public MyInternalFrame (String title,RunDescription rn,int count,FullDescription f){
        super(title,true,false,false,false);
        this.runDescription = rn;
        myP = new JPanel();
        myPanel = myP;
        this.fullDescription = f;
        getContentPane().add(myP);
        setSize(600,150);
        // ... Set its location, depends on how many are open
        setLocation(xOffset * openFrameCount, yOffset * openFrameCount);
        btnVector = new Vector();
        // Make it visible
        setVisible(true);
        openFrameCount++;
    }
    
    /////////////////////////////////////////////////////////////////
    //when a use case button is clicked, the following method
    //is called.  it returns the button clicked to the RunDescription object
    //which determines what action to next.
    //note that the ActionEvent has a MyButton source
    public void actionPerformed (ActionEvent e){
        // The cast assumes every registered source is a MyButton, and addButton is where the
        // sources are registered.
        btnTextClicked = (MyButton)e.getSource();
        int dCount = fullDescription.getBasicPathsCount();
        // After the loop, description is the last basic path; with no basic paths it keeps its
        // earlier value.
        for (int num = 0; num<dCount;num++  ){
            description = (Description)fullDescription.getBasicPathsVector().get(num);
            
        }
        runDescription.buttonClicked(btnTextClicked,description);

        // A button whose description name differs from this frame's title, ignoring case, resets
        // placement and starts a new RunDescription for that description.
        if (btnTextClicked.getDescription() !=null)
        if (btnTextClicked.getDescription().getName().compareToIgnoreCase(this.getTitle())!=0){
            reset();
            new RunDescription(fullDescription,btnTextClicked.getDescription());
        }
        
    }
    ////////////////////////////////////////
    
    //this inserts the MyButton object into the vector that
    //keeps track of all MyButtons that are in the internal frame
    public void addButton(MyButton b){
        // The button gets both listeners so that Enter behaves like a click.
        btnVector.add(b);
        b.addActionListener(this);
        b.addKeyListener(this);
        myPanel.add(b);
        myPanel.revalidate();
        repaint();
    }
    ///////////////////////////////////////////////////////////
    public void keyPressed(KeyEvent e)
    {
        if(e.getKeyCode() == KeyEvent.VK_ENTER){
            // The synthetic event keeps the key event's source, so actionPerformed sees the
            // focused button.
            ActionEvent actionEvent = new ActionEvent(e.getSource(),0,"");
            actionPerformed(actionEvent);}
    }
    ///////////////////////////////////////////////////////////
    public void keyReleased(KeyEvent e)
    {
    }
    ///////////////////////////////////////////////////////////
    public void keyTyped(KeyEvent e)
    {
    }
    
    public static void reset(){
        openFrameCount = 0;
    }
}//////////////////////
