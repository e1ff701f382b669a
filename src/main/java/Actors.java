import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable list of the primary actors of a description, in the order they were added.
 */
public class Actors implements Serializable {

	private Vector actors = new Vector();

	public void addActor(Actor a) {
		actors.add(a);
	}

	public Actor getActor(int p) {
		return (Actor) actors.elementAt(p);
	}

	public void deleteActor(int p) {
		actors.removeElementAt(p);
	}

	public int getSize() {
		return actors.size();
	}
}
