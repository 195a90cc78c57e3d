/*
 * Drives a trainer sprite through a 5-column by 6-row tile maze by replaying a queue of Command
 * values, as a JavaFX application. start builds the model (tiles, position, GameState), draws the
 * maze, hands the Trainer to a TrainerRoute, then begins replay. nextCommand takes one command at
 * a time: turns and item commands act at once, while steps check the current tile's walls and
 * animate a move whose finish handler runs the tile's enter() and calls nextCommand again. Tiles
 * report what happened as Events whose sound is queued and whose message is shown. In headless
 * mode drawing and sound are skipped and finish handlers run at once, so the class acts as a plain
 * model.
 */
package comp110;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

import javafx.animation.Transition;
import javafx.animation.TranslateTransition;
import javafx.application.Application;
import javafx.concurrent.Task;
import javafx.event.ActionEvent;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.media.AudioClip;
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

public class Environment extends Application {

  private Stage _stage;
  private Scene _scene;
  private Group _root;
  /**
   * Set once the sprite exists; it is built lazily because its images depend on the gender chosen
   * by the replayed commands.
   */
  private boolean _robotDrawn = false;
  /**
   * Indexed [column][row], so the grid is 5 wide and 6 tall.
   */
  private Tile[][] _tiles;
  /**
   * Tile whose leave() runs before the next command and whose enter() runs when a step's animation
   * finishes.
   */
  private Tile _lastTile;
  private ImageView _playerImageView;
  private GameState _state;
  /**
   * The single message node on screen; gameOverMessage removes it before adding a replacement.
   */
  private Text _currentText = null;
  /*
   * The number of pixels for the width of each tile.
   */
  private static final double TILE_WIDTH = 96.0;

  /*
   * The number of milliseconds that movements should take.
   */
  static final int MOVE_DURATION = 800;
  private Trainer _trainer;
  private Node _robotNode;
  /**
   * Facing in degrees, one of 0 (east), 90 (south), 180 (west) or 270 (north); these values are
   * also the keys of both image maps.
   */
  private double _playerAngle;
  /**
   * Pixel position of the sprite; dividing by TILE_WIDTH gives the tile, e.g. 288 / 96 = column 3.
   */
  private double _playerX;
  private double _playerY;

  /**
   * FIFO filled by move() and drained by nextCommand and drawRivalFight.
   */
  private Queue<Command> _commands = new LinkedList<Command>();
  private Command _lastCommand = null;
  /**
   * Static, so one value is shared by every Environment; tiles read it when initializeMaze builds
   * them, so it must be set before init runs.
   */
  public static boolean _headless = false;
  /**
   * Both maps are keyed by facing angle and filled by drawRobot with the image set for the chosen
   * gender.
   */
  private HashMap<Double, Image> _trainerImageMap = new HashMap<>();
  private HashMap<Double, Image> _laprasImageMap = new HashMap<>();
  /**
   * Sounds waiting to play; the head is the one currently playing.
   */
  private Queue<MediaPlayer> _players = new LinkedList<>();
  private AudioClip backgroundMusic;
  
  /**
   * The order matters: init must build the tiles before drawMaze places their nodes, and
   * runCommands comes last so commands queued while the route embarks are there when replay
   * starts.
   */
  @Override
  public void start(Stage stage) throws Exception {
    
    _stage = stage;
    _root = new Group();
    _scene = new Scene(_root);
    init();
    drawMaze();
    initializeStage();
    TrainerRoute route = new TrainerRoute();
    route.embark(_trainer);
    if (!_headless) {
      _stage.show();
    }
    playBackgroundMusic();
    runCommands();
  }
  
  /**
   * Loads and starts the looping music on a separate thread through a Task, so start does not wait
   * on audio loading; the clip plays at half volume until stopped.
   */
  private void playBackgroundMusic() {
    
    Task task = new Task() {
      @Override
      protected Object call() throws Exception {
          // Here this is the anonymous Task, whose class is nested in Environment and lives in the
          // same package, so the relative path still resolves under comp110.
          Environment.this.backgroundMusic = new AudioClip(this.getClass().getResource("sounds/backgroundMusic.mp3").toExternalForm());
          Environment.this.backgroundMusic.setVolume(0.5);
          Environment.this.backgroundMusic.setCycleCount(AudioClip.INDEFINITE);
          Environment.this.backgroundMusic.play();
          return null;
      }
    };
    
    Thread thread = new Thread(task);
    thread.start();
  }
  
