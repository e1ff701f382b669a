/*
 * A Swing frame that lets the user pick an actor name, a prestate and a poststate from three drop
 * downs. On Commit it builds a SecondaryActor that carries one Precondition and one Postcondition
 * made from those strings, adds it to the shared SecondaryActors collection and hands that
 * collection to the Description. The first constructor fills the drop downs from the Description's
 * actors, preconditions and postconditions. The other two build the same layout with empty lists
 * and set the two boolean flags. The window listens to its own buttons and combos: keyPressed
 * turns Enter on a button into the same path as a click, and Close disposes the frame.
 */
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

/** SecondaryActorWindow.java
 * One of the popup windows to append data to the
 * description. Allows to add Secondary Actors to the 
 * description. Components of SecondaryActor are inserted as well.
 */

public class SecondaryActorWindow extends JFrame implements ActionListener, KeyListener {

    private FullDescription fullDescription;
    /**
     * Collection owned by the caller; each successful commit appends one SecondaryActor to it
     * before the whole collection is passed to the description.
     */
    private SecondaryActors secondaryActors;
    /**
     * This and the next two fields are overwritten on every commit and hold only the most recently
     * built objects.
     */
    private SecondaryActor secondaryActor; // component secondary actor
    private Postcondition postcondition; // component Postcondition
    private Precondition precondition; // component precondition
    private Preconditions preconditions;
    private Postconditions postconditions;
    private MainMenu mainMenu;
    private ActionAppend actionAppend;
    private JPanel mainPanel;
    private JButton btnAddActor;
    private Description description;
    /**
     * Items are actor names; the selected item's string becomes the new SecondaryActor's name.
     */
    private JComboBox comboActor;
    private JComboBox comboPrecondition;
    private JComboBox comboPostcondition;
    /**
     * Set false by the InputDialog constructor and true by the ActionAppend constructor; the first
     * constructor leaves the default false.
     */
    boolean inputDialogActive;

    boolean actionAppendActive;

    private JButton btnClose;

