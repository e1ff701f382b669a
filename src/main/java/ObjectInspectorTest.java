import javax.swing.JFrame;

/**
 This program tests the object inspector. 
*/
public class ObjectInspectorTest
{
   public static void main(String[] args)
   {
      JFrame frame = new ObjectInspectorFrame();
      // Closing this frame ends the whole program.
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      // show is the older form of setVisible(true).
      frame.show();
   }
}
