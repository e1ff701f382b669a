import java.awt.Color;
import java.util.Vector;

import javax.swing.JColorChooser;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//////////////////////////////////////////////////////////
////
////	 The RunEnhanced Class
////
//////////////////////////////////////////////////////////

	/*
	 * Enact the use case and show buttons for the steps of the
	 * Use Case's flows on the frames of the actors executing them
	 */
	
public class RunEnhanced extends JFrame implements ChangeListener
{

	private FullDescription fullDescription;
	private Description basicPath, current;
	private Preconditions preconditions;
	private int numberOfAltFlows, usecases, num, numberOfActors;
	private EnhancedInternalFr[] actorFrameArray;
	private AlternativeFlow tempAltFlow;
	
	private Vector enaction; 
	private Vector myVector; 
	private Vector [] allFlows;
	private boolean enactionFinished, multipleEnaction;
	protected JColorChooser tcc;
	private MyButton button, myB, thisB;
	public JLabel[] lblState, lblSecState;
	private Description[] basicPaths;
	private String name;
	private Actor[] actorArray;
	
	//constructor 
	public RunEnhanced(FullDescription f, Description des)
	{
		// Each actor in basicPath gets an internal frame titled with the actor's name; step
		// buttons are placed by matching actor names to these titles, ignoring case.
		super("Enact Use Case Steps");
		
		fullDescription = f;
		basicPath = des;
		
		int sizeOfBasicFlow, k;
		sizeOfBasicFlow = basicPath.getSentences();
		numberOfAltFlows = basicPath.getAlternativePathsVector().size();
		numberOfActors = basicPath.getActors().getSize();
		actorFrameArray = new EnhancedInternalFr[numberOfActors];
		actorArray = new Actor[basicPath.getActors().getSize()];
		Sentence[] sTemp = new Sentence[basicPath.getSentences()];
		MyButton[] bt = new MyButton[sizeOfBasicFlow];
		enaction = new Vector(); //contains details of all steps which are enacted
		enactionFinished = false; //use case has been acted through completely or not?
		myVector = new Vector();
		basicPaths = new Description[fullDescription.getBasicPathsCount()];
		JDesktopPane desktop = new JDesktopPane(); 
		
		// One vector for the basic flow plus one per alternative flow, e.g. two alternative paths
		// give three vectors.
		int i, size = 1+basicPath.getNumberOfAlternativePaths(); 
		//see all basic and alternative flows first to place buttons
		//on its respective frame of actor(s)executing it
		allFlows = new Vector[size];
		Vector basicFlow = new Vector();
		//get basic flow first
		//this flow will contain all button details
		for(i=0; i<sizeOfBasicFlow; i++)
		{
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
			bt[i].addDescriptionNumber(i);
			bt[i].addDescription(basicPath.getSentence(i).getDescription());
			bt[i].addPosition(i);
			//add details
			basicFlow.add(bt[i]);
		}//for1
		allFlows[0] = basicFlow;
		// Only the first basic step starts enabled; later steps are enabled by buttonClicked as
		// conditions match.
		for(k=1;k<basicFlow.size();k++)
		{
				bt[k].setEnabled(false);
		}//for2
		//now get details of any alternative flow
		for(int n=0;n<numberOfAltFlows;n++)
		{
			// Alternative buttons are not placed on any frame here; they are added once their
			// branch becomes reachable in buttonClicked.
			tempAltFlow = (AlternativeFlow)basicPath.getAlternativePathsVector().get(n);
			//there exists a temp alternative flow
			Vector altFlow = new Vector();
			bt = new MyButton[tempAltFlow.getSentences()];
			for(int y=0;y<tempAltFlow.getSentences();y++)
			{
				// bt now holds this branch's buttons; the basic buttons stay reachable through
				// allFlows[0].
				bt[y] = new MyButton(tempAltFlow.getSentence(y).toString());
				bt[y].addType("Alternative");
				bt[y].addStartState(tempAltFlow.getSentence(y).getPrecondition(y));
				bt[y].addFinalState(tempAltFlow.getSentence(y).getPostcondition(y));
				bt[y].addActor(tempAltFlow.getSentence(y).getActor(y));
				bt[y].addPosition(y);
				bt[y].addPrecondition(tempAltFlow.getSentence(y).getPrecondition(y));
				bt[y].addPostcondition(tempAltFlow.getSentence(y).getPostcondition(y));
				bt[y].addPrestate(tempAltFlow.getSentence(y).getPrestate(y));
				bt[y].addPoststate(tempAltFlow.getSentence(y).getPoststate(y));
				bt[y].addSecondaryActor(tempAltFlow.getSentence(y).getSecondaryActor(y));
				// The path number links this button to allFlows[n+1] and to entry n of
				// getAlternativePathsVector.
				bt[y].addAltPathNo(n);
				//add details
				altFlow.add(bt[y]);
			}//for1					
			allFlows[n+1] = altFlow;
		}//for2
		
		//Now we have the entire details in form of Vectors
		//allFlows[0]Vector is for Basic flow
		//allFlows[n+1]Vectors for corrsponding Alternative Flows			
		
		for(int i1=0; i1<numberOfActors; i1++)
		{
			actorArray[i1] = basicPath.getActors().getActor(i1);		
				
			// Frame index i1 matches actor index i1; later code relies on this pairing when it
			// indexes actorFrameArray by actor.
			actorFrameArray[i1] = new EnhancedInternalFr(actorArray[i1].getName(),this, fullDescription);
			desktop.add(actorFrameArray[i1]);	
		}
	
		int j;
		for(int ia=0; ia<numberOfActors; ia++)
		{
			actorArray[ia] = basicPath.getActors().getActor(ia);
			lblState=new JLabel[numberOfActors]; 
			lblState[ia] = new JLabel();
			
			//display actor who is associated in this step
			lblState[ia].setText(actorArray[ia].getName()); 
			//allFlows[0] is base flow
			for(j=0;j<sizeOfBasicFlow;j++)
			{
				sTemp[j] = basicPath.getSentence(j);
				//if the actor names match add the corresponding
				//MyButton object on that actor's frame
				if((sTemp[j].getActor(j).getName().compareToIgnoreCase(actorFrameArray[ia].getTitle())) == 0)
				{actorFrameArray[ia].addButton((MyButton)allFlows[0].get(j));}
			}//for2
			
			lblState[ia].setForeground(Color.BLUE);
			lblState[ia].setText(basicPath.getActors().getActor(ia).getName());
			
			if((lblState[ia].getText()).compareToIgnoreCase(actorFrameArray[ia].getTitle()) == 0)
			{
				// Later assignments win: the primary actor of step 0 shows its precondition, the
				// secondary actor shows its prestate, and any other actor ends up blank.
				actorFrameArray[ia].lblPrec.setText(lblState[ia].getText());
				//if this actor executes the first sentence,
				//then show the pre condition
				if((basicPath.getSentence(0).getActor(0).getName()).equalsIgnoreCase(actorFrameArray[ia].lblPrec.getText()))
				{//set text as the pre condition else remains the actor name
				actorFrameArray[ia].lblPrec.setText(basicPath.getSentence(0).getPrecondition(0).getPrecondition());}
				
				if((basicPath.getSentence(0).getSecondaryActor(0).getName()).length() > 0)
				{
					
					if((basicPath.getSentence(0).getSecondaryActor(0).getName()).equalsIgnoreCase(actorFrameArray[ia].getTitle()))
					{
					actorFrameArray[ia].lblPrec.setText(basicPath.getSentence(0).getPrestate(0).getPrecondition());
					}
				}
				
				if((actorFrameArray[ia].lblPrec.getText()).equalsIgnoreCase(actorFrameArray[ia].getTitle()))
				{actorFrameArray[ia].lblPrec.setText("");}
			}//if1
			
		}//for1
	
			  
			// The modal dialog blocks here, so the frame appears only after it is dismissed.
			if((basicPath.getDescriptionPrecondition()).length() > 0)
			JOptionPane.showMessageDialog(this, "Main Path Pre condition:\n"+basicPath.getDescriptionPrecondition());
	
			  
		  JScrollPane scroll = new JScrollPane(desktop);
		  getContentPane().add(scroll);
			  
		  setTitle("The "+basicPath.getName()+" Use Case Description");
		  setLocation(100,100);	
		  setSize(600,500);
		  setVisible(true);
	}//constructor
			
