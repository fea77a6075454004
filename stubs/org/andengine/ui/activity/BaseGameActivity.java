// Stand-in for AndEngine's BaseGameActivity: runs the start steps and ticks the engine while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface, IGameInterface.OnCreateResourcesCallback,
		IGameInterface.OnCreateSceneCallback, IGameInterface.OnPopulateSceneCallback {
	protected Engine mEngine;
	private VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private TextureManager mTextureManager = new TextureManager();
	private FontManager mFontManager = new FontManager();
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private Runnable mTick = new Runnable() {
		public void run() {
			// Every tick advances 1/60 s of game time on the main thread, whatever time really
			// passed; AndEngine measures elapsed time and updates on its own thread.
			mEngine.onUpdate(1 / 60f);
			mHandler.postDelayed(this, 16);
		}
	};

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		EngineOptions engineOptions = onCreateEngineOptions();
		mEngine = new Engine(engineOptions);
		if (engineOptions.getScreenOrientation() == ScreenOrientation.LANDSCAPE_FIXED) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		try {
			onCreateResources(this);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void onCreateResourcesFinished() {
		try {
			onCreateScene(this);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void onCreateSceneFinished(Scene pScene) {
		mEngine.setScene(pScene);
		try {
			onPopulateScene(pScene, this);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void onPopulateSceneFinished() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		mHandler.removeCallbacks(mTick);
		mHandler.postDelayed(mTick, 16);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mTick);
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}
}
