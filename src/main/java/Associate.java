/*
 * Builds a frame that lists the names of fullDescription's basic paths in a combo box beside the
 * sentence's text. Commit adds the chosen Description to the sentence, asks the main menu to
 * redraw the description being edited, and closes the window. Close only disposes it, and Enter on
 * either button goes through actionPerformed as a click.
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

/**
 * Window for relating one sentence to another description of the use case. Enacting the sentence
 * then opens the enaction of the related description.
 */
public class Associate extends JFrame implements ActionListener, KeyListener {
  private MainMenu mainMenu;
  private FullDescription fullDescription;
  private Description description;
  private Sentence sentence;
  private int position;
  private int flow;
  private JComboBox cboDescriptions;
  private JButton btnCommit;
  private JButton btnClose;

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == btnCommit) {
      // Box index i is fullDescription's description i.
      if (cboDescriptions.getSelectedIndex() != -1) {
        sentence.addDescription((Description) fullDescription.getBasicPathsVector()
                                .get(cboDescriptions.getSelectedIndex()));
        // The menu is refreshed with the description being edited, not with the one just related.
        // Nothing is written to disk here, hence the reminder to save.
        mainMenu.update(description);
        JOptionPane.showMessageDialog(this, "Descriptions related.\nRemember to save changes.");
        dispose();
      }
    } else if (e.getSource() == btnClose) {
      dispose();
    }
  }

  public Associate(MainMenu mainMenu, FullDescription fullDescription, Description description,
                   Sentence sentence, int position, int flow) {
    setTitle("Relate Descriptions");
    this.mainMenu = mainMenu;
    this.fullDescription = fullDescription;
    this.description = description;
    this.sentence = sentence;
    this.position = position;
    this.flow = flow;

    JPanel buttonPane = new JPanel(new GridLayout(0, 3));
    btnCommit = new JButton("Commit!");
    btnCommit.addActionListener(this);
    btnCommit.addKeyListener(this);
    buttonPane.add(btnCommit);
    buttonPane.add(new JLabel());
    btnClose = new JButton("Close");
    btnClose.addActionListener(this);
    btnClose.addKeyListener(this);
    buttonPane.add(btnClose);
    cboDescriptions = new JComboBox();
    // Each name is inserted at its basic-path index. For paths named A and B, box index 1 is B,
    // and that index fetches B back from the vector on Commit.
    for (int i = 0; i < fullDescription.getBasicPathsCount(); i++)
      cboDescriptions.insertItemAt(((Description) fullDescription.getBasicPathsVector().get(i)).getName(), i);
    // The first path is preselected so that a bare Commit works. An empty box keeps index -1.
    if (cboDescriptions.getItemCount() > 0)
      cboDescriptions.setSelectedIndex(0);
    JPanel westPane = new JPanel();
    // The sentence's toString gives the label text shown beside the box.
    westPane.add(new JLabel(sentence.toString()));
    westPane.add(cboDescriptions);
    getContentPane().add(new JLabel("Choose the description this event relates to"), BorderLayout.NORTH);
    getContentPane().add(westPane, BorderLayout.WEST);
    getContentPane().add(buttonPane, BorderLayout.SOUTH);
    setLocation(100, 100);
    pack();
    setVisible(true);
  }

  /**
   * Enter acts as a click on the focused button.
   */
  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      // The new event keeps the key event's source, so the source checks in actionPerformed still
      // find the focused button.
      ActionEvent actionEvent = new ActionEvent(e.getSource(), 0, "");
      actionPerformed(actionEvent);
    }
  }
  public void keyReleased(KeyEvent e) {
  }
  public void keyTyped(KeyEvent e) {
  }
}
