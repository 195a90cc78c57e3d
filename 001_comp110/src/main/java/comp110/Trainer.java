/*
 * Command API handed to the route: each method turns a call into one or more commands passed to
 * Environment.move, sometimes first writing a GameState value that the target tile reads.
 */
package comp110;

/**
 * The Trainer's API (interface).
 */
class Trainer {

	Environment _environment;

	Trainer(Environment environment) {
		_environment = environment;
	}
    
    
   
    public void catchPokemon(int strength) {
        // Strength goes to GameState, where PidgeyTile compares it to 4; setStrength clamps it
        // into 0 to 5, so 9 becomes 5.
        _environment.getGameState().setStrength(strength);
		_environment.move(Command.CATCH_POKEMON);
	}
    
    public void getOnLapras() {
		_environment.move(Command.GET_ON_LAPRAS);
	}
    
    public void getOffLapras() {
		// Dismounting takes three commands: leave Lapras, GO_TO_90, then one step forward.
		_environment.move(Command.GET_OFF_LAPRAS);
        _environment.move(Command.GO_TO_90);
        _environment.move(Command.STEP_FORWARD);        
	}
    
    
    public void moveBoulder() {
	_environment.move(Command.MOVE_BOULDER);
	}
    
    
    public void getPokemonFromOak(String pokemonName)
    {
        // OakTile later reads this name and accepts charmander, bulbasaur or squirtle in any
        // letter case.
        _environment.getGameState().setPokemonGotFromOak(pokemonName);
        _environment.move(Command.GET_POKEMON_FROM_OAK);
    }
    
    public void chooseGender(String gender)
    {
        // Unlike the other methods, this sends the command before writing _chosenGender.
        _environment.move(Command.SET_GENDER);
        _environment.getGameState()._chosenGender = gender;
    }
    
    public void useAttack()
    {
        _environment.move(Command.USE_ATTACK);
    }
    
	public void pickupEgg() {
		_environment.move(Command.PICK_UP_EGG);
	}
       

	

	void moveBack(int numberOfSteps) {
		// A zero or negative count sends nothing.
		for (int i = 0; i < numberOfSteps; i++)
			_environment.move(Command.STEP_BACK);
	}

	void moveForward(int numberOfSteps) {
		for (int i = 0; i < numberOfSteps; i++)
			_environment.move(Command.STEP_FORWARD);
	}
    
    
    
   
	void turnLeft() {
		_environment.move(Command.TURN_LEFT);
	}

	void turnRight() {
		_environment.move(Command.TURN_RIGHT);
	}
    
    
}
