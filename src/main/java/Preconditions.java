import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable list of the preconditions of a description, in the order they were added.
 */
public class Preconditions implements Serializable {

	private Vector preconditions = new Vector();

	public void addPrecondition(Precondition p) {
		preconditions.add(p);
	}

	public Precondition getPrecondition(int p) {
		return (Precondition) preconditions.elementAt(p);
	}

	public int getSize() {
		return preconditions.size();
	}
}
