/*
 * Water cell drawn with a fixed blue background. Entering it while not on a jet ski triggers one
 * of two randomly chosen sounds with a message; on a jet ski, entering does nothing.
 */
package comp110;

import javafx.scene.paint.Color;

public class WaterTile extends Tile {
  
  final static protected Color BLUE = new Color(0.33725490196078434, 0.6627450980392157, 0.9647058823529412, 1.0);

  //---------------------------------------------------------------------------
  // constructor
  //---------------------------------------------------------------------------

  public WaterTile() {
  }


  //---------------------------------------------------------------------------
  // MVC MODEL
  //---------------------------------------------------------------------------

  @Override
  protected Color getBackground() {
    return BLUE;
  }


  //---------------------------------------------------------------------------
  // MVC VIEW
  //---------------------------------------------------------------------------

  // no additional react or draw methods


  @Override
  public Event enter(GameState state) {
    if (!state.getIsOnJetSki()) {
      String[] sounds = new String[] {
          "walkwater", "abovewater"
      };
      // Math.random() is in [0, 1), so times 2 and truncated it gives 0 or 1, about equally often,
      // and never an index out of range.
      int option = (int)(Math.random() * (sounds.length));
      return new Event(sounds[option], "CAN YOU WALK\nON WATER?");
    }
    return null;
  }


}
