/*
 * A single maze cell that starts with all four walls closed and no prize; callers open sides and
 * place a prize through chained setters, then init builds a JavaFX group once from that state. The
 * group holds a background square plus a thick black line for each side still walled. Subclasses
 * override getBackground, init and the enter/command/leave hooks, which return an Event to trigger
 * or null for nothing. In headless mode no JavaFX objects are made, so getNode stays null.
 */
package comp110;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;

/**
 * Represents one cell of a Maze.
 */
public class Tile {

  /**
   * Walls are plain booleans where true means the side is blocked.
   */
  public static final boolean WALLED = true;
  public static final boolean OPEN = false;

  /**
   * Prize flag values, where true means the tile holds a prize.
   */
  public static final boolean EMPTY = false;
  public static final boolean PRIZE = true;

  /**
   * Side of the square cell in pixels; wall lines and icon centering are measured from it.
   */
  public static final int TILE_WIDTH = 96;

  protected boolean _topWall;
  protected boolean _rightWall;
  protected boolean _bottomWall;
  protected boolean _leftWall;

  protected boolean _hasPrize;

  protected Group _cell;
  protected Rectangle _background;
  protected ImageView _icon;
  
  /**
   * Set _headless explicitly to avoid creating JavaFX objects.
   */
  protected boolean _headless = false;

  //---------------------------------------------------------------------------
  // constructor
  //---------------------------------------------------------------------------

  public Tile() {
    // Every side starts blocked; a maze builder opens sides with the openX methods.
    _topWall = WALLED;
    _rightWall = WALLED;
    _bottomWall = WALLED;
    _leftWall = WALLED;
    _hasPrize = EMPTY;
  }

  /**
   * Set whether this Tile is headless.  A headless Tile cannot be shown in a GUI.
   */
  public Tile setHeadless(boolean headless) {
    // Must be set before init or showIcon, since both check it only when they run.
    _headless = headless;
    return this;
  }


  //---------------------------------------------------------------------------
  // MVC MODEL
  //---------------------------------------------------------------------------

  protected Color getBackground() {
    return Color.GRAY;
  }
  
  /**
   * Draws walls as they are at call time, so sides opened after init are not redrawn.
   */
  protected Tile init() {
    if (_headless) return this;
    _cell = new Group();
    
    Rectangle box = new Rectangle(TILE_WIDTH, TILE_WIDTH);
    box.setFill(getBackground());
    _background = box;

    // The light stroke outlines each cell so the grid shows even where no wall is drawn.
    box.setStroke(Color.LIGHTGRAY);
    _cell.getChildren().add(box);
    
    if (this.hasTopWall()) {
      Line wall = new Line(0, 0, TILE_WIDTH, 0);
      wall.setStroke(Color.BLACK);
      // JavaFX centers the 10-pixel stroke on the edge, so half of each wall lies outside the
      // cell.
      wall.setStrokeWidth(10);
      _cell.getChildren().add(wall);
    }
    if (this.hasRightWall()) {
      Line wall = new Line(TILE_WIDTH, 0, TILE_WIDTH, TILE_WIDTH);
      wall.setStroke(Color.BLACK);
      wall.setStrokeWidth(10);
      _cell.getChildren().add(wall);
    }
    if (this.hasBottomWall()) {
      Line wall = new Line(0, TILE_WIDTH, TILE_WIDTH, TILE_WIDTH);
      wall.setStroke(Color.BLACK);
      wall.setStrokeWidth(10);
      _cell.getChildren().add(wall);
    }
    if (this.hasLeftWall()) {
      Line wall = new Line(0, 0, 0, TILE_WIDTH);
      wall.setStroke(Color.BLACK);
      wall.setStrokeWidth(10);
      _cell.getChildren().add(wall);
    }
    
    return this;
  }


  //---------------------------------------------------------------------------
  // MVC VIEW
  //---------------------------------------------------------------------------
  
  public Node getNode() {
    // Null until init runs, and always null on a headless tile.
    return _cell;
  }
  
  
  //---------------------------------------------------------------------------
  // Walls...
  //---------------------------------------------------------------------------
  
  public boolean hasTopWall() {
    return _topWall;
  }

  /**
   * Changes only this tile's flag; nothing here opens the matching side of a neighbour.
   */
  public Tile openTop() {
    _topWall = OPEN;
    return this;
  }

  public boolean hasRightWall() {
    return _rightWall;
  }
  
  public Tile openRight() {
    _rightWall = OPEN;
    return this;
  }

  public boolean hasBottomWall() {
    return _bottomWall;
  }
  
  public Tile openBottom() {
    _bottomWall = OPEN;
    return this;
  }

  public boolean hasLeftWall() {
    return _leftWall;
  }

  public Tile openLeft() {
    _leftWall = OPEN;
    return this;
  }

  public boolean hasPrize() {
    return _hasPrize;
  }

  /**
   * Sets the prize flag to true; no method in this class clears it.
   */
  public Tile hidePrize() {
    _hasPrize = PRIZE;
    return this;
  }

  /**
   * Needs _cell from init, since the icon is added to it; picture is a URL string passed to Image.
   */
  protected void showIcon(String picture) {
    if (_headless) return;
    _icon = new ImageView();
    
    Image image = new Image(picture);
    _icon.setImage(image);

    // Centers the image, e.g. a 64-pixel image gives (96 - 64) / 2 = 16 pixels of offset.
    _icon.setTranslateX((TILE_WIDTH-image.getWidth()) / 2);
    _icon.setTranslateY((TILE_WIDTH-image.getHeight()) / 2);

    _cell.getChildren().add(_icon);
  }
  
  protected void hideIcon() {
    if (_headless) return;
    // Hides instead of removing the icon, so showIcon must have run first.
    _icon.setVisible(false);
  }


  //---------------------------------------------------------------------------
  // CONTROLLER: Return non-null to trigger an event
  //---------------------------------------------------------------------------

  public Event enter(GameState state) {
    return null;
  }

  public Event command(Command command, GameState state) {
    return null;
  }

  public Event leave(GameState state) {
    return null;
  }

}
