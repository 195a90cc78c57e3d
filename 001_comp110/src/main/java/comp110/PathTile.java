/*
 * Grass tile drawn as a path whose image follows its open walls; entering the turn piece after the
 * egg has been picked up hatches Togepi.
 */
package comp110;

public class PathTile extends GrassTile {
    
    @Override
    protected Tile init() {
        super.init();
        // An open bottom picks the turn image, otherwise an open top picks the flipped turn; with
        // both closed the straight path is used.
        if (!hasBottomWall())
        {
            showIcon(getClass().getResource("images/pathWithTurn.png").toString());
        }
        else if (!hasTopWall())
        {
            showIcon(getClass().getResource("images/pathWithTurnFlipped.png").toString());
        }
        else
            showIcon(getClass().getResource("images/path.png").toString());
        return this;
    }
    
    
    @Override
    public Event enter(GameState state) {
        if (!hasBottomWall() && state._hasPickedUpEgg)
        {
            final String[] sounds = {"eggHatch"};
            final int option = (int) (Math.random() * sounds.length);
            showIcon(getClass().getResource("images/togepi.png").toString());
            return new Event(sounds[option],"YOU HATCHED TOGEPI");
        }
		return new Event("","");
	}        
}
