/*
 * Holds the basic paths of a use case as an ordered, serializable vector of descriptions, with n
 * counting how many were added. addBase appends; updateBase keeps a description's position when
 * the same object is already present and appends it otherwise.
 */
import java.io.Serializable;
import java.util.Vector;

public class FullDescription implements Serializable {
    private Vector descriptionVector = new Vector(3);
    private Vector alternativePaths;
    private Vector altPaths;
    private int numberOfAlt;
    private int n = 0;

    public void addBase(Description description) {
        descriptionVector.add(description);
        n++;
    }
    public int getBasicPathsCount(){
        return n;
    }
    
    public Vector getBasicPathsVector(){
        return descriptionVector;
    }

    public void updateBase(Description description) {
        boolean found=false;
        int pos=0;
        // Matches by object identity, not equality; a found element is replaced by itself, so a
        // repeated update never adds a duplicate.
        for (int k = 0; k < n; k++){
            Description existing =(Description) descriptionVector.get(k);
         if(existing==description){
                pos=k;
                found=true;
                break;
            }
        }
        if (descriptionVector.size() > 0 && found) {
            descriptionVector.removeElementAt(pos);
            descriptionVector.insertElementAt(description, pos);
         }
        else addBase(description);
    }
}
