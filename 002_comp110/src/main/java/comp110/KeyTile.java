/*
 * Water tile showing a key icon; PICK_UP_KEY sets the key flag that LockTile and Jungle's win
 * check need, and hides the icon.
 */
package comp110;

public class KeyTile extends WaterTile {


	@Override
	protected Tile init() {
		super.init();
		this.showIcon(this.getClass().getResource("images/key64.png").toString());
		return this;
	}
	

	@Override
	public Event command(Command command, GameState state) {
		if(command == Command.PICK_UP_KEY) {
			state.setHasKey(true);
			hideIcon();
			return new Event("key", "");
		}
		return null;
	}
	
}
