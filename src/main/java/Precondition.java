import java.io.Serializable;

/**
 * Serializable state text that must hold before an event.
 */
public class Precondition implements Serializable {

	private String precondition;

	public Precondition(String precondition) {
		this.precondition = precondition;
	}

	public String getPrecondition() {
		return precondition;
	}
}
