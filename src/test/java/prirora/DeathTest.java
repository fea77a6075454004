/*
 * Plays level 1 into its hole and then past its end. It checks the restart, the unlock, the ad
 * display count and the return to level select with the camera reset.
 */
package prirora;

import static org.junit.Assert.*;

import org.junit.Test;

import prirora.manager.ResourcesManager;
import prirora.scene.GameScene;

/** Level 1's hole (columns 13, 14) restarts it; its last column finishes it, with an ad unless premium. */
public class DeathTest extends GameTest {
	@Test
	public void holeRestartsEndFinishes() {
		GameScene game = play(1);
		// 28 m is 896 px, column 14, inside the hole.
		game.player.body.setTransform(28, 3, 0);
		idle(600);
		assertTrue(game.player.dead);
		idle(1200);
		// The one-second restart has replaced the scene, so the new one is fetched.
		game = ResourcesManager.getInstance().gameScene;
		// 38.5 m is 1232 px, past the finish at 1216 px.
		game.player.body.setTransform(38.5f, 3, 0);
		idle(50);
		assertEquals(2, levels().getInt("unlocked", 1));
		assertEquals(1, activity.adMobInterstitialLoader.displayCount);
		activity.loadInterstitial();
		activity.adMobInterstitialLoader.loadAd(true);
		activity.mIsPremium = true;
		activity.loadInterstitial();
		assertEquals(2, activity.adMobInterstitialLoader.displayCount);
		idle(1200);
		assertEquals("SCENE_LEVELSELECT", scene());
		assertNull(ResourcesManager.getInstance().gameScene);
		assertNull(engine.getCamera().getHUD());
		assertEquals(600, engine.getCamera().getCenterX(), 0);
	}
}
