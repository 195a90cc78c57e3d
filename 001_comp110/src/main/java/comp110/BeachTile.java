/*
 * Sand-floored tile: the constructor loads the sand image into BEACH unless Environment is
 * headless, and getBackground returns that pattern for Tile.init to fill the box.
 */
package comp110;

import javafx.scene.image.Image;
import javafx.scene.paint.ImagePattern;

public class BeachTile extends Tile {
    
    protected ImagePattern BEACH = null;


	public BeachTile() {
		if (!Environment._headless) {
			BEACH = new ImagePattern(new Image(getClass().getResource("images/sand.png").toString()));
		}
	}
    
	/**
	 * Supply the appropriate background for this tile.
	 */
	@Override
    protected ImagePattern getBackground() {
        return BEACH;
    }
    
}
