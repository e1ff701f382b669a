/*
 * Runs the main window of a Swing editor for use case descriptions: a table of one flow's events,
 * choosers for the description and the branch, menus, a popup and a row of buttons. Menu, button
 * and popup events go to actionPerformed, which checks startUp, re-reads the chosen description
 * from fullDescription and opens a dialog, handing it program so the dialog can reach this
 * window's public methods such as update. basicPath, alternativeFlow and basicFlowActive record
 * what the table shows. update sets them and rebuilds the table, and the edit methods read them to
 * map a selected row to its sentence. The table can also be printed across pages.
 */
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RepaintManager;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Listens as ActionListener to the menus and buttons, as ItemListener to the two choosers, and as
 * KeyListener to several buttons so that Enter acts like a click. As Printable it draws the event
 * table for the print button's job.
 */
public class MainMenu implements ActionListener, ItemListener, KeyListener, Printable
{
    /**
     * The one instance made in main. Dialogs receive it as a back reference, and the print button
     * hands it to the PrinterJob as its Printable.
     */
    private static MainMenu program;
    private JFrame mainFrame;
    private JButton descriptionBtn, com, btnInsertAction;
    private JPanel northPane;
    private JButton btnClose;
    /**
     * Selected row index as text, e.g. "3" for the fourth row. addDependency and addPostcondition
     * give it to the new Precondition or Postcondition they create.
     */
    private String depend;
    private String name;
    /**
     * Row chosen in addDependency or addPostcondition; the other methods use locals of the same
     * name instead.
     */
    private int selectedS;
    private static int rows, columns;
    private JButton btnRun, btnDep;
    private JPanel southPane, buttonPane;
    private JPanel westPane;
    private JPopupMenu popup;
    /**
     * Kept so createPopupMenu can remove the listener it added last before adding one for the new
     * popup.
     */
    private MouseListener popupListener;
    private JButton branch, actor2Btn, actor2Pre, actor2Post, btnDeleteSentence;
    private MenuItem addB, modifyAct;
    /**
     * Last InputDialog opened; updateActor also uses it as the parent of a message.
     */
    private InputDialog input;
    private ActionAppend actionAppend;
    private Actors actors;
    private TreeHelp treeHelp;
    private SecondaryActors secondaryActors;
    private Preconditions preconditions;
    private Postconditions postconditions;
    private Description basicPath;
    private FullDescription fullDescription;
    private AlternativeFlow alternativeFlow;
    private JScrollPane scrollPane;
    /**
     * Static, and replaced by a new JTable in createWestPane, createNewDescription and every
     * update, so listeners and selection on an old table go with it; updateMe adds the click
     * listener to each new one.
     */
    private static JTable tblDescription;
    private boolean DEBUG = false;
    private boolean ALLOW_COLUMN_SELECTION = false;
    private boolean ALLOW_ROW_SELECTION = true;
    /**
     * Eight column titles set in init. getUseCaseTable fills eight cells per row to match, and
     * update sizes columns 0 to 7.
     */
    private String[] headings;
    /**
     * Holds the empty rows made by getEmptyUseCaseTable; the cell accessor methods further down
     * index it.
     */
    private Object[][] data;
    private JComboBox cboActors;
    private JButton btnPrint;
    private int selectedC;
    /**
     * cboDescriptions lists description names in the order of fullDescription's vector, so its
     * index is used directly with getBasicPathsVector. cboBranches has "Main flow" at entry 0 and
     * branch entries after it.
     */
    public Choice cboBranches, cboDescriptions;
    private int nameIndex;
    /**
     * True while the table shows a description's main flow, false while it shows alternativeFlow.
     * update sets it from the type it is given; getUseCaseTable, deleteSentence, shownPath and
     * updateMe read it.
     */
    private boolean basicFlowActive = false, otherUsecaseActive = false;
    private int comboIndex;
    private int actor2ComboIndex;
    private JMenu file, menuEdit;
    private JMenuItem menuGrammar, menuDependency, menuItem, menuParallel;
    private JMenuBar mbar;
    private JMenuItem menuNewActors, menuLookAtActors, altP, menuModifyActors, menuRemoveActors, menuAbout, menuHelp, menuNew, menuAddPreconditions, menuAddPostconditions, menuDeleteSentence, menuOpen, menuSave, menuSaveAs, menuModifyBasic, menuGram, menuDeleteActors, menuAlterAction, menuAlternateUseCase, menuExit;
    /**
     * Starting place of the file choosers: the working directory from init, then the last loaded
     * file, whose parent folder JFileChooser opens when given a file.
     */
    private String path;
    private JButton btnAddLoop, Print;
    private JMenuItem menuRun, menuDefault, menuEnhanced, menuBeans, menuContents, menuSendDescription, menuPossibleClasses, menuIllegal, menuLegal, menuViewWords, menuAdd, menuViewDep, menuDelete;
    private JButton btnExit, btnPostcondition, btnUpdateSentence;
    /**
     * True after init, a load or a save. Edits, a chooser refresh or a failed save make it false,
     * and Exit asks for confirmation only while it is false.
     */
    private boolean dataSaved;
    private JMenuItem addMainPathPrePostCondition, modifyMainPathPrePostCondition, addBranchPrePostCondition, modifyBranchPrePostCondition, menuAboutThisDescription;
    /**
     * True from init until createNewDescription or addNewFullDescription clears it. While it is
     * true, most commands show an error instead of reading basicPath.
     */
    private boolean startUp;
    private JMenuItem menuDeleteLoops, menuViewTree, menuPrePos, menuAddBadWord, menuAddLegalWord, menuPastTenseOption;
    /**
     * Word lists loaded in init, handed to the windows that enter or change events, and shown by
     * the CP Words menu.
     */
    private BadWords badWords;
    private LegalWords legalWords;
    private JComboBox comboBox, pre, post;
    private int namesIndex;
    
    private int selectedActor;

    private int flow;
    private int selectedDep;
    private int selectedPost;
    private int selectedR;
    private SecondaryActor secondaryActor;
    /**
     * Sentence at the last clicked row, taken by uActor.
     */
    private Sentence s;
    /**
     * Set on each single click in the table by updateMe's listener: r and c from the selection,
     * row and column from the click point. uActor writes its three cells from row and column.
     */
    private static int r, c, row,column;
  
    
    private JFrame fr;
    /**
     * Returned by uActor. Only entry 0 is ever filled, and only when Commit is pressed, which is
     * after uActor has already returned the array.
     */
    private String[] actorII;
    private JButton closeBtn;
    /**
     * Set true in init; setGrammarStatus and getGrammarStatus are its only accessors here, and
     * GrammarDisplay is given this window.
     */
    private boolean grammarStatus;
    
