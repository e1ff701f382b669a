/*
 * Builds a window of per-actor class frames from one use case description and lets the user step
 * through its scenario by clicking sentence buttons. The constructor turns each basic-flow
 * sentence and each alternative-flow sentence into a MyButton, stores them in allFlows, and
 * creates one ClassDesign frame per actor whose method list comes from the sentences' precondition
 * and postcondition names. buttonClicked takes a clicked button and records a line for it in
 * enaction. It enables buttons whose precondition matches the clicked step's precondition or
 * postcondition, and adds alternative-flow and loop buttons to the actor frames. When the last
 * basic step, or an alternative step that ends the scenario, is reached, it opens an
 * EnactionDisplay of the recorded lines. A frame is matched to a sentence by comparing the actor
 * name plus " Class" with the frame title, ignoring case.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JColorChooser;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**This class produces screens displaying the classes produced from the
 * user input.
 *
 */
public class TheClasses extends JFrame implements ChangeListener{
	//global declarations
	private FullDescription fullDescription;
	/**
	 * The description whose sentences, actors and alternative flows produce every button and frame
	 * in this window.
	 */
	private Description basicPath;
	private Description current;
	private Preconditions preconditions;
	/**
	 * numberOfAltFlows comes from the alternative paths vector size and numberOfActors from the
	 * actor list size; both are fixed once the constructor runs.
	 */
	private int numberOfAltFlows,usecases,num,numberOfActors;
	/**
	 * Frame i belongs to actor i of basicPath.getActors(), so the loops below can pick a frame by
	 * actor index.
	 */
	private ClassDesign[] actorFrameArray;
	private AlternativeFlow tempAltFlow;
	/**
	 * enaction gains one formatted line per click, in click order, and is handed to
	 * EnactionDisplay when the scenario ends.
	 */
	private Vector enaction,myVector;
	/**
	 * Slot 0 holds the basic flow buttons and slot n+1 the buttons of alternative flow n; a
	 * button's position indexes into its own slot.
	 */
	private Vector[] allFlows;
	/**
	 * Set when the scenario reaches an end; nothing shown here resets it.
	 */
	private boolean enactionFinished,multipleEnaction;
	protected JColorChooser tcc;
	private MyButton button,myB,thisB;
	public JLabel[] lblState,lblSecState;
	/**
	 * Filled on each click from the full description's basic paths vector.
	 */
	private Description[] basicPaths;
	private String name;
	private Actor[] actorArray;

