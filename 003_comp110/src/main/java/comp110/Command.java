package comp110;

/**
 * Every action a Trainer sends to the environment through move.
 */
public enum Command {
    CATCH_POKEMON, USE_ATTACK, GET_OFF_LAPRAS, GO_TO_90, GET_ON_LAPRAS, TURN_RIGHT, TURN_LEFT, STEP_FORWARD, STEP_BACK, GET_POKEMON_FROM_OAK, MOVE_BOULDER, PICK_UP_EGG
}
