package prirora;

import static org.junit.Assert.*;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

import prirora.manager.SceneManager;
import prirora.manager.SceneManager.SceneType;

/** Job 2: Play shows the loading scene's next frame, then the level select. */
public class MenuTest extends GameTest {
	@Test
	public void playOpensLevelSelect() {
		idle(2100);
		tap(600, 352);
		assertEquals(SceneType.SCENE_LOADING, scene());
		assertEquals(1, ((TiledSprite) SceneManager.getInstance().loadingScene.getChildByIndex(0)).getCurrentTileIndex());
		idle(150);
		assertEquals(SceneType.SCENE_LEVELSELECT, scene());
	}
}
