import java.awt.BorderLayout;
import java.awt.Dimension;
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
import javax.swing.JTextField;

//implements  action listener meaning we listen to button presses
//keyboard since it allows us to press return key to activate button press

public class UpdateSentenceWindow extends JFrame implements ActionListener,KeyListener{
	/**
	 * Edits one sentence of a description, both its text and its actor. position picks the
	 * sentence and flow picks the path.
	 */
	private MainMenu mainMenu;
	private FullDescription fullDescription;
	private Description description;
	private Sentence sentence;
	private Actor actor;
	private int position;
	private int flow;
	private JButton btnAddSentence;
	private JTextField txfSentence;
	private JComboBox cboActors;
	private BadWords badWords;
	private JButton btnClose;
	private LegalWords legalWords;
	/**
	 * The buttons, the combo box and the Enter key all end up here, and the event source decides
	 * what happens.
	 */
	public void actionPerformed(ActionEvent e){//if button pressed
		if (e.getSource() == btnAddSentence) {//if it is the add button
			if(cboActors.getSelectedIndex()!=-1){//if there is an actor selected

				// The sentence is stored only after every word passes or the user allows it.
				boolean sentenceOk=checkSentence(txfSentence.getText());//chech sentence for offensive words, once
				if(sentenceOk && flow==0){
					fullDescription.getBasicPathsCount();//get number of basic paths
				// Flow 0 is the main flow: the description given to the constructor.
				Sentence modified=description.getSentence(position);//get sentence
				modified.addSentence(txfSentence.getText());//adds sentence
				// The combo box index equals the actor index because the box is filled in actor
				// order.
				modified.addActor(description.getActors().getActor(cboActors.getSelectedIndex()));//takes care of actor Name
				mainMenu.update(description);//updates description
				JOptionPane.showMessageDialog(this,"Sentence updated.\nRemember to save changes.");//displays a message
				dispose();//closes window
				}
				else if(sentenceOk){//same thing for alternative flows
				// This branch uses flow-1, so flow must be at least 1 here. For example, flow 3
				// reads element 2.
				Description temp=(Description)description.getAlternativePathsVector().elementAt(flow-1);
				Sentence modified=temp.getSentence(position);
				modified.addSentence(txfSentence.getText());
				modified.addActor(temp.getActors().getActor(cboActors.getSelectedIndex()));
				mainMenu.update(temp);
				JOptionPane.showMessageDialog(this,"Sentence updated.\nRemember to save changes.");
				dispose();
				}
			}
		}
	else if(e.getSource() == cboActors){
			// Picking an actor moves focus to the text field with all of it selected, so typing
			// replaces the sentence.
			txfSentence.selectAll();
			txfSentence.requestFocus();//highlights the sentence in the sentence field
	}
	else if(e.getSource() == btnClose){
			dispose();
	}
	}

public UpdateSentenceWindow(MainMenu m,FullDescription f,Description d,Sentence s,int p,int fl,BadWords bW,LegalWords lW){
	setTitle("Change event or Primary Actor");
	mainMenu=m;
	fullDescription=f;
	sentence=s;
	position=p;
	flow=fl;
	legalWords=lW;
	description=d;
	badWords=bW;
	// Three columns with an empty label in the middle keep Commit and Close apart.
	JPanel buttonPane = new JPanel(new GridLayout(0, 3));
	JPanel northPane=new JPanel();//holds text
	JPanel westPane=new JPanel();
	btnAddSentence=new JButton("Commit!");
	btnAddSentence.addActionListener(this);
	// The key listeners let Enter on a focused control act like a click. See keyPressed.
	btnAddSentence.addKeyListener(this);
	buttonPane.add(btnAddSentence);
	buttonPane.add(new JLabel());
	btnClose=new JButton("Close");
	btnClose.addActionListener(this);
	btnClose.addKeyListener(this);
	buttonPane.add(btnClose);

	JLabel text=new JLabel("  Write new event or choose another actor");//JLabel to display instruction
	northPane.add(text);//adds text to pane
	cboActors=new JComboBox();
	cboActors.addActionListener(this);
	cboActors.addKeyListener(this);
	// Each item is inserted at its actor's own index, so the box index and the actor index stay
	// equal.
	for(int i=0;i<description.getActors().getSize();i++)
		cboActors.insertItemAt(description.getActors().getActor(i).getName(),i);
	txfSentence=new JTextField(s.toString());//add the sentence that is to be updated to the textfield
	txfSentence.selectAll();//select entire sentence
	txfSentence.setPreferredSize(new Dimension(300,20));//set size of textfield

	// Falls back to the first actor when no match is found.
	int selectedActor=0;
	for(int i=0;i<description.getActors().getSize();i++){
		// Compares object identity, not equals, and stops at the first match.
		if(description.getActors().getActor(i)==s.getActor(i)){
			selectedActor=i;
				break;
		}

	}
	// Needs at least one actor. On an empty box, index 0 is out of range and Swing throws
	// IllegalArgumentException.
	cboActors.setSelectedIndex(selectedActor);//select the correct actor
	westPane.add(cboActors);
	westPane.add(txfSentence);//add textfield to pane
	txfSentence.selectAll();
	txfSentence.requestFocus();
	getContentPane().add(buttonPane, BorderLayout.SOUTH);//adds the button menu at the bottom of the window
	getContentPane().add(text, BorderLayout.NORTH);
	getContentPane().add(westPane, BorderLayout.WEST);
    pack();
	setLocation(100,100);
	setVisible(true);
}
/**
 * Returns true only if every word passes or the user allows it. It stops and returns false at the
 * first refused word, and a sentence with no words returns true.
 */
public boolean checkSentence(String w){
	Object[] options = {"Yes", "No"};//button names for dialog box
	boolean wordOk=true;

	SplitSentence splitSentence=new SplitSentence(w);//split the sentence into words

	for(int i=0;i<splitSentence.getSize();i++){
		wordOk=true;
		String checkWord=splitSentence.getWord(i);
		int length=checkWord.length();
		int n;//used for the option dialog result
		if(mainMenu.getGrammarStatus()){
		// This check runs only when grammar checking is on in the main menu. The length guard
		// keeps substring in range, so "walked" and "want" are flagged but "ed" is not.
		if((length > 2)&&(checkWord.substring(length-2,length).compareToIgnoreCase("ed")==0||checkWord.substring(length-2,length).compareToIgnoreCase("nt")==0)){
			// The loop stops early when the word is in the legal list, so the prompt appears only
			// after the last entry fails to match. With an empty legal list nothing is asked and
			// the word passes.
			for(int counter=0;(counter < legalWords.getSize()&&checkWord.compareToIgnoreCase(legalWords.getWord(counter))!=0);counter++){
				if(counter==legalWords.getSize()-1)	{//found nothing of interest in the legal words file
					 n = JOptionPane.showOptionDialog(this,
								"The Word: '"+checkWord+ "' might be in past-tense.\n" +
								"Do you want to allow this word?",
								"Allow word?",
								 JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE,
								null,options,options[0]);

							if(n==JOptionPane.YES_OPTION) //choose yes
								wordOk=true;//allow it!
							else{//we found bad word
								wordOk=false;//donot allow it and find another word
								break;
							}
						}
					}
		}
		}
		for(int y=0;y<badWords.getSize();y++){
			if(checkWord.compareToIgnoreCase(badWords.getWord(y))==0){//found illegal word
				wordOk=false;
				// A match anywhere in the legal list overrides the bad list without asking.
				for(int x=0;x<legalWords.getSize();x++){
					String legalWord=legalWords.getWord(x);
					if(legalWord.compareToIgnoreCase(checkWord)==0)//found word in legal file
						wordOk=true;//allow word

				}
				if(!wordOk){//if not allowed word
					 n = JOptionPane.showOptionDialog(this,
										"The Word: '"+checkWord+ "' is on the illegal word list.\n" +
										"Do you want to allow this word?",
										"Allow word?",
										 JOptionPane.YES_NO_OPTION,
										JOptionPane.QUESTION_MESSAGE,
										null,options,options[0]);

					if(n==JOptionPane.YES_OPTION){
					  	wordOk=true;
					  }
					else{
					 	wordOk=false;
						// Leaves the bad word loop, and the check below then returns false.
						break;//cancel and dont allow the word

					}
				}
			}
		}
		if(wordOk==false)//stop at the first word that is not allowed
			return wordOk;
	}
	return wordOk;
}
public void keyPressed(KeyEvent e){
	if(e.getKeyCode() == KeyEvent.VK_ENTER ){
		// Reuses the key's source so actionPerformed takes the same branch as a click. The id and
		// command are never read.
		ActionEvent actionEvent=new ActionEvent(e.getSource(),0,"");
		actionPerformed(actionEvent);
	}
}
public void keyReleased(KeyEvent e){}
public void keyTyped(KeyEvent e){}

}
