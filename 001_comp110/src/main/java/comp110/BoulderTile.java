/*
 * Path tile blocked by a boulder that can only be cleared after the pokemon is caught. On
 * MOVE_BOULDER with getCaughtPokemon true, command records the move in GameState, opens the right
 * and bottom walls and slides the icon; any other case returns a blocking message.
 */
package comp110;

import javafx.animation.TranslateTransition;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.util.Duration;

public class BoulderTile extends PathTile {
    
    private Image _image;



    @Override
    protected Tile init() {
        super.init();
		showIcon(getClass().getResource("images/pathWithTurn.png").toString());
		showIcon(getClass().getResource("images/boulder.png").toString());
		return this;
    }
    
    
    @Override
	public Event command(Command command, GameState state) {
		// Both the command and the caught flag are needed; a MOVE_BOULDER sent before the catch
		// falls through to the warning event.
		if (command == Command.MOVE_BOULDER && state.getCaughtPokemon())
        {
            state.setHasMovedBoulder(true);
            openRight();
            openBottom();
            moveBoulder();
            final String[] sounds = {"moveBoulder"};
            // With one entry, Math.random() in [0,1) times 1 truncates to 0, so the first sound is
            // always chosen.
            final int option = (int) (Math.random() * sounds.length);
            return new Event(sounds[option],"");
    	}
        return new Event("","YOU HAVE TO CATCH\nPIDGEY BEFORE\nMOVING THE BOULDER");
    }
    
    
    @Override
	protected void showIcon(String picture) {
		if (_headless)
			return;
		_icon = new ImageView();
		_image = new Image(picture);
		_icon.setImage(_image);
        _icon.resize(_icon.getFitWidth()*2,_icon.getFitHeight()*2);
		_icon.setTranslateX((Tile.TILE_WIDTH - _image.getWidth()) / 2);
		_icon.setTranslateY((Tile.TILE_WIDTH - _image.getHeight()) / 2);
		_cell.getChildren().add(_icon);
	}
    

    private void moveBoulder() {
		if (! Environment._headless) {
			final TranslateTransition translate = new TranslateTransition(Duration.millis(Environment.MOVE_DURATION), _icon);
			translate.setToX(_icon.getLayoutX()-1);
			translate.play();
		}
  
	}
    
}
