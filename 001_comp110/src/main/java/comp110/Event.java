package comp110;

/**
 * An event that may be triggered by movement through the maze. 
 *
 */
public class Event {

	protected final String _sound;
	protected final String _message;
	protected boolean _gameOver;

	
	public Event(String sound, String message) {
		_sound = sound;
		_message = message;
		_gameOver = false;
	}
	
	
	public Event(String sound, String message, boolean gameOver) {
		_sound = sound;
		_message = message;
		_gameOver = gameOver;
	}
	
	
	/**
	 * Retrieve the sound string that should be played when this event occurs.
	 * 
	 * @return  the sound string.
	 */
	
	public String getSound() {
		return _sound;
	}
	
	
	/**
	 * Retrieve the message string that should be shown when this event occurs.
	 * 
	 * @return  the message string.
	 */
	public String getMessage() {
		return _message;
	}


	public boolean isGameOver() {
		return _gameOver;
	}


}
