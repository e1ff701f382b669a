/*
 * Launches the application by opening a DesktopFrame; closing that window ends the program.
 */
import javax.swing.JFrame;

public class InternalFrameTest
{
   public static void main(String[] args)
   {
      JFrame frame = new DesktopFrame();
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.show();
   }
}
