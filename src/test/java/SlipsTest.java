/*
 * Checks enaction, branch, loop, event and postcondition behaviour, each case rebuilt from a fresh
 * start of the editor. Stateless runs open in a frame titled after the description, and stateful
 * runs in one whose title starts with The. The helpers steps and step read the MyButton step
 * buttons inside an actor's internal frame, so assertions work on button texts and enabled states.
 * withLoop builds a three-event description with a loop from the third sentence back to the first,
 * which several tests share, and showing counts open windows with a given title.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The slips of the first commit that gave wrong results, each tried from the program's start.
 */
public class SlipsTest {

	/**
	 * Runs after every test, failing ones too, so that each test starts with no windows left over.
	 */
	@After
	public void close() {
		Gui.closeAll();
	}

	/** The texts of the step buttons in an actor's enaction frame. */
	static List<String> steps(JFrame run, String actor) {
		// Only MyButton instances are kept, so other buttons in the frame are left out; the frame
		// is matched by a title equal to the actor's name.
		return Gui.edt(() -> {
			List<String> l = new ArrayList<String>();
			JInternalFrame f = Gui.find(run, JInternalFrame.class, x -> actor.equals(x.getTitle()));
			for (AbstractButton b : Gui.all(f, AbstractButton.class))
				if (b instanceof MyButton)
					l.add(b.getText());
			return l;
		});
	}

	static MyButton step(JFrame run, String actor, int index) {
		// Indexes the same buttons in the order steps lists them; an index past the last button
		// throws IndexOutOfBoundsException.
		return Gui.edt(() -> Gui.all(Gui.find(run, JInternalFrame.class, x -> actor.equals(x.getTitle())), MyButton.class).get(index));
	}

	static int showing(String title) {
		// Counts showing windows whose title equals the given one exactly, so a window opened
		// twice gives 2.
		return Gui.edt(() -> {
			int n = 0;
			for (Window w : Window.getWindows())
				if (w.isShowing() && title.equals(Gui.title(w)))
					n++;
			return n;
		});
	}

	static JFrame withLoop() {
		// Rows 0 and 2 of column 2, the first and third sentences, are selected as the ends of the
		// loop.
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer takes the cash");
		Gui.selectRows(main, 2, 0, 2);
		Gui.press(main, "Add Loop");
		Gui.ok("You have registered a loop");
		return main;
	}

	@Test
	public void statelessOffersTheLoopAfterAStep() {
		JFrame main = withLoop();
		Gui.menu(main, "Stateless");
		JFrame run = Gui.frame("Withdraw Use Case Description");
		Gui.press(run, "Customer inserts the card");
		Gui.press(run, "Bank reads the card");
		// Customer's buttons in order: its first step, its next main-flow step, then a further
		// copy of the first step offered by the loop from the third sentence back.
		assertEquals(Arrays.asList("Customer inserts the card", "Customer takes the cash", "Customer inserts the card"),
				steps(run, "Customer"));
	}

