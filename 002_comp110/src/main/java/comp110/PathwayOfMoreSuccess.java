/*
 * Queues one fixed route on the given InspiredHomoSapiens, in the order the jungle rules demand.
 * Breakfast comes before the garden, the jet ski carries the walker over the water to the key, and
 * the walker leaves it before the lion. The key is needed for the lock.
 */
package comp110;

/**
 * Walks DJ Khaled through the jungle: breakfast, garden, jet ski and key,
 * lion, weights, and the lock.
 */
class PathwayOfMoreSuccess {

	void walkWith(InspiredHomoSapiens djKhaled) {
		djKhaled.moveRight(1);
		djKhaled.eat();
		djKhaled.moveRight(2);
		djKhaled.waterGarden();
		djKhaled.turnRight();
		djKhaled.moveRight(1);
		djKhaled.turnRight();
		djKhaled.moveRight(1);
		djKhaled.getOnJetSki();
		djKhaled.moveRight(1);
		djKhaled.turnLeft();
		djKhaled.moveRight(1);
		djKhaled.turnLeft();
		djKhaled.moveRight(1);
		djKhaled.pickUp();
		djKhaled.moveLeft(1);
		djKhaled.turnLeft();
		djKhaled.moveRight(1);
		djKhaled.turnRight();
		djKhaled.moveRight(1);
		djKhaled.getOffJetSki();
		djKhaled.moveRight(1);
		djKhaled.turnRight();
		djKhaled.moveRight(1);
		djKhaled.say("lion");
		djKhaled.moveRight(1);
		djKhaled.turnRight();
		djKhaled.moveRight(2);
		djKhaled.liftWeight();
		// Follows the first lift at once, because one lift alone does not let the walker leave the
		// weights.
		djKhaled.anotherOne();
		djKhaled.moveRight(1);
		djKhaled.turnRight();
		djKhaled.moveRight(2);
	}
}
