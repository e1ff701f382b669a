/*
 * Serializable holder of an actor's name and a single precondition and postcondition. The add
 * methods replace the stored value, and the getters that take pos ignore it and return that same
 * value.
 */
import java.io.Serializable;

public class Actor implements Serializable {

	private String name;

	private Precondition precondition;

	private Postcondition postcondition;

	public Actor(String name) {
		this.name = name;
	}

	public Actor() {
		this.name = "";
	}

	public String getName() {
		return name;
	}

	public void addPrecondition(Precondition precondition) {
		this.precondition = precondition;
	}

	public Precondition getPrecodition(int pos) {
		return precondition;
	}

	public Precondition getPrecodition() {
		return precondition;
	}

	public void addPostcondition(Postcondition postcondition) {
		this.postcondition = postcondition;
	}

	public Postcondition getPostcondition(int pos) {
		return postcondition;
	}

	public Postcondition getPostcondition() {
		return postcondition;
	}

	public void setName(String name) {
		this.name = name;
	}

}
