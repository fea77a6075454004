/*
 * Builds a modal dialog that asks before wiping saved level progress. The constructor draws a
 * half-transparent black panel and registers confirm and cancel buttons as touch areas of the
 * given scene. display then adds an empty title, clears the camera HUD and chase entity, centres
 * the dialog on the camera and attaches it. Confirm clears the "levels" preferences, unloads the
 * scene and loads level select; cancel removes the dialog and moves the passed content entity back
 * to y 0.
 */
package prirora.extras;

import android.content.SharedPreferences;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

import prirora.activity.GameActivity;
import prirora.manager.ResourcesManager;
import prirora.manager.SceneManager;

public class ConfirmWindowBase extends Rectangle {
	private Entity all;
	private String bestScore = "0";
	private TiledSprite star1, star2, star3;
	private float center, centerY;

	public ConfirmWindowBase(VertexBufferObjectManager pSpriteVertexBufferObject, final Scene scene, Entity all) {
		super(0f, 0f, ResourcesManager.getInstance().dialogrectwidth, ResourcesManager.getInstance().dialogrectwidth, pSpriteVertexBufferObject);
		// The outer rectangle is invisible and only acts as the positioned parent; the visible
		// panel is the child below.
		setColor(Color.TRANSPARENT);
		final float rectwidth = ResourcesManager.getInstance().dialogrectwidth;
		final float rectheight = ResourcesManager.getInstance().dialogrectheight;
		center = rectwidth/2f;
		centerY = rectheight/2f;
		// Black background
		Rectangle rect = new Rectangle(getWidth() / 2, getHeight() / 2, rectwidth, rectheight, pSpriteVertexBufferObject);
		rect.setColor(Color.BLACK);
		rect.setAlpha(0.5f);
		attachChild(rect);
		this.all = all;

		attachButtons(ResourcesManager.getInstance(), scene);
	}

	private void attachButtons(final ResourcesManager rmanager, final Scene scene) {
		
		final VertexBufferObjectManager pSpriteVertexBufferObject = rmanager.vbom;
		// initialize all buttons used in this menu
		ButtonSprite confirm = new ButtonSprite(center+120, centerY-400, rmanager.confirmbutton_region, pSpriteVertexBufferObject) {
			boolean canExecute = false;

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
			                             final float pTouchAreaLocalX,
			                             final float pTouchAreaLocalY){
				super.onAreaTouched(pSceneTouchEvent, 
						pTouchAreaLocalX,
						pTouchAreaLocalY);
				// Acts on release only, so a press that never lifts changes nothing; the level
				// prefs are wiped before the scene is unloaded.
				if (pSceneTouchEvent.isActionUp()) {
					// Clear saved level progress
					SharedPreferences levels = ResourcesManager.getInstance().activity.getSharedPreferences("levels", ResourcesManager.getInstance().activity.MODE_PRIVATE);
					levels.edit().clear().commit();
					ResourcesManager.getInstance().unloadScene(scene);
					// Back to select
					SceneManager.getInstance().loadLevelSelectScene(rmanager.engine);
				} else {
					// Touch down
					if (pSceneTouchEvent.isActionDown() && ResourcesManager.getInstance().bubble_sound != null) {
						ResourcesManager.getInstance().bubble_sound.play();
					}
				}
				// Returning true consumes every touch so scene entities underneath do not also
				// react.
				return true;
			}

		};

		// Cancel, close this dialog
		ButtonSprite cancel = new ButtonSprite(center-120, centerY-400, rmanager.cancelbutton_region, pSpriteVertexBufferObject) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
			                             final float pTouchAreaLocalX,
			                             final float pTouchAreaLocalY){
				super.onAreaTouched(pSceneTouchEvent, 
						pTouchAreaLocalX,  
						pTouchAreaLocalY);
				if (pSceneTouchEvent.isActionUp()) {
					// Remove the dialog and restore the content position
					scene.unregisterTouchArea(confirm);
					scene.unregisterTouchArea(this);
					// Detaching is deferred to the update thread so the scene graph is not changed
					// in the middle of an engine update.
					rmanager.engine.runOnUpdateThread(new Runnable() {
						public void run() {
							scene.detachChild(ConfirmWindowBase.this);
							// Restores the content entity that the caller moved to make room for
							// the dialog.
							all.setY(0f);
						}
					});
				} else {
					// Touch down
					if (pSceneTouchEvent.isActionDown() && ResourcesManager.getInstance().bubble_sound != null) {
						ResourcesManager.getInstance().bubble_sound.play();
					}
				}
				return true;
			}
		
		};

		attachChild(confirm);
		attachChild(cancel);
		// Touch areas are registered on construction, so the buttons respond once the dialog is
		// attached by display.
		scene.registerTouchArea(confirm);
		scene.registerTouchArea(cancel);
		
	}

	public void display(final Scene scene, Camera camera) {
		Text Titletext = new Text(296f, centerY-100, ResourcesManager.getInstance().font, "", new TextOptions(HorizontalAlign.CENTER), ResourcesManager.getInstance().vbom);
		Titletext.setScale(0.85f);
		attachChild(Titletext);
		// Removing the HUD and chase entity keeps the camera still and stops HUD controls from
		// sitting over the dialog.
		camera.setHUD(null);
		camera.setChaseEntity(null);
		// Centres the dialog on the camera's current view, wherever the camera has scrolled.
		this.setPosition(camera.getCenterX(), camera.getCenterY());
		scene.attachChild(this);
	}

}
