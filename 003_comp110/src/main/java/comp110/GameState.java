package comp110;

/**
 * Plain flag and value holder; setters do no cross-checks, so setting one flag never changes
 * another.
 */
public class GameState {

    /**
     * Protected fields can be written directly from the package or subclasses, skipping the
     * setters and the strength clamp.
     */
    protected boolean _caughtPokemon = false;
    protected boolean _gotOnLapras = false;
    protected boolean _gotOffLapras = false;
    protected boolean _gotFromOak = false;
    protected boolean _won = false;
    protected boolean _isOnLapras = false;
    protected boolean _hasMovedBoulder = false;
    protected boolean _hasPickedUpEgg = false;
    protected boolean _askedOakForPokemon = false;
    /**
     * -1 means strength was never set, since setStrength can never store it.
     */
    protected int _strength = -1;
    /**
     * Both strings start empty and hold whatever the setter is given, null included.
     */
    protected String _pokemonGotFromOak = "";
    protected String _gender = "";

    public String getGender() {
        return _gender;
    }

    public void setGender(String _gender) {
        this._gender = _gender;
    }

    public boolean getGotOffLapras() {
        return _gotOffLapras;
    }

    public void setGotOffLapras(boolean gotOffLapras) {
        _gotOffLapras = gotOffLapras;
    }

    public String getPokemonGotFromOak() {
        return _pokemonGotFromOak;
    }

    public void setPokemonGotFromOak(String pokemon) {
        _pokemonGotFromOak = pokemon;
    }

    public boolean getGotFromOak() {
        return _gotFromOak;
    }

    public void setGotFromOak(boolean gotFromOak) {
        _gotFromOak = gotFromOak;
    }

    public void setAskedOakForPokemon(boolean askedOakForPokemon){
        _askedOakForPokemon = askedOakForPokemon;
    }

    public boolean getAskedOakForPokemon(){
        return _askedOakForPokemon;
    }

    public void setCaughtPokemon(boolean caughtPokemon){
        _caughtPokemon = caughtPokemon;
    }

    public boolean getCaughtPokemon(){
        return _caughtPokemon;
    }

    public void setGotOnLapras(boolean gotOnLapras){
        _gotOnLapras = gotOnLapras;
    }

    public boolean getGotOnLapras(){
        return _gotOnLapras;
    }

    public void setHasPickedUpEgg(boolean hasPickedUpEgg){
        _hasPickedUpEgg = hasPickedUpEgg;
    }

    public boolean getHasPickedUpEgg(){
        return _hasPickedUpEgg;
    }
    /**
     * Clamps to 0..5 before storing, e.g. 7 is stored as 5 and -3 as 0.
     */
    public void setStrength(int strength){

        if (strength > 5){
            strength = 5;
        }else if (strength < 0){
            strength = 0;
        }
        _strength = strength;
    }

    public int getStrength(){
        return _strength;
    }

    public void setWon(boolean won){
        _won = won;
    }

    public boolean getWon(){
        return _won;
    }

    public void setIsOnLapras(boolean isOnLapras){
        _isOnLapras = isOnLapras;
    }

    public boolean getIsOnLapras(){
        return _isOnLapras;
    }

    public void setHasMovedBoulder(boolean hasMovedBoulder){
        _hasMovedBoulder = hasMovedBoulder;
    }

    public boolean getHasMovedBoulder(){
        return _hasMovedBoulder;
    }

}
