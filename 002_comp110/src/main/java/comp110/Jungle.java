/*
 * Builds a 4x4 grid of tiles, lets the pathway code queue Commands through an InspiredHomoSapiens,
 * then replays that queue one command per pass of nextCommand. Each pass asks the tile last
 * stepped off whether it may be left and the current tile whether it may be entered. It then
 * moves, turns or hands the command to the tile, with one GameState shared by all tiles. A run
 * ends on the first refusing event, a wall hit, the win or an empty queue. In headless mode
 * drawing, sound and animation are skipped and the commands run straight through.
 */
package comp110;

import java.net.URL;
import java.util.LinkedList;
import java.util.Queue;

import javafx.animation.RotateTransition;
import javafx.animation.Transition;
import javafx.animation.TranslateTransition;
import javafx.application.Application;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.StrokeLineJoin;
import javafx.scene.text.Font;
import javafx.scene.text.FontSmoothingType;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.stage.Stage;
import javafx.util.Duration;

/**
 * JavaFX application that draws the jungle maze and walks the player through
 * it by running the queued commands one after another.
 *
 * There is a whole lot of setup code that pertains to JavaFX, but the actual
 * interface to the Jungle is rather simple.
 * 
 */
public class Jungle extends Application {
	private Stage _stage;
	private Scene _scene;
	private Group _root;
	/**
	 * Indexed [column][row]; initializeMaze builds it as 4 by 4.
	 */
	private Tile[][] _tiles;
	/**
	 * Tile most recently stepped off, null until the first step; its leave is checked again on
	 * every later pass, not only right after the step.
	 */
	private Tile _lastTile;
	private ImageView _playerImageView;
	private GameState _state;

	/**
	 * Pixel size of one tile; positions move in multiples of it, so dividing by it gives tile
	 * indices.
	 */
	private static final double TILE_WIDTH = 96;
	private static final int MOVE_DURATION = 800;

	private InspiredHomoSapiens _djKhaled;
	private Node _robotNode;
	/**
	 * Degrees, unbounded: each turn adds or subtracts 90, so it can go negative or past 360.
	 */
	private double _playerAngle;
	private double _playerX;
	private double _playerY;

	private Queue<Command> _commands = new LinkedList<Command>();
	/**
	 * Last command other than ANOTHER_ONE, which ANOTHER_ONE repeats.
	 */
	private Command _lastCommand = null;
	private boolean _headless = false;

	private Queue<MediaPlayer> _players = new LinkedList<MediaPlayer>();

	@Override
	public void start(Stage stage) throws Exception {
		_stage = stage;
		_root = new Group();
		_scene = new Scene(_root);

		// init must run before drawMaze, which asks each tile for its node, and before walkWith,
		// since init creates _djKhaled.
		init();

		drawMaze();
		drawRobot();
		initializeStage();

		// walkWith only queues commands; they run once runCommands is called after the stage is
		// shown.
		PathwayOfMoreSuccess pathway = new PathwayOfMoreSuccess();
		pathway.walkWith(_djKhaled);
		_stage.show();

		runCommands();
	}

	public void init() {
		initializeMaze();
		initializeRobot();

		// Each call rebuilds the tiles and starts a fresh GameState with every flag false.
		_state = new GameState();
	}

	public void runCommands() {
		this.nextCommand();
	}

	public void setHeadless(boolean headless) {
		_headless = headless;
	}

	/*
	 * Queues the sound and plays the queued sounds one after another.
	 */
	protected void playMP3(String mp3) {
		// Headless runs neither play nor queue sounds.
		if(_headless) {
			return;
		}
		URL resource = this.getClass().getResource("sounds/" + mp3 + ".mp3");
		Media media = new Media(resource.toString());
		MediaPlayer player = new MediaPlayer(media);
		_players.add(player);
		processMP3Players();
	}
	
	
	/**
	 * Plays the head player and, when it ends, disposes it and recurses, so queued sounds play in
	 * order.
	 */
	protected void processMP3Players() {
		if(_players.size() >= 1) {
			_players.peek().play();
			_players.peek().setOnEndOfMedia(() -> {
				_players.poll().dispose();
				processMP3Players();
			});
		}
	}


