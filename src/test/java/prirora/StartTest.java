package prirora;

import static org.junit.Assert.*;

import org.andengine.entity.scene.Scene;
import org.junit.Test;

import prirora.manager.SceneManager.SceneType;

/** Job 1; the README's start command: prints the scene after start and after the splash. */
public class StartTest extends GameTest {
	@Test
	public void splashThenMenu() {
		assertEquals(0, activity.getRequestedOrientation());
		assertEquals(1200, engine.getCamera().getWidth(), 0);
		assertEquals(704, engine.getCamera().getHeight(), 0);
		Scene splash = engine.getScene();
		System.out.println("after start: " + scene());
		idle(1900);
		assertEquals(SceneType.SCENE_SPLASH, scene());
		idle(200);
		System.out.println("after the splash: " + scene());
		assertEquals(SceneType.SCENE_MENU, scene());
		assertEquals(0, splash.getChildCount());
	}
}