  /**
   * Sets up the maze, the robot and the game state.
   */
  public void init() {
    // Overrides Application.init, so under a normal JavaFX launch it also runs before start; start
    // calls it again, which rebuilds the maze, position and state from scratch.
    initializeMaze();
    initializeRobot();
    _state = new GameState();
  }
  
  /**
   * Starts the chain: each command triggers the next either directly or from an animation's finish
   * handler.
   */
  public void runCommands() {
    nextCommand();
  }
  
  /**
   * Sets the environment to be headless. This means that we do not do any of
   * the actual initialization work of JavaFX, and instead we can use this
   * Environment just as a model for querying and testing purposes.
   * 
   * @param headless whether the environment should be headless
   */
  public void setHeadless(boolean headless) {
    _headless = headless;
  }

  /*
   * Process sounds for each action
   */
  protected void playMP3(String mp3) {
          
    if (_headless) {
      return;
    }

    if (mp3.equals("")) {
      return;
    }
    
    URL resource = this.getClass().getResource("sounds/" + mp3 + ".mp3");
    
    System.out.println(mp3);
    Media media = new Media(resource.toString());
    MediaPlayer player = new MediaPlayer(media);
    
    _players.add(player);
    // Only the head of the queue is started, so a sound added behind another one waits until the
    // end-of-media handler reaches it.
    processMP3Players();
  }

  /*
   * Play back queued event sounds one after another
   */
  protected void processMP3Players() {

    // An empty queue does nothing. With players [a, b], a plays; when it ends it is removed and
    // disposed, and the recursive call starts b.
    if (_players.size() >= 1) {

      MediaPlayer nextInQueue = _players.peek();
      nextInQueue.play();

      nextInQueue.setOnEndOfMedia(() -> {

        _players.poll().dispose();
        processMP3Players();
      });
    }
  }
  
