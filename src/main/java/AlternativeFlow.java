/*
 * Holds one alternative flow of a use case. It extends Description with the steps where the flow
 * starts and ends, text pre- and postconditions, condition and state objects, secondary actors and
 * condition lists. Every member is a plain getter or setter with no checks, so a later call simply
 * replaces the earlier value.
 */
import java.io.Serializable;

public class AlternativeFlow extends Description implements Serializable{
	/**
	 * BrowseClasses reads this as one-based: a flow with startPos 1 is listed under the actor at
	 * index 0.
	 */
	private int startPos;
	private String postCondition;
	private String preCondition="";
	private int endPos;
	private Precondition precondition;
	private Precondition prestate;
	private Postcondition postcondition;
	private Postcondition poststate;
	private SecondaryActors secondaryActors;
	private Postconditions postconditions;
	private Preconditions preconditions;
	public AlternativeFlow(){
		postCondition="";
	}
	public int getStartPos() {
		return startPos;
	}
	public void addSecondaryActors(SecondaryActors ac){
		secondaryActors=ac;
	}
	public SecondaryActors getSecondaryActors(){
		return secondaryActors;
	}
	public void addPreconditions(Preconditions p){
		preconditions=p;
	}
	public void addPostconditions(Postconditions p){
		postconditions=p;
	}
	public Preconditions getPreconditions(){
		return preconditions;
	}
	public Postconditions getPostconditions(){
		return postconditions;
	}
	public void addPrecondition(Precondition p){
		precondition=p;
	}
	public void addPostcondition(Postcondition p){
		postcondition=p;
	}
	public void setStartPos(int p) {
		startPos=p;
	}
	public int getEndPos() {
		return endPos;
	}
	public void setEndPos(int i) {
		endPos=i;
	}
	/**
	 * Writes the same field as addPrecondition, and getEndPre reads it back.
	 */
	public void setStartState(Precondition pre) {
		precondition=pre;
	}
	public Precondition getEndPre() {
		return precondition;
	}
	public void addPostCondition(String s){
		postCondition=s;
	}
	public void addPreCondition(String s){
		preCondition=s;
	}
	public String getPostCondition(){
		return postCondition;
	}
	public String getPreCondition(){
		return preCondition;
	}
	public void addPrestate(Precondition p){
		prestate=p;
	}
	public Precondition getPrestate()
		{return prestate;}
	public void addPoststate(Postcondition p){
		poststate=p;
	}
	/**
	 * Returns the object stored by addPoststate.
	 */
	public Postcondition getPostcondition()
		{return poststate;}

}