    /** Constructor SecondaryActorWindow.
     *  Fills the drop downs with the actors, preconditions and
     *  postconditions of the given description.
     */
    public SecondaryActorWindow(FullDescription f, Description d,
            SecondaryActors sa, Preconditions precs, Postconditions pos) {
        super("Append Secondary Actors ");
        fullDescription = f;
        secondaryActors = sa;
        preconditions = precs;
        postconditions = pos;
        description = d;
        mainPanel = new JPanel();
        JPanel pn = new JPanel();
        // Zero rows with two columns lets the grid grow row by row, pairing each label with its
        // combo: Actor|combo, Prestate|combo, Poststate|combo, then Commit|Close.
        mainPanel.setLayout(new GridLayout(0,2));
        btnAddActor = new JButton("Commit");
        btnAddActor.addActionListener(this);
        // Alt+A activates Commit from the keyboard.
        btnAddActor.setMnemonic(KeyEvent.VK_A);
        // Lets Enter on the focused button reach keyPressed, which replays it as a click.
        btnAddActor.addKeyListener(this);
        btnAddActor.setBackground(Color.CYAN);
        JLabel lbA = new JLabel("Actor");
        JLabel prec = new JLabel("Prestate");
        JLabel po = new JLabel ("Poststate");
        comboActor = new JComboBox();
        // Combo events reach actionPerformed too, but their source matches neither button, so they
        // do nothing.
        comboActor.addActionListener(this);
        // insertItemAt at consecutive indices keeps combo order equal to list order; unlike
        // addItem it selects nothing, so each combo starts at index -1 and the user must pick in
        // all three.
        for (int j = 0; j < description.getActors().getSize(); j++) {
            comboActor.insertItemAt(description.getActors().getActor(j).getName(), j);
        }
        comboPrecondition = new JComboBox();
        comboPrecondition.addActionListener(this);
        for (int i = 0; i < description.getPreconditions().getSize(); i++) {
            comboPrecondition.insertItemAt(description.getPreconditions().getPrecondition(i).getPrecondition(), i);
        }
        comboPostcondition = new JComboBox();
        comboPostcondition.addActionListener(this);
        for (int p = 0; p < description.getPostconditions().getSize(); p++) {
            comboPostcondition.insertItemAt(description.getPostconditions().getPostcondition(p).getPostcondition(), p);
        }
        JLabel lb = new JLabel("Please choose an actor, a prestate and a poststate:");
        lb.setForeground(Color.BLUE);
        btnClose = new JButton("Close");
        btnClose.addActionListener(this);
        btnClose.addKeyListener(this);
        btnClose.setBackground(Color.RED);
        mainPanel.add(lbA);
        mainPanel.add(comboActor);
        mainPanel.add(prec);
        mainPanel.add(comboPrecondition);
        mainPanel.add(po);
        mainPanel.add(comboPostcondition);
        // GridLayout ignores string constraints, so both buttons simply fill the fourth row in add
        // order.
        mainPanel.add(btnAddActor,"Center");
        mainPanel.add(btnClose, "East");
        pn.add(lb);
        // The content pane uses BorderLayout, so "North" and "South" put the prompt above the
        // grid.
        getContentPane().add(pn, "North");
        getContentPane().add(mainPanel, "South");
        setBounds(100, 100, 500, 200);
        setVisible(true);
        // pack resizes the frame to its preferred size, replacing the 500x200 set above while
        // keeping the 100,100 position.
        pack();
    }
			/** Constructor SecondaryActorWindow.
			 *  Variant taking an InputDialog; the drop downs stay empty.
			 */
    public SecondaryActorWindow(FullDescription f,
            SecondaryActors sa, InputDialog id) {
      super("Append Secondary Actors");
      fullDescription = f;
      secondaryActors = sa;
      mainPanel = new JPanel();
      JPanel pn = new JPanel();
      mainPanel.setLayout(new GridLayout(0,2));
      btnAddActor = new JButton("Commit");
      btnAddActor.addActionListener(this);
      btnAddActor.setMnemonic(KeyEvent.VK_A);
      btnAddActor.addKeyListener(this);
      btnAddActor.setBackground(Color.CYAN);
      JLabel lbA = new JLabel("Actor");
      JLabel prec = new JLabel("Prestate");
      JLabel po = new JLabel ("Poststate");
      // No items are inserted into these combos, so every selected index stays -1 and Commit
      // always takes the message branch.
      comboActor = new JComboBox();
      comboActor.addActionListener(this);
      comboPrecondition = new JComboBox();
      comboPrecondition.addActionListener(this);
      comboPostcondition = new JComboBox();
      comboPostcondition.addActionListener(this);
      JLabel lb = new JLabel("Please choose an actor, a prestate and a poststate:");
      lb.setForeground(Color.BLUE);
      btnClose = new JButton("Close");
      btnClose.addActionListener(this);
      btnClose.addKeyListener(this);
      mainPanel.add(lbA);
      mainPanel.add(comboActor);
      mainPanel.add(prec);
      mainPanel.add(comboPrecondition);
      mainPanel.add(po);
      mainPanel.add(comboPostcondition);
      mainPanel.add(btnAddActor,"Center");
      mainPanel.add(btnClose, "East");
      pn.add(lb);
      getContentPane().add(pn, "North");
      getContentPane().add(mainPanel, "South");
      setBounds(100, 100, 500, 200);
      setVisible(true);
      pack();
      // Marks this window as opened from an InputDialog rather than an ActionAppend.
      inputDialogActive = false;
    }
			/** Constructor SecondaryActorWindow.
			 *  Variant taking an ActionAppend window; the drop downs stay empty.
			 */
    public SecondaryActorWindow(FullDescription f,
            SecondaryActors sa, ActionAppend id){
      super("Append Secondary Actors");
      fullDescription = f;
      secondaryActors = sa;
      mainPanel = new JPanel();
      JPanel pn = new JPanel();
      mainPanel.setLayout(new GridLayout(0,2));
      btnAddActor = new JButton("Commit");
      btnAddActor.addActionListener(this);
      btnAddActor.setMnemonic(KeyEvent.VK_A);
      btnAddActor.addKeyListener(this);
      btnAddActor.setBackground(Color.CYAN);
      JLabel lbA = new JLabel("Actor");
      JLabel prec = new JLabel("Prestate");
      JLabel po = new JLabel ("Poststate");
      comboActor = new JComboBox();
      comboActor.addActionListener(this);
      comboPrecondition = new JComboBox();
      comboPrecondition.addActionListener(this);
      comboPostcondition = new JComboBox();
      comboPostcondition.addActionListener(this);
      JLabel lb = new JLabel("Please choose an actor, a prestate and a poststate:");
      lb.setForeground(Color.BLUE);
      btnClose = new JButton("Close");
      btnClose.addActionListener(this);
      btnClose.addKeyListener(this);
      mainPanel.add(lbA);
      mainPanel.add(comboActor);
      mainPanel.add(prec);
      mainPanel.add(comboPrecondition);
      mainPanel.add(po);
      mainPanel.add(comboPostcondition);
      mainPanel.add(btnAddActor,"Center");
      mainPanel.add(btnClose, "East");
      pn.add(lb);
      getContentPane().add(pn, "North");
      getContentPane().add(mainPanel, "South");
      setBounds(100, 100, 500, 200);
      setVisible(true);
      pack();
      // Both flags are true when the window comes from an ActionAppend.
      inputDialogActive = true;
      actionAppendActive = true;
    }
    // end of Constructors for SecondaryActorWindow
    /** Called when one of the buttons or drop downs
     * of this window fires an action.
     */
    public void actionPerformed( ActionEvent e ) {
      // Sources are compared by reference against the two buttons.
      if (e.getSource() == btnAddActor) {
        // Every combo must have a selection; if any is still -1, the message below is shown
        // instead.
        if (comboActor.getSelectedIndex() != -1
                && comboPrecondition.getSelectedIndex() != -1
                && comboPostcondition.getSelectedIndex() != -1) {
          // insert secondary actor into description
          secondaryActor = new SecondaryActor(comboActor.getSelectedItem().toString());
          // Fresh Precondition and Postcondition objects are built from the selected strings
          // rather than reusing the description's own objects.
          precondition = new Precondition(comboPrecondition.getSelectedItem().toString());
          secondaryActor.addPrecondition(precondition);
          postcondition = new Postcondition(comboPostcondition.getSelectedItem().toString());
          secondaryActor.addPostcondition(postcondition);
          // The actor is added to the collection first, and the whole collection is then handed to
          // the description.
          secondaryActors.addSecondaryActor(secondaryActor);
          description.addSecondaryActors(secondaryActors);
          for (int i = 0; i < description.getSecondaryActors().getSize(); i++) {
          }
        }
        else {
          JOptionPane.showMessageDialog(this,"ActorII Elements not chosen");
          }
      }
      else if (e.getSource() == btnClose) {
        // Closes only this frame; nothing is committed.
        dispose();
      }
    }
    /** Called when a key is pressed on one of the buttons;
     *  Enter triggers the button's action.
     */
    public void keyPressed(KeyEvent e) {
      // Only Enter is handled; other keys are ignored.
      if(e.getKeyCode()==KeyEvent.VK_ENTER){
        // The synthetic event keeps the key event's source, the focused button. actionPerformed
        // looks only at the source, so the effect equals a click.
        ActionEvent actionEvent = new ActionEvent(e.getSource(), 0,"");
        actionPerformed(actionEvent);
      }
    }
    /** Called when a key is released.
     */
    public void keyReleased(KeyEvent e) {
    }
    /** Called when a key is typed.
      */
    public void keyTyped(KeyEvent e) {
    }
    // end of methods for implemented interfaces

} // end SecondaryActorWindow.java
