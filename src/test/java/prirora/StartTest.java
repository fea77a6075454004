/*
 * Checks the landscape 1200 by 704 setup, the splash-to-menu timing, the loading frame, and how
 * Back behaves in level select and in the menu.
 */
package prirora;

import static org.junit.Assert.*;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

import prirora.manager.SceneManager;

/** The README's start: prints the scene after start and after the splash (2 s). Then the menu and keys. */
public class StartTest extends GameTest {
	@Test
	public void splashMenuAndKeys() {
		// 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
		assertEquals(0, activity.getRequestedOrientation());
		assertEquals(1200, engine.getCamera().getWidth(), 0);
		assertEquals(704, engine.getCamera().getHeight(), 0);
		Scene splash = engine.getScene();
		System.out.println("after start: " + scene());
		idle(1900);
		assertEquals("SCENE_SPLASH", scene());
		idle(200);
		System.out.println("after the splash: " + scene());
		assertEquals("SCENE_MENU", scene());
		assertEquals(0, splash.getChildCount());

		// Keys reach the scene and are never reported consumed; Play shows a loading frame first
		assertFalse(activity.onKeyDown(21, null));
		tap(600, 352);
		assertEquals("SCENE_LOADING", scene());
		// One changeFrame has run during loading, so frame 1 shows.
		assertEquals(1, ((TiledSprite) SceneManager.getInstance().loadingScene.getChildByIndex(0)).getCurrentTileIndex());
		idle(150);
		assertEquals("SCENE_LEVELSELECT", scene());
		key(4);
		idle(200);
		assertEquals("SCENE_MENU", scene());
		assertFalse(activity.isFinishing());
		// Back in the menu finishes the activity yet still returns false.
		assertFalse(activity.onKeyDown(4, null));
		assertTrue(activity.isFinishing());
	}
}
