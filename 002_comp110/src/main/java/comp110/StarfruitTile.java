/*
 * Garden tile that starts brown and turns green when watered. WATER_GARDEN sets both this tile's
 * _watered and the game-wide watered flag, and leave refuses while that game flag is unset.
 */
package comp110;

import javafx.scene.paint.Color;

public class StarfruitTile extends GrassTile {
	
	protected boolean _watered = false;
	
	protected static final Color BROWN = new Color(188.0/255.0, 91.0/255.0, 29.0/255.0, 1.0);

	
	
	@Override
	protected Color getBackground() {
		// The colour follows this tile's own _watered, not the flag in GameState.
		if(_watered) {
			return GREEN;
		}
		
		return BROWN;
	}



	
	@Override
	public Event command(Command command, GameState state) {
		if(command == Command.WATER_GARDEN) {
			state.setWateredPlants(true);
			_watered = true;
			// In headless mode the fill is not updated; only the flags change.
			if(!_headless) {
				_background.setFill(getBackground());
			}
			String[] sounds = { "greengrass", "superstar", "enjoylife" };
			int option = (int)(Math.random() * sounds.length);
			return new Event(sounds[option],"");
		}
		return null;
	}
	

	
	@Override
	public Event leave(GameState state) {
		if(!state.getWateredPlants()) {
			String[] sounds = { "plants" };
			int option = (int) (Math.random() * sounds.length);
			return new Event(sounds[option], "TAKE CARE OF\nYOUR PLANTS");
		}
		return null;
	}
	
	
	
	@Override
	protected Tile init() {
		super.init();
		this.showIcon(this.getClass().getResource("images/starfruit64.png").toString());
		return this;
	}
	
}
