/**
 * Window for viewing, adding and removing unallowed words: LegalWordsDisplay on the BadWords list,
 * under its own title and list heading. Each change is saved at once.
 */
public class BadWordsDisplay extends LegalWordsDisplay {

	public BadWordsDisplay(BadWords bW) {
		super(bW);
		setTitle("Unallowed words");
		updateList();
		pack();
	}
}
