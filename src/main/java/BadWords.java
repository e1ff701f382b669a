/**
 * The unallowed CP words: the same list as LegalWords, kept in its own file.
 */
public class BadWords extends LegalWords {

	public BadWords() {
		super("badwords.txt");
	}
}
