import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * The allowed CP words, kept one a line in a plain text file in the working folder.
 */
public class LegalWords {

	private String fileName;
	private Vector words = new Vector();

	public LegalWords() {
		this("legalwords.txt");
	}

	/**
	 * For BadWords, which is the same list kept in another file.
	 */
	protected LegalWords(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Returns false when the file cannot be read; the list is then left empty.
	 */
	public boolean loadData() {
		words.removeAllElements();
		try {
			BufferedReader in = new BufferedReader(new FileReader(fileName));
			String line;
			while ((line = in.readLine()) != null) {
				if (line.trim().length() > 0)
					words.add(line.trim());
			}
			in.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean saveData() {
		try {
			PrintWriter out = new PrintWriter(new FileWriter(fileName));
			for (int i = 0; i < words.size(); i++)
				out.println(words.elementAt(i));
			out.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public void addWord(String word) {
		words.add(word);
	}

	public void removeWord(int p) {
		words.removeElementAt(p);
	}

	public String getWord(int p) {
		return (String) words.elementAt(p);
	}

	public int getSize() {
		return words.size();
	}
}
