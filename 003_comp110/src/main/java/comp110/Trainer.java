package comp110;

class Trainer {
    Environment _environment;

    Trainer(Environment environment) {
        this._environment = environment;
    }

    /**
     * Strength is stored (clamped) before CATCH_POKEMON is sent, so the move sees the new value.
     */
    public void catchPokemon(int strength) {
        _environment.getGameState().setStrength(strength);
        _environment.move(Command.CATCH_POKEMON);
    }

    public void getOnLapras(){
        _environment.move(Command.GET_ON_LAPRAS);
    }

    /**
     * Also turns and takes one step forward, so callers must not add that step.
     */
    public void getOffLapras(){
        _environment.move(Command.GET_OFF_LAPRAS);
        _environment.move(Command.GO_TO_90);
        _environment.move(Command.STEP_FORWARD);
    }

    public void moveBoulder(){
        _environment.move(Command.MOVE_BOULDER);
    }

    /**
     * The name is recorded before the command is sent.
     */
    public void getPokemonFromOak(String pokemon){
        _environment.getGameState().setPokemonGotFromOak(pokemon);
        _environment.move(Command.GET_POKEMON_FROM_OAK);
    }

    /**
     * Only records the choice; no command is sent.
     */
    public void chooseGender(String gender){
        _environment.getGameState().setGender(gender);
    }

    public void useAttack(){
        _environment.move(Command.USE_ATTACK);
    }

    public void pickupEgg(){
        _environment.move(Command.PICK_UP_EGG);
    }

    /**
     * A zero or negative count sends no steps.
     */
    void moveBack(int numberOfSteps) {
        for (int i = 0; i < numberOfSteps; i++) {
            this._environment.move(Command.STEP_BACK);
        }
    }

    void moveForward(int numberOfSteps) {
        for (int i = 0; i < numberOfSteps; i++) {
            this._environment.move(Command.STEP_FORWARD);
        }
    }

    void turnLeft() {
        _environment.move(Command.TURN_LEFT);
    }
    void turnRight() {
        _environment.move(Command.TURN_RIGHT);
    }
}
