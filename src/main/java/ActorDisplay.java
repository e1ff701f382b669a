/*
 * Shows actor names from a shared Actors list in a scrolling JList. The one-argument constructor
 * gives a read-only view with a Close button. The constructor with pos adds a Delete Actor button
 * instead. This removes the selected actor from the shared list and rebuilds the rows from it.
 * Pressing Enter on either button closes the window.
 */
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;

public class ActorDisplay extends JFrame implements KeyListener,
		ActionListener {


	private JList actorList;

	private JButton btnClose;

	private JButton btnDelete;
	
	private Actors actors;

	public void actionPerformed(ActionEvent e) {
		
		if (e.getSource() == btnClose) {
			dispose();
		} else if (e.getSource() == btnDelete) {
			// Row indexes match actor indexes because the rows are always built from the actors in
			// order.
			int i = actorList.getSelectedIndex();
			// Deletes only when a row is selected and the actor at that index still has the
			// selected row's name. The list is then filled again, so its rows match the actors.
			if (actorList.getSelectedIndex() != -1
					&& actors.getActor(i).getName().equals(actorList.getSelectedValue())) {
				actors.deleteActor(i);
				// The rows are rebuilt from the list after each deletion, so later row indexes
				// still match actor positions.
				Vector actorVector = new Vector(actors.getSize());
				for (int n = 0; n < actors.getSize(); n++)
					actorVector.add(actors.getActor(n).getName());
				actorList.setListData(actorVector);
			}
		}
	}

	public ActorDisplay(Actors actors) {
		this.actors = actors;
		setTitle("Actors");

		btnClose = new JButton("Close");
		btnClose.addActionListener(this);
		btnClose.addKeyListener(this);

		JPanel mainPanel = new JPanel();

		String actor;
		Vector actorVector = new Vector(actors.getSize());
		for (int n = 0; n < actors.getSize(); n++) {
			actor = actors.getActor(n).getName();
			actorVector.add(actor);
		}

		actorList = new JList(actorVector);
		ScrollPane scrollPane = new ScrollPane();
		scrollPane.add(actorList);
		mainPanel.add(scrollPane);
		mainPanel.add(btnClose);
		this.getContentPane().add(mainPanel);

		this.setBounds(100, 100, 300, 200);
		this.setVisible(true);
		pack();
	}

	/**
	 * pos is only used to choose this constructor. This window has a Delete button but no Close
	 * button.
	 */
	public ActorDisplay(Actors actors, int pos) {
		this.actors = actors;
		setTitle("Actors List");

		btnClose = new JButton("Close");
		btnClose.addActionListener(this);
		btnClose.addKeyListener(this);

		JPanel mainPanel = new JPanel();

		String actor;
		Vector actorVector = new Vector(actors.getSize());
		for (int m = 0; m < actors.getSize(); m++) {
			actor = actors.getActor(m).getName();
			actorVector.add(actor);
		}

		actorList = new JList(actorVector);
		ScrollPane scrollPane = new ScrollPane();
		scrollPane.add(actorList);

		// Creating Delete button
		btnDelete = new JButton("Delete Actor");
		btnDelete.addKeyListener(this);
		btnDelete.addActionListener(this);

		mainPanel.add(scrollPane);
		mainPanel.add(btnDelete);
		this.getContentPane().add(mainPanel);

		// Calling pack after setBounds replaces the 200 by 50 size with the preferred size,
		// keeping the location.
		this.setBounds(100, 100, 200, 50);
		this.setVisible(true);
		pack();
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Enter closes the window even on the Delete button. It does not delete anything.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {

			dispose();

		}

	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void keyTyped(KeyEvent e) {

	}
}
