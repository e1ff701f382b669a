import java.io.Serializable;

///////////////////////////////////////////////////////////
////
////	The SecondaryActor Class
////

	/*
	 * SecondaryActor is the Actor who will become active in any step
	 * because of the Primary Actor, declared for any step
	 */

public class SecondaryActor extends Actor implements Serializable
{
private String sname;
private Postcondition postcondition;
private Precondition precondition;

public SecondaryActor(String name)
{
	super();
	sname = name;
}//constructor

//set and get methods
public void setName(String name)
{sname = name;}

/**
 * This overrides Actor's getName, so empty-name checks on a secondary actor read sname.
 */
public String getName()
{return sname;}

public void addPrecondition(Precondition p)
{
	precondition = p;
}//method

public Precondition getPrecondition()
{
	return precondition;
}//method

public void addPostcondition(Postcondition p)
{
	postcondition = p;
}//method

public Postcondition getPostcondition()
{
	return postcondition;
}//method

}//class
