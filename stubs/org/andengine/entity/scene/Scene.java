// Stand-in for AndEngine's Scene.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private Scene mChildScene;

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(Entity pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	public void setChildScene(Scene pChildScene) {
		mChildScene = pChildScene;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mChildScene != null) {
			mChildScene.onUpdate(pSecondsElapsed);
		} else {
			super.onUpdate(pSecondsElapsed);
		}
	}

	/** The last registered area first. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// A child scene never gets the touch here, unlike AndEngine, which offers the event to the
		// child scene before these touch areas.
		ArrayList<Entity> touchAreas = new ArrayList<Entity>(mTouchAreas);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			Entity touchArea = touchAreas.get(i);
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& touchArea.onAreaTouched(pSceneTouchEvent,
							pSceneTouchEvent.getX() - touchArea.getSceneX() + touchArea.getWidth() / 2,
							pSceneTouchEvent.getY() - touchArea.getSceneY() + touchArea.getHeight() / 2)) {
				return true;
			}
		}
		return false;
	}
}