	/**
	 * Runs the next queued command, then continues with the following one
	 * until the queue is empty or the game ends.
	 */
	private void nextCommand() {
		boolean won = false;
		boolean crashed = false;

		// Pixel position to tile index, e.g. _playerX 192 gives column 2 and _playerY 96 gives row
		// 1.
		int xTile = (int) (_playerX / TILE_WIDTH);
		int yTile = (int) (_playerY / TILE_WIDTH);

		// Clamp a negative x position to the first column.
		int xTileIndex = xTile;
		if(xTile < 0) {
			xTileIndex = 0;
		}

		// Let last tile know we've left. No leaving breakfast for example...
		Event event = null;
		if(_lastTile != null) {
			event = _lastTile.leave(_state);
		}

		if(event == null) {
			this.gameOverMessage("");
		}
			
		// The last tile refused to be left; the run stops here.
		else {
			playMP3(event.getSound());
			this.gameOverMessage(event.getMessage());
			return;
		}

		// The current tile's enter check runs on every pass, including after turns or tile
		// commands that did not move the player.
		Tile tile = _tiles[xTileIndex][yTile];
		event = tile.enter(_state);
		if(event != null) {
			playMP3(event.getSound());
			this.gameOverMessage(event.getMessage());
			return;
		}

		// Decided before the next command is read: on the lock with the key, the win is shown now
		// if the queue is empty, or after the current command is applied.
		won = _state.getHasKey() && tile instanceof LockTile;

		Command command = _commands.poll();
		// Queue exhausted: the closing message depends on whether the player won, ended on the
		// start tile at column 0, row 0, or stopped elsewhere.
		if(command == null) {
			if(won) {
				_state.setWon(true);
				playMP3("allyoudoiswin");
				this.gameOverMessage("YOU SMART.\nYOU *VERY* SMART.\nALL YOU DO IS WIN!\n#comp110 #unc");
			} else if(xTileIndex == 0 && yTile == 0) {
				playMP3("walkwithme");
				this.gameOverMessage("WALK DJ KHALED\nTHROUGH THE\nPATHWAY\nOF MORE SUCCESS");
			} else {
				String[] sounds = { "goharder", "jungle" };
				String[] messages = { "GO HARDER", "MAKE IT THROUGH" };
				int option = (int) (Math.random() * sounds.length);
				playMP3(sounds[option]);
				this.gameOverMessage(messages[option]);
			}
			return;
		}

		// ANOTHER_ONE replays _lastCommand, which never holds ANOTHER_ONE, so a chain repeats the
		// same earlier command; with no earlier command it counts as a crash.
		if(command == Command.ANOTHER_ONE) {
			if(_lastCommand == null) {
				crashed = true;
			} else {
				command = _lastCommand;
			}
		} else {
			_lastCommand = command;
		}

		Transition animation;

		if(command == Command.STEP_RIGHT) {
			TranslateTransition translate = new TranslateTransition(Duration.millis(MOVE_DURATION), _robotNode);
			// Normalises the angle to 0, 90, 180 or 270, e.g. -90 gives (-90 + 360) % 360 = 270
			// and 450 gives 90; each angle picks one wall check and one axis.
			int rotation = (int) (((_playerAngle % 360.0) + 360.0) % 360);

			switch(rotation) {
			case 0:
				crashed = tile.hasRightWall();
				// The position changes even when the wall blocks the way; crashed stops the run
				// before the move is animated or another tile is read.
				_playerX += TILE_WIDTH;
				break;

			case 90:
				crashed = tile.hasBottomWall();
				_playerY += TILE_WIDTH;
				break;

			case 180:
				crashed = tile.hasLeftWall();
				_playerX -= TILE_WIDTH;
				break;

			case 270:
				crashed = tile.hasTopWall();
				_playerY -= TILE_WIDTH;
				break;
			}
			translate.setToX(_playerX);
			translate.setToY(_playerY);
			animation = translate;

			// The tile just departed becomes _lastTile so the next pass runs its leave check.
			_lastTile = tile;
		} else if(command == Command.STEP_LEFT) {
			TranslateTransition translate = new TranslateTransition(Duration.millis(MOVE_DURATION), _robotNode);
			// Mirrors STEP_RIGHT: each angle checks the opposite wall and moves the opposite way.
			int rotation = (int) (((_playerAngle % 360.0) + 360.0) % 360);

			switch(rotation) {
			case 0:
				crashed = tile.hasLeftWall();
				_playerX -= TILE_WIDTH;
				break;

			case 90:
				crashed = tile.hasTopWall();
				_playerY -= TILE_WIDTH;
				break;

			case 180:
				crashed = tile.hasRightWall();
				_playerX += TILE_WIDTH;
				break;

			case 270:
				crashed = tile.hasBottomWall();
				_playerY += TILE_WIDTH;
				break;
			}
			translate.setToX(_playerX);
			translate.setToY(_playerY);
			animation = translate;

			_lastTile = tile;
		} else if(command == Command.TURN_RIGHT) {
			RotateTransition rotate = new RotateTransition(Duration.millis(MOVE_DURATION), _robotNode);
			_playerAngle += 90;
			rotate.setToAngle(_playerAngle);
			animation = rotate;
		} else if(command == Command.TURN_LEFT) {
			RotateTransition rotate = new RotateTransition(Duration.millis(MOVE_DURATION), _robotNode);
			_playerAngle -= 90;
			rotate.setToAngle(_playerAngle);
			animation = rotate;
		} else if(command == Command.GET_ON_JET_SKI) {
			// The sprite swaps only on a JetskiTile, but the command still goes to whatever tile
			// the player is on, and that tile decides whether the state changes.
			if(tile instanceof JetskiTile) {
				if(!_headless) {
					_playerImageView.setImage(new Image(this.getClass().getResource("images/jetski.png").toString()));
				}				
			}
			event = tile.command(command, _state);
			if(event != null) {
				playMP3(event.getSound());
			}
			animation = null;
		} else if(command == Command.GET_OFF_JET_SKI) {
			if(tile instanceof JetskiTile) {
				if(!_headless) {
					_playerImageView.setImage(new Image(this.getClass().getResource("images/khaled.png").toString()));
				}
			}
			event = tile.command(command, _state);
			if(event != null) {
				playMP3(event.getSound());
			}
			animation = null;
		} else {
			// Commands such as EAT, WATER_GARDEN, PICK_UP_KEY, SAY_LION and LIFTED_WEIGHTS are
			// handled only by the current tile's command method; a null event just means no sound.
			event = tile.command(command, _state);
			if(event != null) {
				playMP3(event.getSound());
			}
			animation = null;
		}

		// Once won, the run stops here even if commands remain queued.
		if(won) {
			_state.setWon(true);
			playMP3("allyoudoiswin");
			this.gameOverMessage("YOU SMART.\nYOU *VERY* SMART.\nALL YOU DO IS WIN!\n#comp110 #unc");
		} else if(crashed) {
			// Hit a wall: the run ends.
			String[] sounds = { "thanks-road", "stopyou" };
			String[] messages = { "HIT A WALL :(", "HIT A WALL :(" };
			int option = (int) (Math.random() * sounds.length);
			playMP3(sounds[option]);
			this.gameOverMessage(messages[option]);
		} else {
			// Animated steps continue from the finish handler so moves play one after another;
			// headless runs and commands without animation recurse at once.
			if(animation != null && !_headless) {
				animation.setOnFinished(finished -> {
					this.nextCommand();
				});
				animation.play();
			} else {
				this.nextCommand();
			}
		}
	}
	
	
	/**
	 * Shows nothing when headless. Otherwise centres the text just below the middle: for the 4x4
	 * grid, y is 96*4/2 + 20 = 212 and x is 192 minus half the text width.
	 */
	private void gameOverMessage(String message) {
		if(_headless) {
			return;
		}
		
		Text text = new Text(message);
		text.setFont(Font.font("Impact", FontWeight.BLACK, 40));
		text.setFill(Color.WHITE);
		text.setStroke(Color.BLACK);
		text.setStrokeWidth(2);
		text.setStrokeLineJoin(StrokeLineJoin.ROUND);
		text.setFontSmoothingType(FontSmoothingType.LCD);
		text.setTextAlignment(TextAlignment.CENTER);
		text.setTranslateY((TILE_WIDTH * _tiles[0].length) / 2.0 + 20.0);
		text.setTranslateX((TILE_WIDTH * _tiles.length) / 2.0 - text.getBoundsInLocal().getWidth() / 2.0);
		_root.getChildren().add(text);
		_stage.sizeToScene();
		_stage.show();
	}

	
	private void initializeRobot() {
		_playerX = 0;
		_playerY = 0;
		_playerAngle = 0.0;

		_djKhaled = new InspiredHomoSapiens(this);
	}

