package comp110;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.paint.ImagePattern;
import javafx.scene.shape.Rectangle;

/**
 * Base maze cell: four wall flags, a prize flag, and a Group holding a background box and an
 * optional icon. Subclasses override enter, command and leave; here all three return empty Events.
 */
public class Tile {

	/**
	 * Some handy constants.
	 */
	public static final boolean WALLED = true;
	public static final boolean OPEN = false;
	public static final boolean EMPTY = false;
	public static final boolean PRIZE = true;
	/**
	 * The side of the square box. Icons are centered at (96 - imageWidth) / 2, so a 32-wide image
	 * sits at 32.
	 */
	public static final int TILE_WIDTH = 96;

	/**
	 * Which walls and which prize. Default is all walls and no prize.
	 */
	protected boolean _topWall = true, _rightWall = true, _bottomWall = true, _leftWall = true, _hasPrize = false;

	/**
	 * Parts of the graphic rep of this.
	 */
	protected Group _cell;
	protected Rectangle _background;
	protected ImageView _icon;
	protected ImagePattern _backgroundImage;
	
	/**
	 * Used for automated testing
	 */
	protected boolean _headless = false;

	/**
	 * If we are headless we will avoid any graphical stuff.
	 *
	 * @param headless
	 */
	public Tile setHeadless(boolean headless) {
		_headless = headless;
		return this;
	}

	/**
	 * Supply the appropriate background for this tile. This can be
	 * overridden by a subclass, but this method seems to be a reasonable
	 * default.
	 */
	protected ImagePattern getBackground() {
		return _backgroundImage;
	}
	
	protected ImagePattern setBackground(String path){
		Image image = new Image(path);
		return new ImagePattern(image);
	}

	/**
	 * We put the code that draws the tile in this method rather than in
	 * the constructor.
	 *
	 * Because this method returns a Tile it is possible to call it from a
	 * constructor like so:
	 *
	 * public FooTile() { init()...; }
	 *
	 */
	protected Tile init() {
		// When headless, _cell stays null, so getNode returns null.
		if (_headless)
			return this;
		_cell = new Group();
		Rectangle box = new Rectangle(Tile.TILE_WIDTH, Tile.TILE_WIDTH);
		// The background is chosen from the wall state at this moment. Walls opened later do not
		// redraw it.
		box.setFill(getBackground());
		_background = box;
		box.setStroke(Color.LIGHTGRAY);
		_cell.getChildren().add(box);
		return this;
	}

	/**
	 * The node can be added to the maze container.
	 *
	 * @return The tile's node
	 */
	public Node getNode() {
		return _cell;
	}

	/**
	 * Methods for manipulating the tile.
	 */

	public boolean hasTopWall() {
		return _topWall;
	}

	public Tile openTop() {
		_topWall = Tile.OPEN;
		return this;
	}

	public boolean hasRightWall() {
		return _rightWall;
	}

	public Tile openRight() {
		_rightWall = Tile.OPEN;
		return this;
	}

	public boolean hasBottomWall() {
		return _bottomWall;
	}

	public Tile openBottom() {
		_bottomWall = Tile.OPEN;
		return this;
	}

	public boolean hasLeftWall() {
		return _leftWall;
	}

	public Tile openLeft() {
		_leftWall = Tile.OPEN;
		return this;
	}

	public boolean hasPrize() {
		return _hasPrize;
	}

	public Tile hidePrize() {
		_hasPrize = Tile.PRIZE;
		return this;
	}

	/**
	 * Add a graphical icon to this tile. If instance var headless is
	 * true, we will not do this.
	 *
	 * @param picture
	 *            Image file in the resources folder.
	 */
	protected void showIcon(String picture) {
		if (_headless)
			return;
		// Each call creates a new ImageView and overwrites _icon. Earlier icons stay in the cell,
		// but hideIcon reaches only the latest one.
		_icon = new ImageView();
		System.out.println("/"+picture);
		Image image = new Image(picture);
		_icon.setImage(image);
		_icon.setTranslateX((Tile.TILE_WIDTH - image.getWidth()) / 2);
		_icon.setTranslateY((Tile.TILE_WIDTH - image.getHeight()) / 2);
		// _cell must already exist, so init has to run before this.
		_cell.getChildren().add(_icon);
	}
	
	  /**
	 * Hides the icon 
	 */
    protected void hideIcon()
    {
    if (_headless)
		return;    
        // Needs a prior showIcon, since _icon starts null.
        _icon.setVisible(false);
    }



	/**
	 * To support behavior of a subclass, a subclass must override one or
	 * more of the following methods.
	 */

	/**
	 * When the Main character walks into this tile.
	 */
	public Event enter(GameState state) {
		return new Event("","");
	}

	/**
	 * When the trainer uses a terminal command on this tile.
	 */
	public Event command(Command command, GameState state) {
		return new Event("","");
	}
    
    
    /**
    * Event to fire when a tile is intended to be left
    */
    public Event leave(GameState state) {
        return new Event("","");
    }

}
