/*
 * Small window that switches the main menu's CP Word check on or off with one check box. The
 * constructor reads the current status from the main menu and sets the box and both texts to
 * match. Each click writes the box state back to the main menu at once, and Close, or Enter on
 * Close, disposes of the window.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GrammarDisplay extends JFrame implements ActionListener, KeyListener {
    
    private JCheckBox checkBox;
    private MainMenu mainMenu;
    private JLabel lblText;

    public GrammarDisplay(MainMenu mW) {
        super("Grammar check");
        mainMenu = mW;
        JPanel textPanel = new JPanel();
        textPanel.setLayout(new GridLayout(0, 1));
        lblText= new JLabel();
        lblText.setText("Uncheck to turn-off CP Word check:");
        lblText.setForeground(Color.BLUE);
        textPanel.add(lblText);
        checkBox = new JCheckBox();
        checkBox.addActionListener(this);
        // Opening state mirrors the main menu: on gives a ticked box and the uncheck hint, off
        // gives an empty box and the check hint.
        if (mainMenu.getGrammarStatus()) {
            checkBox.setText("CP Word Check on!");
            checkBox.setSelected(true);
            mainMenu.setGrammarStatus(true);
        }
        else {
            lblText.setText("Check to turn-on CP Word check: ");
            checkBox.setText("CP Word check off!");
            checkBox.setSelected(false);
            mainMenu.setGrammarStatus(false);
        }
        textPanel.add(checkBox);
        JButton btnClose = new JButton("Close");
        // Closing changes nothing further, since every click has already been written to the main
        // menu.
        btnClose.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        btnClose.addKeyListener(this);
        JPanel mainPanel = new JPanel();
        mainPanel.add(textPanel, BorderLayout.NORTH);
        mainPanel.add(btnClose, BorderLayout.EAST);
        getContentPane().add(mainPanel);
        setLocation(100,100);
        setVisible(true);
        pack();
    }
    
    /**
     * Each click copies the box state straight to the main menu, so the change takes effect
     * without closing the window, and the wording follows it.
     */
    public void actionPerformed(ActionEvent e) {
        if (checkBox.isSelected()){
            mainMenu.setGrammarStatus(true);
            checkBox.setText("CP Word Check on!");
            lblText.setText("Uncheck to turn-off CP Word check:");
        }
        else {
            mainMenu.setGrammarStatus(false);
            checkBox.setText("CP Word check off!");
            lblText.setText("Check to turn-on CP Word check: ");
        }
    }

    /**
     * Registered only on the Close button, so Enter closes the window while that button has focus.
     */
    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            dispose();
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
