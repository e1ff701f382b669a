/*
 * Holds a set of use-case values on a Swing button so that a click handler can read them back from
 * the event source. Each value is stored by an add method and read by the matching get method, and
 * nothing is set by the constructor beyond the label. A value never added reads back as null, or 0
 * for the int fields.
 */
import javax.swing.JButton;

/**
 * button that carries the use case data of the element it shows
 */
public class MyButton extends JButton {
    private String type;
    private int position;
    private int point;
    private int altPathNo;
    private int descriptionNumber;
    private Actor actor;
    private Precondition startState;
    private Postcondition endState;
    private Description description;
    private Description desc;
    private FullDescription fullDescription;
    private Precondition precondition;
    private Precondition prestate;
    private Precondition pre;
    private Postcondition postcondition;
    private Postcondition poststate;
    private SecondaryActor secondaryActor;
    /**
     * Label-independent name set by addName, separate from the text passed to the constructor.
     */
    private String name;
    
    ////////////////////////////////////////////////////////
    public MyButton(String text) {
        super(text);
    }
    public void addDescription(Description d){
        this.description = d;
    }
    public Description getDescription(){
        return description;
    }
    public void addActor(Actor a){
        this.actor = a;
    }
    public void addSecondaryActor(SecondaryActor s){
        this.secondaryActor = s;
    }
    public void addAltPathNo(int n){
        this.altPathNo = n;
    }
    public void addDescriptionNumber(int n){
        this.descriptionNumber = n;
    }
    public int getDescriptionNumber(){
        return descriptionNumber;
    }
    
    
    /**
     * Stores into point, not position, so addDescriptionPosition and addPosition keep two
     * independent numbers.
     */
    public void addDescriptionPosition(int p){
        this.point = p;
    }
    public int getDescriptionPosition(){
        return point;
    }
    public void addPosition(int n){
        this.position = n;
    }
    public void addType(String t){
        this.type = t;
    }
    public void addName(String s){
        this.name = s;
    }
    /**
     * Overrides the Component getName, so it returns the value given to addName, or null if none
     * was added.
     */
    public String getName(){
        return name;
    }
    public void addStartState(Precondition p){
        this.startState = p;
    }
    public Precondition getStartState(){
        return startState;
    }
    /**
     * Kept in endState, separate from the postcondition and poststate fields.
     */
    public void addFinalState(Postcondition p){
        endState = p;
    }
    public Postcondition getFinalState(){
        return endState;
    }
    
    public Actor getActor(){
        return actor;
    }
    public SecondaryActor getSecondaryActor(){
        return secondaryActor;
    }
    
    public void addPrecondition(Precondition p){
        precondition = p;
    }
    public Precondition getPrecondition(){
        return precondition;
    }
    
    public void addPostcondition(Postcondition post){
        postcondition = post;
    }
    public Postcondition getPostcondition(){
        return postcondition;
    }
    public void addPrestate(Precondition p){
        prestate = p;
    }
    public Precondition getPrestate(){
        return prestate;
    }
    
    public void addPoststate(Postcondition p){
        poststate = p;
    }
    public Postcondition getPoststate(){
        return poststate;
    }
    
    public int getAltPathNo(){
        return altPathNo;
    }
    public int getPosition(){
        return position;
    }
    public String getType(){
        return type;
    }
    public void addFullDescription(FullDescription f){
        fullDescription = f;
    }
    public FullDescription getFullDescription(){
        return fullDescription;
    }
}/////////////////////////////
