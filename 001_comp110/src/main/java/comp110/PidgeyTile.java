/*
 * Tall-grass tile with a wild Pidgey. CATCH_POKEMON catches it only after a starter has been got
 * from Oak and only when the strength is exactly 4, as set by Trainer.catchPokemon. On success it
 * records the catch and hides the icon.
 */
package comp110;

import javafx.scene.media.AudioClip;

public class PidgeyTile extends TallGrassTile
{
    Thread _thread;
    AudioClip _audio;
    
    @Override
    protected Tile init() {
        super.init();
        showIcon(getClass().getResource("images/smallPidgey.png").toString());
    	return this;
    }
    
    @Override
    public Event leave(GameState state)
    {
        System.out.println(state.getCaughtPokemon());
		return new Event("","");
	}
    
    @Override
	public Event command(Command command, GameState state) {
        System.out.println("KDJLSAKLSDKLJDSKLJDASKJLASDKJLASDKJLDASKJLDASKJLDASKLJ22222222222222222");
		if (command == Command.CATCH_POKEMON && state.getGotFromOak() && state.getStrength() == 4)
        {
            state.setCaughtPokemon(true);
            hideIcon();
            final String[] sounds = {"caughtthepidgey"};
            final int option = (int) (Math.random() * sounds.length);
            return new Event(sounds[option],"");
        }
        else if (!state.getGotFromOak()){
            return new Event("","YOU NEEED TO GET THE\nPOKEMON FROM OAK BEFORE\nCATCHING THE PIDGEY");
        }
        
        else if (!state.getCaughtPokemon() && state.getStrength() == -1){
            return new Event("","CATCH THE PIDGEY");
        }
        else if (state.getStrength() < 4)
        {
            return new Event("","NOT STRONG ENOUGH");
        }
        else if (!state.getCaughtPokemon()){
            return new Event("","TOO STRONG");
        }
        System. out. println("KDJLSAKLSDKLJDSKLJDASKJLASDKJLASDKJLDASKJLDASKJLDASKLJ");
        return new Event("","");
	}

}
