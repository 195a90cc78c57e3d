/*
 * Player-facing wrapper whose methods only queue one or more Commands on the Jungle through move,
 * so nothing happens until the Jungle later runs its queue.
 */
package comp110;

class InspiredHomoSapiens {
	Jungle _jungle;
	InspiredHomoSapiens(Jungle jungle) {
		_jungle = jungle;
	}
	
	void anotherOne() {
		_jungle.move(Command.ANOTHER_ONE);
	}
	
	void eat() {
		_jungle.move(Command.EAT);
	}
	
	
	public void getOffJetSki() {
		_jungle.move(Command.GET_OFF_JET_SKI);
	}

	
	public void getOnJetSki() {
		_jungle.move(Command.GET_ON_JET_SKI);
	}

	
	public void liftWeight() {
		_jungle.move(Command.LIFTED_WEIGHTS);
	}
	
	
	void moveLeft(int numberOfSteps) {
		// Queues numberOfSteps separate STEP_LEFT commands; a zero or negative count queues
		// nothing.
		for(int i=0;i<numberOfSteps;i++) {
			_jungle.move(Command.STEP_LEFT);
		}
	}
	
	void moveRight(int numberOfSteps) {
		for(int i=0;i<numberOfSteps;i++) {
			_jungle.move(Command.STEP_RIGHT);
		}
	}
	

	public void pickUp() {
		_jungle.move(Command.PICK_UP_KEY);
	}
	
	
	public void say(String phrase) {
		// Case-insensitive match of one or more L, I, O and N in that order, so "Liiiooon" queues
		// SAY_LION while "lion!" or "lions" queues nothing.
		if(phrase.matches("(?i)L+I+O+N+")) {
			_jungle.move(Command.SAY_LION);
		}
	}

	
	void turnLeft() {
		_jungle.move(Command.TURN_LEFT);
	}
	
	
	void turnRight() {
		_jungle.move(Command.TURN_RIGHT);
	}
	
	
	void waterGarden() {
		_jungle.move(Command.WATER_GARDEN);
	}
}
