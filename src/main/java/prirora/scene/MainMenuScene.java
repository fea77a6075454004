/*
 * A main menu with one Play button at the camera centre that opens level select; disposal only
 * detaches that button.
 */
package prirora.scene;

import android.view.KeyEvent;

import org.andengine.entity.sprite.ButtonSprite;

import prirora.base.BaseScene;
import prirora.manager.SceneManager;
import prirora.manager.SceneManager.SceneType;

public class MainMenuScene extends BaseScene {

	@Override
	public void createScene() {
		ButtonSprite play = new ButtonSprite(camera.getCenterX(), camera.getCenterY(),
				resourcesManager.play_region, vbom, new ButtonSprite.OnClickListener() {
					public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						SceneManager.getInstance().loadLevelSelectScene(engine);
					}
				});
		attachChild(play);
		registerTouchArea(play);
	}

	@Override
	public void onBackKeyPressed() {
		// Back here ends the activity instead of moving to another scene, so the menu is the last
		// stop.
		activity.finish();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		detachChildren();
	}

	@Override
	public boolean onKeyPressed(int keyCode, KeyEvent event) {
		return false;
	}
}
