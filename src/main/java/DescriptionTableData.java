/*
 * Table model that keeps its rows as DescriptionData objects in a vector and reads some cell edits
 * from the Description passed in. Reads and writes ignore out-of-range rows. Only the first five
 * columns (ID, actor, event, pre and post condition) are mapped to row fields. insert and delete
 * change only the vector; the owning DescriptionTable sends the TableModelEvent afterwards.
 */
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

class DescriptionTableData extends AbstractTableModel
{
	  public static final ColumnData m_columns[] = {
      new ColumnData("ID", 20, JLabel.LEFT),
      new ColumnData("PrimaryActor", 40, JLabel.RIGHT),
      
      new ColumnData("Event", 130, JLabel.LEFT),
      new ColumnData("Precondition", 60, JLabel.LEFT),
      new ColumnData("Postcondition", 60, JLabel.LEFT),
      new ColumnData("Interact?", 40, JLabel.LEFT),
      new ColumnData("Actor II", 40, JLabel.LEFT),
      new ColumnData("Precondition", 60, JLabel.LEFT),
      new ColumnData("Postcondition", 40, JLabel.LEFT)
      
     
    };
    
      
    /**
     * Indices into m_columns; columns 5 to 8 have no constant and no mapping in getValueAt or
     * setValueAt.
     */
    public static final int COL_ID = 0;
    public static final int COL_ACTOR = 1;
    public static final int COL_EVENT = 2;
    public static final int COL_PRE = 3;
    public static final int COL_POST = 4;
    
    public static final String[] CATEGORIES = {"A", "B", "C", "D" };
    protected DescriptionTable m_parent;
    protected Integer id;
 	protected Vector m_vector;
 	
 	protected FullDescription fullDescription = new FullDescription();
  	
  	private Description description;
  	
  	public DescriptionTableData(DescriptionTable parent, Description d)
  	{
  	  m_parent = parent;
  	  description = d;
  	  m_vector = new Vector();
  	  	
  	  	
    }

  public int getRowCount() 
  {
    return m_vector == null ? 0 : m_vector.size(); 
  }

  public int getColumnCount() 
  { 
    return m_columns.length; 
  }

  public String getColumnName(int column) 
  { 
    return m_columns[column].m_title;
  }

  public boolean isCellEditable(int nRow, int nCol) 
  { 
    return true;
  }

  public Object getValueAt(int nRow, int nCol) 
  {
    if (nRow < 0 || nRow >= getRowCount())
      return "";
    DescriptionData row = (DescriptionData)m_vector.elementAt(nRow);
    
    
    switch (nCol) 
    {
      case COL_ID: return row.id;
      
      // The stored category index picks a letter, e.g. 2 gives "C".
      case COL_ACTOR: return CATEGORIES[row.m_category.intValue()];
      
      case COL_EVENT: return row.event;
      case COL_PRE: return row.precondition;
      case COL_POST: return row.postcondition;
      
      
      
      
    }
    
    // Reached for columns 5 to 8, which always show empty.
    return "";
    
  }

  public void setValueAt(Object value, int nRow, int nCol) 
  {
    if (nRow < 0 || nRow >= getRowCount())
      return;
   
    DescriptionData row = (DescriptionData)m_vector.elementAt(nRow);
    String svalue = value.toString();
    
    switch (nCol) 
    { 
	      
    	
      case COL_ID: 
    	  row.id = svalue;
    	  break;
      
       
      case COL_ACTOR: 
			Actor actor = null;
			// The edited value is not stored; the actor comes from the Description's sentence at
			// the same index as the table row.
			actor = description.getSentence(nRow).getActor(nRow);
              
            row.d_actor = actor;
          break;
          
      case COL_EVENT: 
    	  row.event = description.getSentence(nRow).toString();
               
           break;
      
      
      case COL_PRE: 
		 
		  row.precondition = description.getSentence(nRow).getPrecondition(nRow).getPrecondition();
	     break;
     
    }
    
  }
  
  public void insert(int row)
    {
      if(row < 0) row = 0;
      // Clamps into 0..size, e.g. with 3 rows insert(7) appends at index 3 and insert(-1) puts the
      // row first.
      if(row > m_vector.size()) row = m_vector.size();
      m_vector.insertElementAt(new DescriptionData(), row);
    }

    public boolean delete(int row)
    {
      // Returns false instead of throwing so callers can skip firing a delete event.
      if(row < 0 || row >= m_vector.size()) return false;
      m_vector.remove(row);
      return true;
    }
}
