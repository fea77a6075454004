package prirora;

import static org.junit.Assert.*;

import org.junit.Test;

import prirora.manager.ResourcesManager;
import prirora.manager.SceneManager.SceneType;
import prirora.scene.GameScene;

/** Job 10: the last column saves progress, shows an ad, then the level select. */
public class FinishTest extends GameTest {
	@Test
	public void lastColumnFinishes() {
		GameScene game = play(1);
		game.player.body.setTransform(38.5f, 3, 0);
		idle(50);
		assertEquals(2, levels().getInt("unlocked", 1));
		assertEquals(1, activity.adMobInterstitialLoader.displayCount);
		idle(1200);
		assertEquals(SceneType.SCENE_LEVELSELECT, scene());
		assertNull(ResourcesManager.getInstance().gameScene);
		assertNull(engine.getCamera().getHUD());
		assertEquals(600, engine.getCamera().getCenterX(), 0);
	}
}
