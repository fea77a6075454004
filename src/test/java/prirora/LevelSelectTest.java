package prirora;

import static org.junit.Assert.*;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

import prirora.manager.ResourcesManager;
import prirora.manager.SceneManager.SceneType;

/** Job 3: levels open up to "unlocked", a locked one does nothing, onResume refreshes, back to the menu. */
public class LevelSelectTest extends GameTest {
	@Test
	public void progressOpensLevels() {
		levels().edit().putInt("unlocked", 3).commit();
		openLevelSelect();
		Entity all = ResourcesManager.getInstance().lvlSelectScene.getChildByIndex(0);
		TiledSprite fourth = (TiledSprite) all.getChildByIndex(3);
		assertEquals("80", ((Text) all.getChildByIndex(79).getChildByIndex(0)).getText());
		assertEquals(0, ((TiledSprite) all.getChildByIndex(2)).getCurrentTileIndex());
		assertEquals(2, fourth.getCurrentTileIndex());
		tap(450, 640);
		idle(200);
		assertEquals(SceneType.SCENE_LEVELSELECT, scene());
		levels().edit().putInt("unlocked", 4).commit();
		controller.pause().resume();
		assertEquals(0, fourth.getCurrentTileIndex());
		key(4);
		idle(200);
		assertEquals(SceneType.SCENE_MENU, scene());
	}
}
