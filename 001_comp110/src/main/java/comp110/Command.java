package comp110;

/**
 * These are the possible hot keys. If you add cases here, you might
 * have to add functionality to Tile. Or not.
 */
public enum Command {
	/**
	 * A tile returns its default Event for any command it does not check for.
	 */
	CATCH_POKEMON,
    SET_GENDER,
    USE_ATTACK,
    GET_OFF_LAPRAS,
    GO_TO_90,
    GET_ON_LAPRAS,
	TURN_RIGHT,
	TURN_LEFT,
	STEP_FORWARD,
    STEP_BACK,
    GET_POKEMON_FROM_OAK,
    MOVE_BOULDER,
    PICK_UP_EGG
}
