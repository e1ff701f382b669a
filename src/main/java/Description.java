/*
 * Holds one use-case description: an ordered list of sentences, a list of alternative flows,
 * actors, condition sets, and a pre and post condition string. Each list has its own counter,
 * which the add, insert and remove methods move in step with the vector. The index checks use
 * those counters rather than the vector size. The constructor starts the name and condition
 * strings empty and creates the lists and holder objects.
 */
import java.io.Serializable;
import java.util.Vector;

public class Description implements Serializable{

	private Vector description;
	private Preconditions preconditions ;
	private Postconditions postconditions;
	private String descriptionName;

			
	private int sentences;
	private Actors actors;
	private SecondaryActors secondaryActors;
	private String postCondition;
	private String preCondition;
	private Vector alternativePaths;
	private Vector altPaths;
	private int numberOfAlt;

	
	public Description()
	{
		description = new Vector();
	    sentences =0;
	    actors = new Actors();
	    secondaryActors = new SecondaryActors();
	    preconditions = new Preconditions();
	    postconditions = new Postconditions();
	    preCondition = "";
	    postCondition = "";
	    descriptionName = "";
	    
	    // Initial capacity 3; the vector grows past it as flows are added.
	    alternativePaths = new Vector(3);
	    numberOfAlt = 0;
	    
	}
	
	public void addAlternativePath(AlternativeFlow d)
	{
		alternativePaths.add(d);
		numberOfAlt++;
	}
	
	public Vector getAlternativePathsVector()
	{
		return alternativePaths;
	}
	
	public int getNumberOfAlternativePaths()
	{
		return numberOfAlt;
	}
	
	public void updateAlternativePath(AlternativeFlow d)
	{
		boolean found = false;
			    
		int pos =0;
		
		// Matching is by identity, so a different object with equal content is treated as new and
		// appended.
		for (int i=0;i < numberOfAlt; i++)
		{
			AlternativeFlow temp = (AlternativeFlow)alternativePaths.get(i);
			if (temp == d)
			{
			   pos = i;
			   found = true;
			   break;
			}   
		}
		
		
		
		if (alternativePaths.size() > 0 && found)
		{
		alternativePaths.removeElementAt(pos);
		// The slot is refilled with the same object that matched, so a found flow leaves the list
		// as it was.
		alternativePaths.insertElementAt(d, pos);
		}   
		else
		{
		
		addAlternativePath(d);
		}
		
	}   
	
	public void removeAltPath(int p)
	{
		alternativePaths.removeElementAt(p);
		numberOfAlt--;
	}
	
	public void addSentence(Sentence s)
	{
		description.add(s);
        sentences++;
	}
	
	public void addName(String name)
	{
		descriptionName = name;
	}
	
	
	public String getName()
	{
		return descriptionName;
	}
	
	public void addSentence(Sentence s, int p)
	{
		// Accepts positions 0 through sentences, and p equal to sentences appends; e.g. with 3
		// sentences p=3 adds a fourth, while p=4 is ignored without notice.
		if (p<sentences+1)
		{
		description.insertElementAt(s, p);
		sentences++;
		}
	}
	
	public void deleteSentence(int p)
	{
		
	   description.removeElementAt(p);
	   sentences--;
	}
	
	public Sentence getSentence(int p)
	{
		// Indices at or past the count return null; a negative index passes this check and
		// elementAt throws.
		if (p < sentences)
		{
		    return (Sentence)description.elementAt(p);
		}
		else
		return null;
	}
	
	public int getSentences()
	{
	   return sentences;	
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
	
	
	public void addSecondaryActors(SecondaryActors s)
	{
		secondaryActors = s;
	}
	
	public SecondaryActors getSecondaryActors()
	{
		return secondaryActors;
	}
	
	public void addActors(Actors a)
	{
		actors = a;
	}
	
	
	public Actors getActors()
	{
		return actors;
	}
	
	public void addDescriptionPostcondition(String p)
	{
		postCondition = p;
	}
	
	public void addDescriptionPrecondition(String p)
	{
		preCondition = p;
	}
	
	public String getDescriptionPrecondition()
	{
		return preCondition;
	}
	
	public String getDescriptionPostcondition()
	{
		return postCondition;
	}
	
}