	@Test
	public void statelessStartsWithMoreActorsThanEvents() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		Gui.menu(main, "Stateless");
		JFrame run = Gui.frame("Withdraw Use Case Description");
		// Bank is an actor with no event here, yet its frame must exist and hold no step buttons.
		assertEquals(Arrays.asList(), steps(run, "Bank"));
		assertEquals(Arrays.asList("Customer inserts the card"), steps(run, "Customer"));
	}

	@Test
	public void statefulRunsTheStepALoopOffersAgain() {
		JFrame main = withLoop();
		Gui.menu(main, "Stateful");
		JFrame run = Gui.frame("The Withdraw Use Case Description");
		// Buttons are clicked by index, since in a stateful run two buttons of one frame can share
		// a text.
		Gui.click(step(run, "Customer", 0));
		Gui.click(step(run, "Bank", 0));
		// Index 2 is Customer's third button, the loop's repeat of the first step.
		MyButton again = step(run, "Customer", 2);
		assertEquals("Customer inserts the card", again.getText());
		Gui.click(again);
		// A step that has run is disabled afterwards.
		assertFalse(Gui.edt(again::isEnabled));
	}

	@Test
	public void branchConditionsAreKeptAndShownInEnaction() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card");
		Gui.branch(main, 0, true, "Customer cancels");
		Gui.conditions(main, "Add Branch Conditions ", "Branch Conditions", "card stuck", "card kept");
		Gui.menu(main, "Modify Branch Codntions");
		JFrame w = Gui.frame("Branch Conditions");
		// The window's two text fields hold the stored precondition and postcondition, in that
		// order.
		List<JTextField> fields = Gui.edt(() -> Gui.all(w, JTextField.class));
		assertEquals("card stuck", Gui.edt(fields.get(0)::getText));
		assertEquals("card kept", Gui.edt(fields.get(1)::getText));
		Gui.menu(main, "Stateless");
		JFrame run = Gui.frame("Withdraw Use Case Description");
		Gui.press(run, "Customer inserts the card");
		// Running the step the branch leaves from shows the branch precondition.
		Gui.ok("Branch Pre condition:\ncard stuck");
		// Customer's second button is the branch's only step, Customer cancels; running it ends
		// the branch with its postcondition.
		Gui.click(step(run, "Customer", 1));
		Gui.ok("Branch Post condition:\ncard kept");
		Gui.frame("Enaction Output");
	}

	@Test
	public void aBranchShowsItsOwnPostConditionAtItsOwnEnd() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Bank pays");
		Gui.branch(main, 0, true, "Customer cancels", "Customer leaves");
		Gui.conditions(main, "Add Branch Conditions ", "Branch Conditions", "card stuck", "card kept");
		// Index 0 is the main flow; it is shown again so that the second branch leaves from the
		// main flow's second step.
		Gui.select(Gui.choice(main, "Branches:"), 0);
		Gui.branch(main, 1, true, "Customer waits");
		Gui.conditions(main, "Add Branch Conditions ", "Branch Conditions", "card read", "pin wrong");
		// Each mode is tried in turn with its own frame title, and the frame is disposed so the
		// next mode's window is the one found.
		String[][] runs = {{"Stateless", "Withdraw Use Case Description"}, {"Stateful", "The Withdraw Use Case Description"}};
		for (String[] r : runs) {
			Gui.menu(main, r[0]);
			JFrame run = Gui.frame(r[1]);
			Gui.press(run, "Customer inserts the card");
			Gui.ok("Branch Pre condition:\ncard stuck");
			Gui.press(run, "Customer cancels");
			Gui.press(run, "Customer leaves");
			// The end of the first branch must show that branch's postcondition, not the one added
			// for the second branch.
			Gui.ok("Branch Post condition:\ncard kept");
			Gui.edt(() -> {
				run.dispose();
				return null;
			});
		}
	}

	@Test
	public void statefulRunsABranchLongerThanTheMainFlowToItsEnd() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card");
		Gui.conditions(main, "Add Main Path Conditions", "Main Path Conditions", "has a card", "has cash");
		Gui.branch(main, 0, true, "Customer cancels", "Customer waits", "Customer leaves");
		Gui.menu(main, "Stateful");
		// Starting a stateful run shows the main path precondition first.
		Gui.ok("Main Path Pre condition");
		JFrame run = Gui.frame("The Withdraw Use Case Description");
		Gui.press(run, "Customer inserts the card");
		Gui.press(run, "Customer cancels");
		Gui.press(run, "Customer waits");
		Gui.press(run, "Customer leaves");
		// The branch has three steps against the main flow's two; the run must go past step two
		// and report the main path postcondition at the branch's end.
		Gui.ok("Main Path Post condition:\nhas cash");
	}

	@Test
	public void aBranchStepOffersNoLoopOfTheMainFlow() {
		JFrame main = withLoop();
		Gui.branch(main, 0, true, "Customer cancels", "Customer leaves");
		String[][] runs = {{"Stateless", "Withdraw Use Case Description"}, {"Stateful", "The Withdraw Use Case Description"}};
		for (String[] r : runs) {
			Gui.menu(main, r[0]);
			JFrame run = Gui.frame(r[1]);
			Gui.press(run, "Customer inserts the card");
			Gui.press(run, "Customer cancels");
			Gui.press(run, "Customer leaves");
			// After the branch ends, the first sentence may be offered once only, with no extra
			// copy from the main flow's loop.
			assertEquals(1, steps(run, "Customer").stream().filter("Customer inserts the card"::equals).count());
			Gui.edt(() -> {
				run.dispose();
				return null;
			});
		}
	}

	@Test
	public void alterAndRemoveEventFromTheMenuRunOnce() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer takes the cash");
		Gui.selectRows(main, 2, 0);
		Gui.menu(main, "Alter Event");
		Gui.frame("Change event or Primary Actor");
		// Alter Event from the menu must open exactly one change window.
		assertEquals(1, showing("Change event or Primary Actor"));
		Gui.selectRows(main, 2, 0);
		Gui.menu(main, "Remove Event");
		// Only the selected first row goes, and the other two keep their order.
		assertEquals(Arrays.asList("Bank reads the card", "Customer takes the cash"), Gui.column(main, 2));
	}

	@Test
	public void alterEventAsksOnceAboutARefusedWord() throws Exception {
		JFrame main = Gui.withdraw("Customer inserts the card");
		Gui.selectRows(main, 2, 0);
		Gui.menu(main, "Alter Event");
		JFrame w = Gui.frame("Change event or Primary Actor");
		Gui.setText(Gui.find(w, JTextField.class, x -> true), "Customer should insert the card");
		Gui.press(w, "Commit!");
		// Answering No must leave the change window open and the sentence as it was.
		Gui.answer("'should' is on the illegal word list", "No");
		// The pause gives any further question time to appear before every showing window is
		// searched; zero option panes means the question was asked once.
		Thread.sleep(500);
		assertEquals(0, (int) Gui.edt(() -> {
			int n = 0;
			for (Window x : Window.getWindows())
				if (x.isShowing())
					n += Gui.all(x, JOptionPane.class).size();
			return n;
		}));
		assertTrue(w.isShowing());
		assertEquals("Customer inserts the card", Gui.cell(main, 0, 2));
		Gui.press(w, "Commit!");
		Gui.answer("'should' is on the illegal word list", "Yes");
		Gui.ok("Sentence updated");
		assertEquals("Customer should insert the card", Gui.cell(main, 0, 2));
	}

	@Test
	public void addPostconditionsGoesToTheShownDescription() {
		JFrame main = Gui.withdraw("Customer inserts the card");
		Gui.deposit(main);
		// Name index 0 brings Withdraw back as the shown description, which Add Postconditions
		// must then target.
		Gui.select(Gui.choice(main, "Name"), 0);
		Gui.menu(main, "Add Postconditions");
		JFrame w = Gui.frame("Add Postconditions");
		Gui.setText(Gui.find(w, JTextField.class, x -> true), "card out");
		Gui.press(w, "Add");
		Gui.ok("added");
		Gui.selectRows(main, 4, 0);
		Gui.press(main, "Change Postcondition");
		JFrame change = Gui.frame("Postcondition Modification");
		// The window's second combo box lists the description's states; card out follows the two
		// states the fixture gives.
		JComboBox posts = Gui.edt(() -> Gui.all(change, JComboBox.class).get(1));
		assertEquals(Arrays.asList("card in", "cash out", "card out"), WindowsTest.items(posts));
	}

	@Test
	public void theBranchesChooserShowsTheMainFlowAndEachBranch() {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer takes the cash");
		Gui.branch(main, 0, true, "Customer cancels", "Customer leaves");
		// While a branch is shown, its rows are numbered 1.1 and 1.2.
		assertEquals(Arrays.asList("1.1", "1.2"), Gui.column(main, 0));
		Choice branches = Gui.choice(main, "Branches:");
		assertEquals(Arrays.asList("Main flow", "Branch: 1"), Arrays.asList(branches.getItem(0), branches.getItem(1)));
		// Add Event numbers the main flow 1, 2, 3 at once
		Gui.menu(main, "Add Event");
		assertEquals(Arrays.asList("1", "2", "3"), Gui.column(main, 0));
		Gui.press(Gui.frame("Edit Events"), "Close");
		// choosing the description brings the main flow back
		Gui.select(branches, 1);
		Gui.select(Gui.choice(main, "Name"), 0);
		assertEquals(Arrays.asList("1", "2", "3"), Gui.column(main, 0));
		// Remove Event on a shown branch removes the branch's row, and its last row the branch
		Gui.select(branches, 1);
		Gui.selectRows(main, 2, 0);
		Gui.menu(main, "Remove Event");
		assertEquals(Arrays.asList("Customer leaves"), Gui.column(main, 2));
		Gui.selectRows(main, 2, 0);
		Gui.menu(main, "Remove Event");
		assertEquals(3, Gui.rows(main));
		// Removing the branch's last row removes the branch: the table returns to the main flow's
		// three rows and the chooser keeps a single item.
		assertEquals(1, branches.getItemCount());
	}
}
