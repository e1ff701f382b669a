/*
 * Lists the steps of an enaction in a scrolling one-column table titled "Action Steps", shown as
 * soon as it is built. Each element of the vector becomes one row. Clicking Close, or pressing
 * Enter while Close has focus, disposes of the window.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class EnactionDisplay extends JFrame implements KeyListener {
    public EnactionDisplay(Vector enaction) {
        super("Enaction Output");
        JPanel myPanel = new JPanel();
        JButton btnClose = new JButton("Close");
        btnClose.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }});
         btnClose.addKeyListener(this);
        // One row per element, each cell holding the element's toString text; an empty vector
        // gives a table with only the header.
        String[][] enactionArray = new String[enaction.size()][1];
        for (int i = 0; i < enaction.size(); i++) {
            String temp = enaction.get(i).toString();
            enactionArray[i][0] = temp;
        }
        String[] heading= {"Action Steps"};
        JTable tblEnaction = new JTable(enactionArray, heading);
        // The visible area is 600 by 450 pixels; longer or wider content scrolls, as both scroll
        // bars appear when needed.
        tblEnaction.setPreferredScrollableViewportSize(new Dimension(600,450));
        int verticalPolicy = JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED;
        int horizontalPolicy = JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED;
        JScrollPane scrollPane = new JScrollPane(tblEnaction, verticalPolicy,
                                                 horizontalPolicy);
        myPanel.add(scrollPane,BorderLayout.CENTER);
        myPanel.add(btnClose, BorderLayout.SOUTH);
        getContentPane().add(myPanel);
        pack();
        setLocation(100,100);
        setVisible(true);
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
