import java.io.Serializable;

/**
 * Serializable state text that holds after an event.
 */
public class Postcondition implements Serializable {

	private String postcondition;

	public Postcondition(String postcondition) {
		this.postcondition = postcondition;
	}

	public String getPostcondition() {
		return postcondition;
	}
}
