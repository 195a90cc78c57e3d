package comp110;

/**
 * All the builtin commands available in the Jungle
 *
 */
public enum Command {
	TURN_RIGHT,
	TURN_LEFT,
	STEP_RIGHT,
	STEP_LEFT,
	ANOTHER_ONE,
	EAT,
	WATER_GARDEN,
	GET_ON_JET_SKI,
	GET_OFF_JET_SKI,
	PICK_UP_KEY,
	SAY_LION,
	LIFTED_WEIGHTS;
}
