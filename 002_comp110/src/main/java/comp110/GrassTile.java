/*
 * Default walkable tile with a fixed green background; entering it while on the jet ski returns an
 * event, which Jungle treats as the end of the run.
 */
package comp110;

import javafx.scene.paint.Color;

public class GrassTile extends Tile {

	protected static final Color GREEN = new Color(114.0/255.0, 190.0/255.0, 73.0/255.0, 1.0);

	
	@Override
	protected Color getBackground() {
		return GREEN;
	}

	

	@Override
	public Event enter(GameState state) {
		if(state.getIsOnJetSki()) {
			String[] sounds = { "playyourself" };
			int option = (int) (Math.random() * sounds.length);
			return new Event(sounds[option], "DON'T PLAY YOURSELF\nJET SKI ON LAND?\nsmh");
		}
		return null;
	}

	
	
}
