import java.io.Serializable;

/**
 * An operator name (OperatorWindow).
 */
public class Operator implements Serializable {

	private String operator;

	public Operator(String operator) {
		this.operator = operator;
	}
}
