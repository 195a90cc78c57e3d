/*
 * Runs the pathway once per test in headless mode and checks one goal flag of the final GameState
 * in each test.
 */
package comp110;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class PathwayOfMoreSuccessTest {

	/**
	 * Each test, including the run in setUp, must finish within one second.
	 */
	@Rule public Timeout globalTimeout = Timeout.millis(1000);
	
	GameState _state;
	
	
	@Before
	public void setUp() throws Exception {
		/**
		 * Run headless. We want to do this as fast as we can possibly go.
		 */
		try {
			Jungle jungle = new Jungle();
			// setHeadless must come before init, since initializeMaze passes the flag to every
			// tile as it builds them.
			jungle.setHeadless(true);
			jungle.init();			
			InspiredHomoSapiens djKhaled = new InspiredHomoSapiens(jungle);
			PathwayOfMoreSuccess pathway = new PathwayOfMoreSuccess();
			pathway.walkWith(djKhaled);
			// When headless, no animation or sound callbacks are used, so runCommands works
			// through the whole queue before returning and the state read next is final.
			jungle.runCommands();
			_state = jungle.getGameState();
		}
		catch(Exception e) {
			e.printStackTrace();
			throw e;
		} 
	}
	
	
	
	@Test
	public void ateAHealthyBreakfast() {
		Assert.assertEquals(true, _state.getAteBreakfast());
	}
	
	@Test
	public void wateredGarden() {
		Assert.assertEquals(true, _state.getWateredPlants());
	}
	
	@Test
	public void gotOnJetSki() {
		Assert.assertEquals(true, _state.gotOnJetSki());
	}
	
	@Test
	public void gotOffJetSki() {
		Assert.assertEquals(true, _state.gotOffJetSki());
	}
	
	@Test
	public void pickedUpTheKeyToSuccess() {
		Assert.assertEquals(true, _state.getHasKey());
	}
	
	@Test
	public void saidLllliiiooonnn() {
		Assert.assertEquals(true, _state.getSaidLion());
	}
	
	@Test
	public void liftedAnotherOne() {
		Assert.assertEquals(true, _state.getLiftedWeights() >= 2);
	}
	
	@Test
	public void allYouDoIsWin() {
		Assert.assertEquals(true, _state.getWon());
	}
	
	
}
