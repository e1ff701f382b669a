/*
 * A serializable record for one step of a description. It holds the step text, notes, one actor,
 * one secondary actor, precondition and postcondition, prestate and poststate, and a
 * back-reference to its description. It also keeps a list of loop start positions, stored as
 * decimal strings in a Vector, with a counter kept equal to the vector's size. Each add method
 * replaces its single slot, and each indexed getter ignores its index and returns that slot.
 * Example: getActor(3) returns the same actor as getActor(0).
 */
import java.io.Serializable;
import java.util.Vector;

public class Sentence implements Serializable {

    private String sentence;
    private String notes;
    /**
     * Stays null until the first addStartLoop call; its elements are Strings parsed back with
     * Integer.parseInt.
     */
    private Vector loopVector;
    private int numberOfLoops;
    private Actor actor;
    private SecondaryActor secondaryActor;
    private Precondition precondition;
    private Precondition prestate;
    private Postcondition postcondition;
    private Postcondition poststate;
    private Description description;

    public Sentence() {
        numberOfLoops = 0;
    }

    public Sentence(String s) {
        sentence = s;
        numberOfLoops=0;
    }

    public void addSentence(String s) {
        sentence = s;
    }

    public void addNotes(String s) {
        notes = s;
    }

    public String getNotes()  {
        return notes;
    }

    public String toString() {
        return sentence;
    }

    public void addActor(Actor a) {
        actor = a;
    }

    public void addDescription(Description d) {
        description = d;
    }

    public Description getDescription() {
        return description;
    }

    public void addPrestate(Precondition p) {
        prestate = p;
    }

    public void addPostate(Postcondition p) {
        poststate = p;
    }

    /**
     * The parameter is ignored; the single stored prestate is returned.
     */
    public Precondition getPrestate(int p) {
        return prestate;
    }

    public Postcondition getPoststate(int p) {
        return poststate;
    }

    public void addSecondaryActor(SecondaryActor sec) {
        secondaryActor = sec;
    }

    public void addPrecondition(Precondition p) {
        precondition = p;
    }

    public void addPostcondition(Postcondition p) {
        postcondition = p;
    }

    /**
     * The index is ignored; the effect is the same as the one-argument overload.
     */
    public void addPrecondition(Precondition p, int i) {
        precondition = p;
    }

    public Actor getActor(int i) {
        return actor;
    }

    public SecondaryActor getSecondaryActor(int i) {
        return secondaryActor;
    }

    public Precondition getPrecondition(int i) {
        return precondition;
    }

    public Postcondition getPostcondition(int i) {
        return postcondition;
    }

    /**
     * Returns false and changes nothing when s is already listed. Example: add 5 creates the
     * vector ["5"] and returns true; add 5 again returns false; add 7 appends "7" and the count
     * becomes 2.
     */
    public boolean addStartLoop(int s) {
        boolean ok=true;
// find out if already existing
        if (numberOfLoops >= 1) {
            for (int i = 0; i < numberOfLoops; i++) {
                int number = Integer.parseInt((String)loopVector.elementAt(i));
                if (number == s) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                loopVector.add(""+s);
                numberOfLoops++;
            }
        }
        // Runs only when there were no loops on entry, since the block above never leaves the
        // count at zero. This also rebuilds the vector after removeLoops.
        if (numberOfLoops == 0) {
                    loopVector = new Vector(1);
                    loopVector.add(""+s);
                    numberOfLoops++;
        }
    return ok;
    }

    public int getNumberOfLoops() {
        return numberOfLoops;
    }

    public int getStartLoop(int p) {
        // p must lie in 0..numberOfLoops-1; before any loop is added the vector is null.
        return Integer.parseInt((String) loopVector.elementAt(p));
    }

    public boolean removeLoops() {
        // Returns false when there are no loops to remove.
        if (numberOfLoops > 0) {
          loopVector.removeAllElements();
          numberOfLoops = 0;
          return true;
        }
    return false;
    }

    public void removeStartLoop(int vectorPosition) {
     loopVector.removeElementAt(vectorPosition);
     numberOfLoops--;
    }

    /**
     * Replaces the entry in place, so the count is unchanged. Unlike addStartLoop, it does not
     * check for duplicates.
     */
    public void setStartLoop(int vectorP, int startP) {
      loopVector.removeElementAt(vectorP);
      loopVector.insertElementAt(""+startP, vectorP);
    }

}