	public TheClasses(FullDescription f,Description des) {
		super("Initial Classes");
		fullDescription = f;
		basicPath = des;
		// Number of basic sentences; it sizes the basic button array and bounds the basic loops.
		int sizeOfBasicFlow=basicPath.getSentences();
		numberOfAltFlows = basicPath.getAlternativePathsVector().size();
		numberOfActors = basicPath.getActors().getSize();
		actorFrameArray = new ClassDesign[numberOfActors];
		actorArray = new Actor[basicPath.getActors().getSize()];
		Sentence[] sTemp = new Sentence[basicPath.getSentences()];
		MyButton[] bt = new MyButton[sizeOfBasicFlow];
		enaction = new Vector();
		enactionFinished=false;
		myVector=new Vector();
		basicPaths=new Description[fullDescription.getBasicPathsCount()];

		JDesktopPane desktop = new JDesktopPane();
		desktop.setLayout(new GridLayout(0,2));

		// One slot for the basic flow plus one per alternative path, so two alternative paths give
		// three slots.
		int size=1+basicPath.getNumberOfAlternativePaths();
		allFlows = new Vector[size];
		Vector basicFlow = new Vector();
		//vector represents a round of buttons
		//this is the basic path
		for (int i=0;i<sizeOfBasicFlow;i++){
			// Each per-sentence accessor is passed the same index i that selected the sentence.
			bt[i] = new MyButton(basicPath.getSentence(i).toString());
			bt[i].addName(basicPath.getName());
			bt[i].addFullDescription(fullDescription);
			bt[i].addType("Basic");
			bt[i].addActor(basicPath.getSentence(i).getActor(i));
			bt[i].addPrecondition(basicPath.getSentence(i).getPrecondition(i));
			bt[i].addPostcondition(basicPath.getSentence(i).getPostcondition(i));
			bt[i].addPrestate(basicPath.getSentence(i).getPrestate(i));
			bt[i].addPoststate(basicPath.getSentence(i).getPoststate(i));
			bt[i].addSecondaryActor(basicPath.getSentence(i).getSecondaryActor(i));
			// Both description number and position record the index; buttonClicked reads the
			// position to find the following sentence.
			bt[i].addDescriptionNumber(i);
			bt[i].addDescription(basicPath.getSentence(i).getDescription());
			bt[i].addPosition(i);
			basicFlow.add(bt[i]);
		}
		allFlows[0] = basicFlow;

		//makes all the other buttons disabled so the user starts with basic path
		for(int k=1;k<basicFlow.size();k++){
			bt[k].setEnabled(false);
		}

		for (int n=0;n<numberOfAltFlows;n++){
			tempAltFlow=(AlternativeFlow)basicPath.getAlternativePathsVector().get(n);
			Vector altFlow = new Vector();
			// bt is reused for each alternative flow; the basic buttons stay reachable through
			// allFlows[0].
			bt = new MyButton[tempAltFlow.getSentences()];
			for (int y=0;y<tempAltFlow.getSentences();y++){
				bt[y] = new MyButton(tempAltFlow.getSentence(y).toString());
				bt[y].addType("Alternative");
				// Start and final states hold the same values as the precondition and
				// postcondition set below.
				bt[y].addStartState(tempAltFlow.getSentence(y).getPrecondition(y));
				bt[y].addFinalState(tempAltFlow.getSentence(y).getPostcondition(y));
				bt[y].addActor(tempAltFlow.getSentence(y).getActor(y));
				bt[y].addPosition(y);
				bt[y].addPrecondition(tempAltFlow.getSentence(y).getPrecondition(y));
				bt[y].addPostcondition(tempAltFlow.getSentence(y).getPostcondition(y));
				bt[y].addPrestate(tempAltFlow.getSentence(y).getPrestate(y));
				bt[y].addPoststate(tempAltFlow.getSentence(y).getPoststate(y));
				bt[y].addSecondaryActor(tempAltFlow.getSentence(y).getSecondaryActor(y));
				// The flow index lets buttonClicked fetch this flow and its allFlows slot n+1.
				bt[y].addAltPathNo(n);
				altFlow.add(bt[y]);
			}
			allFlows[n+1]=altFlow;
		}

		for (int i=0; i< numberOfActors; i++){
			actorArray [i] = basicPath.getActors().getActor(i);
			// The frame title is the actor name plus " Class", the string every later match
			// compares against.
			actorFrameArray[i] = new ClassDesign(actorArray[i].getName()+" Class",this,fullDescription);
			desktop.add(actorFrameArray[i]);
		}

		// fills in the methods and attributes shown for each class
		for (int i=0;i<numberOfActors;i++){
			actorArray [i] = basicPath.getActors().getActor(i);
			for (int j=0;j<sizeOfBasicFlow;j++){
				sTemp[j]=basicPath.getSentence(j);
				String actor=sTemp[j].getActor(j).getName()+" Class";
				// Each basic sentence of this actor adds two method lines. For example, actor
				// "Clerk" with precondition "open" and postcondition "close" gives frame "Clerk
				// Class" the lines "open()" and "close()".
				if (actor.compareToIgnoreCase(actorFrameArray[i].getTitle())==0)
					actorFrameArray[i].myMethods.append(sTemp[j].getPrecondition(j).getPrecondition()+"()"+"\n"+sTemp[j].getPostcondition(j).getPostcondition()+"()"+"\n");
				// The same fixed attribute text is written on each pass, so the result does not
				// depend on how many sentences there are.
				actorFrameArray[i].myAttributes.setText("name: String"+"\n"+"Pre-state:Precondition"+"\n"+"Post-state:Postcondition");
			}
		}
		// The desktop's two-column grid places the actor frames two per row.
		JScrollPane scroll=new JScrollPane(desktop);
		getContentPane().add(scroll);
		setTitle("Initial Classes");
		setLocation(100, 100);
		setSize(600, 500);
		setVisible(true);
		this.getContentPane().repaint();


	}//end Constructor