  /**
   * Takes the next queued command and applies it to the player and the maze.
   */
  private void nextCommand() {
    
    // SET_GENDER is only consumed when it is at the head of the queue, and copies the pending
    // choice from the state into its gender.
    if (_commands.peek() == Command.SET_GENDER) {
      _commands.poll();
      _state.setGender(_state._chosenGender);
    }

    // With no gender the replay stops here with a prompt, and no further commands run.
    if (_state.getGender() == "") {
      gameOverMessage("CHOOSE A TRAINER");
      return;
    }
    
    // The flag is set even when headless so this block runs only once.
    if (!_robotDrawn) {
      if (!_headless) {
        drawRobot();
      } 
      _robotDrawn = true;
    }
    
    boolean won = false;
    boolean crashed = false;
    // poll returns null once the queue is empty; that case is handled further down as the end of
    // the program.
    Command command = _commands.poll();
    Event event = null;
    
    // Pixel position to tile index, e.g. x 192 gives column 2; xTileIndex clamps a negative column
    // to 0 only for the lookup, while xTile keeps the raw value for the checks below.
    int xTile = (int) (_playerX / TILE_WIDTH);
    int yTile = (int) (_playerY / TILE_WIDTH);
    int xTileIndex = xTile;
    if (xTile < 0) {
      xTileIndex = 0;
    }
   
    Tile tile = _tiles[xTileIndex][yTile];
    
    // if we go to 90 use downward facing images
    if (command == Command.GO_TO_90) {
      _playerAngle = 90;
      if (!_headless) {
        _playerImageView.setImage(_trainerImageMap.get(_playerAngle));
      }
    }
    
    if (command == Command.GET_OFF_LAPRAS) {
      
      // Getting off only works while riding and at column 4, row 3; anywhere else the replay stops
      // with a warning.
      if(_state.getIsOnLapras() && xTile == 4 && yTile == 3) {
        // player is now off Lapras
        _state.setIsOnLapras(false);
        _state.setGotOffLapras(true);
        nextCommand();
        return;
      } else {
        gameOverMessage("YOU'RE GOING TO DROWN");
        return;
      }
    }
    
    // Turns change only the angle and image, with no leave or enter events and no animation, then
    // continue at once; the image comes from the Lapras map while riding.
    if (command == Command.TURN_LEFT) {
      updatePlayerAngle(-90);
      
      if (_state.getIsOnLapras()) {
        if (!_headless) {
          _playerImageView.setImage(_laprasImageMap.get(_playerAngle));
        }
        nextCommand();
        return;
      }
      if (!_headless) {
        _playerImageView.setImage(_trainerImageMap.get(_playerAngle));
      }
      nextCommand();
      return;
    } else if (command == Command.TURN_RIGHT) {
      updatePlayerAngle(90);
      if (_state.getIsOnLapras()) {
        if (!_headless) {
          _playerImageView.setImage(_laprasImageMap.get(_playerAngle));
        }
        nextCommand();
        return;
      }
      if (!_headless) {
        _playerImageView.setImage(_trainerImageMap.get(_playerAngle));
      } 
      nextCommand();
      return;
    } else if (command == Command.GET_POKEMON_FROM_OAK && tile instanceof OakTile) {
      event = tile.command(command, _state);
      gameOverMessage(event.getMessage());
      nextCommand();
      return;
      
      // only a pidgey tile can be used to catch a pokemon
    } else if (command == Command.CATCH_POKEMON) {
      // Catching is silently ignored on any tile but a PidgeyTile; the replay continues either
      // way.
      if (tile instanceof PidgeyTile) {
        event = tile.command(command, _state);
        if (event != null) {
          
          if (event.getSound() != "") {
            playMP3(event.getSound());
          }
          gameOverMessage(event.getMessage());
        }
      }
      nextCommand();
      return;
    } else if (command == Command.PICK_UP_EGG) {
      // The egg event is kept but its sound and message are not used here.
      if (tile instanceof EggTile) {
        event = tile.command(command, _state);
      }
      nextCommand();
      return;
    } else if (command == Command.GET_ON_LAPRAS) {
      if (tile instanceof LaprasTile) {
        event = tile.command(command, _state);
        playMP3(event.getSound());
        
        // Getting on forces an east facing, which matches the right-facing Lapras image set just
        // below.
        _playerAngle = 0;
        
        if (_state.getGender().equalsIgnoreCase("male")) {
          if (!_headless) {
            _playerImageView.setImage(new Image(this.getClass().getResource("images/lapras/maleTrainerLaprasRight.png").toString()));
          }
        } else {
          if (!_headless) {
            _playerImageView.setImage(new Image(this.getClass().getResource("images/lapras/femaleTrainerLaprasRight.png").toString()));
          }
        }
      }
      nextCommand();
      return;
    }
    // Reaching column 0, row 5 clears whatever message is on screen.
    if (xTile == 0 && yTile == 5) {
      if (!_headless) {
        _currentText.setText("");
      }
    }
    
    System.out.println("leaving" + _lastTile);
    System.out.println(_playerX);
    // Runs the previous tile's leave hook; its event replaces any event set above.
    if (_lastTile != null) {
      event = _lastTile.leave(_state);
    }
    
    if (event == null) {
      // An empty message is ignored by gameOverMessage, so this shows nothing.
      gameOverMessage("");
      System.out.println("event was null");
    } else {
      // A leave event with sound "stop" removes the head player from the sound queue and returns,
      // which ends the replay at this command.
      if (event.getSound().equals("stop")) {
        _players.poll();
        return;
      }

      if (event.getSound() != "") {
        playMP3(event.getSound());
      }
      if (!event.getMessage().equals("")) {
        gameOverMessage(event.getMessage());
      }
    }
    
    _lastTile = _tiles[xTile][yTile];
    
    Transition transition = null;
    System.out.println(command);
    
    // A null command means the queue ran out; the victory text is shown only if the state says the
    // game was won.
    if (command == null) {
      if (_state.getWon()) {
        gameOverMessage("YOU ARE THE GREATEST\nTRAINER OF ALL TIME!!\n#comp110 #unc");
      }
      return;
    } else if (command == Command.STEP_FORWARD) {
      TranslateTransition t = new TranslateTransition(Duration.millis(MOVE_DURATION), _robotNode);

      // After updatePlayerAngle the angle is one of the four cases; the wall checked is the
      // current tile's wall on the side being moved toward, e.g. facing 0 from column 1 tests its
      // right wall and x grows by 96.
      int rotation = Math.abs((int) _playerAngle);
      switch (rotation) {
      case 90:                                   // 90 => SOUTH
        // The position changes even on a crash; the crash branch below then stops the replay
        // without animating, so the sprite stays drawn on the old tile.
        crashed = tile.hasBottomWall();
        _playerY += TILE_WIDTH;
        break;
      case 0:                                  // 0 => EAST
        crashed = tile.hasRightWall();
        _playerX += TILE_WIDTH;
        break;
      case 270:                                  // 270 => NORTH
        crashed = tile.hasTopWall();
        _playerY -= TILE_WIDTH;
        break;
      case 180:                                  // 180 => WEST
        crashed = tile.hasLeftWall();
        _playerX -= TILE_WIDTH;
        break;
      }

      t.setToX(_playerX);
      t.setToY(_playerY);
      transition = t;
      // Keeps the current tile as last unless the step succeeds, in which case it is replaced by
      // the destination below.
      _lastTile = tile;
    } else if (command == Command.STEP_BACK) {
      TranslateTransition t = new TranslateTransition(Duration.millis(MOVE_DURATION), _robotNode);

      // Same as a forward step with the direction reversed, e.g. facing 90 checks the top wall and
      // y shrinks by 96.
      int rotation = Math.abs((int) _playerAngle);
      switch (rotation) {
      case 90:                                               // facing SOUTH, step NORTH
        crashed = tile.hasTopWall();
        _playerY -= TILE_WIDTH;
        break;
      case 0:                                                        // facing EAST, step WEST
        crashed = tile.hasLeftWall();
        _playerX -= TILE_WIDTH;
        break;
      case 270:                                                  // facing NORTH, step SOUTH
        crashed = tile.hasBottomWall();
        _playerY += TILE_WIDTH;
        break;
      case 180:                                                    // facing WEST, step EAST
        crashed = tile.hasRightWall();
        _playerX += TILE_WIDTH;
        break;
      }

      t.setToX(_playerX);
      t.setToY(_playerY);
      transition = t;
      _lastTile = tile;
    } else if (command == Command.GET_POKEMON_FROM_OAK) {
      if (tile instanceof OakTile) {
        event = tile.command(command, _state);
      }
    } else if (command == Command.MOVE_BOULDER) {
      // Boulder moves only act on a BoulderTile; elsewhere nothing happens beyond the leave event.
      if (tile instanceof BoulderTile) {
        event = tile.command(command, _state);
        if (event.getSound() != "") {
          playMP3(event.getSound());
        }
        gameOverMessage(event.getMessage());
      }
    } else {
      // Any other command is handed to the current tile, and its event's sound is queued.
      event = tile.command(command, _state);
      
      if (event != null) {
        playMP3(event.getSound());
      }
    }
    
    System.out.println(_playerX);
    
    // The new index is only used when there was no crash: a crash at the edge can leave the
    // position outside the grid, e.g. x of -96 gives column -1.
    int newXTile = (int) (_playerX / TILE_WIDTH);
    int newYTile = (int) (_playerY / TILE_WIDTH);
    if (!crashed) {
      _lastTile = _tiles[newXTile][newYTile];
    }
    
    // Headless runs go straight to the fight on reaching the rival, without running the tile's
    // enter hook.
    if (_headless && _lastTile instanceof RivalTile) {
      drawRivalFight();
      return;
    }
    
    if (won) {
      _state.setWon(true);
      playMP3("allyoudoiswin");
      gameOverMessage("YOU SMART.\nYOU *VERY* SMART.\nALL YOU DO IS WIN!\n#comp110 #unc");
    } else if (crashed) {
      System.out.println("crashed");
      gameOverMessage("CAN'T GO THAT WAY");
    } else if (transition != null) {
      // wait for the transition to finish before calling the next command.
      transition.setOnFinished((finished) -> {
        
        // While riding, the destination must be a WaterTile; otherwise the replay stops with a
        // message.
        if (_state.getIsOnLapras()) {
           if (!(_lastTile instanceof WaterTile)) {
             gameOverMessage("Lapras can't ride on land");
             return;
           }
        }
       
        Event enterEvent = _lastTile.enter(_state);
        System.out.println("entering" +_lastTile);
        
        if (enterEvent != null) {
          if (enterEvent.getSound() != "") {
            playMP3(enterEvent.getSound());
          }
          if (!enterEvent.getMessage().equals("")) {
            gameOverMessage(enterEvent.getMessage());
          }
        }

        // The fight takes over the rest of the replay; drawRivalFight reads the next command
        // itself.
        if (_lastTile instanceof RivalTile) {
          System.out.println("kladsjkljasdkljasdalkjd");
          drawRivalFight();
          return;
        }
        
        // Returning here on an empty queue means the end-of-program branch above is not reached
        // after a final step.
        if (_commands.isEmpty()) {
          return;
        }

        nextCommand();
        
      });
      // Headless runs call the finish handler directly with no event, so the whole replay runs as
      // nested calls with no animation.
      if (_headless) {
        transition.getOnFinished().handle(null);
      } else {
        transition.play();
      }
    } else {
      // Commands that neither moved nor crashed continue at once.
      System.out.println("running");
      nextCommand();
    }
  }

