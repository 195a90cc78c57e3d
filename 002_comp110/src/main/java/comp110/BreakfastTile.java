package comp110;

/**
 * The breakfast tile where the player eats breakfast.
 *
 */
public class BreakfastTile extends GrassTile {


	@Override
	protected Tile init() {
		super.init();
		this.showIcon(this.getClass().getResource("images/breakfast64.png").toString());
		return this;
	}


	/**
	 * Eat breakfast and play one of the breakfast sounds.
	 *
	 */
	@Override
	public Event command(Command command, GameState state) {
		if(command == Command.EAT) {
			state.setAteBreakfast(true);
			hideIcon();
			String[] sounds = { "breakfast", "chefdee" };
			int option = (int) (Math.random() * sounds.length);
			return new Event(sounds[option], "");
		}
		return null;
	}


	/**
	 * Can't leave this tile without having eaten breakfast.
	 *
	 */
	@Override
	public Event leave(GameState state) {
		if(!state.getAteBreakfast()) {
			String[] sounds = { "theybreakfast" };
			int option = (int) (Math.random() * sounds.length);
			return new Event(sounds[option], "THEY DON'T WANT\nYOU TO EAT\nBREAKFAST");
		}
		return null;
	}

	
}
