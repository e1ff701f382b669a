/*
 * Opens a small window with a text field and an Add button for entering operators one at a time
 * into a shared Operators collection. Each click, or Enter on the button, wraps the field text in
 * a new Operator, adds it, clears the field and returns focus to it. The three constructors build
 * the same layout and differ only in title and in which caller they keep. Only when an InputDialog
 * was passed does an add also refresh that dialog's dependency combo box.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * window for adding operators
 */
public class OperatorWindow extends JFrame implements ActionListener,KeyListener{
    private FullDescription fullDescription;
    private Operators operators;
    private InputDialog inputDialog;  
    private ActionAppend actionAppend;  
    private JPanel mainPanel;
    private JButton btnAddDependency;
    private JTextField txfNewDependency;
    /**
     * True when opened from InputDialog or ActionAppend; a combo box refresh also needs
     * inputDialog to be non-null.
     */
    boolean inputDialogActive;
    
    
    //////////////////////////////////////////////////////
    
    public OperatorWindow(FullDescription f, Operators o) {
        super("Operators");
        fullDescription = f;
        operators = o;
        
        mainPanel = new JPanel();
        //add the Add button
        btnAddDependency = new JButton("Add");
        btnAddDependency.addActionListener(this);
        // Alt+A triggers the Add button from the keyboard.
        btnAddDependency.setMnemonic('A');
        btnAddDependency.addKeyListener(this);
        //add the text field for the new operator
        txfNewDependency = new JTextField();
        txfNewDependency.setSize(15,150);
        txfNewDependency.setPreferredSize(new Dimension(90, 40));
        // JPanel's default FlowLayout ignores the "North" and "Center" strings, so the field and
        // button sit side by side in the order added.
        mainPanel.add(txfNewDependency,"North");
        mainPanel.add(btnAddDependency,"Center");
        getContentPane().add(mainPanel);
        
        setLocation(100,100);
        setVisible(true);
        pack();
        // This constructor has no InputDialog, so adds never trigger a refresh.
        inputDialogActive = false;
    }
    
    
    
    //Constructor that is called by the InputDialog class
    public OperatorWindow(FullDescription f, Operators d,InputDialog id) {
        super("Add Dependencys");
        fullDescription = f;
        operators = d;
        inputDialog = id;
        mainPanel = new JPanel();
        //add the Add button
        btnAddDependency = new JButton("Add");
        btnAddDependency.addActionListener(this);
        btnAddDependency.setMnemonic('A');
        btnAddDependency.addKeyListener(this);
        //add the text field for the new operator
        txfNewDependency = new JTextField();
        txfNewDependency.setSize(15,150);
        txfNewDependency.setPreferredSize(new Dimension(90, 40));
        mainPanel.add(txfNewDependency,"North");
        mainPanel.add(btnAddDependency,"Center");
        getContentPane().add(mainPanel);
        
        setLocation(100,100);
        setVisible(true);
        pack();
        // Adds from this window also refresh the caller's dependency combo box.
        inputDialogActive = true;
    }
    
    //Constructor that is called by the ActionAppend class
    public OperatorWindow(FullDescription f, Operators o, ActionAppend id) {
        super("Add Dependencys");
        fullDescription = f;
        operators = o;
        actionAppend = id;
        mainPanel = new JPanel();
        //add the Add button
        btnAddDependency = new JButton("Add");
        btnAddDependency.addActionListener(this);
        btnAddDependency.setMnemonic('A');
        btnAddDependency.addKeyListener(this);
        //add the text field for the new operator
        txfNewDependency = new JTextField();
        txfNewDependency.setSize(15,150);
        txfNewDependency.setPreferredSize(new Dimension(90, 40));
        mainPanel.add(txfNewDependency,"North");
        mainPanel.add(btnAddDependency,"Center");
        getContentPane().add(mainPanel);
        
        setLocation(100,100);
        setVisible(true);
        pack();
        // The flag is true, but inputDialog stays null here, so adds from this window leave any
        // combo box as it is.
        inputDialogActive = true;
    }
    
    //this just watches for when an operator is added
    //and updates the combo box of the input dialog
    public void actionPerformed (ActionEvent e){
        if(e.getSource() == btnAddDependency){
            // Takes the text as typed, so an empty field still adds an Operator with empty text.
            Operator newOp = new Operator(txfNewDependency.getText());
            operators.addOperator(newOp);
            txfNewDependency.setText("");
            // Pushes the new operator into the InputDialog's combo box, so it can be chosen
            // without reopening that dialog.
            if (inputDialogActive && inputDialog != null)
                inputDialog.updateDepComboBox();
            // Returns focus to the cleared field so the next operator can be typed right away.
            txfNewDependency.requestFocus();
            txfNewDependency.revalidate();
        }
    }
    ///////////////////////////////////////////////////////////
    public void keyPressed(KeyEvent e)
    {
        if(e.getKeyCode() == KeyEvent.VK_ENTER){
            // Enter on the button is forwarded as an action from the same source, so it passes the
            // btnAddDependency check and adds the operator just as a click does.
            ActionEvent actionEvent = new ActionEvent(e.getSource(),0,"");
            actionPerformed(actionEvent);}
    }
    //////////////////////////////////////////////////////////
    public void keyReleased(KeyEvent e)
    {}
    ///////////////////////////////////////////////////////////
    public void keyTyped(KeyEvent e)
    {}
    ////////////////////////////////////////////////////////////
}
