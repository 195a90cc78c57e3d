package comp110;

/**
 * Write code in this class to control the trainer
 */
class TrainerRoute {

	/**
	 * Use the API to move Trainer all over the grid in the hopes of finding
	 * something interesting and prize-ish.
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
