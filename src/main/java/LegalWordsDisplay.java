import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * Window for viewing, adding and removing allowed words. Each change is saved at once.
 */
public class LegalWordsDisplay extends JFrame implements ActionListener, KeyListener{
	private LegalWords legalWords;
	private JTextField txfWord;
	private JButton btnStore, btnClose, btnRemove;
	private JPanel listPanel;
	private JTable tblLegalWords;
/**
 * Action perfomed method that is active when one of the buttons is pressed
 * @param e 
 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource()==btnStore)
		{
			// The field text is added exactly as typed, with no check for empty or repeated words.
			legalWords.addWord(txfWord.getText());//Add word,which is string to arraylist
			txfWord.setText("Type new word");
			txfWord.selectAll();//select all
			txfWord.requestFocus();
			legalWords.saveData();//Call method to save
			updateList();
		}else if(e.getSource()==btnRemove)
		{
			int [] selctedIndex = tblLegalWords.getSelectedRows();
			// Removal requires exactly one selected row; zero or several rows show the message
			// instead. Table row i holds list word i, so the row index is used directly as the
			// list index.
			if(selctedIndex.length<2 && selctedIndex.length!=0)
			{
				legalWords.removeWord(tblLegalWords.getSelectedRow());//remove word,which is string from arraylist
				legalWords.saveData();//Call method to save
				updateList();
			}else
			{
				JOptionPane.showMessageDialog(this, "Select a word");
			}
			
		}else if(e.getSource()==btnClose)//if close button is pressed
		{
			dispose();//close frame
		}
	}

	public LegalWordsDisplay(LegalWords lW)
	{
		
		super("Allowed words");//title for frame setted
		legalWords = lW;//declare local legalword to lW
		JPanel myPanel = new JPanel();//declare and intilize panel
		myPanel.setLayout(new BorderLayout());//set layout
		listPanel = new JPanel();
		JPanel buttonPanel = new JPanel();//Declare and intialize panel for buttons
		buttonPanel.setLayout(new BorderLayout());//Set layout
		// updateList() needs legalWords and listPanel assigned first, so it must stay after those
		// two lines.
		updateList();
		btnStore = new JButton ("Add word");//Set text to button
		btnStore.addActionListener(this);//Set listener to button
		btnStore.addKeyListener(this);//Set key listener to button
		btnRemove = new JButton ("Remove word");//Set text to button
		btnRemove.addActionListener(this);//Set listener to button
		btnRemove.addKeyListener(this);//Set key listener to button
		btnClose = new JButton ("Close");//Set text to button
		btnClose.addActionListener(this);//Set listener to button
		btnClose.addKeyListener(this);//Set key listener to button
		txfWord = new JTextField("Enter new word");//Set text feild
		
		buttonPanel.setLayout(new GridLayout(0, 2));
		JPanel textPanel = new JPanel();
		textPanel.add(new JLabel("New word:"));
		textPanel.add(txfWord);
		buttonPanel.add(textPanel);
		buttonPanel.add(new JLabel());
		buttonPanel.add(btnStore);
		buttonPanel.add(new JLabel());
		buttonPanel.add(btnRemove);
		buttonPanel.add(btnClose);
		
		//Add fields to corresponding panels
		myPanel.add(listPanel, BorderLayout.WEST);
		myPanel.add(new JPanel(), BorderLayout.CENTER);
		myPanel.add(new JPanel(), BorderLayout.EAST); 
		myPanel.add(new JPanel(), BorderLayout.NORTH);
		myPanel.add(buttonPanel, BorderLayout.SOUTH);
		
		getContentPane().add(myPanel);//add panel
		pack(); //pack panel
		setLocation(100,100);//Set location on screen		
		setVisible(true);//make panel visable
		txfWord.selectAll();
		txfWord.requestFocus();//Set focus on text field
	}
	
	/**
 * Keypressed activated when a button is pressed on keyboard
 * @param e 
 */
	public void keyPressed(KeyEvent e) 
	{
		// Key listeners are only attached to the buttons, so Enter triggers the focused button.
		if (e.getKeyCode()== KeyEvent.VK_ENTER)//if return button is pressed
		{
			ActionEvent actionEvent = new ActionEvent(e.getSource(), 0,"");
			actionPerformed(actionEvent);
		}
	}		 
/**
 * Methods not used but inc as the class implmenents this
 * @param e 
 */
	
	public void keyReleased(KeyEvent e){}
	public void keyTyped(KeyEvent e){}
	
	
	public void updateList()
	{
		// The old scroll pane is removed first so that the tables do not stack up in the panel.
		listPanel.removeAll();
		String[][] legalWordsArray = new String[legalWords.getSize()][1];//Declare array of strings
		for(int i = 0; i<legalWords.getSize(); i++)
		{
			String temp = legalWords.getWord(i);//Get word from list
			legalWordsArray[i][0] = temp;//Add to table data
		}
		
		//Add to the list of allowed words
		String[] heading = {getTitle()};
		// A new table is built on every refresh, so the field always refers to the current table
		// and any previous selection is lost.
		tblLegalWords= new JTable(legalWordsArray, heading);
		tblLegalWords.setPreferredScrollableViewportSize(new Dimension(150, 150));
		int v = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED;
		int h = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
		JScrollPane scrollPane = new JScrollPane(tblLegalWords, v, h);
		listPanel.add(scrollPane);
		listPanel.revalidate();
		
	}
}