	/**This method displays the next button based on the one just clicked.
	 *
	 */
	public void buttonClicked(MyButton btn,Description des){
		// adds the sentence className + precondition, text,postcondition
		enaction.add(btn.getActor().getName() +"[  "+
			btn.getPrecondition().getPrecondition().toUpperCase()+"  ]"
			+ btn.getText()+"[   "+btn.getPostcondition().getPostcondition().toUpperCase()+"] ");
		// The line just recorded follows this format: actor "Clerk", precondition "open", text
		// "Login" and postcondition "ready" give "Clerk[  OPEN  ]Login[   READY] ".
		String type=btn.getType();
		int position=btn.getPosition();
		int altPathNo;
		int n,y;
		// 999 marks a basic button; altPathNo is only read in the alternative branches further
		// down.
		if (type.compareTo("Alternative")==0)
			altPathNo=btn.getAltPathNo();
		else
			altPathNo=999;
	// enables the basic path buttons that follow from the clicked one
	for (int n8 = 0; n8<fullDescription.getBasicPathsCount(); n8++){
		 basicPaths[n8]=(Description)fullDescription.getBasicPathsVector().get(n8);
	// For each basic path and each actor, every basic button is scanned. The enabling result is
	// the same on every pass, while the label updates depend on which actor frame is current.
	for (int actors = 0; actors<basicPath.getActors().getSize();actors++){
	for (int j=0;j<allFlows[0].size();j++){
             MyButton button = (MyButton)allFlows[0].elementAt(j);
             String prec=button.getPrecondition().getPrecondition();
             String post=button.getPostcondition().getPostcondition();
             String pre=btn.getPrecondition().getPrecondition();
             String post2=btn.getPostcondition().getPostcondition();
             String preState=button.getPrestate().getPrecondition();
             String postState=button.getPoststate().getPostcondition();
             String preState1=btn.getPrestate().getPrecondition();
             String postState2=btn.getPoststate().getPostcondition();
	  	// A basic button that starts from the same precondition as the clicked one is enabled, and
	  	// its actor's frame label shows that precondition.
	  	if (prec.equalsIgnoreCase(pre)){
	   		button.setEnabled(true);
	   		if ((button.getActor().getName()+" Class").compareToIgnoreCase(actorFrameArray[actors].getTitle())==0)
				actorFrameArray[actors].lblPrec.setText(button.getPrecondition().getPrecondition());
			if (button.getSecondaryActor().getName().length()>0){
     		if ((button.getSecondaryActor().getName()+" Class").equalsIgnoreCase(actorFrameArray[actors].getTitle()))
					actorFrameArray[actors].lblPrec.setText(button.getPrestate().getPrecondition());
			}
			// When the clicked step names a secondary actor, that actor's frame shows the clicked
			// step's poststate.
			if (btn.getSecondaryActor().getName().length()>0){
				if (actorFrameArray[actors].getTitle().compareToIgnoreCase(btn.getSecondaryActor().getName()+" Class")==0)
				actorFrameArray[actors].lblPrec.setText(btn.getPoststate().getPostcondition());
			}
		}
	   	else if (post2.equalsIgnoreCase(prec)||postState2.equalsIgnoreCase(prec)){
	   		button.setEnabled(true);
     		if ((button.getActor().getName()+" Class").equalsIgnoreCase(actorFrameArray[actors].getTitle()))
				actorFrameArray[actors].lblPrec.setText(prec);
     		if (button.getSecondaryActor().getName().length()>0){
     			if ((button.getSecondaryActor().getName()+" Class").equalsIgnoreCase(actorFrameArray[actors].getTitle()))
					actorFrameArray[actors].lblPrec.setText(button.getPrestate().getPrecondition());
			}
	   	}//else
 	  	}//for b
		}}

		// Only a basic step that is not the last can branch, because branches are looked up at the
		// following position.
		if ((type.compareTo("Basic")==0) && (position!=basicPath.getSentences()-1)){

		for (n=0;n<basicPath.getNumberOfAlternativePaths();n++){
      		tempAltFlow=(AlternativeFlow)basicPath.getAlternativePathsVector().get(n);
       		// Flows begin at the position after the click, so clicking basic position 2 selects
       		// flows whose start position is 3.
       		if (tempAltFlow.getStartPos()==position+1){
       			// The flow's start state becomes the precondition of the basic sentence where it
       			// branches.
       			tempAltFlow.setStartState(basicPath.getSentence(position+1).getPrecondition(position+1));
       			if (tempAltFlow.getPreCondition().length()>0)
					JOptionPane.showMessageDialog(this ,"Branch Pre condition:"+"\n"+tempAltFlow.getPreCondition());
				Sentence[] sT=new Sentence[tempAltFlow.getSentences()];
       			for (y=0;y<numberOfActors;y++){
					actorArray [y] = basicPath.getActors().getActor(y);
				// For each actor frame, the flow's buttons whose sentence actor matches the title
				// are added to it, and the enable check runs for every button.
				for (int k=0;k<allFlows[n+1].size();k++){
					sT[k]=tempAltFlow.getSentence(k);
					MyButton temp=(MyButton)allFlows[n+1].get(k);
	     			String prec=temp.getPrecondition().getPrecondition();
	     			String post=temp.getPostcondition().getPostcondition();
	     			String pre=btn.getPrecondition().getPrecondition();
                    String post3=btn.getPostcondition().getPostcondition();
	     			if ((sT[k].getActor(k).getName()+" Class").compareToIgnoreCase(actorFrameArray[y].getTitle())==0)
						actorFrameArray[y].addButton((MyButton)allFlows[n+1].get(k));
					// An alternative button sharing the clicked precondition, or starting from its
					// postcondition, is enabled, and the clicked basic button is disabled.
					if (prec.equalsIgnoreCase(pre)){
	     				temp.setEnabled(true);
	     				btn.setEnabled(false);
					}
					else if (prec.equalsIgnoreCase(post3)){
	     				btn.setEnabled(false);
	     				temp.setEnabled(true);
					}
				}
			}
       		}
       	}
	}// endif position to continue with alternative paths

	// Clicking the last sentence of an alternative flow shows that flow's postcondition, if one is
	// set.
	if (type.compareTo("Alternative")==0)
		tempAltFlow=(AlternativeFlow)basicPath.getAlternativePathsVector().get(btn.getAltPathNo());
	// The && stops evaluation for basic buttons, so tempAltFlow is only read after it has been set
	// to the clicked button's flow.
	if ((type.compareTo("Alternative")==0) &&(position==tempAltFlow.getSentences()-1)){
		if (tempAltFlow.getPostCondition().length()>0 ){
			JOptionPane.showMessageDialog(this ,"Branch Post condition:"+"\n"+tempAltFlow.getPostCondition());
		}
	}

	if (type.compareTo("Alternative")==0){
			// n now holds the clicked button's flow index, and that flow's buttons are in
			// allFlows[n+1].
			int noAltFlow = btn.getAltPathNo();
			n=noAltFlow;
			AlternativeFlow currentAltFlow=(AlternativeFlow)basicPath.getAlternativePathsVector().get(n);
			int size=currentAltFlow.getSentences();
			Sentence[] sCurrent=new Sentence[size];
			// The enable check always tests the next step of this flow, tB at position+1, while
			// the inner loop also adds this flow's buttons to their matching actor frames.
			if (size-1!=position){	//if not all the way to hte end of alt flow
				for (y=0;y<numberOfActors;y++){
					actorArray [y] = basicPath.getActors().getActor(y);
					for (int t=0;t<size;t++){
						sCurrent[t]=currentAltFlow.getSentence(t);
						MyButton tB=(MyButton)allFlows[n+1].get(position+1);
						if ((sCurrent[t].getActor(t).getName()+" Class").equalsIgnoreCase(actorFrameArray[y].getTitle()))
							actorFrameArray[y].addButton((MyButton)allFlows[n+1].get(t));
						String prec=tB.getPrecondition().getPrecondition();
						String post=tB.getPostcondition().getPostcondition();
						String pre=btn.getPrecondition().getPrecondition();
						String post5=btn.getPostcondition().getPostcondition();
						if (prec.equalsIgnoreCase(pre)){
							tB.setEnabled(true);
							btn.setEnabled(false);
						}
						else if (prec.equalsIgnoreCase(post5)){
							btn.setEnabled(false);
							tB.setEnabled(true);
							}
					}
				}


			}//end if
			else {
				//check if altFlow ends if user end on a basicFlow position, or continues
				// go back to basic flow in this case.
				if (currentAltFlow.getEndPos()!=999){ //if alt flow continues present that...
					// An end position of 999 marks a flow that finishes the scenario. Any other
					// value is an index into the basic flow, and that basic button is enabled when
					// its precondition matches.
					int continuePos=currentAltFlow.getEndPos();
					Sentence[] st=new Sentence[currentAltFlow.getSentences()];
					for ( y=0;y<numberOfActors;y++){
						for (int k1=0;k1<currentAltFlow.getSentences();k1++){
							MyButton temp=(MyButton)allFlows[0].get(continuePos);
	     					st[k1]=currentAltFlow.getSentence(k1);
	     					if ((st[k1].getActor(k1).getName()+" Class").equalsIgnoreCase(actorFrameArray[y].getTitle())){
	     						actorFrameArray[y].addButton((MyButton)allFlows[n+1].get(k1));
     						}
	     					String prec=temp.getPrecondition().getPrecondition();
	     					String post=temp.getPostcondition().getPostcondition();
	     					String pre=btn.getPrecondition().getPrecondition();
	     					String post6=btn.getPostcondition().getPostcondition();
	     					if (prec.equalsIgnoreCase(pre)){
	     						temp.setEnabled(true);
	     						btn.setEnabled(false);
							}
							else if (prec.equalsIgnoreCase(post6)){
	     						btn.setEnabled(false);
	     						temp.setEnabled(true);
							}}
							}
				}
				else enactionFinished=true;
			}//end else
	}//endif alternative button
 // check that i dont go out of buttonvector size
        int size = basicPath.getSentences();
	// Guards position+1 against the basic sentence count before the next sentence is read; only a
	// basic step's next sentence holds its loops.
	if (type.compareTo("Basic")==0 && size>position+1){
         	// Each loop of the next sentence names a basic index to repeat. A copy of that button,
         	// with the same text, position, type and actor, is added to its actor's frame so the
         	// step can be clicked again.
         	Sentence loopSentence=basicPath.getSentence(position+1);
			if (loopSentence.getNumberOfLoops()>0){
	 				for (int i=0; i<loopSentence.getNumberOfLoops();i++){
	 				MyButton temp = (MyButton)allFlows[0].get(loopSentence.getStartLoop(i));
	 				MyButton btnAdd = new MyButton(temp.getText());
					btnAdd.addPosition(temp.getPosition());
					btnAdd.addType(temp.getType());
					btnAdd.addActor(temp.getActor());
					for (y=0;y<numberOfActors;y++){
	 	      			Actor tempActor = basicPath.getActors().getActor(y);
		   				// The test compares Actor references, so only the same object from
		   				// getActors matches, and break stops at the first match.
		   				if (tempActor==btnAdd.getActor()){
		   					actorFrameArray[y].addButton(btnAdd);
		   					break;
		   				}
					}
	 			}
			}

		}
		// check that i dont go out of buttonvector size
		if (type.compareTo("Alternative")==0 && !enactionFinished){
		// altPathNo holds a real flow index here, since the type is Alternative.
		AlternativeFlow altFlowTemp = (AlternativeFlow)basicPath.getAlternativePathsVector().get(altPathNo);
		int size1 = altFlowTemp.getSentences();
		if (size1>position+1){
        	Sentence loopSentence=((Description)(basicPath.getAlternativePathsVector().get(altPathNo))).getSentence(position+1);
			if (loopSentence.getNumberOfLoops()>0){
	 				for (int i=0; i<loopSentence.getNumberOfLoops();i++){
	 				MyButton temp = (MyButton)allFlows[altPathNo+1].get(loopSentence.getStartLoop(i));
	 				MyButton btnAdd = new MyButton(temp.getText());
					btnAdd.addPosition(temp.getPosition());
					btnAdd.addType(temp.getType());
					btnAdd.addActor(temp.getActor());
					// Alternative copies also keep the flow number, so a later click on them finds
					// their flow.
					btnAdd.addAltPathNo(temp.getAltPathNo());
					for (y=0;y<numberOfActors;y++){
	 		   			Actor tempActor = basicPath.getActors().getActor(y);
		   				if (tempActor==btnAdd.getActor()){
		   					actorFrameArray[y].addButton(btnAdd);
		   					break;
						}
	 		   		}
	 			}
			}

		}
		}
	// Clicking the last basic step ends the scenario.
	if (type.compareTo("Basic")==0&&(position==basicPath.getSentences()-1)){
		enactionFinished=true;
		}
	if (enactionFinished){
		if (basicPath.getSentence(position).getSecondaryActor(position).getName().length()==0){
		}
		// The main path postcondition is shown only if it is non-empty, and then the recorded
		// lines are displayed.
		if (basicPath.getDescriptionPostcondition().length()>0)
			JOptionPane.showMessageDialog(this ,"Main Path Post condition:"+"\n"+basicPath.getDescriptionPostcondition());
		EnactionDisplay display = new EnactionDisplay(enaction);
		display.setTitle(basicPath.getName()+" "+"scenario");
 	}
	}//method

	/**This method applies the color chosen in the color chooser to the button's text.
	 *
	 */
 	public void stateChanged(ChangeEvent e) {
    	// Applies the colour currently selected in the chooser to the button's text.
    	Color newColor = tcc.getColor();
    	button.setForeground(newColor);
    }


}//TheClasses
