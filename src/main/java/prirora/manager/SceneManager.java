/*
 * Singleton that chooses which scene the engine shows and remembers the current one.
 * createSplashScene supplies the first scene through the engine's creation callback;
 * createMenuScene loads shared resources, builds the menu and loading scenes, and disposes the
 * splash. The load and restart methods share one pattern: they show the loading scene at once,
 * then let a 0.1 s one-shot timer load resources, build the target scene and switch to it. Every
 * switch goes through setScene(BaseScene), which keeps currentScene and currentSceneType in step.
 */
package prirora.manager;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

import prirora.base.BaseScene;
import prirora.scene.GameScene;
import prirora.scene.LevelSelectScene;
import prirora.scene.LoadingScene;
import prirora.scene.MainMenuScene;
import prirora.scene.SplashScene;

public class SceneManager {

	// ---------------------------------------------
	// SCENES
	// ---------------------------------------------

	private BaseScene splashScene;

	private BaseScene menuScene;

	private BaseScene gameScene;

	private BaseScene levelSelectScene;

	public LoadingScene loadingScene;

	private Scene pauseScene;

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final SceneManager INSTANCE = new SceneManager();

	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	private BaseScene currentScene;

	/**
	 * Read when INSTANCE is built at class initialisation, so ResourcesManager's engine must be
	 * set before the first getInstance call.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;

	public enum SceneType {
		SCENE_SPLASH,

		SCENE_MENU,

		SCENE_GAME,

		SCENE_LOADING,

		SCENE_LEVELSELECT
	}

	// ---------------------------------------------
	// SCENE MANAGEMENT METHODS!
	// ---------------------------------------------

	public void setScene(BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}

	/**
	 * Needs the matching field to be non-null. SCENE_SPLASH works only before createMenuScene
	 * disposes the splash, and SCENE_GAME only after a game scene was built and before
	 * loadLevelSelectScene clears it.
	 */
	public void setScene(SceneType sceneType) {
		switch (sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_GAME:
			setScene(gameScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		case SCENE_LEVELSELECT:
			setScene(levelSelectScene);
			break;
		default:
			break;
		}
	}

	public void createMenuScene() {

		// Load resources
		ResourcesManager.getInstance().loadLoadingBack();
		ResourcesManager.getInstance().LoadSounds();
		ResourcesManager.getInstance().LoadFonts();
		ResourcesManager.getInstance().loadMenuResources();
		ResourcesManager.getInstance().loadSharedGraphics();
	
		menuScene = new MainMenuScene();
		// Must exist before any load or restart method runs, since each of them starts with
		// loadingScene.changeFrame().
		loadingScene = new LoadingScene();
		setScene(menuScene);

		// Disposed only after the menu is shown, so the engine never displays a disposed scene.
		disposeSplashScene();
	}

	public void loadLevelSelectScene(final Engine mEngine) {
		loadingScene.changeFrame();
		setScene(loadingScene);
		gameScene = null;
		ResourcesManager.getInstance().unloadMenuTextures();
		// The 0.1 s delay lets the loading scene be drawn before the loading below runs; the timer
		// unregisters itself when it fires.
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, false,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						// The first visit loads the level-select graphics and later visits call
						// loadLevelSelect; a new LevelSelectScene is built either way.
						if (levelSelectScene == null) {
							ResourcesManager.getInstance()
									.loadLevelSelectGraphics();
						} else {
							ResourcesManager.getInstance().loadLevelSelect();
						}
						levelSelectScene = new LevelSelectScene();
						setScene(levelSelectScene);
					}
				}));

	}

	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	private void disposeSplashScene() {
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}

	public void loadGameScene(final Engine mEngine, final int lvl) {
		loadingScene.changeFrame();
		setScene(loadingScene);
		
		// Boss sounds load synchronously, before the timer, for these levels only: 10/20, 30/40
		// and 70/80 each share a set, while 50 and 60 have their own; level 35, for example, loads
		// none.
		if(lvl == 10 || lvl == 20){
			ResourcesManager.getInstance().loadBoss12Sounds();
		}else if(lvl == 30 || lvl == 40){
			ResourcesManager.getInstance().loadBoss34Sounds();
		}else if(lvl == 50){
			ResourcesManager.getInstance().loadBoss5Sounds();
		}else if(lvl == 60){
			ResourcesManager.getInstance().loadBoss6Sounds();
		}else if (lvl == 70 || lvl == 80){
			ResourcesManager.getInstance().loadBoss78Sounds();
		}
		ResourcesManager.getInstance().unloadMenuTextures();
		ResourcesManager.getInstance().unloadLevelSelectTextures();
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, false,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						ResourcesManager.getInstance().loadGameResources(lvl);
						gameScene = new GameScene(lvl);
						setScene(gameScene);
					}
				}));
	}

	/**
	 * Loads no resources, so it relies on those loaded by an earlier loadGameScene for this level.
	 */
	public void restartGameScene(final Engine mEngine, final int lvl){
		loadingScene.changeFrame();
		setScene(loadingScene);

		mEngine.registerUpdateHandler(new TimerHandler(0.1f, false,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						gameScene = new GameScene(lvl);
						setScene(gameScene);
					}
				}));
	}
	
	public void loadMenuScene(final Engine mEngine) {
		loadingScene.changeFrame();
		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, false,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						// Reloaded because the level-select and game paths unload the menu
						// textures; the existing menuScene is reused, not rebuilt.
						ResourcesManager.getInstance().loadMenuTextures();
						setScene(menuScene);
					}
				}));
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

}
