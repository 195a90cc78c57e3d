/*
 * Grass tile where Oak hands out a single starter. The requested name comes from GameState's
 * pokemonGotFromOak, which Trainer.getPokemonFromOak writes before it sends the command. command
 * matches that name case-insensitively, sets gotFromOak and swaps the icon. The askedOakForPokemon
 * flag allows one request, and leave uses both flags to choose between two warnings and the
 * success sound.
 */
package comp110;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class OakTile extends GrassTile {
    



	@Override
	protected Tile init() {
		super.init();
                showIcon(getClass().getResource("images/oak/oakAndStarters.png").toString());
		return this;
	}

    @Override
    public Event command(Command command, GameState state)
    {
        // This is checked before the command type, so once a request has been made, every later
        // command here gets the one-pokemon message, not just repeat requests.
        if (state.getAskedOakForPokemon())
        {
            return new Event("","You can only get \none pokemon from oak.");
        }
        else if (command == Command.GET_POKEMON_FROM_OAK){
            
            // The request is recorded before matching, so an unknown name such as "pikachu" still
            // uses up the single attempt, and leave then reports that Oak does not have it.
            state.setAskedOakForPokemon(true);
            if (state.getPokemonGotFromOak().equalsIgnoreCase("charmander"))
            {
                state.setGotFromOak(true);
                changeIcon(getClass().getResource("images/oak/noCharmander.png").toString());
            }
            else if (state.getPokemonGotFromOak().equalsIgnoreCase("bulbasaur"))
            {
                state.setGotFromOak(true);
                changeIcon(getClass().getResource("images/oak/noBulbasaur.png").toString());
            }
            else if (state.getPokemonGotFromOak().equalsIgnoreCase("squirtle"))
            {
                state.setGotFromOak(true);
                changeIcon(getClass().getResource("images/oak/noSquirtle.png").toString());
            }
            
        } 
        return new Event("","");
    }

    @Override
    public Event leave(GameState state)
    {
         if (state.getAskedOakForPokemon() && !state.getGotFromOak())
        {
            return new Event("","I DON'T HAVE THAT POKEMON");
        }
        else if (!state.getGotFromOak())
        {
            return new Event("","YOU NEED TO GET \n A POKEMON FROM OAK");
        }

        final String[] sounds = {"gotPokemon"};
        final int option = (int) (Math.random() * sounds.length);
        return new Event(sounds[option],"");

        


    }


    private void changeIcon(String picture)
    {
        System.out.println(Environment._headless);
        if (Environment._headless) {
            System.out.println("bout to return");
            return;
        }

        // The old icon node is removed before the new one is added, so the starter picture is
        // replaced rather than stacked.
        _cell.getChildren().remove(_icon);

         
        _icon = new ImageView();
        Image image = new Image(picture);
        _icon.setImage(image);
        _icon.setTranslateX((Tile.TILE_WIDTH - image.getWidth()) / 2);
        _icon.setTranslateY((Tile.TILE_WIDTH - image.getHeight()) / 2);
        _cell.getChildren().add(_icon);  	

    }

}
