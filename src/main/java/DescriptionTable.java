/*
 * Opens an editable table for one Description, backed by a DescriptionTableData model, with
 * buttons to insert a row before or after the selection and to delete it. Columns are built by
 * hand from the model's column list so that each gets its own width, renderer and editor. The ID
 * column gets a check box and the actor column gets a list of letters. Each button changes the
 * model first and then reports the change to the table with a matching TableModelEvent. Closing
 * this frame ends the whole program.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class DescriptionTable extends JFrame
{
  //data
  protected JTable tblDescription;
  protected DescriptionTableData m_data;
  protected JLabel m_title;
 
  protected FullDescription fullDescription;
  
  protected Actors actors;
  protected Description description;
  protected Sentence sentence;
  protected Preconditions preconditions;
  protected Precondition precondition;
  protected Postcondition postcondition;
  protected Postconditions postconditions;
  
  
  public DescriptionTable(Description d)
    {
	  
      super("Use Case Description"); 
      setSize(800, 300);
      
      description = d;
          
      
      tblDescription = new JTable();
      // Columns are added by the loop below; letting the model create them as well would add a
      // second set of default columns beside the hand-built ones.
      tblDescription.setAutoCreateColumnsFromModel(false);
      m_data = new DescriptionTableData(this, d);
      tblDescription.setModel(m_data);
      // One row at a time, so getSelectedRow names the only selected row.
      tblDescription.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      

      // One column per ColumnData entry, nine in all, each bound to model index k.
      for (int k = 0; k < DescriptionTableData.m_columns.length; k++)
      {
         TableCellRenderer renderer;
    		     
        if(k == DescriptionTableData.COL_ID)
    	   {
    	   renderer = new CheckCellRenderer();
    	   }
          
        else
    	{
            DefaultTableCellRenderer textRenderer = 
            new DefaultTableCellRenderer();
            textRenderer.setHorizontalAlignment(
            DescriptionTableData.m_columns[k].m_alignment);
            renderer = textRenderer;
         }
    		             
         TableCellEditor editor;
         
         if(k == DescriptionTableData.COL_ACTOR)
    	 {
    		 // The combo offers CATEGORIES, the same letters getValueAt maps the category index
    		 // to.
    		 editor = new DefaultCellEditor(new JComboBox(DescriptionTableData.CATEGORIES));  
         }
        else
        if (k == DescriptionTableData.COL_ID)
        {
         editor = new DefaultCellEditor(new JCheckBox());
         }
        
         else
		{
    	 editor = new DefaultCellEditor(new JTextField());
		}  
          	 
         
         TableColumn column = new TableColumn(k, 
         DescriptionTableData.m_columns[k].m_width, renderer, editor);
         tblDescription.addColumn(column);
      }
    
      JTableHeader header = tblDescription.getTableHeader();
      // While a column is dragged, the table body waits until release to redraw.
      header.setUpdateTableInRealTime(false);

      JScrollPane ps = new JScrollPane();
      ps.setSize(550, 150);
      ps.getViewport().add(tblDescription);
      getContentPane().add(ps, BorderLayout.CENTER);

      JPanel p = new JPanel();
      p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
    
      ImageIcon penny =  
      new ImageIcon("penny.gif");
      m_title = new JLabel("Total: $", penny, SwingConstants.LEFT);
      m_title.setForeground(Color.black);
      m_title.setAlignmentY(0.5f);
      p.add(m_title);
      
      p.add(Box.createHorizontalGlue());
      JButton bt = new JButton("Insert before");
      bt.setMnemonic('b');
      bt.setAlignmentY(0.5f);
      
      ActionListener lst = new ActionListener() 
      {
        public void actionPerformed(ActionEvent e)
          {
             // With no selection this is -1; insert clamps that to 0, so the new row goes to the
             // top.
             int row = tblDescription.getSelectedRow();
             // E.g. with row 2 selected, the new row takes index 2 and the old row moves to 3.
             m_data.insert(row);
             tblDescription.tableChanged(new TableModelEvent(
               m_data, row, row, TableModelEvent.ALL_COLUMNS, 
               TableModelEvent.INSERT));
             tblDescription.repaint();
          }
      };
      
      bt.addActionListener(lst);
      p.add(bt);
      
      bt = new JButton("Insert after");
      bt.setMnemonic('a');
      bt.setAlignmentY(0.5f);
     
      lst = new ActionListener() 
      {
        public void actionPerformed(ActionEvent e)
          {
	      	
	          int row = tblDescription.getSelectedRow();
	       
	          // Inserts just below the selection, e.g. row 2 selected puts the new row at 3; with
	          // no selection -1+1 gives 0, the top.
	          m_data.insert(row+1);
	          tblDescription.tableChanged(new TableModelEvent(
	          m_data, row+1, row+1, TableModelEvent.ALL_COLUMNS, 
	          TableModelEvent.INSERT));
	          tblDescription.repaint();
        }
      };
      
      bt.addActionListener(lst);
      p.add(bt);

      bt = new JButton("Delete row");
      bt.setMnemonic('d');
      bt.setAlignmentY(0.5f);
      
      lst = new ActionListener() 
      {
        public void actionPerformed(ActionEvent e)
          {
            int row = tblDescription.getSelectedRow();
            // delete returns false when nothing is selected or the row is out of range, and then
            // no event is fired.
            if(m_data.delete(row))
            {
              tblDescription.tableChanged(new TableModelEvent(
              m_data, row, row, TableModelEvent.ALL_COLUMNS, 
              TableModelEvent.DELETE));
              tblDescription.repaint();
            }
          }
      };
      
      bt.addActionListener(lst);
      p.add(bt);

      getContentPane().add(p, BorderLayout.SOUTH);

      WindowListener wndCloser = new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
           // Exits the JVM rather than just disposing, so every other window of the program closes
           // too.
           System.exit(0); 
        }
      }; 
      addWindowListener(wndCloser);

      setVisible(true);
    }
}
