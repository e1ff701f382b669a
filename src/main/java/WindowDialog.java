import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Asks for an existing alternative path or a new one. It reports the choice to the main menu
 * through setBranchSelected and then closes.
 */
public class WindowDialog extends JFrame implements ItemListener{

	private JComboBox cboBranches;//displays a drop down list
	private int selectedBranch;
	private Preconditions dep;
	private Postconditions post;
	private MainMenu program;
	private Description description;
	private FullDescription fullDescription;
	public WindowDialog(FullDescription f,MainMenu p,Description d) {
		fullDescription=f;
		program=p;
		description=d;
		setTitle("New Alternative Path or Add Events to existing one");
		JLabel lblHeading=new JLabel("Select alternative path,");//heading
		JLabel lblHeading2=new JLabel("...or click the button below to create a new alternative path");
		cboBranches=new JComboBox();
		cboBranches.addItemListener(this);
		JButton btnNewPath=new JButton("New Branch");//new alternative path button
		btnNewPath.addActionListener(
                new ActionListener(){
					public void actionPerformed(ActionEvent e){
						// Reports 999 instead of a path index when a new branch is wanted.
						program.setBranchSelected(999);
			        	dispose();//end window
			    }
			});
		//gather all the possible alternative paths an put them in drop down list
		for(int i=0;i<description.getNumberOfAlternativePaths();i++){

			// The labels count from 1 while the reported index counts from 0, so choosing "1"
			// reports 0.
			String temp=""+(i+1);
			cboBranches.insertItemAt(temp,i);
		}

		JPanel northPane=new JPanel();//heading
		northPane.setLayout(new GridLayout(0,1));
		northPane.add(lblHeading);
		northPane.add(lblHeading2);
		JPanel westPane=new JPanel();//drop down list
		westPane.add(cboBranches);
		westPane.add(btnNewPath);

		getContentPane().add(northPane, BorderLayout.NORTH);
		getContentPane().add(westPane, BorderLayout.WEST);

		setBounds(100,100,400,100);

		setVisible(true);
	}
	//method to handle a dropdown list selection
	public void itemStateChanged(ItemEvent e){

			// There is no state check. The first item event reports the current index and the
			// window closes, so only one choice is sent.
			selectedBranch=cboBranches.getSelectedIndex();
			cboBranches.revalidate();
			cboBranches.repaint();
			repaint();
			program.setBranchSelected(selectedBranch);
			dispose();
	}//end itemStateChanged
}
