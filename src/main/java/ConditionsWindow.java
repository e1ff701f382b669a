/*
 * Opens a small frame for editing one pre condition and one post condition as text, either for an
 * alternative flow or for a main-path Description, depending on which constructor runs. Each
 * constructor fills its own pair of text fields from the model and wires its own Append and Close
 * buttons to this object as both action and key listener. actionPerformed tells the buttons apart
 * by reference. Append copies both fields back into the model and confirms with a dialog, and
 * Close disposes only this window. The fields used by the other constructor stay null, so an event
 * source never matches them.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

//this smaller window will receive the precondition & postcondition values

public class ConditionsWindow extends JFrame implements ActionListener, KeyListener
{
	private FullDescription fullDescription;
	
	private JTextField txfPreCondition;	
	private JTextField txfPostCondition;
	
	private JButton btnClose;
	private JButton btnStore;
	
	private Description description;
	private Preconditions preconditions;
	private Preconditions pre;
	private Postconditions postconditions;
	private Postconditions post;
	private AlternativeFlow alternativeFlow;
	
	private JButton btnAdd;
	
	private JTextField txtPreCondition;		
	private JTextField txtPostCondition;
	
	private JButton buttonClose;
	
	private int desNumber;
	
	public void actionPerformed(ActionEvent e)
	{
		
		if (e.getSource() == btnStore)
			{
			// Each call overwrites the Description's stored string with the field's whole text, so
			// both conditions are saved even if only one was edited.
			description.addDescriptionPrecondition(txfPreCondition.getText());
			description.addDescriptionPostcondition(txfPostCondition.getText());
			
			JOptionPane.showMessageDialog(this, "Conditions appended");
			}
		else 
			if (e.getSource() == btnAdd)
			{
			alternativeFlow.addPreCondition(txtPreCondition.getText());
			alternativeFlow.addPostCondition(txtPostCondition.getText());
			
			JOptionPane.showMessageDialog(this, "Conditions appended");
			
			}
		else if (e.getSource() == btnClose)
			{
			dispose();
			}
		else if (e.getSource() == buttonClose)
		{
		dispose();
		}
	
	}
	
	public ConditionsWindow(AlternativeFlow alt)
	{
		setTitle("Branch Conditions");
	 	// Closing from the title bar disposes this frame instead of only hiding it, which is the
	 	// JFrame default, so the window's resources are released.
	 	addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e)
			{
			  dispose();
			}
		}
	    );
	 	
		alternativeFlow = alt;
	 	
        JPanel myPanel = new JPanel();
		// Zero rows lets GridLayout add as many rows as needed in three equal columns; the empty
		// label added later fills the middle cell so Append and Close sit at the two ends.
		JPanel btnPanel = new JPanel(new GridLayout(0, 3));
		
		myPanel.setLayout(new BoxLayout(myPanel, BoxLayout.Y_AXIS));
		
		
		
		myPanel.add(new JLabel("Pre condition         "));
		
		
		txtPreCondition = new JTextField("");
		
		// Starts from the flow's current condition so Append stores the edited text rather than an
		// empty field.
		txtPreCondition.setText(alternativeFlow.getPreCondition());
		
		myPanel.add(txtPreCondition);
		
		myPanel.add(new JLabel("Post condition         "));
		
		txtPostCondition = new JTextField("");
		
		txtPostCondition.setText(alternativeFlow.getPostCondition());
		
		myPanel.add(txtPostCondition);
		
		
		
		myPanel.add(new JLabel("          "));
		
		btnAdd = new JButton("Append");
		btnAdd.addActionListener(this);
		// The key listener lets Enter on a focused button act like a click through keyPressed.
		btnAdd.addKeyListener(this);
		btnPanel.add(btnAdd);
								
		btnPanel.add(new JLabel());
		buttonClose = new JButton("Close");
		
		buttonClose.addActionListener(this);
		buttonClose.addKeyListener(this);
		btnPanel.add(buttonClose);
		
		
		getContentPane().add(myPanel, BorderLayout.CENTER);
		getContentPane().add(btnPanel, BorderLayout.SOUTH);
		setLocation(100, 100);
		setVisible(true);
		pack();
	}
	
	
	public ConditionsWindow(FullDescription f, Description d)
		{
			super("Main Path Conditions");
		 	addWindowListener(new WindowAdapter(){
				public void windowClosing(WindowEvent e)
				{
				  dispose();
				}
			}
		    );
		 	
		 	fullDescription = f;
		 	
		 	// The Description is read now to fill the fields and written on Append, so edits go
		 	// into this same object.
		 	description = d;
			
	
		        JPanel mainPanel = new JPanel();
				JPanel buttonPanel = new JPanel(new GridLayout(0, 3));
				
				mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
				
				
				
				mainPanel.add(new JLabel("Pre condition         "));
				
				
				txfPreCondition = new JTextField("");
				
				txfPreCondition.setText(description.getDescriptionPrecondition());
				
				mainPanel.add(txfPreCondition);
				
				mainPanel.add(new JLabel("Post condition         "));
				
				txfPostCondition = new JTextField("");
				
				txfPostCondition.setText(description.getDescriptionPostcondition());
				
				mainPanel.add(txfPostCondition);
				
				
				
				mainPanel.add(new JLabel("          "));
				
				btnStore = new JButton("Append");
				btnStore.addActionListener(this);
				btnStore.addKeyListener(this);
				buttonPanel.add(btnStore);
										
				buttonPanel.add(new JLabel());
				btnClose = new JButton("Close");
				
				btnClose.addActionListener(this);
				btnClose.addKeyListener(this);
				buttonPanel.add(btnClose);
				
				
				getContentPane().add(mainPanel, BorderLayout.CENTER);
				getContentPane().add(buttonPanel, BorderLayout.SOUTH);
				setLocation(100, 100);
				setVisible(true);
				pack();
				
	}
	
	public void keyPressed(KeyEvent e)
	{
		if(e.getKeyCode() == KeyEvent.VK_ENTER )
        	{
			
        	  // The synthetic event reuses the key event's source, so actionPerformed routes Enter
        	  // to the same branch as a click on that button.
        	  ActionEvent actionEvent = new ActionEvent(e.getSource(), 0, "");
	          actionPerformed(actionEvent);
        	}
	}
	  public void keyReleased(KeyEvent e){}
	  public void keyTyped(KeyEvent e){}
	
	
	
	
}
