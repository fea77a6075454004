/*
 * Hosts the AndEngine game. It builds a fixed landscape camera of 1200 by 704 and the engine
 * options, prepares the shared ResourcesManager, and shows the splash scene, then switches to the
 * menu scene two seconds later through SceneManager. AndEngine calls the creation methods in
 * order, so ResourcesManager is ready before any scene is built. Key presses go to whatever scene
 * SceneManager reports as current. Pause and resume mute and then restore audio from the "sound"
 * preferences, pause a running game scene and refresh level select; onStart creates the
 * interstitial controller that loadInterstitial relies on.
 */
package prirora.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSLogger;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

import prirora.manager.ResourcesManager;
import prirora.manager.SceneManager;

@SuppressLint("NewApi")
public class GameActivity extends BaseGameActivity {
	// ===========================================================
	// Fields
	// ===========================================================
	public FrameLayout mFrameLayout;
	private AdView adView;
	private InterstitialAd interstitial;
	private BoundCamera camera;
	private ResourcesManager resourcesManager;
	/**
	 * Created fresh in every onStart, so loadInterstitial must not be called before the activity
	 * has started.
	 */
	public InterstitialAdsController adMobInterstitialLoader;
	/**
	 * When true, loadInterstitial never reaches the ad controller.
	 */
	public boolean mIsPremium = false;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	@Override
	public EngineOptions onCreateEngineOptions() {
		// The scene works in these 1200 by 704 logical units whatever the screen's pixel size is;
		// with bounds disabled the camera can move past any set bounds.
		camera = new BoundCamera(0, 0, 1200, 704);
		camera.setBoundsEnabled(false);

		// The first argument requests full screen; FillResolutionPolicy stretches the 1200 by 704
		// view to fill the display, so on a screen with a different aspect ratio the image is
		// distorted rather than letterboxed.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		try {
			engineOptions.getAudioOptions().setNeedsMusic(true);
			engineOptions.getAudioOptions().setNeedsSound(true);
			engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
			engineOptions.getTouchOptions().setNeedsMultiTouch(true);
			engineOptions.getRenderOptions().setDithering(true);
		} catch (Exception e) {
		}
		return engineOptions;
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {
		// Scenes copy the engine, activity, camera and vertex buffer manager from ResourcesManager
		// when they are constructed, so it must be prepared here, before onCreateScene builds the
		// splash.
		ResourcesManager.prepareManager(mEngine, this, camera,
				getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	// Splash
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
		mEngine.registerUpdateHandler(new FPSLogger());
		// With false the timer fires once, 2 seconds after population, and removes itself so the
		// menu is created only one time.
		mEngine.registerUpdateHandler(new TimerHandler(2f, false,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						SceneManager.getInstance().createMenuScene();
					}
				}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	// ===========================================================
	// Methods
	// ===========================================================
	public void loadInterstitial() {
		if (!mIsPremium) {
			adMobInterstitialLoader.loadAd(mIsPremium);
		}
	}

	public void setAdVisible(boolean visibility) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Call back key listener
				SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
				// If not, pass this to scene for other key actions (eg; D-Pad)
			} else {
				SceneManager.getInstance().getCurrentScene()
						.onKeyPressed(keyCode, event);
			}
		} catch (Exception e) {
		}
		// The key is always reported as not consumed, including the back key after the scene has
		// handled it.
		return false;
	}

	// When pausing the application, put volume to zero and pause a running game
	protected void onPause() {
		super.onPause();
		try {
			mEngine.getMusicManager().setMasterVolume(0);
			mEngine.getSoundManager().setMasterVolume(0);
		} catch (Exception e) {
		}

		// Pausing is skipped when there is nothing to freeze: the player is dead, the level is
		// finished, or the store is open.
		if (ResourcesManager.getInstance().gameScene != null) {
			if (ResourcesManager.getInstance().gameScene.player.dead
					|| ResourcesManager.getInstance().gameScene.levelFinished
					|| ResourcesManager.getInstance().storeOpened) {
				return;
			}

			ResourcesManager.getInstance().gameScene.pauseScene();
		}
	}

	// When resuming, set volume back to normal
	protected synchronized void onResume() {
		super.onResume();
		// Setup the SharedPreferences file by specifying the filename (and
		// mode)
		SharedPreferences prefs = this.getSharedPreferences("sound",
				Context.MODE_PRIVATE);
		try {
			// Set it to either the value from shared prefs, default 0.25f if
			// nothing
			// is found
			mEngine.getMusicManager().setMasterVolume(
					prefs.getFloat("sound_music", 0.25f));
			// Set it to either the value from shared prefs, default 1.0f if
			// nothing
			// is found
			mEngine.getSoundManager().setMasterVolume(
					prefs.getFloat("sound_effects", 1.0f));
		} catch (Exception e) {
		}

		// Unlock status might have changed, update the worlds
		if (ResourcesManager.getInstance().lvlSelectScene != null) {
			ResourcesManager.getInstance().lvlSelectScene
					.updateUnlockedWorlds();
		}
	}

	protected void onStart() {
		super.onStart();
		// A new controller is built on each start, and its constructor at once requests a fresh
		// interstitial.
		adMobInterstitialLoader = new InterstitialAdsController(this);
	}

}
