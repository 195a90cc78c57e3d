/*
 * Beach tile holding an egg: PICK_UP_EGG sets the egg flag in GameState and hides the icon, and
 * leave warns while that flag is still false.
 */
package comp110;

public class EggTile extends BeachTile
{

    @Override
    protected Tile init() {
        super.init();
        showIcon(getClass().getResource("images/smallEgg.png").toString());
        return this;
    }

    @Override
    public Event command(Command command, GameState state) {
		if (command == Command.PICK_UP_EGG)
        {
            state.setHasPickedUpEgg(true);
            hideIcon();
            final String[] sounds = {"moveBoulder"};
            final int option = (int) (Math.random() * sounds.length);
            return new Event(sounds[option],"");
		}
        // Commands other than PICK_UP_EGG yield null rather than an empty Event.
        return null;
	}

    @Override
    public Event leave(GameState state)
    {
        if (!state.getHasPickedUpEgg())
            return new Event("","DON'T FORGET THE EGG");
        return new Event("","");
    }
}
