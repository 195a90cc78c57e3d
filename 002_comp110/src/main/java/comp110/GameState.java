/*
 * Holds the flags and counter that tile command, enter and leave methods read and set as a run
 * advances. Jungle creates one per init and exposes it through getGameState, so tests can inspect
 * the outcome after the run. Most members are plain getters and setters with no checks.
 */
package comp110;

/**
 * State of the game should allow students to access/change state in the event
 * objects.
 *
 */
public class GameState {

	protected boolean _ateBreakfast = false;
	protected boolean _wateredPlants = false;
	protected boolean _gotOnJetSki = false;
	protected boolean _gotOffJetSki = false;
	protected boolean _isOnJetSki = false;
	protected boolean _hasKey = false;
	protected boolean _saidLion = false;
	protected boolean _won = false;
	
	/**
	 * Raised by one per incrLiftedWeights call; nothing in this class lowers it.
	 */
	protected int _weightReps = 0;


	public void setAteBreakfast(boolean ateBreakfast) {
		_ateBreakfast = ateBreakfast;
	}

	public boolean getAteBreakfast() {
		return _ateBreakfast;
	}

	
	public void setWateredPlants(boolean wateredPlants) {
		_wateredPlants = wateredPlants;
	}

	public boolean getWateredPlants() {
		return _wateredPlants;
	}

	/**
	 * Sets whether the player is on the jet ski and records getting on or off.
	 */
	public void setIsOnJetSki(boolean isOnJetSki) {
		// Only a real change latches a flag: false then true sets _gotOnJetSki, true then false
		// sets _gotOffJetSki, and passing the current value again changes neither; no method here
		// clears the latched flags.
		if(_isOnJetSki == false && isOnJetSki) {
			_gotOnJetSki  = true;
		}
		if(_isOnJetSki && isOnJetSki == false) {
			_gotOffJetSki = true;
		}
		_isOnJetSki = isOnJetSki;
	}

	public boolean gotOnJetSki() {
		return _gotOnJetSki;
	}	

	public boolean gotOffJetSki() {
		return _gotOffJetSki;
	}
	
	public boolean getIsOnJetSki() {
		return _isOnJetSki;
	}

	public void setHasKey(boolean b) {
		_hasKey = b;
	}

	public boolean getHasKey() {
		return _hasKey;
	}

	

	public boolean getSaidLion() {
		return _saidLion;
	}

	public void setSaidLion(boolean saidLion) {
		_saidLion = saidLion;
	}
	
	public void incrLiftedWeights() {
		_weightReps++;
	}

	
	public int getLiftedWeights() {
		return _weightReps;
	}


	public void setWon(boolean b) {
		_won = b;
	}


	public boolean getWon() {
		return _won;
	}
		

}
