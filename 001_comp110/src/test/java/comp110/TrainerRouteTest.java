/*
 * Runs the whole TrainerRoute in headless mode before each test, then each test checks one
 * GameState flag for one goal of the route.
 */
package comp110;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class TrainerRouteTest {

	/**
	 * Each test, setup included, must finish within one second.
	 */
	@Rule
	public Timeout globalTimeout = Timeout.millis(1000);

	GameState _state;

	@Before
	public void setUp() throws Exception {
		Environment environment;

		try {
			environment = new Environment();
			environment.setHeadless(true);

			environment.init();

			Trainer bob = new Trainer(environment);
			
			TrainerRoute route = new TrainerRoute();

			route.embark(bob);

			environment.runCommands();
			_state = environment.getGameState();

		} catch (Exception e) {
			e.printStackTrace();
			// The stack trace is printed and the exception rethrown, so a setup failure fails
			// every test.
			throw e;
		}
	}

    
 @Test
	public void gotFromOak() {
		Assert.assertEquals(true, _state.getGotFromOak());
	}
    
  @Test
	public void caughtPokemon() {
		Assert.assertEquals(true, _state.getCaughtPokemon());
	}
    
     @Test
	public void movedBoulder() {
		Assert.assertEquals(true, _state.getHasMovedBoulder());
	}

    
   @Test
	public void gotOnLapras() {
		Assert.assertEquals(true, _state.getGotOnLapras());
	}
    
      @Test
	public void gotOffLapras() {
		Assert.assertEquals(true, _state.getGotOffLapras());
	}
    
  @Test
	public void pickedUpEgg() {
		// Reads the field directly, though getHasPickedUpEgg returns the same value.
		Assert.assertEquals(true, _state._hasPickedUpEgg);
	}
    
   @Test
	public void hasWon() {
		Assert.assertEquals(true, _state.getWon());
	}



   
}