  /**
   * Replaces the maze with a battle scene and consumes exactly one more command: USE_ATTACK marks
   * the game won and animates the attack, anything else shows a prompt. Headless runs only update
   * the state.
   */
  private void drawRivalFight() {
    
    System.out.println("rival fight");
    Group g = new Group();
    
    ImageView battleField = new ImageView();
    ImageView player = new ImageView();
    ImageView rival = new ImageView();
    ImageView playerPokemon = new ImageView();
    ImageView rivalPokemon = new ImageView();
    ImageView playerPokemonAttack = new ImageView();
    
    // draw stuff
    if (!_headless) {
      // Index 0 is the maze group, the first child added by drawMaze, so the sprite and any
      // message stay on screen.
      _root.getChildren().remove(0);
  
      Image battleFieldImage = new Image(this.getClass().getResource("images/battleField.png").toString());
      battleField.setImage(battleFieldImage);
      battleField.setFitHeight(_stage.getHeight() - 20);
      
      Image playerImage = _trainerImageMap.get(0.0);
      player.setImage(playerImage);
      player.setScaleX(2);
      player.setScaleY(2);
      // Trainer and starter sit at one fifth of the stage width, rival and its Pokemon at 3.5
      // fifths, e.g. 96 and 336 for a 480-wide stage.
      player.setX(_stage.getWidth() / 5);
      player.setY(_stage.getHeight() / 2);
      
      Image rivalImage = new Image(this.getClass().getResource("images/rival.png").toString());
      rival.setImage(rivalImage);
      rival.setScaleX(1.5);
      rival.setScaleY(1.5);
      rival.setX(_stage.getWidth() * 3.5 / 5);
      rival.setY(_stage.getHeight() / 2);
      
      // The image file name is the lower-cased name of the Pokemon received from Oak.
      Image playerPokemonImage = new Image(this.getClass().getResource("images/"+_state.getPokemonGotFromOak().toLowerCase() +".png").toString());
      playerPokemon.setImage(playerPokemonImage);
      playerPokemon.setScaleX(2);
      playerPokemon.setScaleY(2);
      playerPokemon.setX(_stage.getWidth() / 5);
      playerPokemon.setY(_stage.getHeight() / 2);
      playerPokemon.setTranslateX(30);
      
      Image rivalPokemonImage = new Image(this.getClass().getResource("images/lickitung.png").toString());
      rivalPokemon.setImage(rivalPokemonImage);
      rivalPokemon.setScaleX(1.5);
      rivalPokemon.setScaleY(1.5);
      rivalPokemon.setX(_stage.getWidth() * 3.5 / 5);
      rivalPokemon.setY(_stage.getHeight() / 2);
      rivalPokemon.setTranslateX(-30);
      
      Image playerPokemonAttackImage = null;
      
      // Picks the attack image for each of the three starters; any other name leaves it null.
      switch (_state.getPokemonGotFromOak().toLowerCase()) {
        case "bulbasaur": 
          playerPokemonAttackImage = new Image(this.getClass().getResource("images/fightScene/beamLeaf.png").toString());
          break;
        case "charmander":
          playerPokemonAttackImage = new Image(this.getClass().getResource("images/fightScene/beamFire.png").toString());
          break;
        case "squirtle":
          playerPokemonAttackImage = new Image(this.getClass().getResource("images/fightScene/beamWater.png").toString());
          break;
      }
      
      playerPokemonAttack.setImage(playerPokemonAttackImage);
      playerPokemonAttack.setScaleX(0.5);
      playerPokemonAttack.setScaleY(0.5);
      playerPokemonAttack.setX(_stage.getWidth() / 5);
      playerPokemonAttack.setY(_stage.getHeight() / 2);
      playerPokemonAttack.setTranslateX(-15);
      playerPokemonAttack.setTranslateY(6);
      
      g.getChildren().add(battleField);
      g.getChildren().add(player);
      g.getChildren().add(playerPokemon);
      g.getChildren().add(rival);
      g.getChildren().add(rivalPokemon);
      g.getChildren().add(playerPokemonAttack);

      _root.getChildren().add(g);
    }
    
    boolean usedAttack = true;
    
    if (_commands.poll() == Command.USE_ATTACK) {
      _state.setWon(true);
      if (!_headless) {
        TranslateTransition attackTransition = new TranslateTransition(Duration.millis(MOVE_DURATION), playerPokemonAttack);
        // The beam slides to a horizontal offset of one eighth of the stage width, e.g. 60 for a
        // 480-wide stage, before the victory text and sound.
        attackTransition.setToX(_stage.getWidth() / 8);
        attackTransition.play();
        attackTransition.setOnFinished((actionEvent) -> {
          Text text = new Text("\n\n\nYOU ARE A POKEMON MASTER!!\n#comp110");
          text.setFont(Font.font("Impact", FontWeight.BLACK, 40));
          text.setFill(Color.WHITE);
          text.setStroke(Color.BLACK);
          text.setStrokeWidth(2);
          
          text.setX(_stage.getWidth()/2);
          text.setY(_stage.getHeight()/2);
          text.setTranslateX(-240);

          g.getChildren().add(text);
          backgroundMusic.stop();
          playMP3("victory");
          System.out.println("here");
        });
      }
    } else {
      usedAttack = false;
    }
    
    if (!usedAttack) {
      gameOverMessage("YOU HAVE TO TELL \nYOUR POKEMON TO ATTACK");
    }
  }

