/*
 * Opens the editor's secondary windows and checks what they show or change: adding and listing
 * actors, changing a secondary actor cell, relating a step to another description, the possible
 * classes tree, the two word list editors and the help pages. items and listed copy the entries of
 * a combo box or a window's list into strings inside Gui.edt, and actorFromMenu adds one actor
 * through the Add Actors window. JoinedPartsTest and SlipsTest reuse these helpers. The word list
 * test saves both files first and writes them back in finally, since its buttons change the files
 * on disk.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.HyperlinkEvent;

import org.junit.After;
import org.junit.Test;

/**
 * Jobs 3, 16, 18, 24, 26 and 28: the windows the first commit lacked.
 */
public class WindowsTest {

	@After
	public void close() {
		Gui.closeAll();
	}

	static List<String> items(JComboBox box) {
		return Gui.edt(() -> {
			List<String> l = new ArrayList<String>();
			for (int i = 0; i < box.getItemCount(); i++)
				l.add(String.valueOf(box.getItemAt(i)));
			return l;
		});
	}

	static List<String> listed(JFrame w) {
		return Gui.edt(() -> {
			// Takes the first JList Gui.find meets in the window.
			JList list = Gui.find(w, JList.class, x -> true);
			List<String> l = new ArrayList<String>();
			for (int i = 0; i < list.getModel().getSize(); i++)
				l.add(String.valueOf(list.getModel().getElementAt(i)));
			return l;
		});
	}

	/** Actor > Add: one actor for the shown description. */
	static void actorFromMenu(JFrame main, String name) {
		Gui.menu(main, "Add");
		JFrame w = Gui.frame("Add Actors");
		Gui.setText(Gui.find(w, JTextField.class, x -> true), name);
		Gui.press(w, "Add");
		Gui.ok("added");
		Gui.press(w, "Close");
	}

	@Test
	public void actorsAppearAtOnceAndActorAddGoesToTheShownDescription() {
		JFrame main = Gui.startEditor();
		JFrame edit = Gui.newDescription(main, "Withdraw");
		actorFromMenu(main, "Teller");
		Gui.press(edit, "Add Actors");
		JFrame w = Gui.frame("Add Actors");
		Gui.press(w, "Add");
		// An empty name is refused with a prompt, and no actor is added.
		Gui.ok("Please type the actor's name");
		Gui.setText(Gui.find(w, JTextField.class, x -> true), "Customer");
		Gui.press(w, "Add");
		Gui.ok("added");
		// Teller, added from the menu while Edit Events was open, must already appear first in
		// both the primary and the secondary actor lists.
		assertEquals(Arrays.asList("Teller", "Customer"), items(Gui.byTip(edit, JComboBox.class, "Choose primary actor")));
		assertEquals(Arrays.asList("Teller", "Customer"), items(Gui.byTip(edit, JComboBox.class, "Choose secondary Actor")));
		Gui.event(edit, "Customer", "Customer inserts the card");
		Gui.press(edit, "Close");
		Gui.press(w, "Close");
		actorFromMenu(main, "Bank");
		Gui.menu(main, "View");
		assertEquals(Arrays.asList("Teller", "Customer", "Bank"), listed(Gui.frame("Actors")));
		// the same in a further description
		Gui.press(main, "Add Description");
		Gui.type("Name", "Deposit");
		JFrame deposit = Gui.frame("Edit Events");
		actorFromMenu(main, "Clerk");
		Gui.addActor(deposit, "Cashier");
		// The Deposit lists hold only its own actors, Clerk from the menu and Cashier from Edit
		// Events, none from Withdraw.
		assertEquals(Arrays.asList("Clerk", "Cashier"), items(Gui.byTip(deposit, JComboBox.class, "Choose primary actor")));
	}

