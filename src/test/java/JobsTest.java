/*
 * Drives the use-case editor through the Gui helpers, one scenario per test, each starting from a
 * fresh editor via Gui.startEditor or Gui.withdraw. A test builds a description by clicking and
 * typing on the event thread and answers each option pane by a fragment of its message. It then
 * reads back the main table, combo boxes, a tree or an enaction window. Because every Gui lookup
 * waits for its target and fails after a bounded time, a message the program never shows fails the
 * test rather than being skipped. Combo box items and enaction steps are read with helpers from
 * WindowsTest and SlipsTest.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Test;

/**
 * The remaining jobs, and the rules beneath them, each run from the program's start.
 */
public class JobsTest {

	/**
	 * Runs after every test, passed or failed, so that no window or option pane from one test can
	 * be matched by title or message in the next.
	 */
	@After
	public void close() {
		Gui.closeAll();
	}

	/**
	 * Conditions added from the main menu's Preconditions window and from the Edit Events buttons
	 * land in one list, in the order they were added.
	 */
	@Test
	public void statesLandInBothListsOfTheShownDescription() {
		JFrame main = Gui.startEditor();
		JFrame edit = Gui.newDescription(main, "Withdraw");
		Gui.addActor(edit, "Customer");
		Gui.menu(main, "Add Preconditions");
		JFrame pre = Gui.frame("Preconditions");
		Gui.setText(Gui.find(pre, JTextField.class, x -> true), "pin ok");
		Gui.press(pre, "Add");
		Gui.ok("added");
		Gui.addState(edit, "card in");
		Gui.press(edit, "Add postcondtions");
		JFrame post = Gui.frame("Add postconditions");
		Gui.setText(Gui.find(post, JTextField.class, x -> true), "cash out");
		Gui.press(post, "Add");
		Gui.ok("added");
		// "pin ok" comes first because the menu's window added it before the two states added from
		// Edit Events.
		List<String> all = Arrays.asList("pin ok", "card in", "cash out");
		// The primary precondition box and the secondary post-state box must both show the whole
		// list.
		assertEquals(all, WindowsTest.items(Gui.byTip(edit, JComboBox.class, "Choose precondition")));
		assertEquals(all, WindowsTest.items(Gui.byTip(edit, JComboBox.class, "Choose poststate for secondary actor")));
		Gui.event(edit, "Customer", "Customer inserts the card");
		// Selects row 0 in column 3, the precondition column judged by the cells checked later in
		// this class, before opening the modification window.
		Gui.selectRows(main, 3, 0);
		Gui.press(main, "Change Postcondition");
		JFrame change = Gui.frame("Postcondition Modification");
		// In the Postcondition Modification window, the conditions are in the second combo box
		// (index 1).
		assertEquals(all, WindowsTest.items(Gui.edt(() -> Gui.all(change, JComboBox.class).get(1))));
	}

