import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable list of operators (OperatorWindow).
 */
public class Operators implements Serializable {

	private Vector operators = new Vector();

	public void addOperator(Operator o) {
		operators.add(o);
	}
}
