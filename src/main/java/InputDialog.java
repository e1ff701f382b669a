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

/**
 * Editor window for the sentences of one description, working in either "basic" or "alternative"
 * mode. It listens to its own buttons and combo boxes, and to key presses on the buttons, so that
 * Enter acts like a click.
 */
public class InputDialog extends JFrame implements ActionListener, KeyListener 
{
	//Buttons
	private JButton btnAddSentence;
	private JButton btnActors;
	private JButton btnSec;
	private JButton btnStore;
	
	private String type;	//Basic or alternative
	
	private JTextField txfSentence;	//Contains sentence
	private JTextField txfName; //Contains name of description
	
	private JComboBox cboActors;	//List of primary actors
	private JComboBox cmbDep;	//List of preconditions
	private JComboBox cmbPost; //List of postconditions
	private JComboBox cboSec;	//List of secondary actors
	private JComboBox cbPrestate;	//List of prestate
	private JComboBox cbPoststate;	//List of poststate
	private Description description, other;	//Contains one description
	private String sentence;	//Contains string for a sentence
	private MainMenu mainMenu;	//Contains main menu
	private FullDescription fullDescription; //Contains base description 
	private Sentence s;
	private Actor actor;
	private int selectedPos;	//Position if alternative path
	private Precondition precondition;	//Precondition
	private Precondition prestate;	//Prestate
	private Actors actors;	//List of actors
	private SecondaryActors secondaryActors;	//List of secondary actors
	private SecondaryActor secondaryActor;
	private Preconditions preconditions;	//List of preconditions
	private Postconditions postconditions;	//List of postconditions
	private Postcondition postcondition;	//Postcondition
	private Postcondition poststate;	//Poststate
	private JButton btnDep;
	private JButton btnPost;
	private JButton btnClose;
	private boolean newDataRegistered = false;	//True if added or edited
	private BadWords badWords;
	private LegalWords legalWords;
	
