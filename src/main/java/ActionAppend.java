/*
 * Opens a window where the user builds one action sentence at a time for a Description, either its
 * basic flow (constructor pos 1) or an alternative flow (pos 2). The constructor fills six combo
 * boxes from the Actors, Preconditions, Postconditions and SecondaryActors lists in list order,
 * and the update methods refill them the same way, so a combo index is used directly as a list
 * index. Confirm Action reads the text and selections, checks each word with checkSentence,
 * inserts a Sentence after selectedPos, writes the lists back into the description and calls
 * store. Pressing Enter on a button or combo that has this key listener repeats its click.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ActionAppend extends JFrame implements ActionListener,
		KeyListener {

	private JButton btnAddSentence;

	private JButton btnActors;

	private JButton btnReset;

	private JButton btnDep;
	
	private JButton btnPost;

	private JButton btnStore;

	/**
	 * Set to "basic" for constructor pos 1 and "alternative" for pos 2, otherwise left null. It
	 * chooses the branch in store and the behaviour on closing.
	 */
	private String type;

	private JTextField txfSentence;

	private JTextField txfName;

	private JComboBox cboActors;

	private JComboBox cmbDep;
	
	private JComboBox cmbPost;

	private JComboBox cbSec;

	private JComboBox cbPrestate;

	private JComboBox cbPost;
	
	private Description description;

	private String sentence;

	/**
	 * Position after which the next sentence is inserted. It moves forward after each insert, so
	 * the sentences confirmed in one session stay in the order they were typed.
	 */
	private int selectedPos;

	private MainMenu mainMenu;

	private FullDescription fullDescription;

	/**
	 * A new Sentence is created for each confirm click, so each one added to the description is a
	 * separate object.
	 */
	private Sentence s;

	private Actor actor;

	private SecondaryActor secondaryActor;

	private Preconditions preconditions;
	
	private Postconditions postconditions;

	private Postcondition postcondition;

	/**
	 * State chosen for the secondary actor in cbPost. It is kept apart from postcondition, which
	 * comes from cmbPost and belongs to the sentence itself.
	 */
	private Postcondition post;
	
	private Precondition precondition;

	/**
	 * State chosen for the secondary actor in cbPrestate, kept apart from precondition, which
	 * comes from cmbDep.
	 */
	private Precondition pre;

	private Actors actors;

	private SecondaryActors secondaryActors;

	private JButton btnClose;

	/**
	 * Becomes true once a sentence is accepted. Store checks it, and so does the end-position
	 * question asked on closing an alternative flow.
	 */
	private boolean newDataRegistered = false;

	/**
	 * checkSentence rejects words found in this list unless legalWords also contains them.
	 */
	private BadWords badWords;

	/**
	 * checkSentence uses this list both to approve words ending in "ed" and to override badWords.
	 */
	private LegalWords legalWords;

	public void actionPerformed(ActionEvent e) {
		// Both list fields are reloaded from the description on every event. Index lookups and the
		// opened dialogs then work on the description's current lists, not the ones passed to the
		// constructor.
		preconditions = description.getPreconditions();
		postconditions = description.getPostconditions();

		if (e.getSource() == btnDep) {
			// Each dialog window receives this frame along with the shared lists.
			new PreconditionWindow(fullDescription, description, preconditions, postconditions, this);
		} else if (e.getSource() == btnPost) {
			new PostConditionWindow(fullDescription, description, postconditions, preconditions, this);
		} else if (e.getSource() == btnAddSentence) {// AddSentence button

			// Index -1 means nothing is chosen. An empty-text Precondition is then used, so the
			// sentence never holds null here.
			int selectedIndex = cbPrestate.getSelectedIndex();	
			if (selectedIndex != -1) {
				pre = preconditions.getPrecondition(selectedIndex);
			} else if (selectedIndex == -1) // nothing selected
			{
				pre = new Precondition("");
			}

			selectedIndex = cbPost.getSelectedIndex();
			if (selectedIndex != -1) {
				post = postconditions.getPostcondition(selectedIndex);
			} else if (selectedIndex == -1) {
				post = new Postcondition("");
			}

			// An empty-named SecondaryActor is used when none is chosen, so the next steps can
			// still attach states to it.
			selectedIndex = cbSec.getSelectedIndex();
			if (selectedIndex != -1) {
				secondaryActor = secondaryActors.getSecondaryActor(selectedIndex);
			} else if (selectedIndex == -1) {
				secondaryActor = new SecondaryActor("");
			}

			s = new Sentence();
			sentence = txfSentence.getText();
			selectedIndex = cmbDep.getSelectedIndex();
			if (selectedIndex != -1) {
				precondition = preconditions.getPrecondition(selectedIndex);
			} else // nothing selected
			{
				precondition = new Precondition("");
			}
			selectedIndex = cmbPost.getSelectedIndex();
			if (selectedIndex != -1) {
				postcondition = postconditions.getPostcondition(selectedIndex);
			} else {
				postcondition = new Postcondition("");
			}
			// A primary actor is required. Without one, no sentence is built and only the "Select
			// an Actor!" message appears.
			selectedIndex = cboActors.getSelectedIndex();
			if (selectedIndex != -1) {
				// Only the exact empty string is refused. Text made only of spaces goes on to
				// checkSentence.
				if (sentence.compareToIgnoreCase("") == 0) {
					JOptionPane.showMessageDialog(this, "Please type event");
				} else if (checkSentence(sentence) == true) {
					actor = actors.getActor(selectedIndex);
					// The chosen pre-state and post-state are attached to the secondary actor
					// before it is added to the sentence.
					secondaryActor.addPrecondition(pre);
					secondaryActor.addPostcondition(post);
					s.addSentence(sentence);
					s.addActor(actor);
					s.addSecondaryActor(secondaryActor);
					s.addPrecondition(precondition);
					s.addPrestate(pre);
					s.addPostcondition(postcondition);
					s.addPostate(post);
					// The new sentence goes directly after the selected position. For example,
					// selectedPos 2 inserts it at position 3, and the next one goes after it.
					description.addSentence(s, selectedPos + 1);
					// Example: with selectedPos 2, the first action goes in at 3 and selectedPos
					// becomes 3, so the next action goes in at 4.
					selectedPos++;
					// Both flow types refresh the main menu in the same way. A null or other type
					// refreshes nothing here.
					if (type.compareTo("basic") == 0) {
						mainMenu.update(description);
					} else if (type.compareTo("alternative") == 0) {
						mainMenu.update(description);
					}

					// Clearing the field and taking focus lets the next action be typed straight
					// away.
					txfSentence.setText("");
					txfSentence.requestFocus();
					newDataRegistered = true;
					// The lists are written back before store, so what is stored includes any
					// actors or conditions added during this session.
					description.addActors(actors);
					description.addSecondaryActors(secondaryActors);
					description.addPreconditions(preconditions);
					description.addPostconditions(postconditions);
					store();
					mainMenu.updateComboBox();
					// For an alternative flow, the main menu combo is moved to this flow. The flow
					// is found by identity in the description's alternative paths, and its combo
					// entry is the path index plus one, so index 0 selects entry 1.
					if (type.compareTo("alternative") == 0) {
						for (int i = 0; i < description
								.getNumberOfAlternativePaths(); i++) {
							AlternativeFlow temp = (AlternativeFlow) description
									.getAlternativePathsVector().get(i);

							if (temp == description) {
								mainMenu.selectComboPos(i + 1);
								// Returning ends the handler as soon as the matching path is
								// found.
								return;
							}
						}

					}
				}
			} else {
				JOptionPane.showMessageDialog(this, "Select an Actor!");
			}
		} else if (e.getSource() == btnStore) {
			// Store only works after at least one action has been confirmed. It writes back the
			// actors only, not the condition lists.
			if (newDataRegistered == true) {
				description.addActors(actors);
				store();
			} else {
				JOptionPane.showMessageDialog(this, "No data added or saved.");
			}

		} else if (e.getSource() == btnActors) {
			new ActorWindow(fullDescription, description, actors,
					secondaryActors, this);

		} else if (e.getSource() == btnClose) {
			// A basic flow closes at once. An alternative flow first asks about its end position,
			// but only if data was added.
			if (type == "basic") {
				dispose();
			} else {
				if (newDataRegistered == true) {
					// A hidden frame at (100, 100) is used as the parent of both dialogs and is
					// disposed afterwards.
					JFrame temp = new JFrame();
					temp.setVisible(false);
					temp.setLocation(100, 100);
					Object[] options = { "Yes", "No" };

					int n = JOptionPane.showOptionDialog(temp, "Process ends?",
							"Finish process here?", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					AlternativeFlow alt = (AlternativeFlow) description;
					if (n == JOptionPane.YES_OPTION) {
						// Yes sets the end position to 999, and No sets it to the flow's start
						// position. Closing the dialog any other way leaves the end position
						// unchanged.
						alt.setEndPos(999);
					} else if (n == JOptionPane.NO_OPTION) {
						alt.setEndPos(alt.getStartPos());
					}

					JOptionPane.showMessageDialog(temp, "This is the end.. ");
					temp.dispose();

				}
				dispose();
			}

		} else if (e.getSource() == cboActors) {
			// After an actor is picked, the event text is selected and focused, so typing replaces
			// it.
			txfSentence.selectAll();
			txfSentence.requestFocus();
		}

	}

	/**
	 * Adds the description when getSentences() returns 0 and updates it otherwise. A basic flow
	 * goes to fullDescription; an alternative flow is passed to the description's own path
	 * methods. Either way a confirmation message is shown.
	 */
	public void store() {
		if (type.compareTo("basic") == 0) {
			if (description.getSentences() == 0) {
				fullDescription.addBase(description);
			} else {
				fullDescription.updateBase(description);

			}
			JOptionPane.showMessageDialog(this,
					"Data is now added to the description");

		} else if (type.compareTo("alternative") == 0) {
			// The cast requires the description to be an AlternativeFlow; otherwise a
			// ClassCastException is thrown.
			AlternativeFlow alt = (AlternativeFlow) description;
			if (description.getSentences() == 0) {
				description.addAlternativePath(alt);

			} else {
				description.updateAlternativePath(alt);
			}
			JOptionPane.showMessageDialog(this,
					"Data is now added to the description");

		}
	}

	

	/**
	 * Each update method clears its combo and refills it by index in list order, which keeps combo
	 * indexes in line with the list indexes that actionPerformed reads.
	 */
	public void updateComboBox() {
		cboActors.removeAllItems();
		for (int i = 0; i < actors.getSize(); i++) {
			cboActors.insertItemAt(actors.getActor(i).getName(), i);
		}
		cboActors.revalidate();
	}

	/**
	 * Reads the preconditions field, which actionPerformed last reloaded from the description.
	 */
	public void updateDepComboBox() {
		cmbDep.removeAllItems();
		for (int i = 0; i < preconditions.getSize(); i++) {
			cmbDep.insertItemAt(preconditions.getPrecondition(i)
					.getPrecondition(), i);
		}
		cmbDep.revalidate();

	}
	
	public void updatePostsComboBox() {
		cmbPost.removeAllItems();
		for (int i = 0; i < postconditions.getSize(); i++) {
			cmbPost.insertItemAt(postconditions.getPostcondition(i)
					.getPostcondition(), i);
		}
		cmbPost.revalidate();

	}

	public void updateSecondaryActors() {
		int pos;
		cbSec.removeAllItems();
		for (pos = 0; pos < secondaryActors.getSize(); pos++) {
			cbSec.insertItemAt(
					secondaryActors.getSecondaryActor(pos).getName(), pos);
		}
		cbSec.revalidate();
	}

	/**
	 * Fills the secondary actor's pre-state choices from the same precondition list as cmbDep, so
	 * the two combos show the same entries.
	 */
	public void updatePrestate() {
		cbPrestate.removeAllItems();
		for (int p = 0; p < preconditions.getSize(); p++) {
			cbPrestate.insertItemAt(preconditions.getPrecondition(p)
					.getPrecondition(), p);
		}
		cbPrestate.revalidate();
	}

	public void updatePoststate() {
		cbPost.removeAllItems();
		for (int p = 0; p < postconditions.getSize(); p++) {
			cbPost.insertItemAt(postconditions.getPostcondition(p)
					.getPostcondition(), p);
		}
		cbPost.revalidate();
	}

	/**
	 * pos picks the flow type (1 basic, 2 alternative). selectedPos is the position that the first
	 * new sentence follows.
	 */
	public ActionAppend(Actors actors, SecondaryActors secondaryActors,
			Preconditions preconditions, Postconditions postconditions , Description description,
			MainMenu mainMenu, int pos, int selectedPos,
			FullDescription fullDescription, BadWords badWords,
			LegalWords legalWords) 
	{

		if (pos == 1) {
			type = "basic";
		} else if (pos == 2) {
			type = "alternative";
		}

		// Closing the frame behaves like the Close button, with different dialog wording.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				if (type == "basic") {
					dispose();
				} else {
					if (newDataRegistered == true) {
						JFrame temp = new JFrame();
						temp.setVisible(false);
						temp.setLocation(100, 100);
						Object[] options = { "Yes", "No" };

						int n = JOptionPane.showOptionDialog(temp,
								"Actions finished?", "Actions continue?",
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, options,
								options[0]);
						AlternativeFlow alt = (AlternativeFlow) description;
						if (n == JOptionPane.YES_OPTION) {
							alt.setEndPos(999);
						} else if (n == JOptionPane.NO_OPTION) {
							alt.setEndPos(alt.getStartPos());
						}

						JOptionPane.showMessageDialog(temp,
								"End point will be remembered!");
						temp.dispose();

					}
					dispose();
				}
			}
		});
		this.badWords = badWords;
		this.legalWords = legalWords;
		this.description = description;
		this.preconditions = preconditions;
		this.postconditions = postconditions;
		this.mainMenu = mainMenu;
		this.selectedPos = selectedPos;
		this.fullDescription = fullDescription;

		this.actors = actors;

		this.secondaryActors = secondaryActors;

		this.setTitle("Action Insertion");

		/****************************************************************************
		 * ********************** SOUTH PANEL *********************
		 */

		// Creating JPanel to hold all buttons
		JPanel buttonPane = new JPanel();
		JPanel northPane = new JPanel();
		JPanel westPane = new JPanel();
		// Zero rows with two columns lets the grid grow as needed, so each label sits to the left
		// of the field added after it.
		westPane.setLayout(new GridLayout(0, 2));

		// Creating Buttons to add component to the JFrame
		btnAddSentence = new JButton("Confirm Action");
		btnAddSentence.setToolTipText("Click too add action");
		btnAddSentence.addActionListener(this);
		// With the key listener, Enter on this button runs the same code as a click, through
		// keyPressed.
		btnAddSentence.addKeyListener(this);

		btnActors = new JButton("Add Actor");
		btnActors.setToolTipText("Click to add actor");
		btnActors.addActionListener(this);
		btnActors.addKeyListener(this);
		// The Add Actor, Add Precondition and Add Postconditions buttons are created disabled.
		btnActors.setEnabled(false);
		btnDep = new JButton("Add Precondition");
		btnDep.addActionListener(this);
		btnDep.setToolTipText("Click to add preconditions");
		btnDep.addKeyListener(this);
		btnDep.setEnabled(false);
		
		btnPost = new JButton("Add Postconditions");
		btnPost.addActionListener(this);
		btnPost.addKeyListener(this);
		btnPost.setEnabled(false);
		
		buttonPane.add(btnActors);
		buttonPane.add(btnDep);
		buttonPane.add(btnPost);
		btnAddSentence.setBackground(Color.CYAN);
		buttonPane.add(btnAddSentence);
		btnClose = new JButton("Close");
		btnClose.addActionListener(this);
		btnClose.addKeyListener(this);
		btnClose.setBackground(Color.RED);
		buttonPane.add(btnClose);

		/**************************************************************************
		 * **************************** NORTH PANEL ****************************
		 */
		// Empty label shown at the top
		JLabel text = new JLabel("");

		// Setting label positions in the GUI
		northPane.add(text);

		/**************************************************************************
		 * ************************* WEST PANEL *************************
		 */

		// Creating ComboBox
		cboActors = new JComboBox();
		cboActors.setToolTipText("Choose an actor");
		// Every combo reports to actionPerformed, but only cboActors has its own branch. The
		// others just reload the two list fields.
		cboActors.addActionListener(this);

		cmbDep = new JComboBox();
		cmbDep.addActionListener(this);
		cmbDep.addKeyListener(this);
		cmbDep.setToolTipText("Select precondtion");
		
		cmbPost = new JComboBox();
		cmbPost.addActionListener(this);
		cmbPost.addKeyListener(this);
		cmbPost.setToolTipText("Select postcondition");

		cbSec = new JComboBox();
		cbSec.setToolTipText("Choose a secondary Actor");
		cbSec.addActionListener(this);

		cbPrestate = new JComboBox();
		cbPrestate.addActionListener(this);
		cbPrestate.setToolTipText("Choose prestate for secondary actor");

		cbPost = new JComboBox();
		cbPost.addActionListener(this);
		cbPost.setToolTipText("Choose poststate for secondary actor");

		// Adding actors to the ComboBox

		for (int i = 0; i < actors.getSize(); i++)
			cboActors.insertItemAt(actors.getActor(i).getName(), i);

		// insertItemAt does not select an item, so each combo starts at index -1. A confirm click
		// before any choice is made uses empty conditions and is refused for lack of an actor.
		for (int j = 0; j < preconditions.getSize(); j++)
			cmbDep.insertItemAt(preconditions.getPrecondition(j)
					.getPrecondition(), j);
		
		for (int posts = 0; posts < postconditions.getSize(); posts++)
			cmbPost.insertItemAt(postconditions.getPostcondition(posts)
					.getPostcondition(), posts);

		// Secondary actor choices are filled from the secondary actors list

		for (int n = 0; n < secondaryActors.getSize(); n++)
			cbSec.insertItemAt(secondaryActors.getSecondaryActor(n).getName(), n);

		// Adding prestate of the secondary actor to the combobox

		for (int l = 0; l < preconditions.getSize(); l++)
			cbPrestate.insertItemAt(preconditions.getPrecondition(l)
					.getPrecondition(), l);

		for (int m = 0; m < postconditions.getSize(); m++)
			cbPost.insertItemAt(postconditions.getPostcondition(m)
					.getPostcondition(), m);

		// Creating the labels
		JLabel lblActor = new JLabel("PrimaryActor");

		JLabel lblEvent = new JLabel("Event");

		JLabel lblPrecondition = new JLabel("Precondition");

		JLabel lblPostcondition = new JLabel("Postcondition");

		
		

		JLabel lblSec = new JLabel("SecondaryActor");
		lblSec.setForeground(Color.BLUE);

		JLabel lblPrestate = new JLabel("Pre-state");
		lblPrestate.setForeground(Color.BLUE);
		

		JLabel lblPoststate = new JLabel("Post-state");
		lblPoststate.setForeground(Color.BLUE);


		// The placeholder text is pre-selected so that the first keystrokes replace it.
		txfSentence = new JTextField("Type here");
		txfSentence.selectAll();
		txfSentence.requestFocus();
		txfSentence.setPreferredSize(new Dimension(280, 40));
		
		westPane.add(lblActor);
		westPane.add(cboActors);
		westPane.add(lblEvent);
		westPane.add(txfSentence);
		westPane.add(lblPrecondition);
		westPane.add(cmbDep);
		westPane.add(lblPostcondition);
		westPane.add(cmbPost);
		westPane.add(lblSec);
		westPane.add(cbSec);
		westPane.add(lblPrestate);
		westPane.add(cbPrestate);
		westPane.add(lblPoststate);
		westPane.add(cbPost);
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		getContentPane().add(text, BorderLayout.NORTH);
		getContentPane().add(westPane, BorderLayout.WEST);
		// pack sizes the frame to the grid before it is placed and shown.
		pack();
		this.setLocation(100, 100);
		this.setVisible(true);
	}

	/**
	 * Returns true only if every word passes. Returns false at the first word the user refuses to
	 * allow. A sentence that splits into no words passes.
	 */
	public boolean checkSentence(String sentence) {
		Object[] options = { "Yes", "No" };
		SplitSentence splitSentence = new SplitSentence(sentence);
		boolean wordOk = true;
		String checkWord = "";
		for (int i = 0; i < splitSentence.getSize(); i++) {
			// Each word starts out approved. Only its own checks can reject it.
			wordOk = true;
			checkWord = splitSentence.getWord(i);
			int length = checkWord.length();

			// The legal word check runs only when grammar checking is on and the word is longer
			// than two characters and ends in "ed", ignoring case.
			if (mainMenu.getGrammarStatus() == true && length > 2
					&& checkWord.substring(length - 2, length).equalsIgnoreCase("ed")) {
				int counterLegal = 0;
				// The scan stops at the first legal word that matches, ignoring case. The prompt
				// appears only when the last entry is reached without a match. For example, with
				// legal words ["walked", "opened"] and the word "jumped", index 1 is the last
				// entry and still does not match, so the user is asked. An empty legal list never
				// prompts.
				while (counterLegal < legalWords.getSize()
						&& checkWord.compareToIgnoreCase(legalWords
								.getWord(counterLegal)) != 0) {
					if (counterLegal == legalWords.getSize() - 1) {
						int n = JOptionPane.showOptionDialog(this,
								"The Word: '" + checkWord
										+ "' not allowed.\n"
										+ "Allow this word?", "Allow word?",
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, options,
								options[0]);

						if (n == JOptionPane.YES_OPTION) {
							wordOk = true;
						} else {
							wordOk = false;
							// Refusing leaves wordOk false. The bad-word scan below can set it
							// back to true only if the word is on the bad list and also on the
							// legal list.
							break;
						}

					}
					counterLegal++;
				}
			}
			int counterBad = 0;
			// Every entry that matches on the bad list, ignoring case, rejects the word unless the
			// legal list contains the word as well. If neither list clears it, the user is asked.
			while (counterBad < badWords.getSize()) {
				if (checkWord.compareToIgnoreCase(badWords
						.getWord(counterBad)) == 0) {
					wordOk = false;
					int x = 0;

					while (x < legalWords.getSize()) {
						String legalWord = legalWords.getWord(x);
						if (legalWord.compareToIgnoreCase(checkWord) == 0) {
							wordOk = true;

						}
						x++;
					}

					if (wordOk == false) {
						int n = JOptionPane.showOptionDialog(this, "'"
								+ checkWord + "' is not allowed.\n"
								+ "Do you want to allow this word?",
								"Allow word?",
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null, options,
								options[0]);
						if (n == JOptionPane.YES_OPTION) {
							wordOk = true;
						} else {
							wordOk = false;
							// Refusing ends the bad-word scan early, and the check below then
							// returns false.
							break;
						}
					}

				}
				counterBad++;

			}

			if (wordOk == false) {
				return wordOk;
			}

		}
		return wordOk;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// A new ActionEvent with the same source is passed to actionPerformed. Since the handler
		// only compares sources, Enter does what a click on that component does.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {

			ActionEvent actionEvent = new ActionEvent(e.getSource(),
					0, "");
			actionPerformed(actionEvent);

		}

	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}

}
