package prirora;

import static org.junit.Assert.*;

import org.junit.Test;

import prirora.manager.SceneManager.SceneType;
import prirora.scene.GameScene;

/** Job 11: back and onPause pause the level, not a dead player's; Resume, then Levels. */
public class PauseTest extends GameTest {
	@Test
	public void pauseResumeLeave() {
		GameScene game = play(1);
		key(22);
		key(4);
		float x = game.player.getX();
		idle(300);
		assertEquals(x, game.player.getX(), 0);
		tap(600, 420);
		assertNull(game.getChildScene());
		game.player.dead = true;
		controller.pause().resume();
		assertNull(game.getChildScene());
		game.player.dead = false;
		controller.pause().resume();
		tap(600, 280);
		idle(200);
		assertEquals(SceneType.SCENE_LEVELSELECT, scene());
	}
}
