/*
 * Shows the level grid and a reset button inside the single entity all, so the reset step can
 * slide every button off screen at once. Buttons at or beyond the saved "unlocked" count are
 * disabled. A click on an enabled button loads that level's game scene.
 */
package prirora.scene;

import android.content.Context;
import android.view.KeyEvent;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;

import prirora.base.BaseScene;
import prirora.extras.ConfirmWindowBase;
import prirora.manager.SceneManager;
import prirora.manager.SceneManager.SceneType;

/**
 * 80 level buttons, a row a world, and the reset button, all held in one entity.
 */
public class LevelSelectScene extends BaseScene {

	private Entity all;

	private ButtonSprite[] levels;

	@Override
	public void createScene() {
		resourcesManager.lvlSelectScene = this;
		all = new Entity();
		attachChild(all);
		levels = new ButtonSprite[80];
		for (int i = 0; i < levels.length; i++) {
			// A fresh final in each loop pass, so each click listener loads its own level.
			final int lvl = i + 1;
			// Ten buttons to a row, 100 px apart, with each row 72 px lower: level 11 (i = 10)
			// sits at (150, 568).
			levels[i] = new ButtonSprite(150 + 100 * (i % 10), 640 - 72 * (i / 10),
					resourcesManager.level_region, vbom, new ButtonSprite.OnClickListener() {
						public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
								float pTouchAreaLocalY) {
							SceneManager.getInstance().loadGameScene(engine, lvl);
						}
					});
			levels[i].attachChild(new Text(levels[i].getWidth() / 2, levels[i].getHeight() / 2,
					resourcesManager.font, String.valueOf(lvl), new TextOptions(HorizontalAlign.CENTER), vbom));
			all.attachChild(levels[i]);
			registerTouchArea(levels[i]);
		}

		ButtonSprite reset = new ButtonSprite(1080, 60, resourcesManager.reset_region, vbom,
				new ButtonSprite.OnClickListener() {
					public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						// Moves the whole grid two screen heights down, -1408 for a 704 px camera,
						// leaving only the confirm window in view. The window is given both the
						// scene and all.
						all.setY(-2 * camera.getHeight());
						new ConfirmWindowBase(vbom, LevelSelectScene.this, all).display(
								LevelSelectScene.this, camera);
					}
				});
		all.attachChild(reset);
		registerTouchArea(reset);
		updateUnlockedWorlds();
	}

	public void updateUnlockedWorlds() {
		int unlocked = activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getInt(
				"unlocked", 1);
		for (int i = 0; i < levels.length; i++) {
			// Index i is level i + 1, so the default unlocked of 1 enables only level 1.
			levels[i].setEnabled(i < unlocked);
		}
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LEVELSELECT;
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