    /**
     * Dispatches every menu item, button and popup item, plus the synthetic events built by the
     * Add Event popup, Quit and keyPressed. Popup items and Add Description are told apart by
     * action command, which for a menu item or button is its label; the rest by source. No source
     * matches tests in both if chains, so one handler runs per event even though a second chain
     * starts at btnDep.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Any exception a handler lets out, such as from a null basicPath or a Vector index of -1,
        // ends up in the catch at the bottom and is shown as a message.
        try
        {
            if(e.getSource() == menuNew)
            {
                
                createNewDescription();
            }
            // handle commands identified by their text
            else if(e.getActionCommand() == "Add Description")
            {
                createNewUsecase();
            }
            else if(e.getActionCommand() == "Alter Event" && e.getSource() != menuAlterAction)
            {
                // menuAlterAction also carries the command "Alter Event"; it is left out here so
                // it reaches its own branch further down, which checks startUp first.
                updateSentence();
            }
            else if(e.getActionCommand() == "Remove Event" && e.getSource() != menuDeleteSentence)
            {
                // menuDeleteSentence also carries "Remove Event"; it is left out here so it
                // reaches its own branch, which checks startUp first.
                deleteSentence();
            }
            else if(e.getActionCommand() == "Add Event" && e.getSource() != menuModifyBasic)
            {
                // The popup's Add Event goes through Use Case > Add Event.
                actionPerformed(new ActionEvent(menuModifyBasic,0,""));
            }
            else if(e.getActionCommand() == "Relate Descriptions")
            {
                setRelatedDescription();
            }
            else if(e.getActionCommand() == "Add Notes")
            {
                writeNotes();
            }
            else if(e.getActionCommand() == "View Notes")
            {
                viewNotes();
            }
            
            // handle button events
            else if(e.getSource() == btnInsertAction)
            {
                // Does nothing at all while startUp is true, unlike the neighbouring buttons,
                // which show an error.
                if(startUp == false)
                {
                    if(cboDescriptions.getSelectedIndex() != -1)
                    {
                        // The chooser index picks the description directly, relying on
                        // updateComboBox having listed the names in vector order.
                        basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                        appendAction();
                    }
                    else
                       JOptionPane.showMessageDialog(mainFrame,"Create/OpenUse Case first","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
                }
              
            }
            else if(e.getSource() == btnPostcondition)
            {
                if(startUp == false)
                {
                      // With no description chosen, basicPath keeps whatever it last held.
                      if(cboDescriptions.getSelectedIndex() != -1)
                    {
                        basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                    }
                    // The field takes the chosen description's list; addPostcondition then reads
                    // the description's list again itself.
                    postconditions = basicPath.getPostconditions();
                    
                    addPostcondition();
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create or open a description first!","Description inactive",JOptionPane.ERROR_MESSAGE);
            }
            
            if(e.getSource() == btnDep)
            {
                if(startUp == false)
                {
                      if(cboDescriptions.getSelectedIndex() != -1)
                    {
                        basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                    }
                    preconditions = basicPath.getPreconditions();
                    addDependency();
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create or open a description first!","Description inactive",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuAddPreconditions)//conditions dependency menu
            {
                if(startUp == false)
                {
                    // Uses basicPath as it stands, without re-reading the description chooser.
                    preconditions = basicPath.getPreconditions();
                    postconditions = basicPath.getPostconditions();
                    new PreconditionWindow(fullDescription,basicPath,preconditions,postconditions);
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create or open a description first!","Description inactive",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuAddPostconditions)
            {
                if(startUp == false)
                {
                   preconditions = basicPath.getPreconditions();
                   postconditions = basicPath.getPostconditions();
                   new PostConditionWindow(fullDescription,basicPath, postconditions,preconditions);
                   
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create or open a description first!","Description inactive",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuSendDescription)
            {
                // startUp is tested first, so basicPath, which is still null before any
                // description exists, is read only once a description is open.
                if(startUp == true || basicPath.getSentences() <= 0)
                    JOptionPane.showMessageDialog(mainFrame,"Create or open Description First.","Description not active",JOptionPane.ERROR_MESSAGE);

               
            }
            
            else if(e.getSource() == menuPossibleClasses)
            {
                if(startUp == true || basicPath.getSentences() <= 0)
                    JOptionPane.showMessageDialog(mainFrame,"Create or open Description First.","Description not active",JOptionPane.ERROR_MESSAGE);
                else
                {
                    BrowseClasses browse = new BrowseClasses(fullDescription,basicPath);
                    browse.createAndShowGUI();
                }
           
            }
            
            else if(e.getSource() == menuContents)
            {
                TreeHelp tHelp = new TreeHelp();
                tHelp.createAndShowGUI();
            }
            
            else if(e.getSource() == menuModifyBasic)
            {
                // Checks the chooser as well as startUp, since modifyBasicPath opens its dialog on
                // basicPath without re-reading it.
                if(startUp == false && cboDescriptions.getSelectedIndex() != -1)
                    modifyBasicPath();
                else
                    JOptionPane.showMessageDialog(mainFrame,"Create/OpenUse Case first","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuAlterAction)
            {
                if(startUp == false)
                    updateSentence();
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create or open a description first!","Description inactive",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == branch || e.getSource() == altP)
            {
                if(startUp == false)
                {
                    // With nothing chosen, get(-1) throws and the catch at the bottom shows the
                    // exception.
                    basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                    
                    if(basicPath.getSentences() == 0)
                        JOptionPane.showMessageDialog(mainFrame, "Create main Use Case first");
                    else
                    {
                        // Branching is refused from the last event: with four events, a selected
                        // row 3 equals getSentences()-1. While the main flow is shown, a one-event
                        // description is refused whatever is selected.
                        if(((basicFlowActive == true && basicPath.getSentences() == 1) ||
                                tblDescription.getSelectedRow() == basicPath.getSentences()-1))
                            JOptionPane.showMessageDialog(mainFrame, "Last event...No Branching!");
                        else
                        {
                            // When branches exist, WindowDialog lets the user pick one and calls
                            // back setBranchSelected. With none, a new branch is created
                            // straight away.
                            if(basicPath.getNumberOfAlternativePaths() > 0)
                            {
                                
                                new WindowDialog(fullDescription, program,basicPath);
                            }
                            else
                            {
                                createNewAlternativePath();
                            }
                        }
                    }
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create/Open a use case first","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuExit)
            {
                // Exits at once when nothing is unsaved.
                if(dataSaved == true)
                    System.exit(0);
                else
                {
                    Object[] options = {"Yes", "No", "Cancel"};
                    int n = JOptionPane.showOptionDialog(mainFrame,
                    "Exit without saving?","Exiting...",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                    null,     //do not use a custom Icon
                    options,  //the titles of buttons
                    options[0]); //default button title
                    // Only Yes, index 0, exits; No, Cancel and closing the dialog, which returns
                    // -1, leave the program running.
                    if(n == 0)
                      System.exit(0);
                }
            }
            else if(e.getSource() == menuDeleteSentence)
            {
                if(startUp == false)
                    deleteSentence();
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create/Open first!","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuOpen)
            {
                loadDescription();
            }
            else if(e.getSource() == menuSave)
            {
                // Save and Save As both run saveDescription, which asks for a file either way.
                if(startUp == false)
                     saveDescription();
                else
                    JOptionPane.showMessageDialog(mainFrame, "No description to save!","Saving Description",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuSaveAs)
            {
                if(startUp == false)
                    saveDescription();
                else
                    JOptionPane.showMessageDialog(mainFrame, "No description to save!","Saving Description",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuLookAtActors)
            {
                // The actor list must have entries; an empty one gives the same message as having
                // no description.
                if(startUp == false && basicPath.getActors().getSize() > 0){
                    new ActorDisplay(basicPath.getActors());}
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create/Open a Use Case first!","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuDeleteActors)
            {
                // The extra 0 argument selects ActorDisplay's other constructor, used for this
                // Remove Actor item.
                if(startUp == false && basicPath.getActors().getSize() > 0)
                    new ActorDisplay(basicPath.getActors(), 0);
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create/Open a Use Case first!","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuBeans)
            {
                if(startUp == false)
                    new TheClasses(fullDescription, basicPath);
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create or open a description first!","Description inactive",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuNewActors)
            {
                if(startUp == false)
                {
                    // The actor fields are refreshed from basicPath before they are passed on,
                    // together with this window.
                    actors = basicPath.getActors();
                    secondaryActors = basicPath.getSecondaryActors();
                    new ActorWindow(fullDescription, basicPath, actors, secondaryActors,this);
                } 
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create/Open a Use Case first!","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
            }
            
            else if(e.getSource() == menuDefault)
            {
               
                if(startUp == false)
                {
                     // MyInternalFrame.reset is called before each stateless run, here and in the
                     // two fallbacks below.
                     MyInternalFrame.reset();
                     new RunDescription(fullDescription, basicPath);
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "No description to enact", "Inactive Use Case", JOptionPane.ERROR_MESSAGE);
            }
            
            else if(e.getSource() ==btnAddLoop)
            {
                if(startUp == false)
                    addLoop();
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create/Open a Use Case first!","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
            }
            
            else if(e.getSource() == menuEnhanced)
            {
                if(startUp == false)
                {
                     final Object[] options = {"Yes", "No"}; 
                // Without preconditions a stateful run is not started: Yes, index 0, falls back to
                // a stateless run, and No or closing the dialog only shows a hint.
                if(basicPath.getPreconditions().getSize()<= 0)
                {  
                    final int n = JOptionPane.showOptionDialog(mainFrame, "\nEnact default?",
                    "No states found...",JOptionPane.YES_NO_OPTION, 
                    JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
                    if(n == 0)
                    {
                        MyInternalFrame.reset();
                        new RunDescription(fullDescription, basicPath); 
                    }
                   
                    else
                        JOptionPane.showMessageDialog(mainFrame, "Add states and then enact ");                
                }
                else
                {
                    Description[] ds = new Description[fullDescription.getBasicPathsCount()];
                    ds[0] = (Description)fullDescription.getBasicPathsVector().get(0);
                    // basicPath is re-read from the chooser for the run; an unselected chooser
                    // gives -1, which makes get throw into the catch.
                    int sel = cboDescriptions.getSelectedIndex();
                    basicPath = (Description)fullDescription.getBasicPathsVector().get(sel);
                    EnhancedInternalFr.reset();
                   
                    new RunEnhanced(fullDescription, basicPath);
                }
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "No description to enact!","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuParallel)
            {
                if(startUp == false)
                {
                  final Object[] options = {"Yes", "No"}; 
                // Same fallback as Stateful when the description has no preconditions.
                if(basicPath.getPreconditions().getSize()<= 0)
                {  
                    final int n = JOptionPane.showOptionDialog(mainFrame, "\nEnact default?",
                    "No states found...",JOptionPane.YES_NO_OPTION, 
                    JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
                    if(n == 0)
                    {
                        MyInternalFrame.reset();
                        new RunDescription(fullDescription, basicPath); 
                    }
                   
                    else
                        JOptionPane.showMessageDialog(mainFrame, "Add states and then enact ");                
                }
                else
                {
                    // With preconditions, myEnactions gets program, the whole FullDescription and
                    // the current basicPath.
                    myEnactions mn = new myEnactions(program,fullDescription, basicPath);
                    mn.createAndShowGUI();
                
                }
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "No actions to enact!","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuHelp)
            {
                // A File with an empty path resolves to the working directory, so the help page is
                // looked for in an HTML folder beside where the program was started.
                File location = new File("");
                String filePath = location.getAbsolutePath(); 
                   
                if((filePath.charAt(0) == 'c') || (filePath.charAt(0) == 'C') || filePath.charAt(0) == 'h' || (filePath.charAt(0) == 'H'))
                {
                    filePath = filePath + "/HTML/index.htm";
                }
                else
                {
                    filePath = filePath + "/HTML/index.htm";
                }
                // try the usual Internet Explorer install locations in turn
                Runtime r = Runtime.getRuntime();
                try
                {
                    // Runtime.exec throws when the executable is missing, so each failure tries
                    // the next install folder; after the third fails, the user is told where to
                    // find the file.
                    r.exec("C:/Program Files/Internet Explorer/IEXPLORE.EXE " + filePath);
                }
                catch(Exception ex)
                {
                    try
                    {
                        r.exec("C:/Programfiler/Internet Explorer/IEXPLORE.EXE " + filePath);
                    }
                    catch(Exception exc)
                    {  
                        try
                        {
                            r.exec("C:/Programmer/Internet Explorer/IEXPLORE.EXE " + filePath);
                        }
                        catch(Exception exce)
                        { 
                            JOptionPane.showMessageDialog(mainFrame, "An error occured whilst opening the Help-file. Please open the file manually.\n"
                                    + "The file is located on the CD-ROM in the catalog HTML. Please open the file 'index.htm'.");
                        }  
                    }
                }  
            }
            else if(e.getSource() == addMainPathPrePostCondition ||  e.getSource() == modifyMainPathPrePostCondition)
            {
                if(startUp == false)
                {
                    // Add and Modify share this handler; both open ConditionsWindow on the
                    // description picked in the chooser.
                    basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                    new ConditionsWindow(fullDescription,basicPath);
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Create or open a description first\n"
                            + "then add/update the pre- and post conditions!","Description non existent ",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == addBranchPrePostCondition ||  e.getSource() == modifyBranchPrePostCondition)
            {
                 if(startUp == false)
                {
                     // The loop keeps the last branch of basicPath, so with three branches the
                     // third is edited, and with none the new empty AlternativeFlow is passed. The
                     // field keeps this value, which shownPath and About this description read
                     // later.
                     alternativeFlow = new AlternativeFlow();
                     for(int i = 0; i<basicPath.getAlternativePathsVector().size();i++)
                     {
                         alternativeFlow = (AlternativeFlow)basicPath.getAlternativePathsVector().get(i);  
                     }
                    new ConditionsWindow(alternativeFlow);
                    // Returning skips the message below, which is therefore shown only while
                    // startUp is true.
                    return;
                }
                JOptionPane.showMessageDialog(mainFrame, "Activate a branch first");
            }
            else if(e.getSource() == menuAbout)
            {
                JOptionPane.showMessageDialog(mainFrame,
        "Educator Tool\nUse Case Tools Lab\n\nsupport@usecase-tools.example\n ");
            }
            else if(e.getSource() == menuAboutThisDescription)
            {
                if(startUp == true)
                    JOptionPane.showMessageDialog(mainFrame,"Create a Use Case!","Inactive Use Case",JOptionPane.ERROR_MESSAGE);
                else
                {
                    String precondition = basicPath.getDescriptionPrecondition();
                    String postcondition = basicPath.getDescriptionPostcondition();
                    // The first dialog shows alternativeFlow's conditions, which after a load or a
                    // new description come from the fresh AlternativeFlow made there; the second
                    // dialog shows the main path's.
                    String preconditionA = alternativeFlow.getPreCondition();
                    String postconditionA = alternativeFlow.getPostCondition();
                    int altPaths = basicPath.getNumberOfAlternativePaths();
                    JOptionPane.showMessageDialog(mainFrame,"Pre condition: " + preconditionA + "\n" + "Post condition: " + postconditionA + "\n" 
                           + "Number of alternative paths: " + altPaths);
                    JOptionPane.showMessageDialog(mainFrame,"Pre condition: " + precondition + "\n" + "Post condition: " + postcondition + "\n" 
                            + "Number of alternative paths: " + altPaths);
                }
            }
            else if(e.getSource() == btnExit)
            {
                // Quit goes through the Exit handler, so the unsaved-data prompt applies to it
                // too.
                ActionEvent a = new ActionEvent(menuExit,0,"");
                actionPerformed(a);
            }
            else if(e.getSource() == menuDeleteLoops)
            {
                // startUp is checked first, so basicPath is read only when a description exists.
                if(startUp == false && basicPath.getSentences() > 0)
                    deleteAllLoops();
                else
                    JOptionPane.showMessageDialog(mainFrame,"Create or load a description for you to\ndelete loops.","Description not active",JOptionPane.ERROR_MESSAGE);
            }
            else if(e.getSource() == menuViewTree)
            {
                // basicPath is refreshed from the chooser before the check, so the tree follows
                // the chosen description.
                if(cboDescriptions.getSelectedIndex() != -1)
                    basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                if(startUp == true || basicPath.getSentences() <= 0)
                    JOptionPane.showMessageDialog(mainFrame,"Create or open Description First.","Description not active",JOptionPane.ERROR_MESSAGE);
                else
                {
                    new TreeDisplay(fullDescription,basicPath);
                }
            }
            else if(e.getSource() == menuAddBadWord)
            {
                // These three items are not gated by startUp; the word lists exist from init on.
                new BadWordsDisplay(badWords);
            }
            else if(e.getSource() == menuAddLegalWord)
            {
                new LegalWordsDisplay(legalWords);
            }
            else if(e.getSource() == menuPastTenseOption)
            {
                new GrammarDisplay(this);
            }
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "An error occured\n" + exception.toString());
        }
    }
    
    /**
     * Registers a loop between the two rows selected in the table.
     */
    public void addLoop()
    {
        try
        {
            // Index of the chosen description; -1 when the chooser is empty.
            int activeDescription = cboDescriptions.getSelectedIndex();
            int size = 0;
           // This lookup comes before the -1 test, so with nothing chosen get(-1) throws and the
           // catch below reports it.
           Description temp2 = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());

           if(activeDescription != -1)
            {
                // JTable returns the selected rows in ascending order, so array[0] is the earlier
                // row and becomes the loop start.
                int[] array = tblDescription.getSelectedRows();
               size = array.length;
               // Exactly two rows must be selected; one row or three rows get the hint below.
               if(size < 3 && size > 1)
               {
                int startP = array[0];
                int endP = array[1];
               
                if(activeDescription != -1)
                {
                    // The loop is kept on the end sentence as the start's row index: with rows 1
                    // and 4 selected, start 1 is stored on the sentence of basicPath at row 4.
                    Sentence loopSentence = basicPath.getSentence(endP);
                    // addStartLoop's result picks the message: true for a newly stored start,
                    // false for one already held.
                    boolean ok = loopSentence.addStartLoop(startP);
                    if(ok == true)
                        JOptionPane.showMessageDialog(mainFrame,"You have registered a loop connected to the basic path");
                    else
                        JOptionPane.showMessageDialog(mainFrame,"This loop is already registered");
                }
                else
                {
                    Description altP = (Description)basicPath.getAlternativePathsVector().get(activeDescription-1);
                    Sentence loopSentence = altP.getSentence(endP);
                    boolean ok = loopSentence.addStartLoop(startP);
                    if(ok == true)
                        JOptionPane.showMessageDialog(mainFrame,"You have registered a loop connected to the alternative path");
                    else
                        JOptionPane.showMessageDialog(mainFrame,"This loop is already registered");
                }
               }
               else
                JOptionPane.showMessageDialog(mainFrame,"You have to select one start and one end position (use CTRL to select rows)");
            }
            else
                JOptionPane.showMessageDialog(mainFrame,"Activate main path, or\none of the alternative paths.\nSelect from combo box.");
            }
            catch(Exception exception)
            {
                JOptionPane.showMessageDialog(mainFrame, "An error occured\n" + exception.toString());
            }
    }
    
    /**
     * Installs a loaded FullDescription: clears startUp, makes its first description current
     * together with its actor lists, resets alternativeFlow, then refreshes the choosers and shows
     * the main flow. Any exception, including a null f from a failed load, is reported as an
     * invalid file format.
     */
    public void addNewFullDescription(FullDescription f)
    {
        try
        {
            startUp = false;
            fullDescription = f;
            
            // With no descriptions, basicPath keeps its earlier value; when that is null the next
            // line throws into the catch.
            if(fullDescription.getBasicPathsCount()> 0)
                basicPath = (Description)fullDescription.getBasicPathsVector().elementAt(0);
            actors = basicPath.getActors();
            secondaryActors = basicPath.getSecondaryActors();
            alternativeFlow = new AlternativeFlow();
            updateComboBox();
            update(basicPath);
            // Must follow updateComboBox, which clears dataSaved; a freshly loaded file then
            // counts as saved.
            dataSaved = true;
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(mainFrame,"Invalid file format");
            mainFrame.repaint();
        }
    }
    
    /**
     * Builds the Name label and the description chooser. This window listens to the chooser, so
     * picking a name runs itemStateChanged.
     */
    public JPanel createCenterPane()
    {
        JPanel centerPane = new JPanel();
        JLabel lName = new JLabel("Name");
        cboDescriptions = new Choice();
        cboDescriptions.addItemListener(this);
        centerPane.add(lName);
        centerPane.add(cboDescriptions);
        return centerPane;
    }
    
    /**
     * The branch chooser sits in the centre of a BorderLayout and the name pane from
     * createCenterPane on its west; init puts the result at the top of the frame.
     */
    public JPanel createEastPane()
    {
        JPanel eastPane = new JPanel();
        eastPane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 20));
        JPanel tempNorth = new JPanel();
        tempNorth.setLayout(new GridLayout(0,1));
        
        JPanel tempWest = new JPanel();
        tempWest.setLayout(new FlowLayout());
        eastPane.setLayout(new BorderLayout());
        cboBranches = new Choice();
        cboBranches.addItemListener(this);
        tempWest.add(new JLabel("Branches:"));
        tempWest.add(cboBranches);
        eastPane.add(tempWest);
        eastPane.add(createCenterPane(),BorderLayout.WEST);
        
        return eastPane;
    }
    
    /**
     * Builds the eight menus in bar order File, Use Case, Actor, Conditions, Enact, Tools, CP
     * Words, Help. Each item is stored in a field and gets this window as listener, because
     * actionPerformed identifies items by source.
     */
    public JMenuBar createMenuBar()
    {
       
        mbar = new JMenuBar();
        // The locals file and actors hide the fields of those names; the actors field, which holds
        // the actor list, is not changed here.
        JMenu file = new JMenu("File");
        file.setMnemonic(KeyEvent.VK_F);
        JMenu create = new JMenu("Use Case");
        create.setMnemonic(KeyEvent.VK_C);
        JMenu actors = new JMenu("Actor");
        actors.setMnemonic(KeyEvent.VK_A);
        JMenu run = new JMenu("Enact");
        run.setMnemonic(KeyEvent.VK_E);
        JMenu tools = new JMenu("Tools");
        tools.setMnemonic(KeyEvent.VK_T);
        JMenu dependency = new JMenu("Conditions");
        dependency.setMnemonic(KeyEvent.VK_D);
        JMenu dictionary = new JMenu("CP Words");
        dictionary.setMnemonic(KeyEvent.VK_W);
        JMenu help = new JMenu("Help");
        help.setMnemonic(KeyEvent.VK_H);
        file.add(menuNew = new JMenuItem("New  "));
        file.add(menuOpen = new JMenuItem("Open"));
        file.add(menuSave = new JMenuItem("Save"));
        file.add(menuSaveAs = new JMenuItem("Save As"));
        file.addSeparator();
        file.add(menuExit = new JMenuItem("Exit"));
        menuOpen.addActionListener(this);
        menuOpen.setMnemonic(KeyEvent.VK_O);
        menuExit.addActionListener(this);
        menuExit.setMnemonic(KeyEvent.VK_E);
        menuSave.addActionListener(this);
        menuSave.setMnemonic(KeyEvent.VK_S);
        menuSaveAs.addActionListener(this);
        menuSaveAs.setMnemonic(KeyEvent.VK_A);
        menuNew.setMnemonic(KeyEvent.VK_N);
        create.add(menuAlterAction = new JMenuItem("Alter Event"));
        menuAlterAction.setMnemonic(KeyEvent.VK_T);
        create.add(menuModifyBasic = new JMenuItem("Add Event"));
        create.addSeparator();
        create.add(menuDeleteSentence = new JMenuItem("Remove Event"));
        create.add(menuDeleteLoops = new JMenuItem("Delete all loops"));
        menuDeleteLoops.addActionListener(this);
        menuNew.addActionListener(this);
        menuNew.setToolTipText("Create Description");
        menuAlterAction.addActionListener(this);
        menuAlterAction.setToolTipText("Click to Change Event");
        menuModifyBasic.addActionListener(this);
        menuDeleteSentence.addActionListener(this);
        actors.add(menuNewActors = new JMenuItem("Add"));
        actors.add(menuLookAtActors = new JMenuItem("View"));
        actors.add(menuDeleteActors = new JMenuItem("Remove Actor"));
        menuDeleteActors.addActionListener(this);
        menuNewActors.addActionListener(this);
        menuLookAtActors.addActionListener(this);
        menuLookAtActors.setToolTipText("View actors");
        // The Enact submenu is a JMenu kept in a JMenuItem field, which its type allows; Stateless
        // and Stateful sit inside it, and Parallel Enaction sits beside it.
        run.add(menuRun = new JMenu("Enact description"));
        menuRun.add(menuDefault = new JMenuItem("Stateless"));
        menuDefault.addActionListener(this);
        menuRun.add(menuEnhanced= new JMenuItem("Stateful"));
        menuEnhanced.addActionListener(this);
        run.add(menuParallel = new JMenuItem("Parallel Enaction"));
        menuParallel.addActionListener(this);
        menuRun.setToolTipText("Step through actions");
        
        tools.addSeparator();
        tools.add(menuViewTree = new JMenuItem("Tree View"));
        menuViewTree.addActionListener(this);
        tools.add(menuPossibleClasses = new JMenuItem("Possible Classes"));
        menuPossibleClasses.addActionListener(this);
        tools.add(menuSendDescription = new JMenuItem("Send Description"));
        menuSendDescription.addActionListener(this);
        
        
        dependency.add(addMainPathPrePostCondition = new JMenuItem("Add Main Path Conditions"));
        addMainPathPrePostCondition.addActionListener(this);
        dependency.add(modifyMainPathPrePostCondition = new JMenuItem("Modify Main Path Conditions"));
        modifyMainPathPrePostCondition.addActionListener(this);
        dependency.add(addBranchPrePostCondition= new JMenuItem("Add Branch Conditions "));
        addBranchPrePostCondition.addActionListener(this);
        dependency.add(modifyBranchPrePostCondition = new JMenuItem("Modify Branch Codntions"));
        modifyBranchPrePostCondition.addActionListener(this);
        dependency.add(menuAddPreconditions = new JMenuItem("Add Preconditions"));
        menuAddPreconditions.addActionListener(this);
        dependency.add(menuAddPostconditions = new JMenuItem("Add Postconditions"));
        menuAddPostconditions.addActionListener(this);
        
        
        dictionary.add(menuAddBadWord = new JMenuItem("Unallowed CP word list"));
        menuAddBadWord.addActionListener(this);
        dictionary.add(menuAddLegalWord = new JMenuItem("Allowed CP word list"));
        menuAddLegalWord.addActionListener(this);
        dictionary.addSeparator();
        dictionary.add(menuPastTenseOption = new JMenuItem("Disconnect CP Check!"));
        menuPastTenseOption.addActionListener(this);
        
        
        help.add(menuHelp = new JMenuItem("Help"));
        help.addSeparator();
        menuHelp.addActionListener(this);
        help.add(menuContents = new JMenuItem("Contents"));
        menuContents.addActionListener(this);
        help.add(menuBeans = new JMenuItem("Project Beans"));
        menuBeans.addActionListener(this);
        help.add(menuAboutThisDescription = new JMenuItem("About this description"));
        menuAboutThisDescription.addActionListener(this);
        help.add(menuAbout = new JMenuItem("About Educator"));
        menuAbout.addActionListener(this);
        mbar.add(file);
        mbar.add(create);
        mbar.add(actors);
        mbar.add(dependency);
        mbar.add(run);
        mbar.add(tools);
        mbar.add(dictionary);
        mbar.add(help);
        return mbar;
    }
    /**
     * Shows the given popup at the mouse on whichever mouse event the platform treats as the popup
     * trigger.
     */
    class PopupListener extends MouseAdapter 
    {
        JPopupMenu popup;

        PopupListener(JPopupMenu popupMenu) 
        {
            popup = popupMenu;
        }

        /**
         * Both press and release are checked because platforms differ in which of the two reports
         * isPopupTrigger.
         */
        public void mousePressed(MouseEvent e) 
        {
            maybeShowPopup(e);
        }

        public void mouseReleased(MouseEvent e) 
        {
            maybeShowPopup(e);
        }

        private void maybeShowPopup(MouseEvent e) 
        {
            if(e.isPopupTrigger()) 
            {
                popup.show(e.getComponent(),e.getX(), e.getY());
            }
        }
    }
    
    /**
     * Builds a fresh six-item popup. Each item's label is its action command, which
     * actionPerformed matches by text, and menuItem ends up holding the last item. It is called
     * from the table's click listener, so each single click in the event column makes a new popup.
     */
    public void createPopupMenu()
    {
        popup = new JPopupMenu();
        menuItem = new JMenuItem("Alter Event");
        menuItem.addActionListener(this);
        popup.add(menuItem);
        menuItem = new JMenuItem("Add Event");
        menuItem.addActionListener(this);
        popup.add(menuItem);
        menuItem = new JMenuItem("Add Notes");
        menuItem.addActionListener(this);
        popup.add(menuItem);
        menuItem = new JMenuItem("View Notes");
        menuItem.addActionListener(this);
        popup.add(menuItem);
        menuItem = new JMenuItem("Remove Event");
        menuItem.addActionListener(this);
        popup.add(menuItem);
        menuItem = new JMenuItem("Relate Descriptions");
        menuItem.addActionListener(this);
        popup.add(menuItem);
        // The previous listener is removed before the new one is added, so repeated clicks on one
        // table do not stack popup listeners.
        tblDescription.removeMouseListener(popupListener);
        popupListener = new PopupListener(popup);
        tblDescription.addMouseListener(popupListener);
    }
    
    /**
     * Opens EditPrecondition for the selected row of the flow on screen. startUp is tested before
     * basicPath is read, and the row index becomes the text of the new Precondition. dataSaved is
     * cleared once a row is selected, including when the description has no preconditions yet.
     */
    public void addDependency()
    {
        try
        {
            if(startUp == false && basicPath.getSentences() > 0)
            {
                selectedS = tblDescription.getSelectedRow();//pick chosen row
                if(selectedS != -1)
                {
                    this.depend = String.valueOf(selectedS);
                    // 0 for the main flow, k for branch k of basicPath; e.g. 2 while the second
                    // branch is shown, which is vector element 1 below.
                    int selectedPath = shownPath();
                   
                    if(basicPath.getPreconditions().getSize() <= 0)
                    {
                        JOptionPane.showMessageDialog(mainFrame, "Add preconditions first");
                    }
                    else if(selectedPath == 0)//chosen path is the basic path
                    {
                        // The description is re-read from the chooser, and the selected row is
                        // then taken as an index into its sentences.
                        basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                        Sentence s = basicPath.getSentence(selectedS);
                      
                        Precondition dep = new Precondition(this.depend);
                        new EditPrecondition(program,fullDescription,basicPath,s,dep,selectedS,selectedPath);
                    }
                    else//chosen path is an alternate path
                    {
                        // selectedPath-1 turns the 1-based branch number back into a vector index.
                        Description temp = (Description)basicPath.getAlternativePathsVector().elementAt(selectedPath-1);
                        Sentence s = temp.getSentence(selectedS);
                        Precondition dep = new Precondition(this.depend);
                        new EditPrecondition(program,fullDescription,basicPath,s,dep,selectedS,selectedPath);
                    }
                    dataSaved = false;
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Choose the precondition to change.");
            }
            else
                JOptionPane.showMessageDialog(mainFrame,"Either main or one alternative path must be chosen.");
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "Error! \n" + exception.toString());
        }
        
    }
    
    /**
     * Mirrors addDependency for postconditions: it checks that the description has postconditions,
     * then opens EditPostcondition with a Postcondition made from the row index.
     */
    public void addPostcondition()
    {
        try
        {
            if(startUp == false && basicPath.getSentences() > 0)
            {
                selectedS = tblDescription.getSelectedRow();//pick chosen row
                if(selectedS != -1)
                {
                    this.depend = String.valueOf(selectedS);
                    int selectedPath = shownPath();
                   
                    if(basicPath.getPostconditions().getSize() <= 0)
                    {
                        JOptionPane.showMessageDialog(mainFrame, "Add Postconditions first");
                    }
                    else if(selectedPath == 0)//chosen path is the basic path
                    {
                        basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                        Sentence s = basicPath.getSentence(selectedS);
                      
                        Postcondition post = new Postcondition(this.depend);
                        new EditPostcondition(program,fullDescription,basicPath,s,post,selectedS,selectedPath);
                    }
                    else//chosen path is an alternate path
                    {
                        Description temp = (Description)basicPath.getAlternativePathsVector().elementAt(selectedPath-1);
                        Sentence s = temp.getSentence(selectedS);
                        Postcondition post = new Postcondition(this.depend);
                        new EditPostcondition(program,fullDescription,basicPath,s,post,selectedS,selectedPath);
                    }
                    dataSaved = false;
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Choose the postcondition to change.");
            }
            else
                JOptionPane.showMessageDialog(mainFrame,"Either main or one alternative path must be chosen.");
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "Error! \n" + exception.toString());
        }
        
    }
    
    
    /**
     * Starts a new use case with a fresh FullDescription and Description. answer starts at 0, so
     * when no description is open the question is skipped; otherwise only Yes, index 0, goes
     * ahead.
     */
    public void createNewDescription()
    {
        int answer = 0;
        Object[] options = {"Yes", "No", "Cancel"};
        
            if(startUp == false)
              answer = JOptionPane.showOptionDialog(mainFrame,
           "Use Case not saved.\nCreate a new Use Case?","Create new Use Case?",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
            null,     //do not use a custom Icon
            options,  //the titles of buttons
            options[0]); //default button title
            if(answer == 0)
            {
                // The name is asked for before anything is cleared, and startUp is cleared right
                // after.
                name = JOptionPane.showInputDialog(mainFrame,"Name");
                startUp = false;
                // The old scroll pane is swapped for one holding an empty table. Its width is the
                // screen width / 1.8 + 250, e.g. 1280 / 1.8 + 250 = 961, and its height is a fifth
                // of the screen height.
                westPane.remove(scrollPane);
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                double width = screenSize.getWidth()/1.8 + 250;
                double height = screenSize.getHeight()/5;
                tblDescription = new JTable(getEmptyUseCaseTable(), headings);
                tblDescription.setPreferredScrollableViewportSize(new Dimension((int)width, (int)height));
                scrollPane = new JScrollPane(tblDescription);
                westPane.add(scrollPane);
                westPane.revalidate();
                // Both choosers are emptied here; updateComboBox refills them at the end.
                cboBranches.removeAll();
                cboBranches.repaint();
                cboDescriptions.removeAll();
                cboDescriptions.repaint();
                // The fields take the new description's own lists, which are new objects, so
                // nothing carries over from the previous description.
                basicPath = new Description();
                actors = basicPath.getActors();
                secondaryActors = basicPath.getSecondaryActors();
                postconditions = basicPath.getPostconditions();
                preconditions = basicPath.getPreconditions();
                basicPath.addName(name);
                // A new FullDescription replaces the old one. basicPath is not put into it here;
                // both are passed to InputDialog.
                fullDescription = new FullDescription();
                alternativeFlow = new AlternativeFlow();
                // Mode 1 and position 0 are passed for a main flow; createNewAlternativePath
                // passes mode 2 and a row for a branch.
                input = new InputDialog(actors,secondaryActors,preconditions,postconditions,basicPath,program,1,0,fullDescription,badWords,legalWords);
                updateComboBox();
                mainFrame.repaint();
            }
    }
    
    /**
     * Adds another description, the fields taking its own fresh actor and condition lists. Unlike
     * createNewDescription it keeps the current fullDescription.
     */
    public void createNewUsecase()
    {
        basicPath = new Description();
        actors = basicPath.getActors();
        secondaryActors = basicPath.getSecondaryActors();
        preconditions = basicPath.getPreconditions();
        postconditions = basicPath.getPostconditions();
        name = JOptionPane.showInputDialog(mainFrame,"Name");
        basicPath.addName(name);
        input = new InputDialog(actors,secondaryActors,preconditions,postconditions,basicPath,program,1,0,fullDescription,badWords,legalWords);  
        // The choosers are refreshed, then the table shows the new description's main flow.
        updateComboBox();
        update(basicPath);
    }
    
    /**
     * Builds the 2 by 4 button grid, filled row by row: Add Description, Add Alternative path,
     * Insert Event, Print, then the two condition buttons, Add Loop and Quit. It also creates
     * westPane, which createWestPane then fills, so it must run before that method.
     */
    public JPanel createSouthPane()
    {
        southPane = new JPanel();
        southPane.setLayout(new GridLayout(2,4));
        westPane = new JPanel();
        descriptionBtn = new JButton("Add Description");
        descriptionBtn.setToolTipText("click to add a new description related to this one");
        descriptionBtn.addActionListener(this);
        branch = new JButton("Add Alternative path");
        branch.setToolTipText("click to add an alternative path to this description");
        branch.addActionListener(this);
        branch.addKeyListener(this);
        southPane.add(descriptionBtn);
        southPane.add(branch);
        btnInsertAction = new JButton("Insert Event");
        southPane.add(btnInsertAction);
        btnInsertAction.addActionListener(this);
        btnInsertAction.setToolTipText("Insert Action at specific position");
        btnPrint = new JButton("Print"); 
        btnPrint.setToolTipText("Print Description");
        // Double buffering is turned off for the repaint manager, which covers all components, so
        // the table paints straight onto the printer Graphics passed to print.
        RepaintManager.currentManager(mainFrame).setDoubleBufferingEnabled(false);
        btnPrint.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                // printDialog returns false when cancelled, and then nothing is printed; an
                // exception from print is dropped without a message.
                PrinterJob pj = PrinterJob.getPrinterJob();
                pj.setPrintable(program);
                if(pj.printDialog())
                try{pj.print();}
                catch(Exception exception){}
            }
        });
        btnPrint.addKeyListener(this);
        southPane.add(btnPrint);
        btnDep = new JButton("Change Precondtion");
        btnDep.addActionListener(this);
        btnDep.setToolTipText("Click to change precondition");  
        btnPostcondition = new JButton("Change Postcondition");
        btnPostcondition.setToolTipText("Click to change postcondition");  
        btnPostcondition.addActionListener(this);
        btnAddLoop = new JButton("Add Loop");
        btnAddLoop.addActionListener(this);
        btnAddLoop.addKeyListener(this);
        btnExit = new JButton("Quit");
        btnExit.addActionListener(this);
        btnExit.addKeyListener(this);
        southPane.add(btnDep);
        southPane.add(btnPostcondition);
        southPane.add(btnAddLoop);
        southPane.add(btnExit);
        return southPane;
    }
    
    /**
     * Prints the table in pages. Each page repeats the header, is scaled to the page width, holds
     * a whole number of rows and carries its page number below them.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException
    {
        Graphics2D g2 = (Graphics2D)g;
        g2.setColor(Color.black);
        int fontHeight=g2.getFontMetrics().getHeight();
        int fontDesent=g2.getFontMetrics().getDescent();
        double pageHeight = pageFormat.getImageableHeight()-fontHeight;
        double pageWidth = pageFormat.getImageableWidth();
        double tableWidth = tblDescription.getColumnModel().getTotalColumnWidth();
        double scale = 1;
        // Scaling only shrinks: a table narrower than the page keeps scale 1.
        if (tableWidth >= pageWidth)
        {
            scale =  pageWidth / tableWidth;
        }
        double headerHeightOnPage = tblDescription.getTableHeader().getHeight()*scale;
        double tableWidthOnPage = tableWidth*scale;
        // A row's height already holds its margin.
        double oneRowHeight = tblDescription.getRowHeight()*scale;
        // Worked example: an imageable height of 700 and a font height of 14 give pageHeight 686.
        // A 980-wide table on a 490-wide page gives scale 0.5. The header of 20 becomes 10, and a
        // row of 20 becomes 10. So (686 - 10) / 10 = 67 whole rows fit, and
        // pageHeightForTable is 670.
        int numRowsOnAPage = (int)((pageHeight-headerHeightOnPage) / oneRowHeight);
        double pageHeightForTable = oneRowHeight * numRowsOnAPage;
        // With the example above, 150 rows need ceil(150 / 67) = 3 pages; an empty table gives 0
        // pages, so page 0 already returns NO_SUCH_PAGE.
        int totalNumPages= (int) Math.ceil((( double) tblDescription.getRowCount()) /numRowsOnAPage);
        if(pageIndex >= totalNumPages)
            return NO_SUCH_PAGE;
        // The origin moves to the imageable corner, and the page number is drawn under the rows,
        // 35 units left of mid-width.
        g2.translate(pageFormat.getImageableX(),pageFormat.getImageableY());
        g2.drawString("Page: " + (pageIndex+1),(int)pageWidth/2-35, (int)(pageHeight + fontHeight-fontDesent)); 
        // Skip the header strip, then move up by the rows of earlier pages: page index 1 shifts up
        // by 670, so row 67 lands at the top.
        g2.translate(0f,headerHeightOnPage);
        g2.translate(0f,-pageIndex*pageHeightForTable);
        if (pageIndex + 1 == totalNumPages)
        {
            // The last page clips to the rows left: page index 2 starts at row 134, leaving 16
            // rows and a clip 160 high at y 1340.
            int lastRowPrinted = numRowsOnAPage * pageIndex;
            int numRowsLeft = tblDescription.getRowCount() - lastRowPrinted;
            g2.setClip(0, (int)(pageHeightForTable * pageIndex), (int) Math.ceil(tableWidthOnPage),(int) Math.ceil(oneRowHeight * numRowsLeft));
        }   
        else
        {
            g2.setClip(0, (int)(pageHeightForTable * pageIndex), (int) Math.ceil(tableWidthOnPage),(int) Math.ceil(pageHeightForTable));
        }
        // Scaling is undone after painting, because the translations that follow are in page
        // units.
        g2.scale(scale,scale);
        tblDescription.paint(g2);
        g2.scale(1/scale,1/scale);
        // The row and header shifts are undone, then the clip is set to the header strip at the
        // top of the page and the header is painted there.
        g2.translate(0f,pageIndex*pageHeightForTable);
        g2.translate(0f, -headerHeightOnPage);
        g2.setClip(0, 0, (int) Math.ceil(tableWidthOnPage), (int)Math.ceil(headerHeightOnPage));
        g2.scale(scale,scale);
        tblDescription.getTableHeader().paint(g2);
        return Printable.PAGE_EXISTS;
    }
    
    /**
     * Builds the centre of the frame: westPane, already created by createSouthPane, stacked above
     * an empty panel2. The first, empty table is a fifth of the screen height tall and screen
     * width / 1.8 wide, without the 250 that the later tables add.
     */
    public JPanel createWestPane()
    {
        JPanel panel2 = new JPanel();
        JPanel panel3 = new JPanel();
        westPane.setLayout(new BoxLayout(westPane,BoxLayout.Y_AXIS));
        panel2.setLayout(new BoxLayout(panel2,BoxLayout.Y_AXIS));
        panel3.setLayout(new BoxLayout(panel3,BoxLayout.Y_AXIS));
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        double width = screenSize.getWidth()/1.8;
        double height = screenSize.getHeight()/5;
        tblDescription = new JTable(getEmptyUseCaseTable(), headings);
        tblDescription.setPreferredScrollableViewportSize(new Dimension((int)width, (int)height));
        int v = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED;
        int h = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
        scrollPane = new JScrollPane(tblDescription,v,h);
        westPane.add(scrollPane);
        panel3.add(westPane);
        panel3.add(panel2);
        return panel3;
    }
    
    /**
     * The options list No first, so index 1 means Yes; No and closing the dialog keep the loops. Loops are
     * removed from every sentence of the main path and all its branches. counter counts the
     * sentences that had loops.
     */
    public void deleteAllLoops()
    {
        final Object[] options = {"No", "Yes"}; 
        final int n = JOptionPane.showOptionDialog(mainFrame,
        "Delete all registered loops?","Delete loops?",JOptionPane.YES_NO_OPTION, 
        JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
        int counter = 0;
        if(n == 1)
        {
        for(int i = 0; i<basicPath.getSentences(); i++)
        {
            Sentence temp = basicPath.getSentence(i);
            // removeLoops reports whether the sentence had loops; e.g. two main-flow sentences and
            // one branch sentence with loops give counter 3.
            if(temp.removeLoops())
                counter++; 
        }
        for(int i = 0; i<basicPath.getNumberOfAlternativePaths(); i++)
        {
            AlternativeFlow altFlow = (AlternativeFlow)basicPath.getAlternativePathsVector().get(i);
            for(int y = 0; y<altFlow.getSentences(); y++)
            {
                Sentence temp = altFlow.getSentence(y);
                if(temp.removeLoops())
                    counter++;
            }
        }
        if(counter > 0)
            JOptionPane.showMessageDialog(mainFrame,
                    "All the loops have been deleted\n" + counter + " sentences have been affected");
        else
            JOptionPane.showMessageDialog(mainFrame,"No loops are registered. Nothing is deleted.");
        }
        else
            JOptionPane.showMessageDialog(mainFrame,"Nothing is deleted");
    }
    
    /**
     * Removes the selected row's event from the flow on screen and renumbers what pointed past it.
     * In the main flow, deletion is refused if a branch starts right after the row or ends on it;
     * otherwise later branches move up one and loop starts are renumbered. In a branch, deleting
     * its only event removes the branch and returns to the main flow.
     */
    public void deleteSentence()
    {
      try
      {
        int deletePos = tblDescription.getSelectedRow();
        int index = fullDescription.getBasicPathsCount();
        boolean altPathConnected = false;
        if(cboDescriptions.getSelectedIndex() != -1)
        {     
            // The description is re-read from the chooser; basicFlowActive then says which of its
            // flows the table shows.
            basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
            if(basicFlowActive)
            {
                if(deletePos == -1 )
                    JOptionPane.showMessageDialog(mainFrame, "No action chosen for deletion.");
                else
                {

                    if(basicPath.getNumberOfAlternativePaths() > 0)
                    {
                        for(int i = 0; i<basicPath.getNumberOfAlternativePaths(); i++)
                        {
                            AlternativeFlow altFlow = (AlternativeFlow)basicPath.getAlternativePathsVector().get(i);
                            // startPos is the ID shown for the event a branch grows from, so a
                            // branch made on row 2 has startPos 3 and blocks deleting row 2;
                            // endPos is compared with the row index as it is.
                            if(altFlow.getStartPos() == deletePos+1 || altFlow.getEndPos() == deletePos)
                            {
                                altPathConnected = true; 
                            }
                        }
                    }
                    if(altPathConnected == false)
                    {
                        // The table is rebuilt right after the deletion, before the branch and
                        // loop numbers are shifted.
                        basicPath.deleteSentence(deletePos);
                        update(basicPath);
                        if(basicPath.getNumberOfAlternativePaths() > 0)
                        {
                            for(int i = 0; i<basicPath.getNumberOfAlternativePaths(); i++)
                            {
                                AlternativeFlow altFlow = (AlternativeFlow)basicPath.getAlternativePathsVector().get(i);
                                // Branches past the deleted row move up: with row 1 deleted, a
                                // branch with startPos 4 and endPos 6 becomes 3 and 5. A branch
                                // with startPos 2 never gets here, as it blocked the deletion.
                                if(altFlow.getStartPos() > deletePos)
                                {
                                    altFlow.setStartPos(altFlow.getStartPos()-1);
                                    // 999 marks a branch that ends the use case; it keeps it.
                                    if(altFlow.getEndPos() != 999)
                                        altFlow.setEndPos(altFlow.getEndPos()-1);
                                }
                            }
                        }
                        // A loop is held by its end sentence as the row index of its start. A
                        // start equal to the deleted row is dropped. A later start drops by one: a
                        // loop from row 3, with row 1 deleted, now starts at row 2. The rows after
                        // the deleted one have moved up, so the pass starts at deletePos.
                        for(int i = deletePos; i<basicPath.getSentences(); i++)
                        {
                            Sentence tempSentence = basicPath.getSentence(i);
                            if(tempSentence.getNumberOfLoops() > 0)
                            {
                                for(int y = 0; y<tempSentence.getNumberOfLoops();y++)
                                {
                                    if(tempSentence.getStartLoop(y) == deletePos)
                                    {
                                        tempSentence.removeStartLoop(y);
                                        // the next entry has moved into place y
                                        y--;
                                        JOptionPane.showMessageDialog(mainFrame,"This sentence is the start position in a loop.\n"
                                                + "This loop has now been removed.");
                                    }
                                    else
                                    {
                                        if(tempSentence.getStartLoop(y) > deletePos)
                                            tempSentence.setStartLoop(y,tempSentence.getStartLoop(y)-1);
                                    }
                                }
                            }                             
                        }
                    }
                    else
                        JOptionPane.showMessageDialog(mainFrame,"This Action has alternative scenarios. Deletion not allowed!");
                }
            }
            else
            {
                if(basicFlowActive == false)
                {
                    if(deletePos == -1)
                        JOptionPane.showMessageDialog(mainFrame, "No action chosen for deletion.");
                    else
                    {
                        // alternativeFlow is the branch shown, as update last set it.
                        Description temp = alternativeFlow;
                        if(temp.getSentences() == 1)
                        {
                            temp.deleteSentence(deletePos);
                            // With its last event gone, the branch is taken out of basicPath by
                            // its vector position.
                            basicPath.removeAltPath(basicPath.getAlternativePathsVector().indexOf(temp));
                            // updateComboBox still sees basicFlowActive as false, but the removed
                            // branch's indexOf is -1, so it selects entry 0, the main flow.
                            updateComboBox();
                            basicFlowActive = true;
                            update(basicPath);
                            // Entry 0 of the branch chooser is the main flow that is now shown.
                            cboBranches.select(0);
                            cboBranches.getSelectedItem();
                        }
                        else
                        {
                            temp.deleteSentence(deletePos);
                            
                            // Loop starts are renumbered with the main-flow rule in the sentences
                            // of temp's own alternative paths, from index deletePos on; with no
                            // such paths nothing changes.
                            for(int i = 0; i<temp.getNumberOfAlternativePaths(); i++)
                            {
                                AlternativeFlow altFlow = (AlternativeFlow)temp.getAlternativePathsVector().get(i);
                                for(int y = deletePos; y<altFlow.getSentences(); y++)
                                {
                                    Sentence tempSentence = altFlow.getSentence(y);
                                    if(tempSentence.getNumberOfLoops() > 0)
                                    {
                                        for(int x = 0; x<tempSentence.getNumberOfLoops();x++)
                                        {
                                            if(tempSentence.getStartLoop(x) == deletePos)
                                            {
                                                tempSentence.removeStartLoop(x);
                                                x--;
                                                JOptionPane.showMessageDialog(mainFrame,"This action starts a loop.\n"
                                                        + "The loop has now been removed.");
                                            }
                                            else
                                            {
                                                if(tempSentence.getStartLoop(x) > deletePos)
                                                    tempSentence.setStartLoop(x,tempSentence.getStartLoop(x)-1);
                                            }
                                        }
                                    }
                                }
                            }
                            // The branch stays on screen after the deletion.
                            update(temp);
                        }
                    }
                }
                else
                {
                    if(cboBranches.getSelectedIndex() == -1)
                        JOptionPane.showMessageDialog(mainFrame, "Select Main Use Case first");
                }
            }
        }
        else
        {
            JOptionPane.showMessageDialog(mainFrame,"Choose main or alternative use case first");
        }
      }
      catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "An error occured\n" + exception.toString());
        }
    }
    
    /**
     * Zero rows of four cells. JTable takes its eight columns from headings, so the table starts
     * with a header and no rows; the array is also kept in data.
     */
    public Object[][] getEmptyUseCaseTable()
    {
        data = new String[0][4];
        return data;
    }
    
    /**
     * Column 0, the ID, is read-only; every other column is editable.
     */
    public boolean isCellEditable(int row, int col)
    {   if (col < 1) 
            return false; 
        else
            return true; 
    
    }
    public String getColumnName(int c)
    {
        return headings[c];
    }
    
    /**
     * Reads row 0 of data, so with the empty array from getEmptyUseCaseTable it throws
     * ArrayIndexOutOfBoundsException; getColumnCount does the same.
     */
    public Class getColumnClass(int c)
    {
        return data[0][c].getClass();
    }
    
    public int getColumnCount()
    {
        return data[0].length;
    }
    
    public int getRowCount()
    {
        return data.length;
    }
    
    public Object getValueAt(int r, int c)
    {
        return data[r][c];
    }
    
    public void setValueAt(Object obj,int r,int c)
    {
        data[r][c] = obj;
    }
    
    /**
     * Builds one row of eight strings per sentence of d, in sentence order, and each accessor on
     * sentence i is also given i, e.g. getActor(i). When basicFlowActive is false, d is cast to
     * AlternativeFlow; this holds because update sets the flag from d's type before calling here.
     */
    public String[][] getUseCaseTable(Description d)
    {
        String no = "";
        String actor, descr, pre, post, sec, prestate, poststate;
        String[][] data = new String[d.getSentences()][8];
        for(int i = 0; i<d.getSentences(); i++)
        {
            // While a branch is shown, IDs are startPos.n, so startPos 3 gives 3.1, 3.2. In the
            // main flow IDs are 1-based, so row 0 shows "1".
            if(basicFlowActive == false)
                no = "" + ((AlternativeFlow)d).getStartPos() + "." + (i+1);
            else                
                no = "" + (i+1);
            actor = d.getSentence(i).getActor(i).getName();
            descr = d.getSentence(i).toString();
            pre = d.getSentence(i).getPrecondition(i).getPrecondition();
            post = d.getSentence(i).getPostcondition(i).getPostcondition();
            sec = d.getSentence(i).getSecondaryActor(i).getName();
            prestate = d.getSentence(i).getPrestate(i).getPrecondition();
            poststate = d.getSentence(i).getPoststate(i).getPostcondition();
            data[i][0] = no;
            data[i][1]= actor;
            data[i][2]= descr;
            data[i][3]= pre;
            data[i][4]= post;
            data[i][5]=sec;
            data[i][6]= prestate;
            data[i][7]= poststate;
        }
        return data;
    }
    
    /**
     * Builds and shows the window, then loads the word lists. createSouthPane must come before
     * createWestPane because it creates westPane. Closing the window exits at once, without the
     * unsaved-data prompt that Exit uses, and declining the launch prompt exits before the frame
     * is shown.
     */
    public void init()
    {
        
        mainFrame = new JFrame();
        mainFrame.addWindowListener(new WindowAdapter()
        {public void windowClosing(WindowEvent e){System.exit(0);}});
        mainFrame.setTitle("Educator :Use Case Enaction");
        
        // startUp and dataSaved both start true: nothing is open, so there is nothing to lose.
        startUp = true;
        dataSaved = true;
        
        headings = new String[8];
        headings[0] = "ID";
        headings[1] = "Primary Actor";
        headings[2] = "Event";
        headings[3] = "Precondition";
        headings[4] = "Postcondition";
        headings[5] = "SecondaryActor ";
        headings[6] = "Precondition";
        headings[7] = "Postcondition";
        
        
        mainFrame.setJMenuBar(createMenuBar());
        File activeDir= new File("");
        path = activeDir.getAbsolutePath();
        
        mainFrame.getContentPane().add(createSouthPane(),BorderLayout.SOUTH);
        mainFrame.getContentPane().add(createWestPane());
        // createEastPane creates cboBranches and cboDescriptions, which updateComboBox and
        // itemStateChanged use later.
        mainFrame.getContentPane().add(createEastPane(),BorderLayout.NORTH);
        final Object[] options = {"Yes", "No"}; 
        JLabel lbl = new JLabel("Report any bugs to: support@usecase-tools.example");
              lbl.setForeground(Color.MAGENTA);
              String t = lbl.getText(); 
              String ts = t.toUpperCase();
              JLabel l = new JLabel();
              l.setText("Lauch..?");
              l.setForeground(Color.BLUE);
              final int n = JOptionPane.showOptionDialog(mainFrame,ts + "\n\n" + "Launch Educator?","Educator Starting...",JOptionPane.YES_NO_OPTION, 
                   JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
              // Yes, index 0, shows the frame at 10,14 with size 940 by 500; No or closing the
              // dialog exits.
              if(n == 0)
              {
                mainFrame.setBounds(10, 14, 940, 500);
                mainFrame.setVisible(true);
                basicFlowActive = true;
              }
              else
              {
                  
                  JOptionPane.showMessageDialog(mainFrame, ts + "\n" + "RGS Closing...");
                  System.exit(0);
              }
              
        badWords = new BadWords();
        legalWords = new LegalWords();
        
        // A false loadData result only triggers a warning, and startup continues.
        if(badWords.loadData() == false)
            JOptionPane.showMessageDialog(mainFrame,"CP Unallowed words file not found");
        if(legalWords.loadData() == false)
            JOptionPane.showMessageDialog(mainFrame,"CP Allowed words file not found");
        setGrammarStatus(true);
       
        System.out.println("Educator Running");
    }
    
    /**
     * Shows what the choosers select. Picking a description shows its main flow. If the branch
     * chooser is then past entry 0 and the description has branches, entry k shows branch k-1
     * instead, e.g. "Branch: 2" at index 2 shows vector element 1. Choice.select fires no item
     * event, so the select(0) below does not re-enter this method.
     */
    public void itemStateChanged(ItemEvent e)
    {
        comboIndex = cboBranches.getSelectedIndex();
        namesIndex = cboDescriptions.getSelectedIndex();
        // Choosing a description shows its main flow, entry 0 of the branch chooser.
        if(e.getSource() == cboDescriptions)
        {
            cboBranches.select(0);
            comboIndex = 0;
        }
        if(namesIndex != -1)
        {
            basicPath = (Description)fullDescription.getBasicPathsVector().get(namesIndex);
            // As after a load, the windows work on the chosen description's actors.
            actors = basicPath.getActors();
            secondaryActors = basicPath.getSecondaryActors();
            update(basicPath);
        }
        if(basicPath.getNumberOfAlternativePaths() > 0 && comboIndex > 0)
        {
            basicPath = (Description)fullDescription.getBasicPathsVector().get(namesIndex);
            alternativeFlow = (AlternativeFlow)basicPath.getAlternativePathsVector().get(comboIndex-1);
            update(alternativeFlow);
        }
    }
    
    /**
     * MySave reads the chosen file into a FullDescription, which addNewFullDescription installs.
     * path then takes the file's path, so the next chooser opens in its folder; a cancelled
     * chooser changes nothing.
     */
    public void loadDescription()
    {
        JFileChooser fc = new JFileChooser();
        fc.setCurrentDirectory(new File(path));
        int returnVal = fc.showOpenDialog(mainFrame);
        if (returnVal == JFileChooser.APPROVE_OPTION) 
        {
            File file = fc.getSelectedFile();
            MySave load = new MySave();
            fullDescription = load.loadData(file.getAbsolutePath(),mainFrame);   
            addNewFullDescription(fullDescription);
            path = file.getPath();
            mainFrame.repaint();
            // Requests a garbage collection after the old description has been dropped.
            Runtime r = Runtime.getRuntime();
            r.gc();
        } 
    }
    
    /**
     * Opens InputDialog in mode 1 at position 0 on basicPath, with its condition lists and the
     * actor fields as last set, then shows the main flow.
     */
    public void modifyBasicPath()
    {
        
        preconditions = basicPath.getPreconditions();
        postconditions = basicPath.getPostconditions();
        input = new InputDialog(actors,secondaryActors,preconditions,postconditions,basicPath,program,1,0,fullDescription,badWords,legalWords);
        update(basicPath);
        basicFlowActive = true;
    }
    
    /**
     * Opens ActionAppend to insert an event at the selected row of the chosen description. It is
     * silent while startUp is true or no description exists; startUp is tested first, so
     * fullDescription, still null at start, is not read then.
     */
    public void appendAction()
    {
        try
        {
            if(startUp == false && fullDescription.getBasicPathsCount() > 0)
            {
                if(cboDescriptions.getSelectedIndex() != -1)//main path or alternative path
                {
                    int selectedS = tblDescription.getSelectedRow(); //pick chosen row
                    if(selectedS != -1)
                    {
                        // This is the description's chooser index, not shownPath; ActionAppend is
                        // given the description itself even while a branch is shown.
                        int selectedPath = cboDescriptions.getSelectedIndex();
                        if(selectedPath != -1)//chosen path is the basic path
                        {
                            basicPath = (Description)fullDescription.getBasicPathsVector().get(selectedPath);
                            preconditions = basicPath.getPreconditions();
                            postconditions = basicPath.getPostconditions();
                            actors = basicPath.getActors();
                            secondaryActors = basicPath.getSecondaryActors();
                            
                            actionAppend = new ActionAppend(actors,secondaryActors,preconditions,postconditions,basicPath,program,1,selectedS,fullDescription,badWords,legalWords);
                        }
                        dataSaved = false;
                    }
                    else
                        JOptionPane.showMessageDialog(mainFrame, "Choose the action to update.");
                }
                else
                    JOptionPane.showMessageDialog(mainFrame,"Either main or one alternative path must be chosen.");
            }
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "Error! \n" + exception.toString());
        }
    }
    
    /**
     * Adds an empty branch to the chosen description at the selected row, then opens InputDialog
     * in mode 2 to fill it. startPos is the selected row plus one, the ID shown for that row:
     * selecting row 2, ID 3, gives branch events numbered 3.1, 3.2. The last row is refused, and
     * the branch is added before the dialog opens.
     */
    public void createNewAlternativePath()
    {
        basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
        preconditions = basicPath.getPreconditions();
        postconditions = basicPath.getPostconditions();
        actors = basicPath.getActors();
        int index = tblDescription.getSelectedRow();
        if(index == -1)
            JOptionPane.showMessageDialog(mainFrame, "Click on main path to select a starting position");
        else
        {
            if(index+1 == basicPath.getSentences())
                JOptionPane.showMessageDialog(mainFrame, "Last position!");
            else
            {
                AlternativeFlow altPath = new AlternativeFlow();
                altPath.setStartPos(index+1);
                basicPath.addAlternativePath(altPath);
                input = new InputDialog(actors,secondaryActors,preconditions,postconditions,altPath,program,2,index,fullDescription,badWords,legalWords);
            }
        }
    }
    
    /**
     * Opens InputDialog in mode 2 on branch pos of basicPath, with the description's condition
     * lists and the actor fields as last set.
     */
    public void modifyExistingAltPath(int pos) 
    {
        Vector paths = basicPath.getAlternativePathsVector();
        postconditions = basicPath.getPostconditions();
        preconditions = basicPath.getPreconditions();
        Description tempDescription = (Description)paths.get(pos);
        input = new InputDialog(actors,secondaryActors,preconditions,postconditions,tempDescription,program,2,pos,fullDescription,badWords,legalWords);
    }
    
    /**
     * Asks for a file and writes fullDescription through MySave; an existing file is replaced only
     * after Yes, index 0. The closing message depends only on ok, which is true only when saveData
     * ran and returned true; every other outcome shows the error message and clears dataSaved.
     */
    public void saveDescription()
    {
        final Object[] options = {"Yes", "No","Cancel"}; 
        MySave save = new MySave();
        boolean ok = false;
        if(fullDescription.getBasicPathsCount() > 0)
        {
            JFileChooser fc = new JFileChooser();
            fc.setCurrentDirectory(new File(path));
            int returnVal = fc.showSaveDialog(mainFrame);
            if(returnVal == JFileChooser.APPROVE_OPTION)
            {
                File file = fc.getSelectedFile();
                // This local path, the full file path given to saveData, hides the field path.
                String path = file.getAbsolutePath();
                if(!file.exists())
                {
                    ok = save.saveData(fullDescription,file.getName(),path); 
                    path = file.getPath();
                    dataSaved = true;
                }
                else
                {
                    final int n = JOptionPane.showOptionDialog(mainFrame,
                  "Replace File?","Overwrite file?",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                    null,     //do not use a custom Icon
                    options,  //the titles of buttons
                    options[0]); //default button title
                    if(n == 0)
                    {
                        ok = save.saveData(fullDescription,file.getName(),path); 
                        path = file.getPath();
                        dataSaved = true;
                    }
                    else
                        dataSaved = false;
                }
            }  
        }   
        else
            JOptionPane.showMessageDialog(mainFrame,"Create Use Case to Save!");
        if(ok == true)
        {

            JOptionPane.showMessageDialog(mainFrame,"File Saved Successfully!");
        }
        else if(ok == false)
        {
            JOptionPane.showMessageDialog(mainFrame,"File Saving Error.");
            dataSaved = false;
        }
    }
    
    /**
     * 0 while the main flow is shown, else the number of the branch shown, as update set them.
     */
    public int shownPath()
    {
        // indexOf finds the branch by equals; a branch no longer in the vector gives -1 + 1 = 0,
        // the same as the main flow.
        return basicFlowActive ? 0 : basicPath.getAlternativePathsVector().indexOf(alternativeFlow)+1;
    }
    
    /**
     * Selects a description by position without refreshing the table, since Choice.select fires no
     * item event.
     */
    public void selectComboPos(int p)
    {
        cboDescriptions.select(p);
    }
    
    /**
     * 999 asks for a new branch. Any other i edits branch i, selects chooser entry i+1, since
     * entry 0 is the main flow, and shows the branch; e.g. i 0 selects "Branch: 1".
     */
    public void setBranchSelected(int i)
    {
        if(i == 999)
            createNewAlternativePath();
        else
        {
            cboBranches.select(i+1);
            modifyExistingAltPath(i);
            Vector vector = basicPath.getAlternativePathsVector();
            Description des = (Description)vector.get(i);
            update(des);
        }
    }
    
    /**
     * Opens a small window to pick a secondary actor, prestate and poststate for the sentence at
     * the last clicked row, and returns actorII at once, before any choice is made. Each combo is
     * filled from basicPath's lists and preselects the first entry j whose list entry is the same
     * object as the sentence's getter result for j, or entry 0 when none matches. Commit adds a
     * new SecondaryActor and writes three table cells.
     */
    public String[] uActor()
    {
        actorII = new String[3];
        // While startUp is true or the description has no events, nothing is built and an array of
        // three nulls comes back.
        if(startUp == false && basicPath.getSentences() > 0)
        {
            fr = new JFrame("Append Secondary Actor");
            fr.setBounds(100, 100, 500, 200);
            JPanel pane = new JPanel();
            JPanel pn = new JPanel();
            JLabel lb = new JLabel("Please choose an actor, a prestate and a poststate:");
            
            lb.setForeground(Color.BLUE);
            pn.add(lb);
            closeBtn = new JButton("Close");
            closeBtn.addKeyListener(this);
            closeBtn.setBackground(Color.MAGENTA);
            com = new JButton("Commit");
            com.setBackground(Color.CYAN);
            pane.setLayout(new GridLayout(0,2));
            s = basicPath.getSentence(row);
            
            pre = new JComboBox();
            pre.addActionListener(this);
            for(int j = 0; j<basicPath.getPreconditions().getSize(); j++)
            {
                pre.insertItemAt(basicPath.getPreconditions().getPrecondition(j).getPrecondition(),j);
            }
           
            post = new JComboBox();
            
            post.addActionListener(this);
         
         for(int p = 0; p<basicPath.getPostconditions().getSize(); p++)
         {
             post.insertItemAt(basicPath.getPostconditions().getPostcondition(p).getPostcondition(),p);
         }
         comboBox = new JComboBox();
        
        comboBox.addActionListener(this);
        for(int i = 0; i<actors.getSize(); i++)
            comboBox.insertItemAt(actors.getActor(i).getName(),i);
         JLabel a = new JLabel("Actor");
         JLabel prec = new JLabel("Prestate");
         JLabel po = new JLabel("Poststate");
         selectedActor = 0;
         selectedDep = 0;
         selectedPost = 0;
         

         for(int i = 0; i<basicPath.getActors().getSize(); i++)
         {
                if(basicPath.getActors().getActor(i) == s.getActor(i))
                {
                    selectedActor = i;
                    break;
                }
         }
         // On an empty actor list setSelectedIndex(0) throws IllegalArgumentException, which
         // uActor does not catch; the two condition combos below behave the same way.
         comboBox.setSelectedIndex(selectedActor);

         for(int j = 0; j<basicPath.getPreconditions().getSize(); j++)
         {
                if(basicPath.getPreconditions().getPrecondition(j) == s.getPrecondition(j))
                {
                    selectedDep = j;
                    break;
                }
         }
         pre.setSelectedIndex(selectedDep);
         
         for(int n = 0; n<basicPath.getPostconditions().getSize(); n++)
        {
                if(basicPath.getPostconditions().getPostcondition(n) == s.getPostcondition(n))
                {
                    selectedPost = n;
                    break;
                }
        }
        post.setSelectedIndex(selectedPost);
         com.addActionListener(new ActionListener()
         {
             public void actionPerformed(ActionEvent evt)
            {         
                com = (JButton)evt.getSource();
                if(evt.getSource() == com && flow == 0)
                {
                    secondaryActor = new SecondaryActor(comboBox.getSelectedItem().toString()); 
                    // The chosen combo indexes pick the condition objects from basicPath's lists,
                    // so combo order must match list order, as the fill loops above make it.
                    secondaryActor.addPrecondition(basicPath.getPreconditions().getPrecondition(pre.getSelectedIndex()));
                    secondaryActor.addPostcondition(basicPath.getPostconditions().getPostcondition(post.getSelectedIndex()));
                    // The actor goes into the secondaryActors field, and that list is then added
                    // to basicPath.
                    secondaryActors.addSecondaryActor(secondaryActor);
                    basicPath.addSecondaryActors(secondaryActors);
                    for(int t = 0; t<actorII.length;t++)
                    {
                        if(t == 0)
                            actorII[t] = secondaryActor.getName();
                    }
                    // Writes to the table at the clicked row and column: a click in column 5
                    // writes the actor to column 5 and the states to columns 6 and 7, matching the
                    // headings.
                    tblDescription.setValueAt(comboBox.getSelectedItem().toString(), row, column);
                    tblDescription.setValueAt(pre.getSelectedItem().toString(), row, column+1);
                    tblDescription.setValueAt(post.getSelectedItem().toString(), row, column+2);
                   
                }
             }
         });
         
         closeBtn.addActionListener(new ActionListener()
         {
             public void actionPerformed(ActionEvent evt)
            {
                closeBtn = (JButton)evt.getSource();
                if(evt.getSource() == closeBtn)
                {
                    // Close only disposes this window; anything already committed stays.
                    fr.dispose();
                }
             }
        });
         pane.add(a);
         pane.add(comboBox);
         pane.add(prec);
         pane.add(pre);
         pane.add(po);
         pane.add(post);
         pane.add(com);
         pane.add(closeBtn);
         fr.getContentPane().add(pn,BorderLayout.NORTH);
         fr.getContentPane().add(pane,BorderLayout.SOUTH);
         fr.setVisible(true);
         fr.pack();
        }
        return actorII;
    }
    
    
    /**
     * Adds the click handler to the current table and upper-cases the event text of each row. A
     * single click with column 5, the secondary actor, selected runs updateActor; with column 2,
     * the event, it builds the popup, which then opens on later popup-trigger presses. Both need a
     * description open.
     */
    public void updateMe()
    {
        tblDescription.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(java.awt.event.MouseEvent e)
            {
                // Only single clicks act; the second event of a double click has count 2 and is
                // ignored.
                if (e.getClickCount() == 1)
                {
                    Point origin = e.getPoint();
                    r = tblDescription.getSelectedRow();
                    c = tblDescription.getSelectedColumn();
                    row = tblDescription.rowAtPoint(origin);
                    column = tblDescription.columnAtPoint(origin);
                    if(row != -1 && c == 5 )
                    {
                        if(startUp == false)
                        {
                            updateActor();
                        }
                    }
                    else if(row != -1 && c == 2 && startUp == false)
                    {
                        createPopupMenu();
                    }
                }
            }
        });
        
        for(int i = 0; i<tblDescription.getRowCount(); i++)
        {
            Sentence sentence = (basicFlowActive ? basicPath : alternativeFlow).getSentence(i);
            // Table rows are matched to the shown flow's sentences by index.
            if(sentence.getDescription() != null)
                tblDescription.setValueAt(sentence.toString().toUpperCase(),i,2);
        }  
    }
    
    /**
     * Shows d in a new table: records whether it is a branch, then replaces the scroll pane with
     * one around a table built by getUseCaseTable. The ID column is 30 wide, the others 180, and
     * column 5 gets a cyan renderer. Cell selection lets a click select one cell, so updateMe's
     * handler can test the selected column.
     */
    public void update(Description d)
    {
        // What is shown decides the row numbering and which flow Remove Event works on.
        basicFlowActive = !(d instanceof AlternativeFlow);
        // alternativeFlow is changed only for a branch, so after showing the main flow it still
        // holds the last branch shown.
        if(basicFlowActive == false)
            alternativeFlow = (AlternativeFlow)d;
        // Both panes are emptied so that the new scroll pane is the only child of westPane.
        scrollPane.removeAll();
        westPane.removeAll();
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        DefaultTableCellRenderer render = new DefaultTableCellRenderer();
        render.setBackground(Color.blue);
        renderer.setBackground(Color.cyan);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        double width = screenSize.getWidth()/1.8 + 250;
        double height = screenSize.getHeight()/5;
        tblDescription = new JTable(getUseCaseTable(d), headings);
        // The click handler is added to each new table, since the old handler goes with the old
        // table.
        updateMe();
        TableColumn column = null;
        for (int i = 0; i < 8; i++)
        {
            column = tblDescription.getColumnModel().getColumn(i);
            if (i == 0)
                column.setPreferredWidth(30);
            else
                column.setPreferredWidth(180);
        }
        for (int j = 0; j < 8; j++)
        {
            column = tblDescription.getColumnModel().getColumn(j);
            if(j == 5)
                column.setCellRenderer(renderer);
        }
        tblDescription.getColumnModel().getColumn(5);
        tblDescription.setPreferredScrollableViewportSize(new Dimension((int)width, (int)height));
        tblDescription.setCellSelectionEnabled(true);
        int v = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED;
        int h = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
        scrollPane = new JScrollPane(tblDescription,v,h);
        // The horizontal bar is always shown, overriding the as-needed policy given to the
        // constructor.
        scrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        tblDescription.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        westPane.add(scrollPane);
        westPane.revalidate();
        scrollPane.revalidate();
        mainFrame.repaint();
    }
    
    /**
     * Rebuilds both choosers from fullDescription and selects the description and branch on
     * screen. It clears dataSaved first, so every refresh counts as an unsaved change. With two
     * descriptions holding two and one branches, the inserts give Main flow, Branch: 1, Branch: 1,
     * Branch: 2, since each description's branches are inserted from index 1.
     */
    public void updateComboBox()
    {
        try
        {
            dataSaved = false;
            try
            {
                // With no FullDescription yet, nothing is cleared or added. An exception while
                // filling is reported, as the choosers may be left partly filled.
                if(fullDescription != null)
                {
                    cboBranches.removeAll();
                    cboDescriptions.removeAll();
                    cboBranches.add("Main flow");
                    int basicPaths = fullDescription.getBasicPathsCount();
         
                    Description d[] = new Description[basicPaths];
                    if(basicPaths > 0)
                    {
                        for(int n = 0; n<basicPaths; n++)
                        {
                            d[n] = (Description)fullDescription.getBasicPathsVector().get(n);
                            // Inserting at n keeps the names in vector order.
                            cboDescriptions.insert(d[n].getName(), n);
                            int numberOfAlt = d[n].getNumberOfAlternativePaths();
                            for(int i = 0; i<numberOfAlt; i++)
                            {
                                // Entry 0 is the main flow. With one description, "Branch: k"
                                // sits at index k, and itemStateChanged shows alternative path
                                // k-1. Branches of all descriptions share this one list.
                                cboBranches.insert("Branch: " + (i+1), i+1);
                            }
                        }
                    }
                    // The choosers show the description and the flow that are shown in the table.
                    if(fullDescription.getBasicPathsVector().indexOf(basicPath) != -1)
                        cboDescriptions.select(fullDescription.getBasicPathsVector().indexOf(basicPath));
                    // With a branch on screen, its 1-based vector position is its chooser entry,
                    // e.g. the first branch is entry 1.
                    if(basicFlowActive == false)
                        cboBranches.select(basicPath.getAlternativePathsVector().indexOf(alternativeFlow)+1);
                    cboBranches.repaint();
                    mainFrame.repaint();
                }
            }
            
            catch(Exception e)
            {
                JOptionPane.showMessageDialog(mainFrame, "An error occured\n" + e.toString());
            }   
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "An error occured\n" + exception.toString());
        }
    }
    
    /**
     * Opens UpdateSentenceWindow, with the word lists, on the sentence behind the selected row of
     * the flow on screen. It is silent while startUp is true or fullDescription has no
     * descriptions.
     */
    public void updateSentence()
    { 
        try
        {
            if(startUp == false && fullDescription.getBasicPathsCount() > 0)
            {
                if(cboDescriptions.getSelectedIndex() != -1)
                {
                    int selectedS = tblDescription.getSelectedRow(); //pick chosen row
                    if(selectedS != -1)
                    {
                        int selectedPath = shownPath();
                        if(selectedPath == 0)//chosen path is the basic path
                        {
                            basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                            Sentence s = basicPath.getSentence(selectedS);
                            new UpdateSentenceWindow(program,fullDescription,basicPath,s,selectedS,selectedPath,badWords,legalWords);
                        }
                        else//chosen path is an alternate path
                        {
                            // For a branch, basicPath is used as it stands, without re-reading the
                            // chooser.
                            Description temp = (Description)basicPath.getAlternativePathsVector().elementAt(selectedPath-1);
                            new UpdateSentenceWindow(program,fullDescription,basicPath,temp.getSentence(selectedS),selectedS,selectedPath,badWords,legalWords);
                        }
                        dataSaved = false;
                    }
                    else
                        JOptionPane.showMessageDialog(mainFrame, "Choose the action to update.");
                }
                else
                    JOptionPane.showMessageDialog(mainFrame,"Either main or one alternative path must be chosen.");
            }
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "Error! \n" + exception.toString());
        }
    }
    
    public void markEvent()
    {
        JOptionPane.showMessageDialog(mainFrame,"none");
    }
    
    /**
     * Runs from a click in column 5 and opens UpdateSecondaryActorWindow on the row's sentence.
     * The main flow needs preconditions first, while a branch is not checked. The secondaryActor,
     * preconditions and postconditions fields are passed as the last method left them; e.g.
     * secondaryActor is null until a Commit in uActor.
     */
    public void updateActor()
    {
        try
        {
            if(startUp == false && basicPath.getSentences() > 0)
            {
                if(cboDescriptions.getSelectedIndex() != -1)
                {
                    int selectedS = tblDescription.getSelectedRow(); //pick chosen row
                    int selectedC = tblDescription.getSelectedColumn();
                    if(selectedS != -1 && selectedC != -1)
                    {
                        int selectedPath = shownPath();
                        if(selectedPath == 0)//chosen path is the basic path
                        {
                            basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                            if(basicPath.getPreconditions().getSize() <= 0)
                            {
                                // input may still be null; JOptionPane then uses a default frame
                                // as the parent.
                                JOptionPane.showMessageDialog(input, "Create states first");
                            }
                            else
                            {
                                Sentence s = basicPath.getSentence(selectedS);
                                
                                new UpdateSecondaryActorWindow(program,fullDescription,basicPath,s,secondaryActor,preconditions,postconditions,selectedS,selectedPath);
                            }
                        }
                        else//chosen path is an alternate path
                        {
                            Description temp = (Description)basicPath.getAlternativePathsVector().elementAt(selectedPath-1);
                            Sentence s = temp.getSentence(selectedS);
                            new UpdateSecondaryActorWindow(program,fullDescription,basicPath,s,secondaryActor,preconditions,postconditions,selectedS,selectedPath);
                        }
                        dataSaved = false;
                    }
                    else
                        JOptionPane.showMessageDialog(mainFrame, "Choose the action to update.");
                }
                else
                    JOptionPane.showMessageDialog(mainFrame,"Either main or one alternative path must be chosen.");
            }
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "Error! \n" + exception.toString());
        }
    }
    
     /**
      * Opens Notes to write a note on the selected row's sentence in either flow. A selected
      * column is also required, which a click on the table gives.
      */
     public void writeNotes()
    {
        try
        {
            if(startUp == false)
            {
                int selectedS = tblDescription.getSelectedRow(); //pick chosen row
                int selectedC = tblDescription.getSelectedColumn();
                if(selectedS != -1 && selectedC != -1)
                {
                    int selectedPath = shownPath();
                    if(selectedPath == 0)//chosen path is the basic path
                    {
                        basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                        Sentence s = basicPath.getSentence(selectedS);  
                        new Notes(program,fullDescription,basicPath,s,selectedS,selectedPath);
                    }
                    else//chosen path is an alternate path
                    {
                        Description temp = (Description)basicPath.getAlternativePathsVector().elementAt(selectedPath-1);
                        Sentence s = temp.getSentence(selectedS);
                        new Notes(program,fullDescription,basicPath,s,selectedS,selectedPath);
                    }
                    dataSaved = false;
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Choose the action to update.");
            }
            else
                JOptionPane.showMessageDialog(mainFrame,"Either main or one alternative path must be chosen.");
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "Error! \n" + exception.toString());
        }
    }
    
    
      /**
       * Same lookup as writeNotes; the extra empty string selects Notes' other constructor, the
       * one used for viewing. dataSaved is cleared here too.
       */
      public void viewNotes()
    {
        try
        {
            if(startUp == false)
            {
                int selectedS = tblDescription.getSelectedRow(); //pick chosen row
                int selectedC = tblDescription.getSelectedColumn();
                if(selectedS != -1 && selectedC != -1)
                {
                    int selectedPath = shownPath();
                    if(selectedPath == 0)//chosen path is the basic path
                    {
                        basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                        Sentence s = basicPath.getSentence(selectedS);  
                        new Notes(program,fullDescription,basicPath,s,selectedS,selectedPath,"");
                    }
                    else//chosen path is an alternate path
                    {
                        Description temp = (Description)basicPath.getAlternativePathsVector().elementAt(selectedPath-1);
                        Sentence s = temp.getSentence(selectedS);
                        new Notes(program,fullDescription,basicPath,s,selectedS,selectedPath,"");
                    }
                    dataSaved = false;
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Choose the action to update.");
            }
            else
                JOptionPane.showMessageDialog(mainFrame,"Either main or one alternative path must be chosen.");
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "Error! \n" + exception.toString());
        }
    }
    
    /**
     * Opens Associate on the selected row's sentence, with the whole FullDescription and
     * basicPath, using the same lookup as writeNotes.
     */
    public void setRelatedDescription()
    {
        try
        {
            if(startUp == false)
            {
                int selectedS = tblDescription.getSelectedRow(); //pick chosen row
                int selectedC = tblDescription.getSelectedColumn();//chosen column
                if(selectedS != -1 && selectedC != -1)
                {
                    int selectedPath = shownPath();
                    if(selectedPath == 0)//chosen path is the basic path
                    {
                        basicPath = (Description)fullDescription.getBasicPathsVector().get(cboDescriptions.getSelectedIndex());
                        Sentence s = basicPath.getSentence(selectedS);
                        new Associate(program,fullDescription,basicPath,s,selectedS,selectedPath);
                    }
                    else//chosen path is an alternate path
                    {
                        Description temp = (Description)basicPath.getAlternativePathsVector().elementAt(selectedPath-1);
                        Sentence s = temp.getSentence(selectedS);
                       
                        new Associate(program,fullDescription,basicPath,s,selectedS,selectedPath);
                    }
                    dataSaved = false;
                }
                else
                    JOptionPane.showMessageDialog(mainFrame, "Choose the action to update.");
            }
            else
                JOptionPane.showMessageDialog(mainFrame,"Either main or one alternative path must be chosen.");
        }
        catch(Exception exception)
        {
            JOptionPane.showMessageDialog(mainFrame, "Error! \n" + exception.toString());
        }
    }
    
    public boolean getGrammarStatus()
    {
        return grammarStatus;
    }
    
    /**
     * Creates the shared instance before init, so program is already set when init's listeners and
     * dialogs first use it.
     */
    public static void main(String args[])
    {
        program = new MainMenu();
        program.init();
    }
    /**
     * Enter on a button that has this window as key listener is replayed as an action from that
     * button with an empty command, so actionPerformed dispatches it by source; e.g. Enter on Quit
     * runs the Exit check.
     */
    public void keyPressed(KeyEvent e) 
    { 
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            ActionEvent actionEvent = new ActionEvent(e.getSource(),0,"");
            actionPerformed(actionEvent);
        }
    }       
     public void keyReleased(KeyEvent e){} 
     public void keyTyped(KeyEvent e){} 
     
     public void setGrammarStatus(boolean status)
     {
         grammarStatus = status;
     }
   
}
