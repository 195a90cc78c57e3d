/*
 * Runs short trainer routes on a headless Environment and checks the GameState flags they leave
 * behind. Each route is queued through a Trainer and only takes effect when runCommands executes
 * the queue. The flags show which rules held. Shared legs such as toPidgey and toLapras keep the
 * tests aligned with the full route.
 */
package comp110;

import java.util.function.Consumer;

import org.junit.Assert;
import org.junit.Test;

/**
 * The rules the trainer route rests on, each checked by a short route on a headless Environment.
 */
public class EnvironmentRulesTest {

	/**
	 * Builds, marks headless and initialises a fresh Environment, queues the route, then runs it.
	 * It returns the environment, not its state, so a test can queue and run more commands on the
	 * same board.
	 */
	private static Environment walk(Consumer<Trainer> route) {
		Environment environment = new Environment();
		environment.setHeadless(true);
		environment.init();
		route.accept(new Trainer(environment));
		environment.runCommands();
		return environment;
	}

	private static GameState state(Consumer<Trainer> route) {
		return walk(route).getGameState();
	}

	/** From the start to the Pidgey, asking Oak for the given starter on the way. */
	private static void toPidgey(Trainer trainer, String starter) {
		trainer.chooseGender("male");
		trainer.moveForward(4);
		trainer.getPokemonFromOak(starter);
		trainer.moveBack(2);
		trainer.turnRight();
		trainer.moveForward(2);
		trainer.turnLeft();
		trainer.moveForward(2);
	}

	/** From the Pidgey, catching it at the given strength, past the boulder and onto Lapras. */
	private static void toLapras(Trainer trainer, int strength) {
		// The starter is fixed to bulbasaur, so only the catch strength varies between callers.
		toPidgey(trainer, "bulbasaur");
		trainer.catchPokemon(strength);
		trainer.turnLeft();
		trainer.moveForward(1);
		trainer.turnLeft();
		trainer.moveForward(4);
		trainer.moveBoulder();
		trainer.turnLeft();
		trainer.moveForward(2);
		trainer.getOnLapras();
	}

	@Test
	public void nothingRunsWithoutAChosenTrainer() {
		GameState state = state(t -> {
			t.moveForward(4);
			t.getPokemonFromOak("bulbasaur");
		});
		// Without chooseGender first, the Oak request is expected never to register.
		Assert.assertFalse(state.getAskedOakForPokemon());
	}

	@Test
	public void oakKnowsThreeStartersInAnyCaseAndGivesOne() {
		Environment environment = walk(t -> {
			t.chooseGender("female");
			t.moveForward(4);
			t.getPokemonFromOak("pikachu");
		});
		Assert.assertFalse(environment.getGameState().getGotFromOak());
		// A second Trainer on the same environment queues one more request after the refused
		// pikachu; it is still expected to yield nothing.
		new Trainer(environment).getPokemonFromOak("bulbasaur");
		environment.runCommands();
		Assert.assertFalse(environment.getGameState().getGotFromOak());

		Assert.assertTrue(state(t -> {
			t.chooseGender("male");
			t.moveForward(4);
			t.getPokemonFromOak("CHARMANDER");
		}).getGotFromOak());
	}

	@Test
	public void pidgeyIsCaughtOnlyAtStrengthFourWithAStarter() {
		Assert.assertFalse(state(t -> {
			toPidgey(t, "squirtle");
			t.catchPokemon(3);
		}).getCaughtPokemon());

		GameState tooStrong = state(t -> {
			toPidgey(t, "squirtle");
			t.catchPokemon(9);
		});
		// An over-strong throw is expected to leave the strength at 5 and catch nothing.
		Assert.assertEquals(5, tooStrong.getStrength());
		Assert.assertFalse(tooStrong.getCaughtPokemon());

		Assert.assertFalse(state(t -> {
			// A name Oak does not know gives no starter, so even strength four must fail.
			toPidgey(t, "missingno");
			t.catchPokemon(4);
		}).getCaughtPokemon());
	}

	@Test
	public void boulderStaysUntilThePidgeyIsCaught() {
		// Strength 3 misses the catch, so the boulder and Lapras steps must not count.
		GameState state = state(t -> toLapras(t, 3));
		Assert.assertFalse(state.getHasMovedBoulder());
		Assert.assertFalse(state.getGotOnLapras());
	}

	@Test
	public void outerWallEndsTheRun() {
		GameState state = state(t -> {
			t.chooseGender("male");
			// The left step leads into the outer wall, so the later Oak request is expected never
			// to run.
			t.turnLeft();
			t.moveForward(1);
			t.turnRight();
			t.moveForward(4);
			t.getPokemonFromOak("bulbasaur");
		});
		Assert.assertFalse(state.getAskedOakForPokemon());
	}

	@Test
	public void gettingOffLaprasCountsOnlyOnItsLandingTile() {
		GameState state = state(t -> {
			toLapras(t, 4);
			// Two tiles past the boarding point is not the landing tile, so boarding counts but
			// dismounting does not.
			t.moveForward(2);
			t.getOffLapras();
		});
		Assert.assertTrue(state.getGotOnLapras());
		Assert.assertFalse(state.getGotOffLapras());

		// A refused dismount on (2, 0), whose bottom is open, ends the run: nothing queued after it runs.
		Assert.assertFalse(state(t -> {
			t.chooseGender("male");
			t.moveForward(4);
			t.getPokemonFromOak("bulbasaur");
			t.moveBack(2);
			t.getOffLapras();
			t.moveForward(1);
			t.turnLeft();
			t.moveForward(2);
			t.catchPokemon(4);
		}).getCaughtPokemon());
	}

	@Test
	public void rivalIsBeatenOnlyWithAnAttack() {
		GameState state = state(t -> {
			toLapras(t, 4);
			// The route reaches the rival with the egg but no attack, so the game must not be won.
			t.moveForward(4);
			t.getOffLapras();
			t.pickupEgg();
			t.turnRight();
			t.moveForward(4);
			t.turnLeft();
			t.moveForward(1);
			t.turnLeft();
			t.moveForward(4);
		});
		Assert.assertTrue(state.getHasPickedUpEgg());
		Assert.assertFalse(state.getWon());
	}
}