	private JTextField txtPActor;
	private JTextField txtSActor;
	private JTextField txtPrecondition;
	private JTextField txtPostcondition;
	private JTextField txtPrestate;
	private JTextField txtPoststate;
/**
 * Action performed method
 */
	public void actionPerformed(ActionEvent e)
	{
		// The combo boxes also report to this method. Their events match no branch, so choosing an
		// entry has no effect until Confirm is pressed.
		if(e.getSource()==btnDep)//If precondtion is added
		{
			new PreconditionWindow(fullDescription, description, preconditions, postconditions,this);//Open window to edit precondition
		}else if(e.getSource()==btnPost)//If postcondition is added/removed
		{
			new PostConditionWindow(fullDescription, description, postconditions, preconditions,this);//Opens window to edit postcondition
		}else if(e.getSource()==btnAddSentence)//If sentence is added/removed
		{
			Sentence s = new Sentence();//Add sentence object
			String sentence = txfSentence.getText();//Get string
			int depIndex = cmbDep.getSelectedIndex();//Get dep
			// getSelectedIndex() is -1 when the combo box is empty or has no selection. An
			// empty-text placeholder is then used, so the sentence never holds null for this slot.
			if(depIndex!=-1)//If exists
			{
				precondition = preconditions.getPrecondition(depIndex);//Add precondition
			}else
			{
				precondition =  new Precondition("");//Add empty precondition
			}

			int posIndex = cmbPost.getSelectedIndex();//Get postcondition index
			if(posIndex!=-1)//If exists
			{
				postcondition = postconditions.getPostcondition(posIndex);//Add postcondition to list
			}else
			{
				postcondition = new Postcondition("");//Add empty postcondition
			}
			
			int prestateIndex = cbPrestate.getSelectedIndex();//Get prestate index
			if(prestateIndex!=-1)//if exists
			{
				// The prestate combo box is filled from the preconditions list in the same order,
				// so its index is also a list position. This holds only while the box is rebuilt
				// whenever the list changes.
				prestate = preconditions.getPrecondition(prestateIndex);//Add precondition
			}else
			{
				prestate = new Precondition("");//Add empty precondition
			}
			
			int poststateIndex = cbPoststate.getSelectedIndex();//Get poststate index
			if(poststateIndex!=-1)//If exists
			{
				poststate = postconditions.getPostcondition(poststateIndex);//Add postcondition
			}else
			{
				poststate = new Postcondition("");//Add empty postcondition
			}
			
			int secIndex = cboSec.getSelectedIndex();//Get secondary actors index
			if(secIndex!=-1)//If exists
			{
				secondaryActor = secondaryActors.getSecondaryActor(secIndex);//Add secondary actor to list
			}else//If not exists
			{
				secondaryActor = new SecondaryActor("");//Add empty secondary actor
			}
			
			// The actor is checked after the other lookups, so those run even when no actor is
			// selected. Nothing is recorded unless an actor is chosen.
			int actorIndex = cboActors.getSelectedIndex();//Get primary actors index
			if(actorIndex!=-1) //If actor exists
			{
				// This is true only for the empty string. Text made only of spaces passes on to
				// the word check.
				if(sentence.compareToIgnoreCase("")==0)//If sentence is empty
				{
					JOptionPane.showMessageDialog(this,"Please type the event");//Ask user to type event
				}else
				{	
					// checkSentence may show dialogs and returns false once the user refuses a
					// word. In that case nothing is added and the text field keeps its content.
					if(checkSentence(sentence))//If sentence is correct
					{
					actor = actors.getActor(actorIndex);//Add actor
					s.addSentence(sentence);//Add string to sentence
					secondaryActor.addPrecondition(prestate);//Add prestate
					secondaryActor.addPostcondition(poststate);//Add poststate
					actor.addPrecondition(precondition);//Add precondtion
					actor.addPostcondition(postcondition);//Add postcondition
					s.addActor(actor);//Add actor
					s.addPrecondition(precondition);//Add precondition
					s.addPostcondition(postcondition);//Add postcondition
					s.addPrestate(prestate);//Add prestate
					s.addPostate(poststate);//Add poststate
					s.addSecondaryActor(secondaryActor);//Add secondary actor
					description.addSentence(s);//Add sentence to description object
					// Both branches make the same call. A type other than the two literals skips
					// the update entirely.
					if(type.compareTo("basic")==0)//If basic description
					{
						mainMenu.update(description);//Add sentence via mainmenu
					}else if(type.compareTo("alternative")==0)//If alternative description
					{
						mainMenu.update(description);//Add sentence via mainmenu
					}
					
					txfSentence.requestFocus();//Focus set to text field
					newDataRegistered = true;//Mark change
					description.addActors(actors);//Add list of actors
					description.addSecondaryActors(secondaryActors);//Add secondary actors 
					description.addPreconditions(preconditions);//Add preconditions
					description.addPostconditions(postconditions);//Add postconditions
					// store() runs for every confirmed sentence, so each one produces a "Data
					// added" message.
					store();//Store data
					mainMenu.updateComboBox();//Update combobox
					// This finds this description's own index in the alternative-path vector by
					// reference identity (==), so that the main menu shows it. Every element up to
					// the match must be an AlternativeFlow or the cast throws. The return then
					// ends the handler at the first match.
					if(type.compareTo("alternative")==0)//If wanted to update proper combobox position
					{
						for(int i =0; i<description.getNumberOfAlternativePaths();i++)//Run through alternative vector
						{
							AlternativeFlow temp = (AlternativeFlow) description.getAlternativePathsVector().get(i);//Get alternative flow
							if(temp==description)//If correct
							{
								mainMenu.selectComboPos(i);//Select pos
								return;//Break method
							}
						}
					}
					}
				}
			}else//If no actor selected
			{
				JOptionPane.showMessageDialog(this,"Select an Actor!");//Ask user to select an actor
			}
		}else if(e.getSource()== btnStore)//If store button is clicked
		{
			// Only a confirmed sentence sets this flag, and nothing here clears it. Once set,
			// every later Store click saves again.
			if(newDataRegistered)//If data is added or altered
			{
				description.addActors(actors);//Add list of actors
				description.addSecondaryActors(secondaryActors);//Add secondary actors
				description.addPreconditions(preconditions);//Add precondtions
				description.addPostconditions(postconditions);//Add postconditions
				store();//Store data
			}else//Save cannot be performed
			{
				JOptionPane.showMessageDialog(this,"No data added or saved.");//Ask user to add data first
			}
		}else if(e.getSource()==btnActors)//If user wants to edit primary actors or secondary
		{
			new ActorWindow(fullDescription, description, actors, secondaryActors, this);//Open up actor window to edit data
		}else if(e.getSource()==btnClose)//If user wants to close program
		{
			// type is only ever set from the literals "basic" or "alternative" in the constructor.
			// Java interns string literals, so comparing references with == gives the same result
			// as equals here. Assigning type from any other source would break this test.
			if(type=="basic")//If basic description is edited
			{
				this.dispose();//Close window
			}else//If alternative description
			{
				//Catches if user is finished or wants to continue
				if(newDataRegistered)//If new data is registered i.e. changes appreciated
				{
				// A hidden frame at (100,100) serves only as the parent of the two dialogs. It is
				// disposed once they are answered.
				JFrame temp = new JFrame();//Set up new frame
				temp.setVisible(false);//Set frame to false
				temp.setLocation(100,100);//Set location
				Object[] options = {"Yes","No"};//Add options
				int n = JOptionPane.showOptionDialog(temp,"Process ends?", "Finish process here?", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]);//Ask user if process is finished
				// This cast is only reached when type is "alternative". It throws
				// ClassCastException if the description passed in is not an AlternativeFlow.
				AlternativeFlow alt = (AlternativeFlow) description;
				if(n == JOptionPane.YES_OPTION)//if process is finished
				{
					// YES stores the fixed end position 999 and NO sets the end equal to the
					// start. Closing the dialog returns CLOSED_OPTION (-1), which leaves the end
					// position unchanged, but the message below is still shown.
					alt.setEndPos(999);//Set end position
				} else if (n == JOptionPane.NO_OPTION)//If user wants to continue
				{
					alt.setEndPos(alt.getStartPos());//Set end position
				}
					JOptionPane.showMessageDialog(temp,"This is the end.. ");//Print end message
					temp.dispose();//Close window
				}
				// The window is disposed whether or not the end-position question was asked.
				this.dispose();//Close window
			}//End alternative description
		}
	}
	
	/*
	* Method to store information
	*/
	 public void store()//Method for adding or updating data to full description
	{

		//So if the data is different add or update as required
		// type is always lowercase, so this ignore-case test matches the same values as the ==
		// tests elsewhere.
		if(type.compareToIgnoreCase("basic")==0)//If basic description
		{
			// A description with no sentences is added to the full description as new; otherwise
			// the existing entry is updated.
			if(description.getSentences()==0)//If no sentences in description
			{
				fullDescription.addBase(description);//Add description as new
			}else//If sentences in description
			{
				fullDescription.updateBase(description);//Update description with sentences
			}
			JOptionPane.showMessageDialog(this, "Data added to description");//Tell user data is added
		}else if (type.compareToIgnoreCase("alternative")==0)//If user wants to add or update alternative flow
		{
			AlternativeFlow alt = (AlternativeFlow) description;//Declare class
			if(alt.getSentences()==0)//If no sentences
			{
				// alt and description are the same object, so the description is added to or
				// updated in its own alternative-path list.
				description.addAlternativePath(alt);//Add alternative description
			}else//If sentences
			{
				description.updateAlternativePath(alt);//Update alternative description
			}
			JOptionPane.showMessageDialog(this, "Data added to description");//Tell user data is added
		}
	}

	/**
	 * Rebuilds the list from actors so that combo box index i matches list position i, as
	 * actionPerformed relies on. The child windows receive this dialog and can call these update
	 * methods after changing the lists.
	 */
	public void updateComboBox()//Method for actors combobox
	{
		cboActors.removeAllItems();//Remove all items from list
		
		for(int i = 0; i<actors.getSize();i++)//Run through list
		{
			Actor temp = actors.getActor(i);//Temp class
			String str = temp.getName();//Get actor
			cboActors.insertItemAt(str,i);//Insert into actor list
		}
		cboActors.revalidate();//Revalidate the list
		
	}
	/**
	 * Rebuilds from preconditions in list order, keeping combo index and list position equal.
	 */
	public void updateDepComboBox()//Method for updating precondtion combobox
	{
		cmbDep.removeAllItems();//Remove all items from combobox
			
			for(int i = 0; i<preconditions.getSize(); i++)//Run through comboBox
			{
				cmbDep.insertItemAt(preconditions.getPrecondition(i).getPrecondition(),i);//Add all precondtions from preconditions
			}
			cmbDep.revalidate();//Revalidate ComboBox
		
	}
	/**
	 * Rebuilds from postconditions in list order, keeping combo index and list position equal.
	 */
	public void updatePostComboBox()//Method for updating postconditions combobox
	{
		cmbPost.removeAllItems();//Remove all postconditions
			
			for(int p = 0; p<postconditions.getSize(); p++)//Run through list
			{
				cmbPost.insertItemAt(postconditions.getPostcondition(p).getPostcondition(), p);
			}
			cmbPost.revalidate();
		
	}
	public void updateSecondaryActors()//Method for updating secondary actors combox
	{
		cboSec.removeAllItems();//Remove all secondary actors
		for(int sec = 0; sec<secondaryActors.getSize(); sec++)
		{
			SecondaryActor temp = secondaryActors.getSecondaryActor(sec);
			String str = temp.getName();//Get secondary actor
			cboSec.insertItemAt(str, sec);//Store at correct position
		}
		cboSec.revalidate();//Revalidate combobox
		
	}
	/**
	 * Same source and order as the precondition box, so an index here is valid in preconditions.
	 */
	public void updatePrestate()//Method for updating prestate
	{
		cbPrestate.removeAllItems();//Remove all prestate
		for(int n = 0; n< preconditions.getSize(); n++)
		{
			cbPrestate.insertItemAt(preconditions.getPrecondition(n).getPrecondition(), n);//Add pos information
		}
		cbPrestate.revalidate();//Revalidate
		
	}
	/**
	 * Same source and order as the postcondition box, so an index here is valid in postconditions.
	 */
	public void updatePoststate()//Method for updating poststate
	{
		cbPoststate.removeAllItems();//Remove all poststate items
		
		for(int p = 0; p< postconditions.getSize(); p++)
		{
			cbPoststate.insertItemAt(postconditions.getPostcondition(p).getPostcondition(), p);//Add all poststates
		}
		cbPoststate.revalidate();//Validate list
		
	}	
	
	
