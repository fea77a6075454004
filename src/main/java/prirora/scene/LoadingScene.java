/*
 * Shows the loading frames at the camera centre, which requires loadLoadingBack to have loaded
 * loading_region; each changeFrame call advances one frame.
 */
package prirora.scene;

import android.view.KeyEvent;

import org.andengine.entity.sprite.TiledSprite;

import prirora.base.BaseScene;
import prirora.manager.SceneManager.SceneType;

public class LoadingScene extends BaseScene {

	private TiledSprite loading;

	@Override
	public void createScene() {
		loading = new TiledSprite(camera.getCenterX(), camera.getCenterY(),
				resourcesManager.loading_region, vbom);
		attachChild(loading);
	}

	public void changeFrame() {
		// Wraps by the tile count: with three frames, frame 2 goes back to 0.
		loading.setCurrentTileIndex((loading.getCurrentTileIndex() + 1)
				% resourcesManager.loading_region.getTileCount());
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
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
