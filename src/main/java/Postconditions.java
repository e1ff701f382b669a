import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable list of the postconditions of a description, in the order they were added.
 */
public class Postconditions implements Serializable {

	private Vector postconditions = new Vector();

	public void addPostcondition(Postcondition p) {
		postconditions.add(p);
	}

	public Postcondition getPostcondition(int p) {
		return (Postcondition) postconditions.elementAt(p);
	}

	public int getSize() {
		return postconditions.size();
	}
}
