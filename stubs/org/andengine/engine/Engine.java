// Stand-in for AndEngine's Engine: updates and touches; no rendering.
package org.andengine.engine;

import java.util.ArrayList;

import org.andengine.audio.BaseAudioManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine {
	private EngineOptions mEngineOptions;
	private ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private ArrayList<Runnable> mRunnables = new ArrayList<Runnable>();
	private BaseAudioManager mMusicManager = new BaseAudioManager();
	private BaseAudioManager mSoundManager = new BaseAudioManager();
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}

	public Camera getCamera() {
		return mEngineOptions.getCamera();
	}

	public BaseAudioManager getMusicManager() {
		return mMusicManager;
	}

	public BaseAudioManager getSoundManager() {
		return mSoundManager;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mRunnables.add(pRunnable);
	}

	public void onUpdate(float pSecondsElapsed) {
		ArrayList<Runnable> runnables = new ArrayList<Runnable>(mRunnables);
		mRunnables.clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
		getCamera().onUpdate(pSecondsElapsed);
	}

	/** Camera coordinates, y up: the HUD first, then the scene at the camera's offset. */
	public boolean onTouchEvent(TouchEvent pTouchEvent) {
		Camera camera = getCamera();
		if (camera.getHUD() != null && camera.getHUD().onSceneTouchEvent(pTouchEvent)) {
			return true;
		}
		Scene scene = mScene;
		if (scene != null && scene.getChildScene() != null) {
			scene = scene.getChildScene();
		}
		// AndEngine maps surface pixels to scene coordinates with scaling; here only the camera's
		// bottom-left offset is added, so events must already be in camera units.
		return scene != null && scene.onSceneTouchEvent(TouchEvent.obtain(pTouchEvent.getX() + camera.getXMin(),
				pTouchEvent.getY() + camera.getYMin(), pTouchEvent.getAction()));
	}
}
