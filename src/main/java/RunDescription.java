import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.JColorChooser;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

 /**
  * Runs a use case step by step: one internal frame per actor holds buttons for that actor's
  * steps, and each click records the step, enables the next basic step and offers branch, rejoin
  * and loop steps.
  */
 public class RunDescription extends JFrame implements ChangeListener  {

	 
	 private FullDescription fullDescription;
	 private Description basicPath;
	 private Preconditions preconditions;
	 private int numberOfAltFlows;
	 private int numberOfActors;
	 private MyInternalFrame[] actorFrameArray;
	 private AlternativeFlow tempAltFlow;
	 /**
	  * Entries are the actor name, a space, then the step text, in click order; EnactionDisplay
	  * receives them once the enaction finishes.
	  */
	 private Vector enaction;
	 /**
	  * Index 0 holds the basic flow's buttons; index i + 1 holds alternative flow i, matching its
	  * index in getAlternativePathsVector.
	  */
	 private Vector[] allFlows;
	 private boolean enactionFinished;
	 private int actorAction;
	 protected JColorChooser tcc;
	 private MyButton button;
	 private Description description;
	 
	public RunDescription(FullDescription f, Description d) {
		 
		super("Enact Use Case Steps");
		this.fullDescription = f;
		this.basicPath=d;
		this.description=d;
		this.numberOfAltFlows = basicPath.getAlternativePathsVector().size();
		this.numberOfActors = basicPath.getActors().getSize();
		this.actorFrameArray = new MyInternalFrame[this.numberOfActors];
		int sizeOfBasicFlow = basicPath.getSentences();
		Actor[] actorArray = new Actor[basicPath.getActors().getSize()];
		Sentence[] sTemp = new Sentence[basicPath.getSentences()];
		MyButton[] btn = new MyButton[sizeOfBasicFlow];
		this.enaction = new Vector();
		this.enactionFinished = false;
		JDesktopPane desktop = new JDesktopPane();
		
		// Number of flows: the basic flow plus each alternative flow
	    int size = 1 + basicPath.getNumberOfAlternativePaths();
		
	    // Create an array of Vectors which contain all of the flows
		this.allFlows = new Vector[size];

		// Create a new vector for the basic flow buttons
		Vector basicFlow = new Vector();
		
		// For each entry in the basic flow vector
		for (int i = 0; i < sizeOfBasicFlow; i++) {
			btn[i] = new MyButton(basicPath.getSentence(i).toString());
			btn[i].addName(basicPath.getName());
			btn[i].addFullDescription(fullDescription);
			btn[i].addType("Basic");
			btn[i].addActor(basicPath.getSentence(i).getActor(i));
			btn[i].addPrecondition(basicPath.getSentence(i).getPrecondition(i));
			btn[i].addPostcondition(basicPath.getSentence(i).getPostcondition(i));
			btn[i].addPrestate(basicPath.getSentence(i).getPrestate(i));
			btn[i].addPoststate(basicPath.getSentence(i).getPoststate(i));
			btn[i].addSecondaryActor(basicPath.getSentence(i).getSecondaryActor(i));
			btn[i].addDescriptionNumber(i);
			btn[i].addDescription(basicPath.getSentence(i).getDescription());
			btn[i].addPosition(i);
			basicFlow.add(btn[i]);
		}
	 
		this.allFlows[0] = basicFlow;
		
		for (int i = 0; i < numberOfAltFlows; i++) {
			tempAltFlow = (AlternativeFlow) basicPath.getAlternativePathsVector().get(i);
			
			// Create a new vector for the different paths
			Vector altFlow = new Vector();
			
			// For each entry in the alternative flow vector
			for (int y = 0; y < tempAltFlow.getSentences(); y++) {
				// Create a button class object for each step in the alternative 
				// path and add the properties shown below
				MyButton button = new MyButton(tempAltFlow.getSentence(y).toString());
				button.addType("Alternative");
				button.addActor(tempAltFlow.getSentence(y).getActor(i));
				button.addPosition(y);
				// altPathNo i links the button to allFlows[i + 1] and to alternative flow i in the
				// description.
				button.addAltPathNo(i);
				altFlow.add(button);
				}
		
			// Add the vector to the array of vectors
			allFlows[i + 1] = altFlow;
		}

		//Get the array of actors
		for (int i = 0; i < numberOfActors; i++ ){
			//actor retrieved from the basic path
			actorArray[i] = basicPath.getActors().getActor(i);
			
			// Add a new internal frame for each different actor - assigning the 
			// class pointer variables to the new class
			MyInternalFrame intFrame = new MyInternalFrame(actorArray[i].getName(), this,fullDescription);
			
			// Add the internal frame to our internal frame array
			actorFrameArray[i] = intFrame;
				
			// Add the internal frame to the desktop
			desktop.add(intFrame);
		}
		
		
		for (int i = 0; i < actorArray.length; i++) {
				for (int j =0; j < sizeOfBasicFlow; j++){
					sTemp[j]=basicPath.getSentence(j);
					if(sTemp[j].getActor(j).getName() == this.actorFrameArray[i].getTitle()){
						// A basic step goes to the frame whose title matches its actor's name.
						this.actorFrameArray[i].addButton((MyButton)this.allFlows[0].get(j));
					}
				}
				
		}
		
		//disable all the buttons till they are enacted sequentially
		for (int j =1; j < sizeOfBasicFlow; j++){
		// Only basic step 0 starts enabled; each click then enables the step after it. With one
		// step or none this loop does nothing.
		btn[j].setEnabled(false);
		}
		
		// The message is modal and blocks the constructor, so it appears before the main window is
		// shown.
		if (this.basicPath.getDescriptionPrecondition().length() > 0) {
			JOptionPane.showMessageDialog(this,
					"Main Path Pre condition:\n"
							+ this.basicPath.getDescriptionPrecondition());
		}
		
		//add the internalframes to a scrollbar
		JScrollPane scroll = new JScrollPane(desktop);
		getContentPane().add(scroll);
		setLocation(100, 100);
		setSize(600, 500);
		// With the name "Login" the title becomes "Login Use Case Description".
		setTitle(this.basicPath.getName() + "" + " Use Case Description");
		setVisible(true);
		getContentPane().repaint();
	}
	
	
	/**
	 * Handles a click on any step button: records it, moves the basic flow on, and adds copies of
	 * branch, rejoin and loop buttons to the matching actor frames.
	 */
	public void buttonClicked(MyButton btn, Description des) {

		this.enaction.add(btn.getActor().getName() + " "
				+ btn.getText());
		// Get the type of the selected button
		String type = btn.getType();

		// Get the position of its inclusion in the Vector
		int position = btn.getPosition();

		// alternative number
		int altPathNo;

		// if it is in an alternative path, get the number of which one it is in
		if (type.compareTo("Alternative") == 0) {
			altPathNo = btn.getAltPathNo();
		} else {
			// it is in the basic path otherwise
			altPathNo = 999;
		}

		// Create an array to reference the actors

	    Actor[] actorArray = new Actor[this.basicPath.getActors().getSize()];

		//For each actor
		for (int actors  = 0; actors < actorArray.length; actors++) {
			actorArray[actors] = this.basicPath.getActors().getActor(actors);
			// Go through the entries in the basic path
				 for (int j =1; j < this.allFlows[0].size(); j++)
				 {
					 MyButton button = (MyButton)this.allFlows[0].elementAt(j);
					 // Compare the button position with that of the 
			                // clicked button in order to enable the correct flow					 
					 int pos = button.getPosition();
					 // If the position follows the clicked button's,
					// enable the button in the list
					// and disable the selected button
					 if (pos == btn.getPosition() + 1){
						 // The clicked button is disabled only when a basic step exists at its
						 // position plus one; the last basic step is disabled by the check below.
						 // The comparison uses position alone, so it also runs for alternative
						 // buttons.
						 btn.setEnabled(false);
						 button.setEnabled(true);
					 }
					 if (btn.getPosition() + 1  == this.allFlows[0].size()){
						 btn.setEnabled(false);
					 }
				 }
			}
		
		// if this button belongs to the basic path:
		if ((type.compareTo("Basic") == 0)
				&& (position != basicPath.getSentences() - 1)) {

			// For each of the alternate paths
			for (int i = 0; i < basicPath.getNumberOfAlternativePaths(); i++) {

				// Get the temp alternative flow
				tempAltFlow = (AlternativeFlow) basicPath
						.getAlternativePathsVector().get(i);

				// if start is at current position + 1
				if (tempAltFlow.getStartPos() == (position + 1)) {

					// A branch is offered when it starts right after the clicked basic step:
					// clicking position 2 offers flows whose start position is 3. Clicking the
					// last basic step offers none.
					if (tempAltFlow.getPreCondition().length() > 0) {
						JOptionPane.showMessageDialog(this,
								"Branch Pre condition:\n"
										+ tempAltFlow.getPreCondition());
					}
					for (int y = 0; y < numberOfActors; y++) {

						// Get the temp actor from the actor array list
						Actor tempActor = this.basicPath.getActors().getActor(y);
						// Compare the actor of the button with the current actor
						// and if matches
						if (tempActor == ((MyButton) (this.allFlows[i+1].get(0)))
								.getActor()) {
							// Get the temporary button
							MyButton temp = (MyButton) this.allFlows[i+1].get(0);

							// Create a new MyButton and set its clones identical
							MyButton btnAdd = new MyButton(temp.getText());
							// Add its position in the vector
							btnAdd.addPosition(temp.getPosition());
							// Add its type
							btnAdd.addType(temp.getType());
							// Add its actor
							btnAdd.addActor(temp.getActor());
							// Add the alternate path number
							btnAdd.addAltPathNo(temp.getAltPathNo());
							// Add this button to the respective panel in 
							// the pane using the actor as an identifier
							this.actorFrameArray[y].addButton(btnAdd);
						}
					}
				}
			}
		}

		// if we are in the last cell of the clicked step's Altpath
		if (type.compareTo("Alternative") == 0)
			tempAltFlow = (AlternativeFlow) this.description.getAlternativePathsVector().get(btn.getAltPathNo());
		if ((type.compareTo("Alternative") == 0)
				&& (position == tempAltFlow.getSentences() - 1)) {

			if (tempAltFlow.getPostCondition().length() > 0) {
				JOptionPane.showMessageDialog(this,
						"Branch Post condition:\n"
								+ tempAltFlow.getPostCondition());
			}
		}
		if (type.compareTo("Alternative") == 0)
		{
			int noAltFlow = btn.getAltPathNo();
			AlternativeFlow currentAltFlow = (AlternativeFlow) this.description
					.getAlternativePathsVector().get(noAltFlow);
			int size = currentAltFlow.getSentences();
			// Before a branch's last step, its next step is highlighted yellow on blue in that
			// actor's frame. After the last step, an end position of 999 ends the enaction and any
			// other value rejoins the basic flow at that position.
			if (size - 1 != position) {

				for (int i = 0; i < numberOfActors; i++) {
					Actor tempActor = this.description.getActors().getActor(i);
					if (tempActor == ((MyButton) (this.allFlows[noAltFlow + 1]
							.get(position + 1))).getActor()) {
						MyButton temp = (MyButton) this.allFlows[noAltFlow + 1]
								.get(position + 1);
						MyButton btnAdd = new MyButton(temp.getText());
						btnAdd.setForeground(Color.yellow);
						btnAdd.setBackground(Color.blue);
						btnAdd.setOpaque(true);
						btnAdd.setFont(new Font("SanSerif", Font.PLAIN, 14));
						// Add its position in the vector
						btnAdd.addPosition(temp.getPosition());
						// Add its type
						btnAdd.addType(temp.getType());
						// Add its actor
						btnAdd.addActor(temp.getActor());
						// Add the alternate path number
						btnAdd.addAltPathNo(temp.getAltPathNo());
						this.actorFrameArray[i].addButton(btnAdd);
						// Setting i to the actor count stops the loop after the first matching
						// actor.
						i = numberOfActors;
					}
				}
			} else {
				// Find out if it ends
				if (currentAltFlow.getEndPos() != 999) {
					// Continue the basic flow at the end position
					int continuePos = currentAltFlow.getEndPos();
					// For each actor
					for (int i = 0; i < numberOfActors; i++) {
						// Get the next actor in the list
						Actor tempActor = this.description.getActors().getActor(i);
						// If the found actor is = to the actor specified
						if (tempActor == this.basicPath.getSentence(continuePos)
								.getActor(i)) {
							// Get the button
							MyButton temp = (MyButton) this.allFlows[0]
									.get(continuePos);
							// Set its colour
							temp.setForeground(Color.yellow);
							// The rejoining basic button itself is recoloured, and a copy of it is
							// placed in its actor's frame.
							temp.setBackground(Color.blue);
							temp.setOpaque(true);
							temp.setFont(new Font("SanSerif", Font.PLAIN, 14));
							// Make a copy of the button
							MyButton btnAdd = new MyButton(temp.getText());

							// Add its position in the vector
							btnAdd.addPosition(temp.getPosition());
							// Add its type
							btnAdd.addType(temp.getType());
							// Add its actor
							btnAdd.addActor(temp.getActor());
							// Add the alternate path number
							btnAdd.addAltPathNo(temp.getAltPathNo());
							// Add the button to the specified pane
							this.actorFrameArray[i].addButton(btnAdd);
							// Change i to its maximum value and end the loop
							i = numberOfActors;
						}
					}
				} else {
					// finish the current enaction.
					this.enactionFinished = true;
				}

			}
		}

		int size = this.basicPath.getSentences();
		if (type.compareTo("Basic") == 0 && size > position + 1) {
			Sentence loopSentence = this.basicPath
					.getSentence((position + 1));

			// Loop starts are read from the basic sentence after the clicked basic step: clicking
			// position 4 when sentence 5 lists loop start 1 re-offers basic step 1.
			if (loopSentence.getNumberOfLoops() > 0) {
				for (int i = 0; i < loopSentence.getNumberOfLoops(); i++) {
					MyButton temp = (MyButton) this.allFlows[0].get(loopSentence
							.getStartLoop(i));

					MyButton btnAdd = new MyButton(temp.getText());
					// Add its position in the vector
					btnAdd.addPosition(temp.getPosition());
					// Add its type
					btnAdd.addType(temp.getType());
					// Add its actor
					btnAdd.addActor(temp.getActor());
					for (int y = 0; y < numberOfActors; y++) {
						Actor tempActor = this.description.getActors().getActor(y);
						if (tempActor == btnAdd.getActor()) {
							this.actorFrameArray[y].addButton(btnAdd);
							y = numberOfActors;
						}
					}

				}
			}
		}
		// The same loop handling for the clicked branch, skipped once the enaction has finished.
		if ((type.compareTo("Alternative") == 0) && !enactionFinished)
		{
			AlternativeFlow altFlowTemp = (AlternativeFlow) this.description.getAlternativePathsVector().get(altPathNo);
			int size1 = altFlowTemp.getSentences();

			if (size1 > position + 1) {
				Sentence loopSentence = ((Description) this.description
						.getAlternativePathsVector().get(altPathNo)).getSentence((position + 1));
				
				if(loopSentence.getNumberOfLoops() > 0)
				{
					for (int i = 0; i < loopSentence.getNumberOfLoops(); i++) 
					{
						MyButton temp = (MyButton) this.allFlows[altPathNo + 1]
								.get(loopSentence.getStartLoop(i));

						MyButton btnAdd = new MyButton(temp.getText());
						// Add its position in the vector
						btnAdd.addPosition(temp.getPosition());
						// Add its type
						btnAdd.addType(temp.getType());
						// Add its actor
						btnAdd.addActor(temp.getActor());
						// Add the alternate path number
						
						
						btnAdd.addAltPathNo(temp.getAltPathNo());
						
						for (int y = 0; y < numberOfActors; y++)
						{
							Actor tempActor = this.description.getActors().getActor(y);
							if (tempActor == btnAdd.getActor()) 
							{
								this.actorFrameArray[y].addButton(btnAdd);
								y = numberOfActors;
							}
						}

					}
				}
			}
		}

		// Clicking the last basic step ends the enaction.
		if (type.compareTo("Basic") == 0 && position == basicPath.getSentences() - 1) {
			// finish the current enaction.
			this.enactionFinished = true;
		}

		if (this.enactionFinished) {
			// enactionFinished is never cleared in this class, so each later click opens another
			// EnactionDisplay with the full record.
			new EnactionDisplay(this.enaction);
		}
	}
	
	
	public void stateChanged(ChangeEvent e) {
		Color newColor = tcc.getColor(); // get the new colour
		button.setForeground(newColor); // set the foreground colour of the button
	} 
}