	@Test
	public void alterEventChangesTextAndActor() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		Gui.popup(main, 0, "Alter Event");
		JFrame w = Gui.frame("Change event or Primary Actor");
		Gui.choose(Gui.find(w, JComboBox.class, x -> true), "Bank");
		Gui.setText(Gui.find(w, JTextField.class, x -> true), "Bank takes the card");
		Gui.press(w, "Commit!");
		Gui.ok("Sentence updated");
		// Column 1 of the main table holds the primary actor and column 2 the event text.
		assertEquals(Arrays.asList("Bank", "Bank takes the card"), Arrays.asList(Gui.cell(main, 0, 1), Gui.cell(main, 0, 2)));
	}

	@Test
	public void insertEventGoesAfterTheSelectedRowAndIsChecked() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Customer takes the cash");
		// Row 0 is selected, so the inserted action is expected right after it, at index 1.
		Gui.selectRows(main, 2, 0);
		Gui.press(main, "Insert Event");
		JFrame w = Gui.frame("Action Insertion");
		Gui.choose(Gui.byTip(w, JComboBox.class, "Choose an actor"), "Bank");
		Gui.setText(Gui.find(w, JTextField.class, x -> true), "Bank maybe pays");
		Gui.press(w, "Confirm Action");
		// Each refused word is answered No, and the row count check below shows that neither
		// attempt was stored.
		Gui.answer("'maybe' is not allowed", "No");
		Gui.setText(Gui.find(w, JTextField.class, x -> true), "Bank checked the card");
		Gui.press(w, "Confirm Action");
		Gui.answer("'checked' not allowed", "No");
		// Still only the two events from withdraw; the Action Insertion window stays open for
		// another try.
		assertEquals(2, Gui.rows(main));
		Gui.setText(Gui.find(w, JTextField.class, x -> true), "Bank pays");
		Gui.press(w, "Confirm Action");
		Gui.ok("Data is now added to the description");
		assertEquals(Arrays.asList("Customer inserts the card", "Bank pays", "Customer takes the cash"), Gui.column(main, 2));
		// a second action goes after the first
		Gui.setText(Gui.find(w, JTextField.class, x -> true), "Bank prints a slip");
		Gui.press(w, "Confirm Action");
		Gui.ok("Data is now added to the description");
		assertEquals(Arrays.asList("Customer inserts the card", "Bank pays", "Bank prints a slip", "Customer takes the cash"), Gui.column(main, 2));
		Gui.press(w, "Close");
		// Close must hide the Action Insertion window.
		assertFalse(Gui.edt(w::isShowing));
	}

	@Test
	public void removeEventRefusesBranchRowsAndMovesBranchesAndLoopsUp() {
		// Four main events; the branch starts at row 2, the third event, and is answered No so it
		// rejoins the main path.
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer types the pin", "Bank pays");
		Gui.branch(main, 2, false, "Customer cancels");
		// Branches index 0 shows the main path again, which the row selections below work on.
		Gui.select(Gui.choice(main, "Branches:"), 0);
		// Registers a loop from row 1 to row 3.
		Gui.selectRows(main, 2, 1, 3);
		Gui.press(main, "Add Loop");
		Gui.ok("You have registered a loop");
		// Row 2, the branch start, refuses deletion, and so does row 3 below; only row 0 is
		// removed.
		Gui.selectRows(main, 2, 2);
		Gui.menu(main, "Remove Event");
		Gui.ok("Deletion not allowed!");
		Gui.selectRows(main, 2, 3);
		Gui.menu(main, "Remove Event");
		Gui.ok("Deletion not allowed!");
		Gui.selectRows(main, 2, 0);
		Gui.menu(main, "Remove Event");
		// After the first event is removed the main path renumbers to 1..3, and the branch, now
		// starting at number 2, is shown as 2.1.
		assertEquals(Arrays.asList("1", "2", "3"), Gui.column(main, 0));
		Gui.select(Gui.choice(main, "Branches:"), 1);
		assertEquals(Arrays.asList("2.1"), Gui.column(main, 0));
		// enacted: the loop now starts at the first row, and the branch leaves after the second
		Gui.select(Gui.choice(main, "Branches:"), 0);
		Gui.menu(main, "Stateless");
		JFrame run = Gui.frame("Withdraw Use Case Description");
		// With the first event gone, "Bank reads the card" is the opening step.
		Gui.press(run, "Bank reads the card");
		Gui.press(run, "Customer types the pin");
		assertEquals(Arrays.asList("Bank reads the card", "Bank pays", "Bank reads the card"), SlipsTest.steps(run, "Bank"));
		assertEquals(Arrays.asList("Customer types the pin", "Customer cancels"), SlipsTest.steps(run, "Customer"));
	}

	@Test
	public void removeEventDropsEachLoopThatStartsAtItsRow() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer types the pin", "Bank pays");
		// With nothing selected, Remove Event only reports that no action was chosen.
		Gui.menu(main, "Remove Event");
		Gui.ok("No action chosen for deletion.");
		// the third row ends two loops, one from the first row and one from the second
		for (int start = 0; start < 2; start++) {
			// Selects the start row and row 2 together, so each press of Add Loop registers a loop
			// from start to row 2.
			Gui.selectRows(main, 2, start, 2);
			Gui.press(main, "Add Loop");
			Gui.ok("You have registered a loop");
		}
		Gui.selectRows(main, 2, 0);
		Gui.menu(main, "Remove Event");
		Gui.ok("This loop has now been removed");
		// the other loop has moved up: it now starts at the first row and ends at the next
		Gui.selectRows(main, 2, 0);
		Gui.menu(main, "Remove Event");
		Gui.ok("This loop has now been removed");
		// With both loops dropped by the two removals, Delete all loops finds none to delete.
		Gui.menu(main, "Delete all loops");
		Gui.answer("Delete all registered loops?", "Yes");
		Gui.ok("No loops are registered");
	}

	@Test
	public void aFurtherDescriptionIsChosenByName() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		// Adds Deposit through Add Description, which leaves Deposit as the shown description.
		Gui.deposit(main);
		Choice names = Gui.choice(main, "Name");
		// The Name chooser points at the newest description, and the table shows only Deposit's
		// single event.
		assertEquals("Deposit", Gui.edt(names::getSelectedItem));
		assertEquals(Arrays.asList("Clerk counts the money"), Gui.column(main, 2));
		// Index 0 is Withdraw, whose one event then fills column 2.
		Gui.select(names, 0);
		assertEquals(Arrays.asList("Customer inserts the card"), Gui.column(main, 2));
		// Add Event works on the chosen description's actors
		Gui.menu(main, "Add Event");
		// The primary actor box offers Withdraw's actors, not Deposit's Clerk.
		assertEquals(Arrays.asList("Customer", "Bank"), WindowsTest.items(Gui.byTip(Gui.frame("Edit Events"), JComboBox.class, "Choose primary actor")));
	}

	@Test
	public void branchesAreNewOrChosenAndNumberedFromTheirStart() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer takes the cash");
		// The branch leaves from row 1, the event numbered 2, so its two events are numbered 2.1
		// and 2.2, and the new branch is what the table shows.
		Gui.branch(main, 1, true, "Customer cancels", "Customer leaves");
		assertEquals(Arrays.asList("2.1", "2.2"), Gui.column(main, 0));
		// Row 0 here is the branch's first row, so Add Alternative path opens the window that
		// offers the existing branch "1" or a new one.
		Gui.selectRows(main, 2, 0);
		Gui.press(main, "Add Alternative path");
		JFrame choose = Gui.frame("New Alternative Path or Add Events to existing one");
		// Choosing "1" appends to the existing branch, whose third event then becomes 2.3.
		Gui.choose(Gui.find(choose, JComboBox.class, x -> true), "1");
		JFrame edit = Gui.frame("Edit Events");
		Gui.event(edit, "Customer", "Customer goes home");
		Gui.press(edit, "Close");
		Gui.answer("Process ends?", "Yes");
		Gui.ok("This is the end");
		assertEquals(Arrays.asList("2.1", "2.2", "2.3"), Gui.column(main, 0));
		Gui.select(Gui.choice(main, "Branches:"), 0);
		assertEquals(Arrays.asList("1", "2", "3"), Gui.column(main, 0));
		// Row 2 is the main path's last event, from which no branch may start.
		Gui.selectRows(main, 2, 2);
		Gui.press(main, "Add Alternative path");
		Gui.ok("Last event...No Branching!");
	}

	@Test
	public void mainPathConditionsAreKeptAndEnacted() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		// Types the pre and post texts into the first and second text fields and appends them.
		Gui.conditions(main, "Add Main Path Conditions", "Main Path Conditions", "has a card", "has cash");
		Gui.menu(main, "Modify Main Path Conditions");
		JFrame w = Gui.frame("Main Path Conditions");
		// Reopening through Modify shows both stored texts, first field pre, second field post.
		assertEquals("has a card", Gui.edt(() -> Gui.all(w, JTextField.class).get(0).getText()));
		assertEquals("has cash", Gui.edt(() -> Gui.all(w, JTextField.class).get(1).getText()));
		Gui.menu(main, "Stateless");
		// A stateless run opens by showing the main path precondition.
		Gui.ok("Main Path Pre condition:\nhas a card");
	}

	/** Change Precondtion to "cash out", then Change Postcondition to "card in", on the first row. */
	static void changeConditions(JFrame main) {
		Gui.selectRows(main, 2, 0);
		Gui.press(main, "Change Precondtion");
		JFrame pre = Gui.frame("Precondition Modification");
		Gui.choose(Gui.edt(() -> Gui.all(pre, JComboBox.class).get(1)), "cash out");
		Gui.press(pre, "Commit!");
		Gui.ok("Precondition changed");
		Gui.selectRows(main, 2, 0);
		Gui.press(main, "Change Postcondition");
		JFrame post = Gui.frame("Postcondition Modification");
		Gui.choose(Gui.edt(() -> Gui.all(post, JComboBox.class).get(1)), "card in");
		Gui.press(post, "Commit!");
		Gui.ok("Postcondition changed");
	}

	@Test
	public void changePreAndPostconditionPickAnotherCondition() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		changeConditions(main);
		// Columns 3 and 4 are the precondition and postcondition, now holding the states withdraw
		// set up, each chosen for the other side.
		assertEquals(Arrays.asList("cash out", "card in"), Arrays.asList(Gui.cell(main, 0, 3), Gui.cell(main, 0, 4)));
	}

	@Test
	public void aShownBranchsRowIsChangedInItsBranch() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card");
		// The branch from row 0 stays shown, so every change below applies to its first row,
		// numbered 1.1.
		Gui.branch(main, 0, true, "Customer cancels");
		changeConditions(main);
		Gui.popup(main, 0, "Alter Event");
		JFrame w = Gui.frame("Change event or Primary Actor");
		Gui.setText(Gui.find(w, JTextField.class, x -> true), "Customer gives up");
		Gui.press(w, "Commit!");
		Gui.ok("Sentence updated");
		Gui.writeNotes(main, 0, "branch note");
		assertEquals(Arrays.asList("1.1", "Customer gives up", "cash out", "card in"),
				Arrays.asList(Gui.cell(main, 0, 0), Gui.cell(main, 0, 2), Gui.cell(main, 0, 3), Gui.cell(main, 0, 4)));
		// Clicking column 5, the secondary actor cell, opens the secondary actor window.
		Gui.clickCell(main, 0, 5, false);
		JFrame sec = Gui.frame("Secondary Actor Modification");
		Gui.choose(Gui.edt(() -> Gui.all(sec, JComboBox.class).get(0)), "Bank");
		Gui.press(sec, "Commit!");
		Gui.ok("Remember to save");
		// On the main path, row 0 keeps its text and empty condition and secondary cells, and it
		// has no note.
		Gui.select(Gui.choice(main, "Branches:"), 0);
		assertEquals(Arrays.asList("Customer inserts the card", "", "", ""),
				Arrays.asList(Gui.cell(main, 0, 2), Gui.cell(main, 0, 3), Gui.cell(main, 0, 4), Gui.cell(main, 0, 5)));
		Gui.popup(main, 0, "View Notes");
		JFrame view = Gui.frame("Notes For Event");
		Gui.press(view, "Retreive!");
		assertEquals("NO NOTES ON THIS EVENT!", Gui.edt(Gui.find(view, JTextArea.class, x -> true)::getText));
		Gui.select(Gui.choice(main, "Branches:"), 1);
		// Back on the branch, the secondary actor chosen above is kept.
		assertEquals("Bank", Gui.cell(main, 0, 5));
	}

	@Test
	public void notesAreWrittenRetrievedAndCleared() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		Gui.writeNotes(main, 0, "check the card");
		Gui.popup(main, 0, "View Notes");
		JFrame view = Gui.frame("Notes For Event");
		// The same text area is read after each Retreive!, before and after the notes are cleared.
		JTextArea text = Gui.find(view, JTextArea.class, x -> true);
		Gui.press(view, "Retreive!");
		assertEquals("check the card", Gui.edt(text::getText));
		Gui.press(view, "Clear notes");
		Gui.ok("Notes cleared");
		Gui.press(view, "Retreive!");
		// After clearing, retrieving gives an empty text rather than the "no notes" message shown
		// for an event that never had one.
		assertEquals("", Gui.edt(text::getText));
	}

	@Test
	public void statelessEnactionRunsInOrderAndListsTheOutput() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer takes the cash");
		// A branch from the first event that rejoins (No); index 0 then shows the main path for
		// the run.
		Gui.branch(main, 0, false, "Customer wipes the card");
		Gui.select(Gui.choice(main, "Branches:"), 0);
		Gui.menu(main, "Stateless");
		JFrame run = Gui.frame("Withdraw Use Case Description");
		// The second step is disabled until the first one is pressed.
		assertFalse(Gui.edt(Gui.button(run, "Bank reads the card")::isEnabled));
		Gui.press(run, "Customer inserts the card");
		assertTrue(Gui.edt(Gui.button(run, "Bank reads the card")::isEnabled));
		// the branch is offered, and rejoins the main flow at its end position
		Gui.click(SlipsTest.step(run, "Customer", 2));
		assertEquals(Arrays.asList("Bank reads the card", "Bank reads the card"), SlipsTest.steps(run, "Bank"));
		// Taking Bank's first step carries the run back into the main flow.
		Gui.click(SlipsTest.step(run, "Bank", 1));
		Gui.press(run, "Customer takes the cash");
		// Each output row joins the actor and the event text, in the order the steps were pressed,
		// the branch step included.
		JTable output = Gui.find(Gui.frame("Enaction Output"), JTable.class, x -> true);
		assertEquals(Arrays.asList("Customer Customer inserts the card", "Customer Customer wipes the card",
				"Bank Bank reads the card", "Customer Customer takes the cash"), Gui.edt(() -> {
					List<String> l = new ArrayList<String>();
					for (int i = 0; i < output.getRowCount(); i++)
						l.add(String.valueOf(output.getValueAt(i, 0)));
					return l;
				}));
	}

	@Test
	public void statefulEnablesStepsByMatchingStates() {
		JFrame main = Gui.startEditor();
		JFrame edit = Gui.newDescription(main, "Withdraw");
		Gui.addActor(edit, "Customer");
		Gui.addActor(edit, "Bank");
		Gui.addState(edit, "card in");
		Gui.addState(edit, "cash out");
		Gui.addState(edit, "done");
		// The values after the event text are that event's precondition and postcondition.
		Gui.event(edit, "Customer", "Customer inserts the card", "card in", "cash out");
		Gui.event(edit, "Bank", "Bank pays", "cash out", "done");
		Gui.event(edit, "Customer", "Customer leaves", "done", "done");
		Gui.press(edit, "Close");
		Gui.menu(main, "Stateful");
		JFrame run = Gui.frame("The Withdraw Use Case Description");
		JInternalFrame bank = Gui.find(run, JInternalFrame.class, x -> "Bank".equals(x.getTitle()));
		// Before any step, Customer's label shows "card in", the precondition of the first event.
		assertEquals("card in", Gui.edt(() -> Gui.find(Gui.find(run, JInternalFrame.class, x -> "Customer".equals(x.getTitle())), JLabel.class, x -> true).getText()));
		Gui.press(run, "Customer inserts the card");
		// After the first step the state is "cash out", which enables "Bank pays" and leaves
		// "Customer leaves", which needs "done", disabled.
		assertTrue(Gui.edt(Gui.button(run, "Bank pays")::isEnabled));
		assertFalse(Gui.edt(Gui.button(run, "Customer leaves")::isEnabled));
		assertEquals("cash out", Gui.edt(() -> Gui.find(bank, JLabel.class, x -> true).getText()));
	}

	@Test
	public void statefulWithoutStatesOffersTheStatelessRun() {
		JFrame main = Gui.startEditor();
		JFrame edit = Gui.newDescription(main, "Withdraw");
		Gui.addActor(edit, "Customer");
		Gui.event(edit, "Customer", "Customer inserts the card");
		Gui.press(edit, "Close");
		Gui.menu(main, "Stateful");
		// The description has no states, so Stateful offers the default run; Yes opens the same
		// window the Stateless runs open.
		Gui.answer("Enact default?", "Yes");
		Gui.frame("Withdraw Use Case Description");
	}

	@Test
	public void treeViewPutsBranchesUnderTheirStartEvent() {
		// Without a description, Tree View only shows a message, after which every window is
		// closed and a fresh editor is started.
		Gui.menu(Gui.startEditor(), "Tree View");
		Gui.ok("Create or open Description First.");
		Gui.closeAll();
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card");
		Gui.branch(main, 0, true, "Customer cancels");
		Gui.menu(main, "Tree View");
		JTree tree = Gui.find(Gui.frame("Tree View"), JTree.class, x -> true);
		List<String> rows = Gui.edt(() -> {
			// Expands the root, then row 1, its first event, under which the branch and its event
			// are listed before the second main event.
			tree.expandRow(0);
			tree.expandRow(1);
			List<String> l = new ArrayList<String>();
			for (int i = 0; i < tree.getRowCount(); i++)
				l.add(String.valueOf(tree.getPathForRow(i).getLastPathComponent()));
			return l;
		});
		assertEquals(Arrays.asList("Use Case Desctiption", "Customer Customer inserts the card: CUSTOMER's  state is ",
				"Alternative Path 1", "Customer Customer cancels", "Bank Bank reads the card: BANK's  state is "), rows);
	}

	@Test
	public void theCpCheckRules() {
		// The word list is extended with "should" for this test and restored in finally, even if
		// an assertion fails.
		String legal = Gui.read("legalwords.txt");
		try {
			Gui.write("legalwords.txt", legal + "should\n");
			JFrame main = Gui.startEditor();
			JFrame edit = Gui.newDescription(main, "Withdraw");
			Gui.addActor(edit, "Customer");
			// An empty event text is refused with a prompt to type it.
			Gui.enter(edit, "Customer", "");
			Gui.ok("Please type the event");
			// A null actor leaves Customer selected from the previous entry.
			Gui.enter(edit, null, "Customer checks");
			Gui.event(edit, null, "Customer should insert the card");
			Gui.enter(edit, null, "Customer opened the box");
			Gui.answer("'opened' disobeys CP rules", "No");
			Gui.menu(main, "Disconnect CP Check!");
			JFrame grammar = Gui.frame("Grammar check");
			// Unticking the Grammar check box turns the check off, so "opened" is stored; ticking
			// it again brings the check back for "closed".
			Gui.click(Gui.find(grammar, JCheckBox.class, x -> true));
			Gui.event(edit, null, "Customer opened the box");
			Gui.click(Gui.find(grammar, JCheckBox.class, x -> true));
			Gui.enter(edit, null, "Customer closed the box");
			Gui.answer("'closed' disobeys CP rules", "No");
			Gui.enter(edit, null, "Customer needed help, maybe");
			// Answering Yes to the CP prompt continues to the forbidden-word check, and answering
			// No there keeps the event out.
			Gui.answer("'needed' disobeys CP rules", "Yes");
			Gui.answer("'maybe' is not allowed", "No");
			// Only the three accepted events reach the table; the refused ones leave no row.
			assertEquals(Arrays.asList("Customer checks", "Customer should insert the card", "Customer opened the box"), Gui.column(main, 2));
		} finally {
			Gui.write("legalwords.txt", legal);
		}
	}

	@Test
	public void noActorChosenIsRefused() {
		JFrame main = Gui.startEditor();
		JFrame edit = Gui.newDescription(main, "Withdraw");
		// With no actor chosen, the event is refused and no row is added.
		Gui.enter(edit, null, "Somebody inserts the card");
		Gui.ok("Select an Actor!");
		assertEquals(0, Gui.rows(main));
	}

	@Test
	public void printRendersTheTablePageByPage() throws Exception {
		JFrame main = Gui.withdraw("Customer one", "Bank two", "Customer three", "Bank four", "Customer five",
				"Bank six", "Customer seven", "Bank eight", "Customer nine", "Bank ten");
		// Reads the static field program of MainMenu by reflection and prints through it as a
		// Printable.
		java.lang.reflect.Field f = MainMenu.class.getDeclaredField("program");
		f.setAccessible(true);
		Printable printable = (Printable) f.get(null);
		BufferedImage image = new BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB);
		JTable table = Gui.table(main);
		// The table is scaled down only when it is wider than the 600-point page; for a total
		// width of 800, the scale is 0.75.
		double scale = Math.min(1, 600 / (double) table.getColumnModel().getTotalColumnWidth());
		// Leaves room for one line of the image's default font above the header and rows.
		int fontHeight = image.createGraphics().getFontMetrics().getHeight();
		// a page that holds three whole rows and a little more
		PageFormat format = new PageFormat();
		Paper paper = new Paper();
		paper.setSize(600, 200);
		paper.setImageableArea(0, 0, 600, fontHeight + (table.getTableHeader().getHeight() + 3 * table.getRowHeight()) * scale + 1);
		format.setPaper(paper);
		int pages = Gui.edt(() -> {
			int page = 0;
			// Counts pages until print no longer returns PAGE_EXISTS.
			while (printable.print((Graphics2D) image.createGraphics(), format, page) == Printable.PAGE_EXISTS)
				page++;
			return page;
		});
		// Ten rows at three whole rows per page give pages of 3, 3, 3 and 1.
		assertEquals(4, pages);
	}

	@Test
	public void exitAndQuitAskBeforeLeavingUnsavedWork() throws Exception {
		JFrame main = Gui.withdraw("Customer inserts the card");
		Gui.menu(main, "Exit");
		// Answering No keeps the editor open.
		Gui.answer("Exit without saving?", "No");
		assertTrue(main.isShowing());
		// Cleared so the check below sees only the status of this exit.
		Gui.exitStatus = null;
		Gui.press(main, "Quit");
		Gui.answer("Exit without saving?", "Yes");
		// Gui's security manager records the status and throws on System.exit, so the program goes
		// on to show this message, which is answered here.
		Gui.ok("An error occured");
		assertEquals(Integer.valueOf(0), Gui.exitStatus);
		Gui.exitStatus = null;
		// A temporary name that is deleted at once, so the chooser saves to a path that does not
		// yet exist.
		File file = File.createTempFile("withdraw", ".uc");
		file.delete();
		Gui.menu(main, "Save As");
		Gui.chooseFile(file);
		Gui.ok("File Saved Successfully!");
		// After a save, Exit asks no question and exits with status 0.
		Gui.menu(main, "Exit");
		Gui.ok("An error occured");
		assertEquals(Integer.valueOf(0), Gui.exitStatus);
		file.delete();
	}

	@Test
	public void anUnreadableFileIsAnInvalidFormat() throws Exception {
		JFrame main = Gui.startEditor();
		File file = File.createTempFile("notes", ".txt");
		// Plain text that is not a saved description, so Open must report an invalid format.
		Gui.write(file.getPath(), "not a use case");
		Gui.menu(main, "Open");
		Gui.chooseFile(file);
		Gui.ok("Invalid file format");
		file.delete();
	}
}
