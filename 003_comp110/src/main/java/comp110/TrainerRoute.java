package comp110;

class TrainerRoute {

    /**
     * Each step count and turn builds on the position left by the earlier ones, so changing one
     * shifts every later move.
     */
    void embark(Trainer trainer) {
        trainer.chooseGender("male");
        trainer.moveForward(4);
        trainer.getPokemonFromOak("bulbasaur");
        trainer.moveBack(2);
        trainer.turnRight();
        trainer.moveForward(2);
        trainer.turnLeft();
        trainer.moveForward(2);
        trainer.catchPokemon(4);
        trainer.turnLeft();
        trainer.moveForward(1);
        trainer.turnLeft();
        trainer.moveForward(4);
        trainer.moveBoulder();
        trainer.turnLeft();
        trainer.moveForward(2);
        trainer.getOnLapras();
        trainer.moveForward(4);
        // This already takes one step forward after dismounting.
        trainer.getOffLapras();
        trainer.pickupEgg();
        trainer.turnRight();
        trainer.moveForward(4);
        trainer.turnLeft();
        trainer.moveForward(1);
        trainer.turnLeft();
        trainer.moveForward(4);
        trainer.useAttack();
    }
}
