/*
 * Builds a Swing panel that lists the names of a FullDescription's basic paths and shows four
 * output text areas, each above a button for one enactment mode. The constructor places the name
 * list with its Populate button and the sequential area in a left column, and the concurrent,
 * iterative and alternate areas in a right column. actionPerformed checks which button fired and
 * acts on it. Populate rebuilds the name list, Concurrent appends the MainMenu combo box
 * selection, and Alternate shows a message. createAndShowGUI builds a separate instance from the
 * same three collaborators and shows it in its own frame.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.TransferHandler;

//Where the components get laid out.
public class myEnactions extends JPanel implements ActionListener {
	private Sentence sentence;
        private FullDescription fullDescription;
        /**
         * Sized in the constructor to the actor count, but no elements are stored in it here, so
         * every slot stays null.
         */
        private EnhancedInternalFr[]actorFrameArray;
        private RunEnhanced runEnhanced;
        /**
         * Starts as the constructor argument, but each name-listing loop reassigns it, so it ends
         * up holding the last basic path whenever at least one exists.
         */
        private Description description;
        private MainMenu mainMenu;
 	public JTextArea textArea;
	public JTextArea textPane;
        public JTextArea editorPane;
	private JButton btnSequential;
	private JButton btnIterate;
	private JButton btnAlternate;
	private JButton btnConcurrent;
	private JButton btnPopulate;
        public JTextArea descriptionsArea;
        public JTextArea textIterate;
        private Vector myDescriptions;
        /**
         * Sized to the basic path count at construction time and not filled here.
         */
        private Description temp[];
        private EnhancedInternalFr enhanced;
        private RunEnhanced runE;
	public myEnactions(MainMenu m, FullDescription f, Description d) {

	    setLayout(new BorderLayout());

            fullDescription = f;
            mainMenu = m;
            description=d;
	    //Let the user Sequentially Enact
	    btnSequential = new JButton("Enact Sequentially");
	    btnSequential.addActionListener(this);
	    //Let the user Iterate Enact
	    btnIterate = new JButton("Enact Iteratevly");
	    btnIterate.addActionListener(this);
	    //Let the user Alternately Enact
	    btnAlternate = new JButton("Enact Alternately");
	    btnAlternate.addActionListener(this);
	    //Let the user Concurrently Enact
	    btnConcurrent = new JButton("Enact Concurrently");
	    btnConcurrent.addActionListener(this);
	    //Let the user repopulate the list of descriptions
	    btnPopulate = new JButton("Populate");
	    btnPopulate.addActionListener(this);
            myDescriptions = new Vector<Description>();
            // The count is read at construction, so basic paths added later do not change this
            // array's length.
            temp= new Description[fullDescription.getBasicPathsCount()];

	   descriptionsArea = new JTextArea();
            descriptionsArea.setFont(new Font("Serif", Font.BOLD, 11));
	    descriptionsArea.setLineWrap(true);
            
            descriptionsArea.setDragEnabled(true);
            // A single adapter instance is shared by the sequential, iterative and concurrent
            // output areas.
            MouseListener listener = new DragMouseAdapter();
            
           // Writes one name per line, in vector order. The cast assumes every element of the
           // basic paths vector is a Description.
           for (int i = 0; i < fullDescription.getBasicPathsCount(); i++) {
                description = (Description) fullDescription.getBasicPathsVector().get(i);
               descriptionsArea.append(description.getName()+"\n");
           }
            descriptionsArea.setWrapStyleWord(true);
            

	    JScrollPane descriptionPane = new JScrollPane(descriptionsArea);

	    descriptionPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    descriptionPane.setPreferredSize(new Dimension(250, 250));
	    // The outer compound border puts the title and 5 pixels of padding around whatever border
	    // the scroll pane already had, so its default look is kept inside.
	    descriptionPane.setBorder(
	   	BorderFactory.createCompoundBorder(
		   BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder("Descriptions to choose from"),
                                        BorderFactory.createEmptyBorder(5,5,5,5)),
				descriptionPane.getBorder()));

   	    //For layout purposes, put the buttons in a separate panel
	   JPanel textControlsPane = new JPanel();
	    GridBagLayout gridbag = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
	    textControlsPane.setLayout(gridbag);
	    // REMAINDER ends the row after the scroll pane, so the Populate button, added with default
	    // constraints, goes on the next row. WEST and weightx 1.0 keep the pane to the left and
	    // give its column the spare width.
	    c.gridwidth = GridBagConstraints.REMAINDER;
	    c.anchor= GridBagConstraints.WEST;
            c.weightx = 1.0;
            textControlsPane.add(descriptionPane, c);
	    textControlsPane.add(btnPopulate);


	        //Create the text area for the output.
	    textArea = new JTextArea();
            // Pressing the mouse on this area starts a copy drag of its content through
            // DragMouseAdapter.
            textArea.addMouseListener(listener);
            textArea.setFont(new Font("Serif", Font.PLAIN, 11));
	    textArea.setLineWrap(true);
	    textArea.setWrapStyleWord(true);

 	    JScrollPane areaScrollPane = new JScrollPane(textArea);

            areaScrollPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            areaScrollPane.setPreferredSize(new Dimension(250, 250));
            areaScrollPane.setBorder(
	    	BorderFactory.createCompoundBorder(
		   BorderFactory.createCompoundBorder(
				 BorderFactory.createTitledBorder("Sequential Enaction"),
                                       BorderFactory.createEmptyBorder(5,5,5,5)),
				areaScrollPane.getBorder()));

		 //For layout purposes, put the buttons in a separate panel
             JPanel p = new JPanel();
	   GridBagLayout gbag = new GridBagLayout();
	    GridBagConstraints cn = new GridBagConstraints();
	    p.setLayout(gbag);
            cn.gridwidth = GridBagConstraints.REMAINDER;
	    cn.anchor= GridBagConstraints.WEST;
            cn.weightx = 1.0;

             // Same GridBag pattern as the description list: the area takes its own row and the
             // button sits under it.
             p.add(areaScrollPane, cn);
	    p.add(btnSequential);

 	    //Create the text area for the output [Iterate Enaction].
	    textIterate = new JTextArea();
            textIterate.addMouseListener(listener);
            textIterate.setFont(new Font("Serif", Font.PLAIN, 11));
	    textIterate.setLineWrap(true);
	    textIterate.setWrapStyleWord(true);

  	    JScrollPane scrollPane1 = new JScrollPane(textIterate);

	    scrollPane1.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            scrollPane1.setPreferredSize(new Dimension(250, 145));
	    scrollPane1.setBorder(
	    	BorderFactory.createCompoundBorder(
		   BorderFactory.createCompoundBorder(
				 BorderFactory.createTitledBorder("Iterative Enaction"),
                                    BorderFactory.createEmptyBorder(5,5,5,5)),
				scrollPane1.getBorder()));

		 //For layout purposes, put the buttons in a separate panel
             JPanel pIterate = new JPanel();
	   GridBagLayout gIterate = new GridBagLayout();
	    GridBagConstraints sI = new GridBagConstraints();
	    pIterate.setLayout(gIterate);
            sI.gridwidth = GridBagConstraints.REMAINDER;
	    sI.anchor= GridBagConstraints.WEST;
            sI.weightx = 1.0;

             pIterate.add(scrollPane1, sI);
	    pIterate.add(btnIterate);


	       //Create the text area for the output:editorPane [Concurrent Enaction].
	    editorPane = new JTextArea();
            editorPane.addMouseListener(listener);
 	     
	    JScrollPane editorScrollPane = new JScrollPane(editorPane);

	    editorScrollPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    editorScrollPane.setPreferredSize(new Dimension(250, 145));

            // The 10x10 minimum lets a layout shrink this pane well below its 250x145 preferred
            // size.
            editorScrollPane.setMinimumSize(new Dimension(10, 10));
	    editorScrollPane.setBorder(
	    	BorderFactory.createCompoundBorder(
		   BorderFactory.createCompoundBorder(
				 BorderFactory.createTitledBorder("Concurrent Enaction"),
                                      BorderFactory.createEmptyBorder(5,5,5,5)),
				editorScrollPane.getBorder()));

		 //For layout purposes, put the buttons in a separate panel
             JPanel pConcurrent = new JPanel();
	   GridBagLayout gConcurrent = new GridBagLayout();
	    GridBagConstraints s = new GridBagConstraints();
	    pConcurrent.setLayout(gConcurrent);
            s.gridwidth = GridBagConstraints.REMAINDER;
	    s.anchor= GridBagConstraints.WEST;
            s.weightx = 1.0;

             pConcurrent.add(editorScrollPane, s);
	    pConcurrent.add(btnConcurrent);

	    //Create the text area for the output:Alternate Enaction.
            textPane = new JTextArea();
	    JScrollPane paneScrollPane = new JScrollPane(textPane);

	    paneScrollPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

	    paneScrollPane.setPreferredSize(new Dimension(250, 145));
            paneScrollPane.setMinimumSize(new Dimension(10, 10));
	    paneScrollPane.setBorder(
	    	BorderFactory.createCompoundBorder(
		   BorderFactory.createCompoundBorder(
				 BorderFactory.createTitledBorder("Alternate Enaction"),
                                      BorderFactory.createEmptyBorder(5,5,5,5)),
				paneScrollPane.getBorder()));

		 //For layout purposes, put the buttons in a separate panel
              JPanel pAlternate = new JPanel();
	   GridBagLayout galternate = new GridBagLayout();
	    GridBagConstraints sC = new GridBagConstraints();
	    pAlternate.setLayout(galternate);
            sC.gridwidth = GridBagConstraints.REMAINDER;
	    sC.anchor= GridBagConstraints.WEST;
            sC.weightx = 1.0;

             pAlternate.add(paneScrollPane, sC);
	    pAlternate.add(btnAlternate);

               // BorderLayout stacks the three mode panels top to bottom: concurrent in NORTH,
               // iterative in CENTER, alternate in SOUTH.
               JPanel rightPane = new JPanel(new BorderLayout());

                rightPane.add(pConcurrent, BorderLayout.NORTH);
             rightPane.add(pIterate, BorderLayout.CENTER);
                rightPane.add(pAlternate, BorderLayout.SOUTH);            
           JPanel leftPane = new JPanel(new BorderLayout());

               // BEFORE_FIRST_LINE, BEFORE_LINE_BEGINS and AFTER_LINE_ENDS are the older
               // BorderLayout names for PAGE_START, LINE_START and LINE_END, so the centre of this
               // panel stays empty.
               leftPane.add(textControlsPane, BorderLayout.BEFORE_FIRST_LINE);
               leftPane.add(p, BorderLayout.CENTER);

               
            add(leftPane, BorderLayout.BEFORE_LINE_BEGINS);
	    add(rightPane, BorderLayout.AFTER_LINE_ENDS);

            // The actor count comes from the description field after the loop. With three basic
            // paths, that is the third path's actors, not those of the argument d. With zero basic
            // paths it is d's.
            actorFrameArray= new EnhancedInternalFr[description.getActors().getSize()];

	}
        // starts a copy drag from the pressed component
    private class DragMouseAdapter extends MouseAdapter {
	 /**
	  * The cast assumes the listener is attached only to JComponents, which holds for the three
	  * text areas it is added to.
	  */
	 public void mousePressed(MouseEvent e) {            
	    JComponent c = (JComponent)e.getSource();
	    TransferHandler handler = c.getTransferHandler();
	     // Hands the press to the component's TransferHandler as a COPY drag. For a JTextArea that
	     // handler is the one installed by its UI.
	     handler.exportAsDrag(c, e, TransferHandler.COPY);
	 }
     }

     private int items=0;
	private Description[] d;
	private String[] dName;
	private String[] dName2;
	
     // Listen to events from the Manage Parallel Enaction Console.
	public void actionPerformed(ActionEvent e) {
            // Sources are matched by reference against the button fields. For Sequential and
            // Iterate, nothing is done.
            if (e.getSource()==btnSequential || e.getSource()==btnIterate) {
            }
              else if(e.getSource()==btnConcurrent){
                   // The selection is turned into text by string concatenation, so a null
                   // selection appends the word null followed by a newline.
                   editorPane.append(mainMenu.cboDescriptions.getSelectedItem()+"\n");
                    }
                  else if (e.getSource()==btnAlternate) {
                      JOptionPane.showMessageDialog(this, "alternate");
                      }
                    else if (e.getSource()==btnPopulate) {
                        // Clearing first keeps repeated presses from duplicating names. The list
                        // is then rebuilt from the current basic paths, so paths added since
                        // construction appear.
                        descriptionsArea.setText("");
                         for (int i = 0; i < fullDescription.getBasicPathsCount(); i++) {
                            // Like the constructor loop, this reassigns the description field,
                            // leaving it on the last basic path.
                            description = (Description) fullDescription.getBasicPathsVector().get(i);
                            descriptionsArea.append(description.getName()+"\n");
                             }
                        return;
			}
   }
       
	/**
	 * Each call returns a new, empty, editable JEditorPane. The local variable hides the
	 * editorPane field, so the field is left alone.
	 */
	public JEditorPane createEditorPane() {
	    //Create an editor pane.
	    JEditorPane editorPane = new JEditorPane();
	    editorPane.setEditable(true);
	     return editorPane;
	}

	/**
	 * Returns the existing alternate-mode area instead of making a new one.
	 */
	private JTextArea createTextPane() {
	    return textPane;
	}

	//Create the GUI and show it.  For thread safety,
	//this method should be invoked from the event-dispatching thread.
	public void createAndShowGUI() {
	    //Make sure we have nice window decorations.
	    JFrame.setDefaultLookAndFeelDecorated(true);

	    //Create and set up the window.
	    JFrame frame = new JFrame("Manage Enaction Modes:     " +
						     Calendar.getInstance().getTime());

	    //Create and set up the content pane.
	    JComponent newContentPane = new myEnactions(mainMenu, fullDescription, description);
            
	    // The frame gets a new instance, not this panel, so its button presses update that
	    // instance's areas. It receives the current description field, which may already point to
	    // the last basic path.
	    newContentPane.setOpaque(true); //content panes must be opaque
            
	    frame.setContentPane(newContentPane);
	    // pack on the next line resizes the frame to its preferred size, so only the 40,10
	    // location from these bounds survives.
	    frame.setBounds(40,10,600,650);

	    //Display the window.
	    frame.pack();
	    // The frame title includes the creation time from Calendar, so each opened window shows
	    // when it was built.
	    frame.setVisible(true);
	}
}
