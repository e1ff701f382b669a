import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A frame with a tree that shows an object's fields, found by reflection; each node opens into
 * that field's own fields, or the elements of a list. It inspects a small use case.
 */
public class ObjectInspectorFrame extends JFrame {

	public ObjectInspectorFrame() {
		super("Object Inspector");
		Description description = new Description();
		description.addName("Withdraw cash");
		description.getActors().addActor(new Actor("Customer"));
		description.addSentence(new Sentence("Customer inserts the card"));
		FullDescription fullDescription = new FullDescription();
		fullDescription.addBase(description);
		JTree tree = new JTree(new ObjectTreeModel(new Variable(FullDescription.class, "fullDescription", fullDescription)));
		getContentPane().add(new JScrollPane(tree));
		setBounds(100, 100, 500, 400);
	}

	/**
	 * A node of the tree: a field's type, name and value.
	 */
	static class Variable {
		private Class type;
		private String name;
		private Object value;
		private Vector children;

		Variable(Class type, String name, Object value) {
			this.type = type;
			this.name = name;
			this.value = value;
		}

		/**
		 * Read once, when the node is first opened: the elements of a list, or the object's fields.
		 * Values, strings and fields that Java does not let us read have none.
		 */
		Vector getChildren() {
			if (children != null)
				return children;
			children = new Vector();
			if (value == null || type.isPrimitive() || value instanceof String || value instanceof Number)
				return children;
			if (value instanceof Collection) {
				int i = 0;
				for (Object element : (Collection) value)
					children.add(new Variable(element == null ? Object.class : element.getClass(), "[" + i++ + "]", element));
				return children;
			}
			for (Class c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
				Field[] fields = c.getDeclaredFields();
				for (int i = 0; i < fields.length; i++) {
					if (Modifier.isStatic(fields[i].getModifiers()))
						continue;
					try {
						fields[i].setAccessible(true);
						children.add(new Variable(fields[i].getType(), fields[i].getName(), fields[i].get(value)));
					} catch (Exception e) {
						// not open to reflection: the field is left out
					}
				}
			}
			return children;
		}

		public String toString() {
			String shown = (value == null || type.isPrimitive() || value instanceof String || value instanceof Number)
					? " = " + value : "";
			return type.getSimpleName() + " " + name + shown;
		}
	}

	static class ObjectTreeModel implements TreeModel {
		private Variable root;

		ObjectTreeModel(Variable root) {
			this.root = root;
		}

		public Object getRoot() {
			return root;
		}

		public Object getChild(Object parent, int index) {
			return ((Variable) parent).getChildren().get(index);
		}

		public int getChildCount(Object parent) {
			return ((Variable) parent).getChildren().size();
		}

		public boolean isLeaf(Object node) {
			return getChildCount(node) == 0;
		}

		public int getIndexOfChild(Object parent, Object child) {
			return ((Variable) parent).getChildren().indexOf(child);
		}

		public void valueForPathChanged(TreePath path, Object newValue) {
		}

		public void addTreeModelListener(TreeModelListener l) {
		}

		public void removeTreeModelListener(TreeModelListener l) {
		}
	}
}
