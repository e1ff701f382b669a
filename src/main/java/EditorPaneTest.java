/*
 * Opens an EditorPaneFrame window; closing it ends the program.
 */
import javax.swing.JFrame;

public class EditorPaneTest {
	public static void main( String[] args ) {
		final JFrame frame = new EditorPaneFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.show();
	}
}
