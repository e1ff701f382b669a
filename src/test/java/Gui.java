import static org.junit.Assert.fail;

import java.awt.Choice;
import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;

/**
 * Drives the program's own windows as a user would: it finds windows by title and components by
 * text or tool tip, clicks and types on the event thread, and answers the option panes. Every wait
 * is bounded.
 */
public class Gui {
	static final long WAIT = 10000;
	static final String MAIN = "Educator :Use Case Enaction";
	/** The status of the last System.exit the program asked for; the tests' JVM stays up. */
	static volatile Integer exitStatus;
	/** The windows whose "shown" event has been handed out; read and written on the event thread. */
	static final Set<Window> shown = Collections.newSetFromMap(new WeakHashMap<Window, Boolean>());

	static {
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission p) {
			}

			public void checkExit(int status) {
				if (Thread.currentThread().getName().equals("main"))
					return;
				exitStatus = status;
				throw new SecurityException("exit " + status);
			}
		});
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			if (e.getID() == ComponentEvent.COMPONENT_SHOWN && e.getSource() instanceof Window)
				shown.add((Window) e.getSource());
		}, AWTEvent.COMPONENT_EVENT_MASK);
	}

	/** Runs c on the event thread and returns its result; it also runs while a modal dialog is up. */
	static <T> T edt(Callable<T> c) {
		FutureTask<T> task = new FutureTask<T>(c);
		SwingUtilities.invokeLater(task);
		try {
			return task.get(WAIT, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	static void later(Runnable r) {
		SwingUtilities.invokeLater(r);
	}

	static void click(AbstractButton b) {
		later(b::doClick);
		edt(() -> null);
	}

	/** Polls s on the event thread until it gives a value. */
	static <T> T waitFor(String what, Supplier<T> s) {
		long end = System.currentTimeMillis() + WAIT;
		while (System.currentTimeMillis() < end) {
			T t = edt(s::get);
			if (t != null)
				return t;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				break;
			}
		}
		fail("not found: " + what);
		return null;
	}

	/** Waits until the pane's page holds text; a page loads on its own thread, so it is read under its lock. */
	static void waitForPage(JEditorPane pane, String text) {
		waitFor("page with " + text, () -> {
			AbstractDocument d = (AbstractDocument) pane.getDocument();
			d.readLock();
			try {
				return pane.getText().contains(text) ? true : null;
			} finally {
				d.readUnlock();
			}
		});
	}

	static <T extends Component> List<T> all(Component c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(c))
			found.add(type.cast(c));
		if (c instanceof JMenu)
			for (Component m : ((JMenu) c).getMenuComponents())
				found.addAll(all(m, type));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				found.addAll(all(child, type));
		return found;
	}

	static <T extends Component> T find(Component c, Class<T> type, Predicate<T> p) {
		for (T t : all(c, type))
			if (p.test(t))
				return t;
		return null;
	}

	static String title(Window w) {
		return w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : "";
	}

	/** The newest showing window with this title. */
	static Window window(String title) {
		return waitFor("window " + title, () -> {
			Window[] ws = Window.getWindows();
			for (int i = ws.length - 1; i >= 0; i--)
				if (ws[i].isShowing() && title.equals(title(ws[i])))
					return ws[i];
			return null;
		});
	}

	static JFrame frame(String title) {
		return (JFrame) window(title);
	}

	/**
	 * The showing option pane whose message holds text, once its window's "shown" event has been
	 * handed out: the pane clears its value on that event, so a click before it is lost.
	 */
	static JOptionPane pane(String text) {
		return waitFor("message " + text, () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && shown.contains(w))
					for (JOptionPane p : all(w, JOptionPane.class))
						if (String.valueOf(p.getMessage()).contains(text))
							return p;
			return null;
		});
	}

	static String message(String text) {
		return String.valueOf(pane(text).getMessage());
	}

	/** Presses the named button of the option pane whose message holds text. */
	static void answer(String text, String button) {
		JOptionPane p = pane(text);
		AbstractButton b = edt(() -> find(p, AbstractButton.class, x -> button.equals(x.getText())));
		click(b);
		waitFor("closed " + text, () -> p.isShowing() ? null : Boolean.TRUE);
	}

	/** Closes the option pane whose message holds text with its window's close button. */
	static void dismiss(String text) {
		Window w = SwingUtilities.getWindowAncestor(pane(text));
		later(() -> w.dispatchEvent(new java.awt.event.WindowEvent(w, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		waitFor("closed " + text, () -> w.isShowing() ? null : Boolean.TRUE);
	}

	static void ok(String text) {
		answer(text, "OK");
	}

	/** Types into the input pane that asks text, then presses OK. */
	static void type(String text, String value) {
		JOptionPane p = pane(text);
		edt(() -> {
			find(p, JTextField.class, x -> true).setText(value);
			return null;
		});
		answer(text, "OK");
	}

	static AbstractButton button(Component c, String text) {
		return waitFor("button " + text, () -> find(c, AbstractButton.class, b -> text.equals(b.getText())));
	}

	static void press(Component c, String text) {
		click(button(c, text));
	}

	static void menu(JFrame f, String text) {
		click(waitFor("menu " + text, () -> find(f.getJMenuBar(), JMenuItem.class, m -> !(m instanceof JMenu) && text.equals(m.getText()))));
	}

	static <T extends JComponent> T byTip(Component c, Class<T> type, String tip) {
		return waitFor("tip " + tip, () -> find(c, type, x -> tip.equals(x.getToolTipText())));
	}

	/** Chooses the item with this text in a combo box. */
	static void choose(JComboBox box, String item) {
		edt(() -> {
			box.setSelectedItem(item);
			return null;
		});
	}

	static void setText(JTextField field, String text) {
		edt(() -> {
			field.setText(text);
			return null;
		});
	}

	/** The AWT chooser beside the label ("Name" or "Branches:"), chosen as a user would. */
	static Choice choice(JFrame main, String label) {
		return waitFor("chooser " + label, () -> {
			for (Choice c : all(main, Choice.class))
				if (find(c.getParent(), javax.swing.JLabel.class, l -> label.equals(l.getText())) != null)
					return c;
			return null;
		});
	}

	static void select(Choice c, int index) {
		later(() -> {
			c.select(index);
			for (ItemListener l : c.getItemListeners())
				l.itemStateChanged(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(index), ItemEvent.SELECTED));
		});
		edt(() -> null);
	}

	static JTable table(Component c) {
		return waitFor("table", () -> find(c, JTable.class, t -> true));
	}

	static String cell(JFrame main, int row, int column) {
		JTable t = table(main);
		return edt(() -> String.valueOf(t.getValueAt(row, column)));
	}

	static int rows(JFrame main) {
		JTable t = table(main);
		return edt(() -> t.getRowCount());
	}

	static List<String> column(JFrame main, int column) {
		JTable t = table(main);
		return edt(() -> {
			List<String> values = new ArrayList<String>();
			for (int i = 0; i < t.getRowCount(); i++)
				values.add(String.valueOf(t.getValueAt(i, column)));
			return values;
		});
	}

	/** Selects rows of the main table, the first of them in the given column. */
	static void selectRows(JFrame main, int column, int... rows) {
		JTable t = table(main);
		edt(() -> {
			t.clearSelection();
			for (int r : rows)
				t.addRowSelectionInterval(r, r);
			t.setColumnSelectionInterval(column, column);
			return null;
		});
	}

	/** A mouse click on a cell, after the selection that pressing the mouse makes. */
	static void clickCell(JFrame main, int row, int column, boolean popupTrigger) {
		selectRows(main, column, row);
		JTable t = table(main);
		later(() -> {
			Rectangle r = t.getCellRect(row, column, true);
			int id = popupTrigger ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_CLICKED;
			t.dispatchEvent(new MouseEvent(t, id, System.currentTimeMillis(), 0, r.x + 5, r.y + 5, 1, popupTrigger));
		});
		edt(() -> null);
	}

	/** Chooses an item of the table's popup menu on a row, as a right click would. */
	static void popup(JFrame main, int row, String item) {
		clickCell(main, row, 2, false);
		clickCell(main, row, 2, true);
		JMenuItem m = waitFor("popup " + item, () -> {
			for (Window w : Window.getWindows())
				for (JMenuItem i : all(w, JMenuItem.class))
					if (i.isShowing() && item.equals(i.getText()) && !(i.getParent() instanceof javax.swing.JPopupMenu && ((javax.swing.JPopupMenu) i.getParent()).getInvoker() instanceof JMenu))
						return i;
			return null;
		});
		click(m);
	}

	/** Picks the file in the showing file chooser and approves it. */
	static void chooseFile(File file) {
		JFileChooser fc = waitFor("file chooser", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing()) {
					JFileChooser c = find(w, JFileChooser.class, x -> true);
					if (c != null)
						return c;
				}
			return null;
		});
		later(() -> {
			fc.setSelectedFile(file);
			fc.approveSelection();
		});
		edt(() -> null);
	}

	static void closeAll() {
		edt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
			return null;
		});
	}

	static String read(String file) {
		try {
			return new String(Files.readAllBytes(new File(file).toPath()));
		} catch (Exception e) {
			return null;
		}
	}

	static void write(String file, String text) {
		try {
			Files.write(new File(file).toPath(), text.getBytes());
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	// ---- the editor, as main starts it ----

	/** Starts the editor as main does and answers its launch prompt. */
	static JFrame startEditor() {
		Thread t = new Thread(() -> MainMenu.main(new String[0]));
		t.start();
		answer("Launch Educator?", "Yes");
		try {
			t.join(WAIT);
		} catch (InterruptedException e) {
			fail();
		}
		return frame(MAIN);
	}

	/** File > New: names the description and returns its "Edit Events" window. */
	static JFrame newDescription(JFrame main, String name) {
		menu(main, "New  ");
		type("Name", name);
		return frame("Edit Events");
	}

	static void addActor(JFrame edit, String name) {
		press(edit, "Add Actors");
		JFrame w = frame("Add Actors");
		setText(find(w, JTextField.class, x -> true), name);
		press(w, "Add");
		ok("added");
		press(w, "Close");
	}

	static void addState(JFrame edit, String state) {
		press(edit, "Add precondtions");
		JFrame w = frame("Add preconditions");
		setText(find(w, JTextField.class, x -> true), state);
		press(w, "Add");
		ok("added");
		press(w, "Close");
	}

	/**
	 * Fills the Edit Events boxes and presses Confirm Elements. values: primary actor, event text,
	 * then optionally precondition, postcondition, secondary actor, pre-state, post-state (null
	 * leaves a box alone). The caller answers the messages that follow.
	 */
	static void enter(JFrame edit, String... values) {
		String[] tips = {"Choose primary actor", null, "Choose precondition", "Choose postcondition",
				"Choose secondary Actor", "Choose prestate for secondary actor", "Choose poststate for secondary actor"};
		for (int i = 0; i < values.length; i++) {
			if (values[i] == null)
				continue;
			if (i == 1)
				setText(find(edit, JTextField.class, x -> x.isShowing()), values[i]);
			else
				choose(byTip(edit, JComboBox.class, tips[i]), values[i]);
		}
		press(edit, "Confirm Elements");
	}

	/** enter, then the "Data added" message of a stored event. */
	static void event(JFrame edit, String... values) {
		enter(edit, values);
		ok("Data added to description");
	}

	/**
	 * A use case "Withdraw": actors Customer and Bank, states "card in" and "cash out", and the
	 * events given, each by Customer and Bank in turn. The Edit Events window is left closed.
	 */
	static JFrame withdraw(String... events) {
		JFrame main = startEditor();
		JFrame edit = newDescription(main, "Withdraw");
		addActor(edit, "Customer");
		addActor(edit, "Bank");
		addState(edit, "card in");
		addState(edit, "cash out");
		for (int i = 0; i < events.length; i++)
			event(edit, i % 2 == 0 ? "Customer" : "Bank", events[i]);
		press(edit, "Close");
		return main;
	}

	/** "Add Description": a further description "Deposit", actor Clerk, state "money in", one event. */
	static void deposit(JFrame main) {
		press(main, "Add Description");
		type("Name", "Deposit");
		JFrame edit = frame("Edit Events");
		addActor(edit, "Clerk");
		addState(edit, "money in");
		event(edit, "Clerk", "Clerk counts the money");
		press(edit, "Close");
	}

	/** The popup's "Relate Descriptions" on a row, committed to the named description. */
	static void relate(JFrame main, int row, String description) {
		popup(main, row, "Relate Descriptions");
		JFrame relate = frame("Relate Descriptions");
		choose(find(relate, JComboBox.class, x -> true), description);
		press(relate, "Commit!");
		ok("Descriptions related");
	}

	/**
	 * "Add Alternative path" from a row: a new branch with these events (actor Customer), closed
	 * with "Process ends?" answered ends (Yes) or rejoins (No).
	 */
	static void branch(JFrame main, int row, boolean ends, String... events) {
		selectRows(main, 2, row);
		press(main, "Add Alternative path");
		Window w = waitFor("branch window", () -> {
			for (Window x : Window.getWindows())
				if (x.isShowing() && (title(x).equals("Edit Events") || title(x).startsWith("New Alternative Path")))
					return x;
			return null;
		});
		if (title(w).startsWith("New Alternative Path"))
			press(w, "New Branch");
		JFrame edit = frame("Edit Events");
		for (String e : events)
			event(edit, "Customer", e);
		press(edit, "Close");
		answer("Process ends?", ends ? "Yes" : "No");
		ok("This is the end");
	}

	/** The popup's "Add Notes" on a row: the text typed and saved. */
	static void writeNotes(JFrame main, int row, String text) {
		popup(main, row, "Add Notes");
		JFrame w = frame("Notes For Event");
		edt(() -> {
			find(w, javax.swing.JTextArea.class, x -> true).setText(text);
			return null;
		});
		press(w, "Save Note!");
		ok("Notes saved");
	}

	/** A Conditions window: both texts typed, Append, Close. */
	static void conditions(JFrame main, String item, String title, String pre, String post) {
		menu(main, item);
		JFrame w = frame(title);
		List<JTextField> fields = edt(() -> all(w, JTextField.class));
		setText(fields.get(0), pre);
		setText(fields.get(1), post);
		press(w, "Append");
		ok("Conditions appended");
		press(w, "Close");
	}
}
