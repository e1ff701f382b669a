import javax.swing.*;
import org.junit.Test;
public class ScratchTest {
	static void shot(String name) throws Exception {
		Thread.sleep(700);
		java.awt.Rectangle r = new java.awt.Rectangle(java.awt.Toolkit.getDefaultToolkit().getScreenSize());
		javax.imageio.ImageIO.write(new java.awt.Robot().createScreenCapture(r), "png", new java.io.File("/tmp/scratch/" + name + ".png"));
	}
	@Test
	public void look() throws Exception {
		JFrame main = Gui.withdraw("Customer inserts the card", "Bank reads the card");
		Gui.branch(main, 0, true, "Customer cancels");
		Gui.menu(main, "Possible Classes");
		JFrame w = Gui.frame("Possible classes");
		shot("classes");
	}
}
