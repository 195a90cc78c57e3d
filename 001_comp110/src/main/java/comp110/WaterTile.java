/*
 * Water tile whose background is plain water when the bottom wall is open and water with a border
 * when it is closed, built anew on each call.
 */
package comp110;

import javafx.scene.image.Image;
import javafx.scene.paint.ImagePattern;

public class WaterTile extends Tile {
	
	static int isAlreadyOnWater = 0; 
    
    
    @Override
    protected ImagePattern getBackground() {
        if (!hasBottomWall()){
            return new ImagePattern(new Image(getClass().getResource("images/water.gif").toString()));}
        else
        {
            return new ImagePattern(new Image(getClass().getResource("images/waterAndBorder.gif").toString()));
        }
    }
    
    
   
}
