package prirora;

import static org.junit.Assert.*;

import org.junit.Test;

import prirora.scene.GameScene;

/** Job 6: a held run button runs, the camera follows, jump only while standing, D-pad left runs. */
public class ControlTest extends GameTest {
	@Test
	public void runAndJump() {
		GameScene game = play(1);
		touch(260, 80, 0);
		idle(500);
		touch(260, 80, 1);
		assertTrue(game.player.getX() > 120);
		assertEquals(game.player.getX(), engine.getCamera().getCenterX(), 1);
		idle(500);
		tap(1100, 80);
		idle(100);
		float rising = game.player.body.getLinearVelocity().y;
		assertTrue(game.player.getY() > 110);
		key(19);
		assertEquals(rising, game.player.body.getLinearVelocity().y, 0);
		key(21);
		assertEquals(-8, game.player.body.getLinearVelocity().x, 0);
	}
}