/**
 * Constructor method
 */
	
	public InputDialog(Actors a, SecondaryActors s, Preconditions ps, Postconditions pc, Description d, MainMenu program, int t, int pos, FullDescription f, BadWords bw, LegalWords lW)                  
	{
		// Only t == 1 selects basic mode; every other value means alternative.
		if(t==1)//if basic description
		{
			type="basic";
		}else
		{
			type="alternative";
		}
		// Closing the window with the title-bar button follows the same end-position rules as the
		// Close button, with different message text.
		addWindowListener(         //Add window action if user wants to close program of alternative description, i.e. red x
      	  new WindowAdapter() {
      		  public void windowClosing(WindowEvent e)//If user clicks on close button
      		  {
				   	if(type=="basic")//If basic flow
					{
						dispose();//Close window
					}else//If Alternative flow
					{
						if(newDataRegistered)//If if any changes have been made
						{
							JFrame temp = new JFrame();//Declare new frame
							temp.setVisible(false);
							temp.setLocation(100,100);//Set location
							Object[] options = {"Yes","No"};//Options
							int n = JOptionPane.showOptionDialog(temp,"Actions finished?", "Actions continue?", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options, options[0]);//Option pane
							AlternativeFlow alt = (AlternativeFlow) description;//Set class
							if(n == JOptionPane.YES_OPTION)//YES 
							{
								alt.setEndPos(999);//Clear constraint
							} else if (n == JOptionPane.NO_OPTION)//NO
							{
								alt.setEndPos(alt.getStartPos());//Check end position
							}
								JOptionPane.showMessageDialog(temp,"End point will be remembered!");//Message user, confirm
								temp.dispose();//Close window
						}
						dispose();//Close window
					}
			  }
      	  }
        );
		

		badWords = bw;//Set list of bad words
		legalWords = lW;//Set list of legal words
		selectedPos= pos;//Set position
		description = d;//Set description
		preconditions = ps;//Set preconditions
		postconditions = pc;//Set postconditions
		mainMenu = program;//Set MainMenu
		fullDescription = f;//Set base description
		actors = a;//Set primary actors
		secondaryActors =s;//Set secondary actors
		setTitle("Edit Events");//Give title

	
		JPanel buttonPane = new JPanel();//Display ready
		txfName = new JTextField();
		txfName.setToolTipText("Write use case name here");
		txtPActor = new JTextField();
		txtPActor.setToolTipText("write primaryActor");
		txtPrecondition = new JTextField();
		txtPrecondition.setToolTipText("write precondition");
		txtPostcondition = new JTextField();
		txtPostcondition.setToolTipText("write postcondition");
		txtSActor = new JTextField();
		txtSActor.setToolTipText("write secondaryActor");
		txtPrestate = new JTextField();
		txtPrestate.setToolTipText("write pre-state");
		txtPoststate = new JTextField();
		txtPoststate.setToolTipText("write Poststate");
		
		JPanel westPane = new JPanel();//Add panel for combo box
		westPane.setLayout(new GridLayout(0,2));
		btnAddSentence = new JButton("Confirm Elements");
		btnAddSentence.setBackground(Color.YELLOW);
		btnAddSentence.setToolTipText("Click to confirm elements");
		btnAddSentence.addActionListener(this);
		btnAddSentence.addKeyListener(this);
		btnActors = new JButton("Add Actors");
		btnActors.setToolTipText("Click to add actor");
		btnActors.addActionListener(this);
		btnActors.addKeyListener(this);
			btnDep = new JButton("Add precondtions");
			btnDep.addActionListener(this);
			btnDep.setToolTipText("Click to add precondition");
			btnDep.addKeyListener(this);
			btnPost = new JButton("Add postcondtions");
			btnPost.addActionListener(this);
			btnPost.setToolTipText("Click to add postcondition");
			btnPost.addKeyListener(this);
			btnClose = new JButton ("Close");
			btnClose.addActionListener(this);
			btnClose.addKeyListener(this);
			btnClose.setBackground(Color.RED);

			buttonPane.add(btnActors);
			buttonPane.add(btnDep);
			buttonPane.add(btnPost);
			buttonPane.add(btnAddSentence);
			buttonPane.add(btnClose);
		cmbDep = new JComboBox();//Declare combo box
		cmbDep.addActionListener(this);//Action listener active
		cmbDep.setToolTipText("Choose precondition");
		cmbPost = new JComboBox();//Declare combo box
		cmbPost.addActionListener(this);//Action listener
		cmbPost.setToolTipText("Choose postcondition");
		cboActors = new JComboBox();//Declare combo box
		cboActors.setToolTipText("Choose primary actor");
		cboActors.addActionListener(this);//Action listener
		cboSec = new JComboBox();//Declare combobox
		cboSec.setToolTipText("Choose secondary Actor");
		cboSec.addActionListener(this);
		cbPrestate = new JComboBox();//Declare combo box
		cbPrestate.addActionListener(this);//Action listener
		cbPrestate.setToolTipText("Choose prestate for secondary actor");
		cbPoststate = new JComboBox();//Declare combo box
		cbPoststate.addActionListener(this);//Action listener
		cbPoststate.setToolTipText("Choose poststate for secondary actor");
		
		// The initial fill uses the same order as the update methods, so every index starts out
		// aligned with its list.
		for(int i = 0; i<actors.getSize();i++)//Run through list
		{
		 cboActors.insertItemAt(actors.getActor(i).getName(), i);//Add actors to combo box
		}
		for(int i = 0; i<preconditions.getSize(); i++)
		{
			cmbDep.insertItemAt(preconditions.getPrecondition(i).getPrecondition(),i);//Add all preconditons to combobox
		}
		for(int p = 0; p<postconditions.getSize(); p++)
		{
			cmbPost.insertItemAt(postconditions.getPostcondition(p).getPostcondition(), p);//Add postconditions to list
		}
		for(int n = 0; n<secondaryActors.getSize() ; n++)
		{
			cboSec.insertItemAt(secondaryActors.getSecondaryActor(n).getName(), n);//Add secondary actors to combo box
		}
		for(int l = 0; l< preconditions.getSize(); l++)
		{
			cbPrestate.insertItemAt(preconditions.getPrecondition(l).getPrecondition(), l);//Add precondition to combo box
		}
		for(int m = 0; m< postconditions.getSize(); m++)
		{
			cbPoststate.insertItemAt(postconditions.getPostcondition(m).getPostcondition(), m);//Add postconditions to combo box
		}
		
		txfSentence= new JTextField("");
		txfSentence.selectAll();
		txfSentence.requestFocus();
		txfSentence.setPreferredSize(new Dimension(200,40));//Size of text field set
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
		westPane.add(lblActor);
		westPane.add(cboActors);
		westPane.add(lblEvent);
		westPane.add(txfSentence);
		westPane.add(lblPrecondition);
		westPane.add(cmbDep);
		westPane.add(lblPostcondition);
		westPane.add(cmbPost);
		westPane.add(lblSec);
		westPane.add(cboSec);
		westPane.add(lblPrestate);
		westPane.add(cbPrestate);
		westPane.add(lblPoststate);
		westPane.add(cbPoststate);

		
		// westPane is added without a constraint, so it goes to the CENTER of the content pane's
		// BorderLayout.
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		getContentPane().add(westPane);
		setLocation(100,100);
		// pack() sizes the frame from the preferred sizes, including the 200x40 event field,
		// before it is shown.
		pack();
		setVisible(true);//Set it on
	}
	
	/**
	 * Checks each word in turn and returns false at the first word the user refuses. It returns
	 * true if every word passes or is allowed, and also when the sentence splits into no words.
	 */
	public boolean checkSentence(String w)//Method for checking a sentence
	{
	
		Object[] options = {"Yes","No"};
		SplitSentence splitSentence = new SplitSentence(w);//Call split sentence method
		boolean wordOk = true;//If word ok
		for(int i =0; i<splitSentence.getSize();i++)//Run through each word in sentence
		{
			wordOk=true;
			String checkWord = splitSentence.getWord(i);//Get word from position
			
			int length = checkWord.length();//Get length of the word
			// The rule applies only when grammar checking is on and the word is longer than two
			// characters and ends in "ed", ignoring case. For "Opened", length is 6 and
			// substring(4,6) is "ed"; the word "ed" itself is skipped.
			if(mainMenu.getGrammarStatus()
					&&length>2&&checkWord.substring(length-2,length).compareToIgnoreCase("ed")==0)//If grammar checking is on and word ends with "ed"
			{
				int counter = 0;//Declare position integer
				// With an empty legal-word list this loop never runs, so the word passes this
				// check. A match is tested before the last-index test, so a match on the last
				// entry breaks out without prompting.
				while(counter<legalWords.getSize())//Run through all legal words
				{
					if(checkWord.compareToIgnoreCase(legalWords.getWord(counter))==0)
					{
						//Word is allowed
						break;
					}
					// The prompt appears only after the last entry has failed to match. With 3
					// legal words that happens at counter 2.
					if(counter==legalWords.getSize()-1)//Last legal word reached without match
					{
						
						int n = JOptionPane.showOptionDialog(this, " '"
								+checkWord+"' disobeys CP rules.\nAllow the word?"						    					     , "Allow word?",
						    					     JOptionPane.YES_NO_OPTION,
						    					     JOptionPane.QUESTION_MESSAGE,
						    					     null,     //do not use a custom Icon
						    					     options,  //the titles of buttons
						    					     options[0]); //default button title
						 
						if (n == JOptionPane.YES_OPTION)						
						{
							checkWord.toUpperCase() ;
							wordOk=true;
							
							
						} else
						{
							wordOk=false;//Word ok set to false
							// A refusal here carries into the bad-word check below. Unless that
							// check sets wordOk back to true, the method returns false.
							break;
						}
					}//end if counter
					counter++;//Add to counter
				}//end while
			}//end grammar  check
			
			
			
			
			
			
			int y = 0;//Declare pos integer
			while(y<badWords.getSize())//Run through all bad words saved
			{
				// A bad word that also appears in the legal list is accepted silently; otherwise
				// the user is asked. The scan continues after a match, so a word listed twice in
				// badWords is asked about twice.
				if(checkWord.compareToIgnoreCase(badWords.getWord(y))==0)//If checkword compare to 0, i.e. equal
				{
					wordOk=false;//Set word ok false
					int x = 0;
					// The whole legal list is scanned without stopping, and any case-insensitive
					// match sets wordOk to true.
					while(x<legalWords.getSize())
					{
						String legalWord = legalWords.getWord(x);
						if(legalWord.compareToIgnoreCase(checkWord)==0)
						{
							wordOk=true;
						}
						x++;
					}
					if(!wordOk)
					{
			   					    int n = JOptionPane.showOptionDialog(this, "'"+checkWord
			   					    	+"' is not allowed.\nDo you want to allow this word?"	, "Allow word?",
				    					     JOptionPane.YES_NO_OPTION,
				    					     JOptionPane.QUESTION_MESSAGE,
				    					     null,     //do not use a custom Icon
				    					     options,  //the titles of buttons
				    					     options[0]); //default button title
						 
						if (n == JOptionPane.YES_OPTION)						
						{
							wordOk=true;
						}else
						{
							wordOk=false;
							// This leaves the bad-word loop with wordOk false, so the check below
							// returns false for the sentence.
							break;//Break loop
							
						}
					}
				}
				y++;//Add to y
			}
			if(!wordOk)//If not word ok
			{
				return wordOk;//Return false that sentence errors are
			}
		}//end for
		return wordOk;//If true return
	}
	
	/*
	* Key pressed method
	*/
	public void keyPressed(KeyEvent e)
	{
		// Key listeners are attached only to the buttons, so the source is the focused button and
		// Enter has the same effect as clicking it.
		if (e.getKeyCode()== KeyEvent.VK_ENTER)//If return key is pressed
		{
			ActionEvent actionEvent = new ActionEvent(e.getSource(), 0,"");//Declare new action event
			actionPerformed(actionEvent);//Execute method
		}
	}
	/*
	*Key released method
	*/
	public void keyReleased(KeyEvent e){}
	/*
	* key typed method
	*/
	public void keyTyped(KeyEvent e){}

}
