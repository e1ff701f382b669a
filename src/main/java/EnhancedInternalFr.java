/*
 * Internal frame holding step buttons for an enhanced run, with a blue label showing the
 * postcondition of the last button clicked. Buttons arrive through addButton and report clicks to
 * the RunEnhanced that built the frame. A click passes the button and the last basic path to that
 * RunEnhanced, opens a new run if the button belongs to another description, then disables the
 * button. A static count stacks frames downward until reset sets it back to zero.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EnhancedInternalFr extends JInternalFrame implements ActionListener,KeyListener{
    /**
     * Frames built since the last reset; each new frame sits 150 pixels lower per earlier one, so
     * the third is placed at (0, 300).
     */
    private static int openFrameCount = 0;
    /**
     * Static and replaced by each new frame, so addButton on any frame appends to the vector made
     * by the latest constructor.
     */
    private static Vector btnVector;
  private static final int xOffset = 0, yOffset = 150;
  private static MyButton btnTextClicked;
  protected JPanel myPanel;
  protected RunEnhanced runEnhanced;
  private FullDescription fullDescription;
  protected JLabel lblPrec;
  private Description description;
  
    public EnhancedInternalFr(String title, RunEnhanced runEnhanced, FullDescription fullDescription) {
    // Resizable, but not closable, maximizable or iconifiable.
    super(title, true, false, false, false); 
    this.runEnhanced = runEnhanced;
  
    myPanel = new JPanel();
    this.fullDescription = fullDescription;
    
     lblPrec = new JLabel();
     lblPrec.setForeground(Color.blue);
     myPanel.add(lblPrec);
     getContentPane().add(myPanel);
    setSize(590, 150);
    setLocation(xOffset * openFrameCount, yOffset * openFrameCount);  
    
    btnVector = new Vector();
    setVisible(true);
    openFrameCount++;
  }

  public void actionPerformed(ActionEvent e) {
    btnTextClicked = (MyButton)e.getSource();
    int dCount = fullDescription.getBasicPathsCount();
    // Leaves description at the last basic path, index count-1; with no paths it keeps its
    // previous value.
    for(int num = 0;num<dCount;num++){
      description = (Description)fullDescription.getBasicPathsVector().get(num);
    }
    runEnhanced.buttonClicked(btnTextClicked,description);

    if (btnTextClicked.getDescription()!=null) {
      // A button whose description name differs from this frame's title, ignoring case, starts a
      // new run for that description with the frame count reset.
      if (btnTextClicked.getDescription().getName().compareToIgnoreCase(getTitle()) != 0) {
        reset();
        new RunEnhanced(fullDescription, btnTextClicked.getDescription());
      }
    }
    btnTextClicked.setEnabled(false);
     lblPrec.setText((btnTextClicked.getPostcondition()).getPostcondition()); 
  }

  public void addButton(MyButton button) {
    btnVector.add(button);
    button.addActionListener(this);
     button.addKeyListener(this);
    myPanel.add(button);
    // Re-adding the label moves it to the end of the panel, so it stays after the newest button.
    myPanel.add(lblPrec);
    myPanel.revalidate();
    repaint();
  }

  public void addLabel(JLabel label)
  {
      myPanel.add(label);
  }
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
    
  public static void reset() {
    openFrameCount = 0;
  }
    
}