  /**
   * Despite the name it shows any status text: the old text node is removed and a new styled one
   * is placed below the middle of the grid. Does nothing when headless or given an empty literal.
   */
  private void gameOverMessage(String message) {
    
    if (_headless) {
      return;
    }
    
    if (message == "") {
      return;
    }
    
    if (_currentText != null && !message.equals("")) {
      System.out.println(message);
      System.out.println("REMOVING TEXT");
      _root.getChildren().remove(_currentText);
    }
    
    _currentText = new Text(message);
    _currentText.setFont(Font.font("Impact", FontWeight.BLACK, 40));
    _currentText.setFill(Color.WHITE);
    _currentText.setStroke(Color.BLACK);
    _currentText.setStrokeWidth(2);
    _currentText.setStrokeLineJoin(StrokeLineJoin.ROUND);
    _currentText.setFontSmoothingType(FontSmoothingType.LCD);
    _currentText.setTextAlignment(TextAlignment.CENTER);
    
    // For the 5 by 6 grid this is 6 * 96 / 2 + 20 = 308 pixels down, and 5 * 96 / 2 = 240 minus
    // half the text width across, which centers it on the grid.
    _currentText.setTranslateY((_tiles[0].length) * TILE_WIDTH / 2 + 20);
    _currentText.setTranslateX((_tiles.length) * TILE_WIDTH / 2 - (_currentText.getBoundsInLocal().getWidth() / 2));
    
    _root.getChildren().add(_currentText);
    // The stage is resized so text that extends past the maze stays visible.
    _stage.sizeToScene();
    _stage.show();
  }

