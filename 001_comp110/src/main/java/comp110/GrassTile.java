/*
 * Plain grass tile whose background is the grass image, left null when headless, and whose enter
 * always returns an Event built from two empty strings.
 */
package comp110;

import javafx.scene.image.Image;
import javafx.scene.paint.ImagePattern;

public class GrassTile extends Tile {
	
	protected ImagePattern GRASS = null;

	public GrassTile() {
		if (!Environment._headless) {
			GRASS = new ImagePattern(new Image(getClass().getResource("images/grass.png").toString()));
		}
	}
    
	/**
	 * Supply the appropriate background for this tile.
	 */
	@Override
	protected ImagePattern getBackground() {
		return GRASS;
	}
	
	@Override
	public Event enter(GameState state) {
		return new Event("","");
	}
}
