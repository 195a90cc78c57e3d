/*
 * Grass tile showing the rival at three-quarter scale; its showIcon variant lets the caller choose
 * the horizontal offset divisor and the scale.
 */
package comp110;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class RivalTile extends GrassTile {
    



	@Override
	protected Tile init() {
		super.init();
        showIcon(getClass().getResource("images/rival.png").toString(), 1, 0.75);
		return this;
	}
    
    /**
     * Shows an icon with a custom horizontal offset divisor and scale.
     */
    protected void showIcon(String picture,double xOffsetDivisor, double scale) {
		if (_headless)
			return;
		_icon = new ImageView();
		System.out.println("/"+picture);
		Image image = new Image(picture);
		_icon.setImage(image);
		// With divisor 1 the x offset is the full leftover width, so a 64-pixel image on a
		// 96-pixel tile shifts 32 instead of 16.
		_icon.setTranslateX((Tile.TILE_WIDTH - image.getWidth()) / xOffsetDivisor);
		_icon.setTranslateY((Tile.TILE_WIDTH - image.getHeight()) / 2);
        _icon.setScaleX(scale);
        _icon.setScaleY(scale);
		_cell.getChildren().add(_icon);
	}
    
    
    @Override
    public Event enter(GameState state)
    {
        return new Event("","");
    }
}