  /*
   * Sets the player's angle, updates the trainer image and runs the next command.
   */
  public void setAngle(double angle) {

      _playerAngle = angle;
      _playerImageView.setImage(_trainerImageMap.get(_playerAngle));
      nextCommand();
  }

  /**
   * Sets up the state of the robot before the program starts.
   */
  private void initializeRobot() {
    
    _playerX = 0;
    _playerY = 0;
    _playerAngle = 0;
    _trainer = new Trainer(this);
  }

  /**
   * Draws the robot on the maze.
   */
  private void drawRobot() {
    
    // The transparent tile-sized rectangle gives the group the full bounds of a tile, so
    // translating it by whole tiles lines the sprite up with the grid.
    Group robotGroup = new Group();
    Rectangle r = new Rectangle(TILE_WIDTH, TILE_WIDTH);
    r.setFill(Color.TRANSPARENT);
    
    robotGroup.getChildren().add(r);
    
    // Any gender other than "male", ignoring case, gets the female image set.
    if (_state.getGender().equalsIgnoreCase("male")) {
      _trainerImageMap.put(0.0,
          new Image(this.getClass().getResource("images/MaleTrainer/rightStanding.png").toString()));
      _trainerImageMap.put(90.0,
          new Image(this.getClass().getResource("images/MaleTrainer/downStanding.png").toString()));
      _trainerImageMap.put(180.0,
          new Image(this.getClass().getResource("images/MaleTrainer/leftStanding.png").toString()));
      _trainerImageMap.put(270.0,
          new Image(this.getClass().getResource("images/MaleTrainer/upStanding.png").toString()));
      
      _laprasImageMap.put(0.0,
          new Image(this.getClass().getResource("images/lapras/maleTrainerLaprasRight.png").toString()));
      _laprasImageMap.put(90.0,
          new Image(this.getClass().getResource("images/lapras/maleTrainerLaprasDown.png").toString()));
      _laprasImageMap.put(180.0,
          new Image(this.getClass().getResource("images/lapras/maleTrainerLaprasLeft.png").toString()));
      _laprasImageMap.put(270.0,
          new Image(this.getClass().getResource("images/lapras/maleTrainerLaprasUp.png").toString()));
    } else {
      _trainerImageMap.put(0.0,
          new Image(this.getClass().getResource("images/FemaleTrainer/rightStanding.png").toString()));
      _trainerImageMap.put(90.0,
          new Image(this.getClass().getResource("images/FemaleTrainer/downStanding.png").toString()));
      _trainerImageMap.put(180.0,
          new Image(this.getClass().getResource("images/FemaleTrainer/leftStanding.png").toString()));
      _trainerImageMap.put(270.0,
          new Image(this.getClass().getResource("images/FemaleTrainer/upStanding.png").toString()));
      
      _laprasImageMap.put(0.0,
          new Image(this.getClass().getResource("images/lapras/femaleTrainerLaprasRight.png").toString()));
      _laprasImageMap.put(90.0,
          new Image(this.getClass().getResource("images/lapras/femaleTrainerLaprasDown.png").toString()));
      _laprasImageMap.put(180.0,
          new Image(this.getClass().getResource("images/lapras/femaleTrainerLaprasLeft.png").toString()));
      _laprasImageMap.put(270.0,
          new Image(this.getClass().getResource("images/lapras/femaleTrainerLaprasUp.png").toString()));
      
    }
    
    _playerImageView = new ImageView();
    _playerImageView.setImage(_trainerImageMap.get(0.0));
    // Offsets the sprite inside its tile.
    _playerImageView.setTranslateX(24);
    _playerImageView.setTranslateY(14);
    
    robotGroup.getChildren().add(_playerImageView);

    _robotNode = robotGroup;
    _root.getChildren().add(_robotNode);
  }

