/*
 * Water tile carrying Lapras: GET_ON_LAPRAS marks the player as having boarded and as currently
 * riding, opens the right wall and hides the Lapras icon. Any other command clears gotOnLapras,
 * and leave shows a message until that flag is set.
 */
package comp110;

public class LaprasTile extends WaterTile 
{
    @Override
    protected Tile init() {
        super.init();
        showIcon(getClass().getResource("images/lapras/laprasRight.png").toString());
        return this;
    }

    

    @Override
    public Event enter(GameState state) {
		return new Event("","");
	}
    
    @Override
	public Event command(Command command, GameState state) {
		if (command == Command.GET_ON_LAPRAS)
        {
            state.setGotOnLapras(true);
            state.setIsOnLapras(true);
            openRight();
            hideIcon();
            final String[] sounds = {"surf"};
            final int option = (int) (Math.random() * sounds.length);
            return new Event(sounds[option],"");
    	}
        // Because the flag is reset here, a later wrong command undoes an earlier boarding.
        state.setGotOnLapras(false);
        return new Event("","CAN YOU WALK\nON WATER?");
    }


    @Override
    public Event leave(GameState state)
    {
        if (!state.getGotOnLapras()){
            return new Event("","YOU HAVE TO\nRIDE LAPRAS");
        }

        return new Event("","");
    }
}
