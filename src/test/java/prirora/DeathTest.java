package prirora;

import static org.junit.Assert.*;

import org.junit.Test;

import prirora.manager.ResourcesManager;
import prirora.scene.GameScene;

/** Job 9: falling in level 1's hole (columns 13 and 14) kills; 1 s later the level restarts. */
public class DeathTest extends GameTest {
	@Test
	public void holeRestarts() {
		GameScene game = play(1);
		game.player.body.setTransform(28, 3, 0);
		idle(600);
		assertTrue(game.player.dead);
		idle(1200);
		assertFalse(ResourcesManager.getInstance().gameScene.player.dead);
	}
}
