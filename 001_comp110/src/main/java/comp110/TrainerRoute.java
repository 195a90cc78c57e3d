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
	}


	
}
