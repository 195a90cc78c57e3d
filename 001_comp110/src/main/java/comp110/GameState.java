package comp110;

/**
 * Holds the game's progress flags. Tiles set them, and the tests read them. Some fields are read
 * directly rather than through getters.
 */
public class GameState {
    protected boolean _caughtPokemon = false;
    /**
     * Any non-boarding command on the Lapras tile sets this back to false. _isOnLapras is set
     * separately.
     */
    protected boolean _gotOnLapras = false;
    protected boolean _gotOffLapras = false;
    /**
     * True only when the requested name matched one of Oak's three starters.
     */
    protected boolean _gotFromOak = false;
    protected boolean _won = false;
    protected boolean _isOnLapras = false;
    protected boolean _hasMovedBoulder = false;
    protected boolean _hasPickedUpEgg = false;
    /**
     * Set on the first GET_POKEMON_FROM_OAK even when the name matches no starter. From then on
     * Oak refuses every request.
     */
    protected boolean _askedOakForPokemon = false;
	/**
	 * A value of -1 means catchPokemon was never called. setStrength cannot produce it because it
	 * clamps to 0..5.
	 */
	protected int _strength = -1;
	protected String _pokemonGotFromOak = "";
    protected String _gender = "";
    /**
     * Written directly by Trainer.chooseGender; there is no setter for it.
     */
    public String _chosenGender = "";
    
    /**
     * Returns the gender
      */
    public String getGender()
    {
         return _gender;
    }
   
    /**
     * Sets the gender
     */
    public void setGender(String gender)
    {
        _gender = gender;
    }
    
    /**
	 * Returns gotOffLapras.
	 */	
    public boolean getGotOffLapras()
    {
        return _gotOffLapras;
    }
    
    /**
     * Sets gotOffLapras to the specified value.
     */
     public void setGotOffLapras(boolean got_off_lapras)
     {
         _gotOffLapras = got_off_lapras;
     }
    
	/**
	 * Returns pokemonGotFromOak.
	 */	
	public String getPokemonGotFromOak() {
		return _pokemonGotFromOak;
	}
	
	/**
	 * Sets pokemonGotFromOak to the specified value.
	 */
	public void setPokemonGotFromOak(String pokemon) {
		_pokemonGotFromOak = pokemon;
	}
    
    /**
	 * Returns a boolean which represents if the player got the pokemon from Oak.
	 */	
	public boolean getGotFromOak() {
		return _gotFromOak;
	}
	
	/**
	 * Sets gotFromOak to the specified value.
	 */
	public void setGotFromOak(boolean gotFromOak) {
		_gotFromOak = gotFromOak;
	}
    
    /**
	 * Sets askedOakForPokemon to the specified value.
	 */
	public void setAskedOakForPokemon(boolean askedOakForPokemon) {
		_askedOakForPokemon = askedOakForPokemon;
	}
	
	/**
	 * Returns a boolean which represents if the user asked oak for a pokemon.
	 */	
	public boolean getAskedOakForPokemon() {
		return _askedOakForPokemon;
	}
    	
	/**
	 * Sets caughtPokemon to the specified value.
	 */
	public void setCaughtPokemon(boolean caughtPokemon) {
		_caughtPokemon = caughtPokemon;
	}
		
	/**
	 * Returns a boolean which represents whether we successfuly caught the Pokemon.
	 */	
	public boolean getCaughtPokemon() {
		return _caughtPokemon;
	}
    
    /**
	 * Sets gotOnLapras to the specified value.
	 */
	public void setGotOnLapras(boolean gotOnLapras) {
		_gotOnLapras = gotOnLapras;
	}
	
	/**
	 * Returns a boolean which represents if you got onto Lapras.
	 */	
	public boolean getGotOnLapras() {
		return _gotOnLapras;
	}
    
    /**
	 * Sets hasPickedUpEgg to the specified value.
	 */
	public void setHasPickedUpEgg(boolean hasPickedUpEgg) {
		_hasPickedUpEgg = hasPickedUpEgg;
	}
	
	/**
	 * Returns a boolean which represents if you picked up the egg.
	 */	
	public boolean getHasPickedUpEgg() {
		return _hasPickedUpEgg;
	}

	/**
	 * Sets strength to the specified value.
	 */
	public void setStrength(int strength) {
        // Clamps to 0..5, so 9 becomes 5 and -3 becomes 0. PidgeyTile accepts only exactly 4.
        if (strength > 5)
		  strength = 5;
        else if (strength < 0)
            strength = 0;
		_strength = strength;
	}
	
	/**
	 * Returns the strength.
	 */	
	public int getStrength() {
		return _strength;
	}
    
     /**
	 * Sets won to the specified value.
	 */
	public void setWon(boolean won) {
		_won = won;
	}
	
	/**
	 * Returns a boolean which represents if you won the game or not.
	 */	
	public boolean getWon() {
		return _won;
	}
    
    /**
	 * Sets isOnLapras to the specified value.
	 */
	public void setIsOnLapras(boolean isOnLapras) {
		_isOnLapras = isOnLapras;
	}
	
	/**
	 * Returns a boolean which represents if you are currently on Lapras.
	 */	
	public boolean getIsOnLapras() {
		return _isOnLapras;
	}
    
    /**
	 * Sets hasMovedBoulder to the specified value.
	 */
	public void setHasMovedBoulder(boolean hasMovedBoulder) {
		_hasMovedBoulder = hasMovedBoulder;
	}
	
	/**
	 * Returns a boolean which represents if you moved the boulder.
	 */	
	public boolean getHasMovedBoulder() {
		return _hasMovedBoulder;
	}
}
