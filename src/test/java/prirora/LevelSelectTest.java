/*
 * Drives level select with ten levels unlocked, then exercises the reset window and finally starts
 * level 10.
 */
package prirora;

import static org.junit.Assert.*;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

import prirora.manager.ResourcesManager;

/** Levels open up to "unlocked", a locked one does nothing, onResume refreshes; reset; a boss level's sound. */
public class LevelSelectTest extends GameTest {
	@Test
	public void progressOpensLevels() {
		levels().edit().putInt("unlocked", 10).commit();
		openLevelSelect();
		Entity all = ResourcesManager.getInstance().lvlSelectScene.getChildByIndex(0);
		TiledSprite eleventh = (TiledSprite) all.getChildByIndex(10);
		assertEquals("80", ((Text) all.getChildByIndex(79).getChildByIndex(0)).getText());
		// ButtonSprite frames: 0 is enabled and 2 is disabled, so level 10 is open and level 11 is
		// locked.
		assertEquals(0, ((TiledSprite) all.getChildByIndex(9)).getCurrentTileIndex());
		assertEquals(2, eleventh.getCurrentTileIndex());
		// Tapping the locked level 11 leaves the select scene in place.
		tap(150, 568);
		idle(200);
		assertEquals("SCENE_LEVELSELECT", scene());
		levels().edit().putInt("unlocked", 11).commit();
		controller.pause().resume();
		assertEquals(0, eleventh.getCurrentTileIndex());

		tap(1080, 60);
		// Reset moves the grid down by 2 * 704 px.
		assertEquals(-1408, all.getY(), 0);
		tap(480, 52);
		idle(50);
		assertEquals(0, all.getY(), 0);
		// With no window open, this tap changes nothing; after the second reset, the same tap
		// clears the saved progress.
		tap(720, 52);
		idle(50);
		assertEquals(11, levels().getInt("unlocked", 1));
		tap(1080, 60);
		tap(720, 52);
		idle(200);
		assertFalse(levels().contains("unlocked"));
		all = ResourcesManager.getInstance().lvlSelectScene.getChildByIndex(0);
		assertEquals(2, ((TiledSprite) all.getChildByIndex(1)).getCurrentTileIndex());
		levels().edit().putInt("unlocked", 10).commit();
		controller.pause().resume();
		assertNull(ResourcesManager.getInstance().boss_sound);
		// (1050, 640) is level 10, whose start loads a boss sound.
		tap(1050, 640);
		idle(200);
		assertNotNull(ResourcesManager.getInstance().boss_sound);
	}
}
