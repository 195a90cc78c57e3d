/*
 * Tall-grass tile whose background image is chosen by which walls stay closed; in init, a closed
 * bottom wall also adds a border icon.
 */
package comp110;

import javafx.scene.image.Image;
import javafx.scene.paint.ImagePattern;

public class TallGrassTile extends Tile {
	
	protected ImagePattern GRASS = null;

	public TallGrassTile() {
		if (!Environment._headless) {
			GRASS = new ImagePattern(new Image(getClass().getResource("images/grass.png").toString()));
		}
	}
    
    /**
     * Seems like I would test this with a tall grass graphic that has
     * borders on it ...
     */
    @Override
    protected Tile init() {
        super.init();
        // Add the border icon
        if (hasBottomWall() )
        {
            showIcon(getClass().getResource("images/border.png").toString());
        }    
        return this;
    }
    


	/**
	 * Supply the appropriate background for this tile.
	 */
	@Override
    protected ImagePattern getBackground() {
        // Tests run top to bottom, so corners win: top plus right gives upper-right, bottom plus
        // right gives bottom-right, a left wall with an open right gives bottom-left, then bottom
        // alone gives mid-lower and top alone mid-upper, and any other case falls to upper-left.
        // Each call builds a new pattern.
        if (hasTopWall() && hasRightWall())
            return new ImagePattern(new Image(getClass().getResource("images/GrassUpperRight.png").toString()));
        else if (hasBottomWall() && hasRightWall())
            return new ImagePattern(new Image(getClass().getResource("images/GrassBottomRight.png").toString()));
        else if (hasLeftWall() && !hasRightWall())
        {
            return new ImagePattern(new Image(getClass().getResource("images/GrassBottomLeft.png").toString()));
        }
         else if (hasBottomWall())
            return new ImagePattern(new Image(getClass().getResource("images/GrassMidLower.png").toString()));
         else if (hasTopWall()){
            return new ImagePattern(new Image(getClass().getResource("images/GrassMidUpper.png").toString()));
         } return new ImagePattern(new Image(getClass().getResource("images/GrassUpperLeft.png").toString()));
    }
}
