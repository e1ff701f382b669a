import java.util.Vector;

/**
 * The words of an event text, without spaces or punctuation, so that "card," is checked as "card".
 */
public class SplitSentence {

	private Vector words = new Vector();

	public SplitSentence(String sentence) {
		String[] parts = sentence.split("[^\\p{L}\\p{N}'-]+");
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].length() > 0)
				words.add(parts[i]);
		}
	}

	public int getSize() {
		return words.size();
	}

	public String getWord(int p) {
		return (String) words.elementAt(p);
	}
}
