/*
 * Drives the running editor through its windows for features reached from menus, buttons and the
 * table's popup: removing an actor, storing a chosen secondary actor, Add Event from the popup,
 * loop registration and deletion, the parallel enaction console, the bean projection and the About
 * messages. Each test builds its description with Gui.withdraw from the given event sentences. It
 * then presses menus and buttons by their visible text and reads results back from table cells,
 * lists, internal frames and message dialogs. Swing components are read inside Gui.edt, and
 * WindowsTest's helpers listed and actorFromMenu are reused here.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Jobs 7, 9 (from the popup), 19, 22, 25 and 29: the parts that nothing started.
 */
public class JoinedPartsTest {

	/**
	 * JUnit runs this after every test, failing ones too, so windows a failed assertion leaves
	 * open do not carry into the next test.
	 */
	@After
	public void close() {
		Gui.closeAll();
	}

	@Test
	public void removeActorDeletesTheSelectedActor() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		// Clerk is appended after the description's own actors; the assertion below shows that
		// deleting index 1 leaves Customer and Clerk, so the removed actor sat between them.
		WindowsTest.actorFromMenu(main, "Clerk");
		Gui.menu(main, "Remove Actor");
		JFrame w = Gui.frame("Actors List");
		Gui.edt(() -> {
			Gui.find(w, JList.class, x -> true).setSelectedIndex(1);
			return null;
		});
		Gui.press(w, "Delete Actor");
		assertEquals(Arrays.asList("Customer", "Clerk"), WindowsTest.listed(w));
		Gui.menu(main, "View");
		// View opens a fresh Actors window, so this checks that the deletion reached the
		// description, not only the list on screen.
		assertEquals(Arrays.asList("Customer", "Clerk"), WindowsTest.listed(Gui.frame("Actors")));
		// the secondary actor chosen by name is the one stored, in Add Event and Insert Event
		Gui.menu(main, "Add Event");
		JFrame edit = Gui.frame("Edit Events");
		// The two nulls leave the pre and post states unset, and the last argument names the
		// secondary actor.
		Gui.event(edit, "Customer", "Customer calls the clerk", null, null, "Clerk");
		Gui.press(edit, "Close");
		// Column 5 holds the secondary actor, and row 1 is the event just added.
		assertEquals("Clerk", Gui.cell(main, 1, 5));
		Gui.selectRows(main, 2, 0);
		Gui.press(main, "Insert Event");
		JFrame insert = Gui.frame("Action Insertion");
		Gui.choose(Gui.byTip(insert, JComboBox.class, "Choose an actor"), "Customer");
		Gui.choose(Gui.byTip(insert, JComboBox.class, "Choose a secondary Actor"), "Clerk");
		Gui.setText(Gui.find(insert, JTextField.class, x -> true), "Customer waves");
		Gui.press(insert, "Confirm Action");
		Gui.ok("Data is now added to the description");
		assertEquals("Clerk", Gui.cell(main, 1, 5));
	}

	@Test
	public void thePopupsAddEventReopensEditEvents() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		Gui.popup(main, 0, "Add Event");
		Gui.event(Gui.frame("Edit Events"), "Bank", "Bank reads the card");
		// Column 0 holds the step numbers; the popup's event becomes step 2 after the existing
		// one.
		assertEquals(Arrays.asList("1", "2"), Gui.column(main, 0));
		assertEquals("Bank reads the card", Gui.cell(main, 1, 2));
	}

	@Test
	public void loopsAreAddedAndAllDeleted() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer takes the cash");
		Gui.selectRows(main, 2, 0, 2);
		Gui.press(main, "Add Loop");
		Gui.ok("You have registered a loop connected to the basic path");
		// Pressing again with the same selection must be refused as a duplicate, not registered a
		// second time.
		Gui.press(main, "Add Loop");
		Gui.ok("This loop is already registered");
		// closing the question keeps the loops
		Gui.menu(main, "Delete all loops");
		Gui.dismiss("Delete all registered loops?");
		Gui.menu(main, "Delete all loops");
		Gui.answer("Delete all registered loops?", "Yes");
		// Deleting the single loop reports one affected sentence.
		Gui.ok("1 sentences have been affected");
		// With every loop gone, a third request reports that none are registered.
		Gui.menu(main, "Delete all loops");
		Gui.answer("Delete all registered loops?", "Yes");
		Gui.ok("No loops are registered");
	}

	@Test
	public void theParallelConsoleListsAndAddsDescriptions() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		Gui.menu(main, "Parallel Enaction");
		// The console title is matched by prefix, so this polls the showing windows until one
		// starts with that text.
		JFrame console = (JFrame) Gui.waitFor("console", () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && Gui.title(w).startsWith("Manage Enaction Modes"))
					return w;
			return null;
		});
		Gui.press(console, "Populate");
		JTextArea descriptions = Gui.find(console, JTextArea.class, x -> true);
		// Populate writes the description names into the first text area, one per line; the
		// fixture has only Withdraw.
		assertEquals("Withdraw\n", Gui.edt(descriptions::getText));
		Gui.press(console, "Enact Concurrently");
		// The third text area in component order receives the concurrent run's output, which must
		// name the description.
		assertTrue(Gui.edt(() -> Gui.all(console, JTextArea.class).get(2).getText()).contains("Withdraw"));
	}

	@Test
	public void projectBeansShowsOneClassFramePerActor() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer takes the cash");
		Gui.menu(main, "Project Beans");
		JFrame classes = Gui.frame("Initial Classes");
		// One internal frame per actor, in order of first appearance: Customer from events one and
		// three, Bank from event two.
		assertEquals(Arrays.asList("Customer Class", "Bank Class"), Gui.edt(() -> {
			java.util.List<String> titles = new java.util.ArrayList<String>();
			for (JInternalFrame f : Gui.all(classes, JInternalFrame.class))
				titles.add(f.getTitle());
			return titles;
		}));
		// a pre- and a postcondition method for each of the actor's two events
		assertEquals("()\n()\n()\n()\n", Gui.edt(() -> Gui.find(classes, ClassDesign.class, x -> true).myMethods.getText()));
	}

	@Test
	public void aboutShowsTheProgramAndTheDescriptionsConditions() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card");
		Gui.menu(main, "About Educator");
		Gui.ok("Educator Tool");
		// Adds one alternative path from the first step, so each About message counts one path.
		Gui.branch(main, 0, true, "Customer cancels");
		Gui.conditions(main, "Add Branch Conditions ", "Branch Conditions", "card stuck", "card kept");
		Gui.conditions(main, "Add Main Path Conditions", "Main Path Conditions", "has a card", "has cash");
		Gui.menu(main, "About this description");
		// About shows the branch's message first, with the branch conditions; the message stays
		// open until dismissed.
		assertEquals("Pre condition: card stuck\nPost condition: card kept\nNumber of alternative paths: 1", Gui.message("Number of"));
		Gui.ok("Number of");
		// Dismissing the first message brings up the main path's, with its own conditions and the
		// same path count.
		assertEquals("Pre condition: has a card\nPost condition: has cash\nNumber of alternative paths: 1", Gui.message("Number of"));
	}
}
