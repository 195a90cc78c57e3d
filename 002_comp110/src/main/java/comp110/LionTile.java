/*
 * Grass tile that can't be left until the lion has been said: SAY_LION on this tile sets the flag
 * and plays a sound, and leave returns a blocking event while the flag is unset.
 */
package comp110;

/**
 * Tile where a lion is hiding. You must say the word...
 * 
 *
 */
public class LionTile extends GrassTile {

	@Override
	protected Tile init() {
		super.init();
		this.showIcon(this.getClass().getResource("images/lion64.png").toString());
		return this;
	}
	
	
	
	@Override
	public Event command(Command command, GameState state) {
		if(command == Command.SAY_LION) {
			state.setSaidLion(true);
			String[] sounds = {"liiiooon"};
			int option = (int) (Math.random() * sounds.length);
			return new Event(sounds[option],"");
			
		}
		return null;
	}

	
	
	@Override
	public Event leave(GameState state) {
		// Jungle calls leave on the tile last stepped off, so this refusal ends the run.
		if(!state.getSaidLion()) {
			String[] sounds = { "lion" };
			int option = (int) (Math.random() * sounds.length);
			return new Event(sounds[option], "YOU MUST *SAY*:\n\"LION\"");
		}
		return null;
	}
	

}