	//perhaps user has pressed any button
	//either basic path or alternative path
	//check whether it can be pressed or not 
	public void buttonClicked(MyButton btn,Description des)
	{
		// Log entry format, e.g. actor Clerk, pre ready, step Login, post done gives "Clerk[
		// READY  ]Login[   DONE] ".
		enaction.add(btn.getActor().getName()+"[  "+btn.getPrecondition().getPrecondition().toUpperCase()+"  ]"+btn.getText()+"[   "+btn.getPostcondition().getPostcondition().toUpperCase()+"] ");//store data in vector
		String type = btn.getType();
				
		int position = btn.getPosition(), altPathNo;
		
		// 999 marks a basic button; altPathNo is only read when the type is Alternative.
		if(type.compareTo("Alternative") == 0)
		altPathNo = btn.getAltPathNo(); //perhaps this path is an alternative path
		else
		altPathNo = 999;
		
		//check for all basic paths of the Use Case
		for(int n=0; n<fullDescription.getBasicPathsCount(); n++)
		{
			basicPaths[n] = (Description)fullDescription.getBasicPathsVector().get(n);
		
			for(int actors=0; actors<basicPath.getActors().getSize();actors++)
			{//check all actors involved in this main flow
			
			
				for(int j=0;j<allFlows[0].size();j++)
				{
				    //get all Buttons of the Base flow
					MyButton button = (MyButton)allFlows[0].elementAt(j);
					String prec = (button.getPrecondition().getPrecondition());
					button.getPostcondition().getPostcondition();
						
					String pre = (btn.getPrecondition().getPrecondition());
					String post = (btn.getPostcondition().getPostcondition());
					
					button.getPrestate().getPrecondition();
					button.getPoststate().getPostcondition();
					
					btn.getPrestate().getPrecondition();
					String postcond =(btn.getPoststate().getPostcondition());
					
					
					// A basic step is enabled when its precondition matches the clicked step's
					// precondition, postcondition or poststate, ignoring case. This loop only
					// enables; it never disables a basic step.
					if(prec.equalsIgnoreCase(pre))
					{//if same pre - post condition, this button CAN be pressed
						button.setEnabled(true);
													
						// The primary actor's frame shows the precondition, then a matching
						// secondary actor's frame is overwritten with the prestate or poststate.
						if(button.getActor().getName().compareToIgnoreCase(actorFrameArray[actors].getTitle()) == 0)
						{actorFrameArray[actors].lblPrec.setText(button.getPrecondition().getPrecondition());}	
						
						//if prec.cond is not an actor then this is an secondary actor and precondition is the text					
						if((button.getSecondaryActor().getName()).length() > 0)
						{
							if((button.getSecondaryActor().getName()).equalsIgnoreCase(actorFrameArray[actors].getTitle()))
							{
							actorFrameArray[actors].lblPrec.setText(button.getPrestate().getPrecondition());
							}
						}	
						
						if((btn.getSecondaryActor().getName()).length() > 0) 
						{
							if(actorFrameArray[actors].getTitle().compareToIgnoreCase(btn.getSecondaryActor().getName()) == 0)
							actorFrameArray[actors].lblPrec.setText(btn.getPoststate().getPostcondition());		 			
						}
							
					}//if
			
					else
					{//if same post -  pre condition, this button can also be pressed
						if(post.equalsIgnoreCase(prec) || postcond.equalsIgnoreCase(prec))
						{
							button.setEnabled(true);
							//display this button at actor frame
							if(button.getActor().getName().equalsIgnoreCase(actorFrameArray[actors].getTitle()))
							{actorFrameArray[actors].lblPrec.setText(prec);}
							
							if((button.getSecondaryActor().getName()).length() > 0) 
							{
								if((button.getSecondaryActor().getName()).equalsIgnoreCase(actorFrameArray[actors].getTitle()))
								{actorFrameArray[actors].lblPrec.setText(button.getPrestate().getPrecondition());}
							}
							
						}//if
					}//else
			
				}//for2		
			}//for1
	  	}//for0
	  	  
		// After a basic step at index p that is not the last, branches with start position p+1 are
		// offered. For example, clicking step 2 offers branches starting at 3.
		if((type.compareTo("Basic") == 0) && (position != (basicPath.getSentences()-1)))
		{
			for(int i=0; i<basicPath.getNumberOfAlternativePaths(); i++)
			{//go through alternative paths
				
				tempAltFlow = (AlternativeFlow)basicPath.getAlternativePathsVector().get(i);
			 
				if((tempAltFlow.getStartPos() == (position+1)))
				{//this branch is available only if the next button is pressed
					// The branch takes the same start state as the basic step it competes with.
					tempAltFlow.setStartState(basicPath.getSentence(position+1).getPrecondition(position+1));
					if((tempAltFlow.getPreCondition()).length() > 0)
					JOptionPane.showMessageDialog(this, "Branch Pre condition:\n"+tempAltFlow.getPreCondition());
					
					Sentence[] sT = new Sentence[tempAltFlow.getSentences()];
					int y, k;
				
					for(y=0;y<numberOfActors; y++)
					{
						actorArray[y] = basicPath.getActors().getActor(y);
					
						for(k=0;k<allFlows[i+1].size();k++)
						{
							sT[k] = tempAltFlow.getSentence(k);
							
							MyButton temp = (MyButton)allFlows[i+1].get(k);
						               	
						  	String prec = temp.getPrecondition().getPrecondition();
						  	temp.getPostcondition().getPostcondition();
							String pre = btn.getPrecondition().getPrecondition();
							String post = btn.getPostcondition().getPostcondition();
							temp.getPosition();
							
							if((sT[k].getActor(k).getName().compareToIgnoreCase(actorFrameArray[y].getTitle()))==0)
							{
								actorFrameArray[y].addButton((MyButton)allFlows[i+1].get(k));}
							
							// The clicked button is disabled once an alternative step with a
							// matching condition is enabled.
							if(prec.equalsIgnoreCase(pre))
							{
								temp.setEnabled(true);
								btn.setEnabled(false);
							}
							else if(prec.equalsIgnoreCase(post))
							{
								btn.setEnabled(false);
								temp.setEnabled(true);
							}
						}//for3
					}//for2	
		        }//if1
			          	
			}//for1
	    }//if
	  
	    // The post condition shown is that of the clicked step's branch.
	    if(type.compareTo("Alternative") == 0)
	    	tempAltFlow = (AlternativeFlow)basicPath.getAlternativePathsVector().get(btn.getAltPathNo());
	    if((type.compareTo("Alternative") == 0) && (position == (tempAltFlow.getSentences()-1)))
	    {
	    	if((tempAltFlow.getPostCondition()).length() > 0)
			JOptionPane.showMessageDialog(this, "Branch Post condition:\n"+tempAltFlow.getPostCondition());
	    }
	       	
	   	// Within a branch, only the next step, position+1, is the candidate to enable.
	   	if((type.compareTo("Alternative") == 0))
	   	{
	    	int noAltFlow = btn.getAltPathNo();
	    	
	    	AlternativeFlow currentAltFlow = (AlternativeFlow)basicPath.getAlternativePathsVector().get(noAltFlow);
	    	
	    	int size = currentAltFlow.getSentences();
	    	Sentence[] sCurrent = new Sentence[size];
	    
	      	if((size - 1) != position)
	       	{   int i, t;
	      		
	        	for(i=0; i<numberOfActors; i++)
	        	{
	        		actorArray[i] = basicPath.getActors().getActor(i);
	        	
	        		for(t=0; t<size; t++)
	        		{
	        			sCurrent[t] = currentAltFlow.getSentence(t);
	        			//get the next button for this step
	        			MyButton tB = (MyButton)allFlows[noAltFlow+1].get(position+1);
	        		
	        			// Strings are compared by reference here, so a button is added only when
	        			// both names are the same String object.
	        			if((sCurrent[t].getActor(t).getName())== actorFrameArray[i].getTitle())
						{actorFrameArray[i].addButton((MyButton)allFlows[noAltFlow+1].get(t));}
					
	        			String prec = tB.getPrecondition().getPrecondition();
	        			tB.getPostcondition().getPostcondition();
	        			String pre = btn.getPrecondition().getPrecondition();
	        			String post = btn.getPostcondition().getPostcondition();
	        			tB.getPosition();
	        				        			
	        			if(prec.equalsIgnoreCase(pre))//returns if strings are same
	        			{
	        				tB.setEnabled(true);
	        				btn.setEnabled(false);
	        			}
	        			else if(prec.equalsIgnoreCase(post))
	        			{
	        				btn.setEnabled(false);
	        				tB.setEnabled(true);
	        			}//if
	        		}//for t
	        	}//for i
	       	}//if
	   		else
	    	{
	   			 // An end position of 999 means the branch does not rejoin, so clicking its last
	   			 // step finishes the enaction. Otherwise the basic step at endPos is the candidate
	   			 // to continue.
	   			 if(currentAltFlow.getEndPos() != 999)
	    	     {
	    			int continuePos = currentAltFlow.getEndPos();//get next position for continuing
	    		
	    			Sentence[] st = new Sentence[currentAltFlow.getSentences()];
				
	    			for(int i = 0; i<numberOfActors; i++)
	    			{
	    				for(int t = 0; t<currentAltFlow.getSentences(); t++)
	    				{
	    				MyButton temp = (MyButton)allFlows[0].get(continuePos);
	    		
	    				st[t] = currentAltFlow.getSentence(t);
	    		
	    				if((st[t].getActor(t).getName())== actorFrameArray[i].getTitle())
	    				{actorFrameArray[i].addButton((MyButton)allFlows[noAltFlow+1].get(t));}
	    			
	    				String prec = temp.getPrecondition().getPrecondition();
	    				temp.getPostcondition().getPostcondition();
	    				String pre = btn.getPrecondition().getPrecondition();
	    				String post = btn.getPostcondition().getPostcondition();
	    				temp.getPosition();
	    			
	    				if(prec.equalsIgnoreCase(pre))
	    				{temp.setEnabled(true);
	    				btn.setEnabled(false);
	    				}
	    				else if(prec.equalsIgnoreCase(post))
	    				{
	    					btn.setEnabled(false);
	    					temp.setEnabled(true);
	    				}//if
		    			}//for t
	    					  	 
	    			}//for i	
	           }//if
	           else
	           //enaction finished
	    	   enactionFinished = true;
	    	 }//else
	     }//if Alternative
		
		//if the enacted step has a loop
		int size = basicPath.getSentences();
		// Loops belong to the basic step after a clicked basic step; each loop re-offers the step
		// at its start index as a new button.
		if(type.compareTo("Basic") == 0 && size > (position+1))
		{
			Sentence loopSentence = basicPath.getSentence(position+1);
			
			if(loopSentence.getNumberOfLoops() > 0)
			{
				int i,y1;
				for (i = 0; i<loopSentence.getNumberOfLoops(); i++)
				{
					//if there are any loops
					//get the corresponding step and create a button from it
					//add the button to the required actor's frame
					
					MyButton temp = (MyButton)allFlows[0].get(loopSentence.getStartLoop(i));
								
					//create a button and add to actor's frame
					MyButton btnAdd = new MyButton(temp.getText());
					// The repeated button copies the step with its conditions and states.
					btnAdd.addPosition(temp.getPosition());
					btnAdd.addType(temp.getType());
					btnAdd.addActor(temp.getActor());
					btnAdd.addPrecondition(temp.getPrecondition());
					btnAdd.addPostcondition(temp.getPostcondition());
					btnAdd.addPrestate(temp.getPrestate());
					btnAdd.addPoststate(temp.getPoststate());
					btnAdd.addSecondaryActor(temp.getSecondaryActor());
				
					for(y1=0;y1<numberOfActors; y1++)
					{
						Actor tempActor = basicPath.getActors().getActor(y1);
					
						// Actors are matched by reference, and the button goes only to the first
						// matching frame.
						if(tempActor == btnAdd.getActor())
						{
							actorFrameArray[y1].addButton(btnAdd);
							break;
						}//if
					}//for y1
				}//for i
			}//if
		}//if
		
		//same as above but for an alternative path
		if(type.compareTo("Alternative") == 0 && !enactionFinished)
		{
			// altPathNo is a real path number here because the type is Alternative.
			AlternativeFlow altFlowTemp = (AlternativeFlow)basicPath.getAlternativePathsVector().get(altPathNo); 
			int i, size1 = altFlowTemp.getSentences();
		
			if(size1 > (position+1))
			{
				Sentence loopSentence = ((Description)basicPath.getAlternativePathsVector().get(altPathNo)).getSentence(position+1);
				
				if(loopSentence.getNumberOfLoops() > 0)
				{
					int y1;
					for (i = 0; i<loopSentence.getNumberOfLoops(); i++)
					{
						MyButton temp = (MyButton)allFlows[altPathNo+1].get(loopSentence.getStartLoop(i));
						//create a button and add to actor's frame
						MyButton btnAdd = new MyButton(temp.getText());
						btnAdd.addPosition(temp.getPosition());
						btnAdd.addType(temp.getType());
						btnAdd.addActor(temp.getActor());
						btnAdd.addPrecondition(temp.getPrecondition());
						btnAdd.addPostcondition(temp.getPostcondition());
						btnAdd.addPrestate(temp.getPrestate());
						btnAdd.addPoststate(temp.getPoststate());
						btnAdd.addSecondaryActor(temp.getSecondaryActor());
						btnAdd.addAltPathNo(temp.getAltPathNo());
					
						for(y1=0;y1<numberOfActors; y1++)
						{
							Actor tempActor = basicPath.getActors().getActor(y1);
							if(tempActor == btnAdd.getActor())
							{	
								actorFrameArray[y1].addButton(btnAdd);
								break;
							}//if
						}//for y1
					}//for i
				}//if
			}//if
		}		
					    
		//If enaction is finished		
		if((type.compareTo("Basic") == 0) && (position == (basicPath.getSentences()-1)))
		enactionFinished = true;
		
		
		
		// Nothing in this class resets enactionFinished to false, so every later click shows the
		// main postcondition again.
		if(enactionFinished)
		{
			String secActName = btn.getSecondaryActor().getName();
			
			if(secActName.length() == 0)
			{
			}
			
			//show as use case main post condition
			if((basicPath.getDescriptionPostcondition()).length() > 0)
			JOptionPane.showMessageDialog(this, "Main Path Post condition:\n"+basicPath.getDescriptionPostcondition());
			
		}//if
		
	}//buttonClicked method
	
			
	/**
	 * Both tcc and button must be assigned before this listener fires.
	 */
	public void stateChanged(ChangeEvent e)
	{
		Color newColor = tcc.getColor();
		button.setForeground(newColor);
	}//method
			
}//class