	@Test
	public void aSecondaryActorCellChoosesTheActorAndItsStates() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		Gui.clickCell(main, 0, 5, false);
		JFrame w = Gui.frame("Secondary Actor Modification");
		// The three combo boxes, in component order, pick the actor, the pre state and the post
		// state, written to columns 5, 6 and 7.
		List<JComboBox> boxes = Gui.edt(() -> Gui.all(w, JComboBox.class));
		Gui.choose(boxes.get(0), "Bank");
		Gui.choose(boxes.get(1), "card in");
		Gui.choose(boxes.get(2), "cash out");
		Gui.press(w, "Commit!");
		Gui.ok("Remember to save");
		assertEquals(Arrays.asList("Bank", "card in", "cash out"),
				Arrays.asList(Gui.cell(main, 0, 5), Gui.cell(main, 0, 6), Gui.cell(main, 0, 7)));
	}

	@Test
	public void aRelatedStepShowsInCapitalsAndEnactsTheOtherDescription() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank pays");
		Gui.deposit(main);
		Gui.select(Gui.choice(main, "Name"), 0);
		Gui.relate(main, 0, "Deposit");
		// A related step's sentence is shown in capitals in column 2.
		assertEquals("CUSTOMER INSERTS THE CARD", Gui.cell(main, 0, 2));

		Gui.menu(main, "Stateless");
		JFrame run = Gui.frame("Withdraw Use Case Description");
		Gui.press(run, "Customer inserts the card");
		JFrame related = Gui.frame("Deposit Use Case Description");
		// Running the related step opens the other description's run, with its step enabled.
		assertTrue(Gui.button(related, "Clerk counts the money").isEnabled());
	}

	@Test
	public void possibleClassesShowsTheDetailsOfAnyNode() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card");
		Gui.branch(main, 0, true, "Customer cancels");
		Gui.menu(main, "Possible Classes");
		JFrame w = Gui.frame("Possible classes");
		JTree tree = Gui.find(w, JTree.class, x -> true);
		JEditorPane pane = Gui.find(w, JEditorPane.class, x -> true);
		Gui.edt(() -> {
			tree.expandRow(0);
			tree.setSelectionRow(1);
			return null;
		});
		// Row 1 is the first actor: its details give the name in capitals, then its alternative
		// path and step indented four spaces.
		assertEquals("CUSTOMER\n    Alternative Path 1\n    Customer Customer cancels", Gui.edt(pane::getText).trim());
		Gui.edt(() -> {
			tree.expandRow(1);
			// Expanding row 1 puts its two children at rows 2 and 3, so row 3 is the branch step
			// and row 4 becomes the next actor, Bank.
			tree.setSelectionRow(3);
			return null;
		});
		assertEquals("Customer Customer cancels", Gui.edt(pane::getText).trim());
		Gui.edt(() -> {
			tree.setSelectionRow(4);
			return null;
		});
		assertEquals("BANK", Gui.edt(pane::getText).trim());
		Gui.press(w, "Close");
		assertFalse(Gui.edt(w::isShowing));
	}

	@Test
	public void wordListsAreEditedAndKeptInTheirFiles() {
		String bad = Gui.read("badwords.txt"), legal = Gui.read("legalwords.txt");
		try {
			JFrame main = Gui.startEditor();
			Gui.menu(main, "Unallowed CP word list");
			JFrame w = Gui.frame("Unallowed words");
			assertEquals("Unallowed words", Gui.edt(() -> Gui.find(w, JTable.class, x -> true).getColumnName(0)));
			Gui.setText(Gui.find(w, JTextField.class, x -> true), "probably");
			Gui.press(w, "Add word");
			// Add word writes to the file at once, one word per line.
			assertTrue(Gui.read("badwords.txt").contains("probably\n"));
			Gui.edt(() -> {
				JTable t = Gui.find(w, JTable.class, x -> true);
				t.setRowSelectionInterval(0, 0);
				return null;
			});
			Gui.press(w, "Remove word");
			// Row 0 holds the file's first word; removing it drops the first line, leaving the
			// rest followed by the word just added.
			assertEquals(bad.substring(bad.indexOf('\n') + 1) + "probably\n", Gui.read("badwords.txt"));

			Gui.menu(main, "Allowed CP word list");
			JFrame l = Gui.frame("Allowed words");
			Gui.setText(Gui.find(l, JTextField.class, x -> true), "opened");
			Gui.press(l, "Add word");
			// The allowed list gains the word as a new last line.
			assertEquals(legal + "opened\n", Gui.read("legalwords.txt"));
			Gui.press(w, "Close");
			Gui.press(l, "Close");
			assertFalse(Gui.edt(() -> w.isShowing() || l.isShowing()));
		} finally {
			Gui.write("badwords.txt", bad);
			Gui.write("legalwords.txt", legal);
		}
	}

	@Test
	public void helpShowsItsOwnMessageAndContentsShowsThePages() {
		JFrame main = Gui.startEditor();
		Gui.menu(main, "Help");
		// Help shows only a message pointing to index.htm.
		Gui.ok("Please open the file 'index.htm'");
		Gui.menu(main, "Contents");
		JFrame w = Gui.frame("Help Contents");
		JTree tree = Gui.find(w, JTree.class, x -> true);
		JEditorPane pane = Gui.find(w, JEditorPane.class, x -> true);
		Gui.waitForPage(pane, "Educator help");
		Gui.edt(() -> {
			// Row 4 of the contents tree must load a page that mentions Stateless.
			tree.setSelectionRow(4);
			return null;
		});
		Gui.waitForPage(pane, "Stateless");
		// a link, as a click on it fires it
		Gui.edt(() -> {
			// The link is resolved against the shown page's URL, so words.htm is looked up beside
			// that page.
			pane.fireHyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, new URL(pane.getPage(), "words.htm")));
			return null;
		});
		Gui.waitForPage(pane, "badwords.txt");
	}
}
