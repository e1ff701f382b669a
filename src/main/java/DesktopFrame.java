/*
 * Shows a 600 by 400 frame whose desktop pane holds three internal frames that can be resized,
 * closed, maximized and iconified.
 */
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

/**
 * A frame whose content is a desktop pane holding internal frames.
 */
public class DesktopFrame extends JFrame {

	public DesktopFrame() {
		super("Internal Frames");
		JDesktopPane desktop = new JDesktopPane();
		for (int i = 0; i < 3; i++) {
			JInternalFrame frame = new JInternalFrame("Frame " + (i + 1), true, true, true, true);
			frame.getContentPane().add(new JLabel("Internal frame " + (i + 1)));
			// Frame i is placed at (30i, 30i), so the three frames cascade at 0, 30 and 60 pixels.
			frame.setBounds(30 * i, 30 * i, 250, 150);
			frame.setVisible(true);
			desktop.add(frame);
		}
		setContentPane(desktop);
		setBounds(100, 100, 600, 400);
	}
}
