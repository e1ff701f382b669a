import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable list of the secondary actors of a description, kept in step with its Actors.
 */
public class SecondaryActors implements Serializable {

	private Vector secondaryActors = new Vector();

	public void addSecondaryActor(SecondaryActor s) {
		secondaryActors.add(s);
	}

	public SecondaryActor getSecondaryActor(int p) {
		return (SecondaryActor) secondaryActors.elementAt(p);
	}

	public int getSize() {
		return secondaryActors.size();
	}
}
