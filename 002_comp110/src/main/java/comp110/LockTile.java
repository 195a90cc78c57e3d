/*
 * Grass tile that ends the run on entry unless the key is held; with the key, Jungle counts
 * standing on it as the win.
 */
package comp110;

public class LockTile extends GrassTile {

	
	@Override
	protected Tile init() {
		super.init();
		this.showIcon(this.getClass().getResource("images/lock64.png").toString());
		return this;
	}



	@Override
	public Event enter(GameState state) {
		if(!state.getHasKey()) {
			String[] sounds = { "keychoice" };
			int option = (int) (Math.random() * sounds.length);
			return new Event(sounds[option], "YOU'RE MISSING A\nMAJOR KEY");
		}
		return null;
	}
	

}
