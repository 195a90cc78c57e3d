/*
 * Grass-based cell that draws a weight icon and counts lifts in the shared GameState. The second
 * LIFTED_WEIGHTS command hides the icon, and leaving before two lifts triggers a prompting event.
 */
package comp110;

public class WeightsTile extends GrassTile {
  
  //---------------------------------------------------------------------------
  // constructor
  //---------------------------------------------------------------------------

  public WeightsTile() {
  }


  //---------------------------------------------------------------------------
  // MVC MODEL
  //---------------------------------------------------------------------------

  @Override
  protected Tile init() {
    // The parent init must run first so that _cell exists and the icon sits above the background.
    super.init();
    
    // The image path is resolved relative to this class's package.
    showIcon(getClass().getResource("images/weight64.png").toString());
    
    return this;
  }

  //---------------------------------------------------------------------------
  // MVC VIEW
  //---------------------------------------------------------------------------

  // nothing additional to do here...


  @Override
  public Event command(Command command, GameState state) {
    if (command == Command.LIFTED_WEIGHTS) {
      state.incrLiftedWeights();
      
      // First lift makes the count 1 and returns "anotherone"; the second makes it 2, hides the
      // icon and returns null.
      if (state.getLiftedWeights() >= 2) {
        hideIcon();
        return null;
      }
      else {
        return new Event("anotherone", "");
      }
    }
    return null;
  }

  @Override
  public Event leave(GameState state) {
    // A count of 0 or 1 gives its own message; 2 or more lets the player leave with no event.
    if (state.getLiftedWeights() == 0) {
      return new Event("exercise", "YO, KHALED\nDO YOU EVEN LIFT?");
    }
    else if (state.getLiftedWeights() == 1) {
      return new Event("anotherone", "JUST ONE REP LIFTING?\nANOTHER ONE.");
    }
    
    return null;
  }


}