	private void drawRobot() {

		Group group = new Group();

		// The transparent square gives the player group a full tile's size, so its translation
		// lands on tile corners and rotation turns it about the tile centre.
		Rectangle transparentBackground = new Rectangle(TILE_WIDTH, TILE_WIDTH);
		transparentBackground.setFill(Color.TRANSPARENT);
		group.getChildren().add(transparentBackground);

		_playerImageView = new ImageView();
		_playerImageView.setImage(new Image(this.getClass().getResource("images/khaled.png").toString()));
		_playerImageView.setTranslateX(24);
		_playerImageView.setTranslateY(14);

		group.getChildren().add(_playerImageView);
		_robotNode = group;

		_root.getChildren().add(_robotNode);
	}

	private void initializeMaze() {
		// Each tile opens the sides that meet a neighbour, e.g. [0][0] opens right toward [1][0],
		// which opens left; _headless must be set before this runs, as each tile receives it here.
		_tiles = new Tile[4][4];

		_tiles[0][0] = new GrassTile().openRight().setHeadless(_headless).init();
		_tiles[1][0] = new BreakfastTile().openLeft().openRight().setHeadless(_headless).init();
		_tiles[2][0] = new GrassTile().openLeft().openRight().setHeadless(_headless).init();
		_tiles[3][0] = new StarfruitTile().openLeft().openBottom().setHeadless(_headless).init();
		_tiles[0][1] = new LockTile().openBottom().setHeadless(_headless).init();
		_tiles[1][1] = new WaterTile().openBottom().openRight().setHeadless(_headless).init();
		_tiles[2][1] = new JetskiTile().openLeft().openRight().setHeadless(_headless).init();
		_tiles[3][1] = new GrassTile().openLeft().openTop().openBottom().setHeadless(_headless).init();
		_tiles[0][2] = new GrassTile().openBottom().openTop().setHeadless(_headless).init();
		_tiles[1][2] = new WaterTile().openTop().openRight().setHeadless(_headless).init();
		_tiles[2][2] = new KeyTile().openLeft().setHeadless(_headless).init();
		_tiles[3][2] = new LionTile().openBottom().openTop().setHeadless(_headless).init();
		_tiles[0][3] = new GrassTile().openTop().openRight().setHeadless(_headless).init();
		_tiles[1][3] = new WeightsTile().openLeft().openRight().setHeadless(_headless).init();
		_tiles[2][3] = new GrassTile().openLeft().openRight().setHeadless(_headless).init();
		_tiles[3][3] = new GrassTile().openLeft().openTop().setHeadless(_headless).init();
	}

	private void drawMaze() {
		Group group = new Group();

		for (int x = 0; x < _tiles.length; x++) {
			for (int y = 0; y < _tiles[x].length; y++) {
				Tile tile = _tiles[x][y];
				Node cell = tile.getNode();
				cell.setTranslateX(x * TILE_WIDTH);
				cell.setTranslateY(y * TILE_WIDTH);
				group.getChildren().add(cell);
			}
		}

		_root.getChildren().add(group);
	}

	private void initializeStage() {
		_stage.setTitle("PS01 - The Pathway to More Success");
		_stage.setScene(_scene);
		_stage.centerOnScreen();
		_stage.sizeToScene();
		_stage.show();
	}

	/**
	 * This is the public interface to the jungle. If DJ Khaled wants to move
	 * through the jungle successfully he needs to give command to the various
	 * methods in his class. Each command will be queued and run. Each command
	 * must be performed in ordered to successfully make it through the Jungle.
	 * 
	 * @param move
	 */
	public void move(Command move) {
		// Only queues the command; nothing runs until runCommands, and later passes also pick up
		// commands queued during a run.
		_commands.add(move);
	}

	public GameState getGameState() {
		return _state;
	}

}
