package comp110;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Assert;
import org.junit.Test;

/**
 * The rules the jungle route rests on, each checked by a short route on a headless Jungle.
 */
public class JungleRulesTest {

	private static GameState walk(Consumer<InspiredHomoSapiens> route) {
		return walk(new Jungle(), route);
	}

	private static GameState walk(Jungle jungle, Consumer<InspiredHomoSapiens> route) {
		jungle.setHeadless(true);
		jungle.init();
		route.accept(new InspiredHomoSapiens(jungle));
		jungle.runCommands();
		return jungle.getGameState();
	}

	/** From the start past breakfast and the garden, down to the grass between jet ski and lion. */
	private static void pastGarden(InspiredHomoSapiens djKhaled) {
		djKhaled.moveRight(1);
		djKhaled.eat();
		djKhaled.moveRight(2);
		djKhaled.waterGarden();
		djKhaled.turnRight();
		djKhaled.moveRight(1);
	}

	private static void toLion(InspiredHomoSapiens djKhaled) {
		pastGarden(djKhaled);
		djKhaled.moveRight(1);
	}

	private static void toJetSki(InspiredHomoSapiens djKhaled) {
		pastGarden(djKhaled);
		djKhaled.turnRight();
		djKhaled.moveRight(1);
	}

	/** From the lion, having said the word, to the weights. */
	private static void toWeights(InspiredHomoSapiens djKhaled) {
		toLion(djKhaled);
		djKhaled.say("lion");
		djKhaled.moveRight(1);
		djKhaled.turnRight();
		djKhaled.moveRight(2);
	}

	@Test
	public void breakfastCannotBeLeftUneaten() {
		Assert.assertFalse(walk(d -> {
			d.moveRight(3);
			d.waterGarden();
		}).getWateredPlants());
	}

	@Test
	public void lionHearsOnlyTheWord() {
		Assert.assertTrue(walk(d -> {
			toLion(d);
			d.say("LLIIOONN");
		}).getSaidLion());
		Assert.assertFalse(walk(d -> {
			toLion(d);
			d.say("lyon");
		}).getSaidLion());
	}

	@Test
	public void anotherOneNeedsACommandBeforeIt() {
		Assert.assertFalse(walk(d -> {
			d.anotherOne();
			d.moveRight(1);
			d.eat();
		}).getAteBreakfast());
	}

	@Test
	public void jetSkiIsForWaterOnly() {
		Assert.assertFalse(walk(d -> {
			toJetSki(d);
			d.moveRight(1);
			d.turnLeft();
			d.moveRight(1);
			d.turnLeft();
			d.moveRight(1);
			d.pickUp();
		}).getHasKey());

		GameState onLand = walk(d -> {
			toJetSki(d);
			d.getOnJetSki();
			d.moveLeft(1);
			d.turnLeft();
			d.moveRight(1);
			d.say("lion");
		});
		Assert.assertTrue(onLand.gotOnJetSki());
		Assert.assertFalse(onLand.getSaidLion());
	}

	@Test
	public void lockNeedsTheKey() {
		Assert.assertFalse(walk(d -> {
			toWeights(d);
			d.liftWeight();
			d.anotherOne();
			d.moveRight(1);
			d.turnRight();
			d.moveRight(2);
		}).getWon());
	}

	@Test
	public void weightsCannotBeLeftAfterOneLift() {
		Assert.assertEquals(1, walk(d -> {
			toWeights(d);
			d.liftWeight();
			d.moveRight(1);
			d.moveLeft(1);
			d.liftWeight();
		}).getLiftedWeights());
	}

	@Test
	public void stepsFollowTheFacingAndTheWalls() {
		// Seven left turns face south, as one right turn does.
		Assert.assertTrue(walk(d -> {
			d.moveRight(1);
			d.eat();
			d.moveRight(2);
			d.waterGarden();
			for (int i = 0; i < 7; i++) {
				d.turnLeft();
			}
			d.moveRight(2);
			d.say("lion");
		}).getSaidLion());

		// A first-column tile's right wall stops the step east, so the run ends on a wall's sound.
		List<String> sounds = new ArrayList<String>();
		walk(new Jungle() {
			@Override
			protected void playMP3(String mp3) {
				sounds.add(mp3);
			}
		}, d -> {
			toWeights(d);
			d.liftWeight();
			d.anotherOne();
			d.moveRight(1);
			d.turnRight();
			d.moveRight(1);
			d.turnRight();
			d.moveRight(1);
		});
		Assert.assertTrue(sounds.get(sounds.size() - 1).matches("thanks-road|stopyou"));
	}
}
