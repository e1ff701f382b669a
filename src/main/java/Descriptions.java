/*
 * Names a use-case entry and holds its FullDescription, which starts as a fresh empty one, plus
 * optional pre and post condition sets. addFullDescription and updateFullDescription both just
 * replace the stored reference.
 */
import java.io.Serializable;
import java.util.Vector;

public class Descriptions implements Serializable{

	private String descriptionName;
	private Vector descriptions;
	private int numberOfDescriptions;
	private FullDescription fullDescription;
	/**
	 * These stay null until the add methods are called, and the getters return null before then.
	 */
	private Preconditions preconditions;
	private Postconditions postconditions;
	
	
	public Descriptions(String n)
	{	
		descriptions = new Vector(3);
		numberOfDescriptions =0;
		descriptionName = n;
		
		fullDescription = new FullDescription();
	}
	
	public void addFullDescription(FullDescription f)
	{
		fullDescription = f; 
	}
		
	public FullDescription getFullDescription()
	{
		return fullDescription;
	}
	
	public int getNumberOfDescriptions()
	{
		return numberOfDescriptions;
	}
	
	public void updateFullDescription(FullDescription f)
	{
		
		fullDescription = f;		                
		
	}
	
	public void addPreconditions(Preconditions p)
	{
		preconditions = p;
	}
	
	public void addPostconditions(Postconditions p)
	{
		postconditions= p;
	}
	
	public Preconditions getPreconditions()
	{
		return preconditions;
	}
    	
	public Postconditions getPostconditions()
	{
		return postconditions;
	}
	
	
}
