import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JFrame;

/**
 * Writes a use case to a file and reads it back, by Java serialization of a Descriptions named
 * after the file.
 */
public class MySave {

	/**
	 * Returns false when the file cannot be written.
	 */
	public boolean saveData(FullDescription fullDescription, String name, String path) {
		Descriptions descriptions = new Descriptions(name);
		descriptions.addFullDescription(fullDescription);
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path));
			out.writeObject(descriptions);
			out.close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns null when the file cannot be read as a saved use case; the caller reports it.
	 */
	public FullDescription loadData(String path, JFrame frame) {
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(path));
			Descriptions descriptions = (Descriptions) in.readObject();
			in.close();
			return descriptions.getFullDescription();
		} catch (Exception e) {
			return null;
		}
	}
}