  /**
   * Checks if the current state is headless.
   * 
   * @return true if this environment is headless
   */
  public boolean getHeadless() {
    return _headless;
  }

  /**
   * Sets up the state of the maze.
   */
  private void initializeMaze() {
    // Each tile starts closed and is opened on the listed sides; a step is blocked by the wall of
    // the tile being left, not the tile being entered.
    _tiles = new Tile[5][6];

    _tiles[0][0] = new PathTile().openRight().setHeadless(_headless).init();
    _tiles[1][0] = new PathTile().openLeft().openRight().setHeadless(_headless).init();
    _tiles[2][0] = new PathTile().openLeft().openRight().openBottom().setHeadless(_headless).init();
    _tiles[3][0] = new PathTile().openLeft().openRight().setHeadless(_headless).init();
    _tiles[4][0] = new OakTile().openLeft().setHeadless(_headless).init();

    _tiles[0][1] = new BoulderTile().openRight().setHeadless(_headless).init();
    _tiles[1][1] = new PathTile().openRight().openLeft().setHeadless(_headless).init();
    _tiles[2][1] = new TallGrassTile().openLeft().openRight().openTop().openBottom().setHeadless(_headless).init();
    _tiles[3][1] = new TallGrassTile().openLeft().openRight().openBottom().setHeadless(_headless).init();
    _tiles[4][1] = new TallGrassTile().openLeft().openBottom().setHeadless(_headless).init();

    _tiles[0][2] = new BeachTile().openTop().openRight().openBottom().setHeadless(_headless).init();
    _tiles[1][2] = new CliffTile().openLeft().setHeadless(_headless).init();
    _tiles[2][2] = new TallGrassTile().openRight().openTop().setHeadless(_headless).init();
    _tiles[3][2] = new TallGrassTile().openLeft().openRight().openTop().setHeadless(_headless).init();
    _tiles[4][2] = new PidgeyTile().openLeft().openTop().setHeadless(_headless).init();
    
    _tiles[0][3] = new LaprasTile().openTop().setHeadless(_headless).init();
    _tiles[1][3] = new WaterTile().openLeft().openRight().setHeadless(_headless).init();
    _tiles[2][3] = new WaterTile().openLeft().openRight().setHeadless(_headless).init();
    _tiles[3][3] = new WaterTile().openLeft().openRight().setHeadless(_headless).init();
    _tiles[4][3] = new WaterTile().openLeft().openBottom().setHeadless(_headless).init();
    
    _tiles[0][4] = new PathTile().openRight().openBottom().setHeadless(_headless).init();
    _tiles[1][4] = new PathTile().openLeft().openRight().setHeadless(_headless).init(); 
    _tiles[2][4] = new PathTile().openLeft().openRight().setHeadless(_headless).init(); 
    _tiles[3][4] = new PathTile().openLeft().openRight().setHeadless(_headless).init();
    _tiles[4][4] = new EggTile().openLeft().openTop().setHeadless(_headless).init(); 
    
    _tiles[0][5] = new PathTile().openTop().openRight().setHeadless(_headless).init(); 
    _tiles[1][5] = new PathTile().openLeft().openRight().setHeadless(_headless).init(); 
    _tiles[2][5] = new PathTile().openLeft().openRight().setHeadless(_headless).init(); 
    _tiles[3][5] = new PathTile().openLeft().openRight().setHeadless(_headless).init(); 
    _tiles[4][5] = new RivalTile().openLeft().setHeadless(_headless).init(); 
    
    // Starting here means the first leave() call is made on the start tile.
    _lastTile = _tiles[0][0];
  }


