package prirora;

import static org.junit.Assert.*;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

import prirora.manager.ResourcesManager;

/** Job 4: cancel keeps the progress and puts the content back, confirm clears the progress. */
public class ResetTest extends GameTest {
	@Test
	public void cancelKeepsConfirmClears() {
		levels().edit().putInt("unlocked", 5).commit();
		openLevelSelect();
		Entity all = ResourcesManager.getInstance().lvlSelectScene.getChildByIndex(0);
		tap(1080, 60);
		assertEquals(-1408, all.getY(), 0);
		tap(480, 52);
		idle(50);
		assertEquals(0, all.getY(), 0);
		assertEquals(5, levels().getInt("unlocked", 1));
		tap(1080, 60);
		tap(720, 52);
		idle(200);
		assertFalse(levels().contains("unlocked"));
		all = ResourcesManager.getInstance().lvlSelectScene.getChildByIndex(0);
		assertEquals(2, ((TiledSprite) all.getChildByIndex(1)).getCurrentTileIndex());
	}
}
