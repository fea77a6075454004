/*
 * Shows the one-frame splash image at the camera centre; Back is ignored and disposal only
 * detaches the sprite.
 */
package prirora.scene;

import android.view.KeyEvent;

import org.andengine.entity.sprite.TiledSprite;

import prirora.base.BaseScene;
import prirora.manager.SceneManager.SceneType;

public class SplashScene extends BaseScene {

	@Override
	public void createScene() {
		// splash_region must already be loaded by loadSplashScreen.
		attachChild(new TiledSprite(camera.getCenterX(), camera.getCenterY(),
				resourcesManager.splash_region, vbom));
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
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
