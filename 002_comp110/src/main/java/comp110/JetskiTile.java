package comp110;

/**
 * The tile on which the player can get onto a Jet Ski to get through a river 
 * really fast!
 *
 */
public class JetskiTile extends WaterTile {


	@Override
	protected Tile init() {
		super.init();
		this.showIcon(this.getClass().getResource("images/jetski64.png").toString());
		return this;
	}


	/**
	 * It's ok if the player enters the jet ski tile.
	 *
	 */
	@Override
	public Event enter(GameState state) {
		return null;
	}

	
	
	@Override
	public Event command(Command command, GameState state) {
		if(command == Command.GET_ON_JET_SKI) {
			state.setIsOnJetSki(true);
			hideIcon();
			String[] sounds = { "jetski", "360s" };
			int option = (int) (Math.random() * sounds.length);
			return new Event(sounds[option], "");
		}
		
		if(command == Command.GET_OFF_JET_SKI) {
			state.setIsOnJetSki(false);
			showIcon(this.getClass().getResource("images/jetski64.png").toString());
			return null;
		}
		return null;
	}
	
}
