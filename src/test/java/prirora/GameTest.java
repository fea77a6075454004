/*
 * The base for the Robolectric tests. Each test starts a fresh GameActivity and drives it with
 * looper time, touches and key presses at screen coordinates. The helpers open level select from
 * the menu and tap a level button using the same grid formula as LevelSelectScene.
 */
package prirora;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.time.Duration;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import prirora.activity.GameActivity;
import prirora.manager.ResourcesManager;
import prirora.manager.SceneManager;
import prirora.scene.GameScene;

/** Starts GameActivity once: SceneManager keeps the first engine, so a JVM a test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;
	protected Engine engine;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		engine = activity.getEngine();
	}

	protected void idle(long millis) {
		// Advances the main looper's clock by millis, running whatever falls due in that span.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected void touch(float x, float y, int action) {
		// action is a TouchEvent action constant, such as ACTION_DOWN or ACTION_UP.
		engine.onTouchEvent(TouchEvent.obtain(x, y, action));
	}

	protected void tap(float x, float y) {
		touch(x, y, TouchEvent.ACTION_DOWN);
		touch(x, y, TouchEvent.ACTION_UP);
	}

	protected void key(int keyCode) {
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	protected SharedPreferences levels() {
		return activity.getSharedPreferences("levels", 0);
	}

	protected String scene() {
		return SceneManager.getInstance().getCurrentSceneType().name();
	}

	protected void openLevelSelect() {
		// Waits out the two-second splash, taps Play at the camera centre (600, 352), then lets
		// the scene swap finish.
		idle(2100);
		tap(600, 352);
		idle(200);
	}

	protected GameScene play(int lvl) {
		openLevelSelect();
		// Level 11 maps to (150, 568), the same place LevelSelectScene puts its button.
		tap(150 + 100 * ((lvl - 1) % 10), 640 - 72 * ((lvl - 1) / 10));
		idle(200);
		return ResourcesManager.getInstance().gameScene;
	}
}
