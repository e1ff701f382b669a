/*
 * Covers start-up, creating a new description, entering events through Edit Events with the word
 * checks, and saving and opening a use case. Tests that delete or depend on badwords.txt read it
 * first and write it back in finally, so the list is restored even when an assertion fails. The
 * round trip builds a description with a branch, a loop, a note, main path conditions and a
 * related second description, and saves it to a temporary file. It then replaces it with a new
 * description, opens the file, checks each part on screen, and finally reads the file directly
 * through MySave.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/**
 * Jobs 1, 2, 5 and 6: start, File > New, confirming events with the CP check, Save and Open.
 */
public class StartAndFilesTest {

	@After
	public void close() {
		Gui.closeAll();
	}

	@Test
	public void startsWithBothWordListsLoaded() throws Exception {
		JFrame main = Gui.startEditor();
		assertTrue(main.isShowing());
		assertEquals(Arrays.asList(), Gui.column(main, 0));
		LegalWords legal = new LegalWords();
		BadWords bad = new BadWords();
		// Fresh word list objects load the files themselves; each load must succeed and hold at
		// least one word.
		assertTrue(legal.loadData() && legal.getSize() > 0);
		assertTrue(bad.loadData() && bad.getSize() > 0);
	}

	@Test
	public void aMissingWordFileIsReportedAndTheProgramStillStarts() throws Exception {
		// The file's text is kept so that finally can recreate it after the deletion below.
		String words = Gui.read("badwords.txt");
		new File("badwords.txt").delete();
		try {
			// main asks the launch question and waits for an answer, so it runs on its own thread
			// while this one answers.
			Thread t = new Thread(() -> MainMenu.main(new String[0]));
			t.start();
			Gui.answer("Launch Educator?", "Yes");
			Gui.ok("CP Unallowed words file not found");
			// Waits at most Gui.WAIT milliseconds for main to return before checking that the main
			// window is showing.
			t.join(Gui.WAIT);
			assertTrue(Gui.frame(Gui.MAIN).isShowing());
		} finally {
			Gui.write("badwords.txt", words);
		}
	}

	@Test
	public void newAsksANameAndOpensEditEvents() {
		JFrame main = Gui.startEditor();
		JFrame edit = Gui.newDescription(main, "Withdraw");
		assertTrue(edit.isShowing());
		assertEquals(0, Gui.rows(main));
	}

	@Test
	public void confirmedEventsBecomeRowsAndTheCpCheckCanRefuse() {
		JFrame main = Gui.startEditor();
		JFrame edit = Gui.newDescription(main, "Withdraw");
		Gui.addActor(edit, "Customer");
		Gui.addActor(edit, "Bank");
		Gui.addState(edit, "card in");
		Gui.addState(edit, "cash out");
		// The arguments fill the row's columns from the primary actor on; column 0, the step
		// number, is set by the editor to 1.
		Gui.event(edit, "Customer", "Customer inserts the card", "card in", "cash out", "Bank", "card in", "cash out");
		assertEquals(Arrays.asList("1", "Customer", "Customer inserts the card", "card in", "cash out", "Bank", "card in", "cash out"),
				Arrays.asList(Gui.cell(main, 0, 0), Gui.cell(main, 0, 1), Gui.cell(main, 0, 2), Gui.cell(main, 0, 3),
						Gui.cell(main, 0, 4), Gui.cell(main, 0, 5), Gui.cell(main, 0, 6), Gui.cell(main, 0, 7)));
		// an unallowed word, refused: the event stays out
		Gui.enter(edit, "Bank", "Bank should pay");
		Gui.answer("'should' is not allowed", "No");
		// a word ending in "ed" that is not allowed, refused
		Gui.enter(edit, "Bank", "Bank checked the card");
		Gui.answer("'checked' disobeys CP rules", "No");
		// Both refused sentences stayed out, leaving only the first row.
		assertEquals(1, Gui.rows(main));
		// allowed on asking: the event goes in
		Gui.enter(edit, "Bank", "Bank checked the card");
		Gui.answer("'checked' disobeys CP rules", "Yes");
		Gui.ok("Data added to description");
		assertEquals(Arrays.asList("Customer inserts the card", "Bank checked the card"), Gui.column(main, 2));
	}

	@Test
	public void aSavedUseCaseComesBackWhole() throws Exception {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card", "Customer takes the cash");
		Gui.branch(main, 0, true, "Customer cancels");
		Gui.select(Gui.choice(main, "Branches:"), 0);
		Gui.selectRows(main, 2, 0, 2);
		Gui.press(main, "Add Loop");
		Gui.ok("You have registered a loop");
		Gui.popup(main, 1, "Add Notes");
		JFrame notes = Gui.frame("Notes For Event");
		Gui.edt(() -> {
			Gui.find(notes, javax.swing.JTextArea.class, x -> true).setText("slow bank");
			return null;
		});
		Gui.press(notes, "Save Note!");
		Gui.ok("Notes saved");
		Gui.conditions(main, "Add Main Path Conditions", "Main Path Conditions", "has a card", "has cash");
		Gui.deposit(main);
		Gui.select(Gui.choice(main, "Name"), 0);
		Gui.relate(main, 2, "Deposit");

		// createTempFile reserves a unique name, and deleting the file leaves Save to write to a
		// path where nothing exists yet.
		File file = File.createTempFile("withdraw", ".uc");
		file.delete();
		Gui.menu(main, "Save");
		Gui.chooseFile(file);
		Gui.ok("File Saved Successfully!");
		// The menu text is matched exactly as it stands, with its trailing spaces.
		Gui.menu(main, "New  ");
		Gui.answer("Create a new Use Case?", "Yes");
		Gui.type("Name", "Other");
		Gui.press(Gui.frame("Edit Events"), "Close");
		Gui.menu(main, "Open");
		Gui.chooseFile(file);

		// The related third sentence comes back in capitals, as a related step is shown.
		assertEquals(Arrays.asList("Customer inserts the card", "Bank reads the card", "CUSTOMER TAKES THE CASH"), Gui.column(main, 2));
		java.awt.Choice names = Gui.choice(main, "Name");
		assertEquals(2, names.getItemCount());
		assertEquals("Deposit", names.getItem(1));
		Gui.select(Gui.choice(main, "Branches:"), 1);
		assertEquals(Arrays.asList("1.1"), Gui.column(main, 0));
		assertEquals(Arrays.asList("Customer cancels"), Gui.column(main, 2));
		Gui.select(Gui.choice(main, "Branches:"), 0);
		Gui.popup(main, 1, "View Notes");
		JFrame view = Gui.frame("Notes For Event");
		Gui.press(view, "Retreive!");
		assertEquals("slow bank", Gui.edt(() -> Gui.find(view, javax.swing.JTextArea.class, x -> true).getText()));
		Gui.menu(main, "About this description");
		Gui.ok("Number of alternative paths: 1");
		assertTrue(Gui.message("Post condition: has cash").contains("Pre condition: has a card"));
		// Reading the file through MySave checks the loop directly: sentence 2's first loop starts
		// at sentence 0, as registered from rows 0 and 2.
		Description saved = (Description) new MySave().loadData(file.getPath(), null).getBasicPathsVector().get(0);
		assertEquals(0, saved.getSentence(2).getStartLoop(0));
		file.delete();
	}
}