  /**
   * Updates the current angle of the player
   * 
   * @param toAdd the number of degrees to add to the current angle
   */
  
  private void updatePlayerAngle(double toAdd) {
    
    // Keeps the angle in {0, 90, 180, 270}: 0 - 90 = -90 becomes 270, and 270 + 90 = 360 becomes
    // 0.
    _playerAngle += toAdd;
    // Normalize rotations so that they're a value in [0, 360) degrees
    if (_playerAngle < 0) {
      _playerAngle += 360;
    }
    if (_playerAngle > 270) {
      _playerAngle -= 360;
    }
  }

  /**
   * Draws the maze on the screen.
   */
  private void drawMaze() {
    
    Group mazeGroup = new Group();
    // Each tile node is shifted by its index times 96, e.g. [4][5] lands at (384, 480), so the
    // maze is 480 by 576 pixels.
    for (int x = 0; x < _tiles.length; x++) {
      for (int y = 0; y < _tiles[x].length; y++) {
        Tile tile = _tiles[x][y];
        Node cell = tile.getNode();
        cell.setTranslateX(x * TILE_WIDTH);
        cell.setTranslateY(y * TILE_WIDTH);
        mazeGroup.getChildren().add(cell);
      }
    }

    _root.getChildren().add(mazeGroup);
  }

  /**
   * Initializes the stage for the Maze.
   */
  private void initializeStage() {
    
    _stage.setTitle("PS00 - Gotta Catch Em All");
    _stage.setScene(_scene);
    _stage.centerOnScreen();
    _stage.sizeToScene();
    _stage.show();
  }
  
  /**
   * Only queues the command; nothing runs until runCommands starts the replay.
   */
  public void move(Command move) {
    _commands.add(move);
  }
  
  /**
   * Returns the state built by the latest init call.
   */
  public GameState getGameState() {
    return _state;
  }
}
