/*
 * Pauses level 1 with Back and resumes it. It checks that pausing with a dead player mutes sound
 * without showing the menu, then leaves through Levels.
 */
package prirora;

import static org.junit.Assert.*;

import org.junit.Test;

import prirora.scene.GameScene;

/** Back and onPause pause a level (not a dead player's) and mute; Resume; Levels. */
public class PauseTest extends GameTest {
	@Test
	public void pauseResumeLeave() {
		GameScene game = play(1);
		key(22);
		// Key 4 is Back; while the menu shows, the player must not move.
		key(4);
		float x = game.player.getX();
		idle(300);
		assertEquals(x, game.player.getX(), 0);
		// (600, 420) is Resume and (600, 280) is Levels, both at the camera's horizontal centre.
		tap(600, 420);
		assertNull(game.getChildScene());
		game.player.dead = true;
		controller.pause();
		assertEquals(0, engine.getSoundManager().getMasterVolume(), 0);
		assertNull(game.getChildScene());
		activity.getSharedPreferences("sound", 0).edit().putFloat("sound_music", 0.5f).commit();
		controller.resume();
		assertEquals(0.5f, engine.getMusicManager().getMasterVolume(), 0);
		assertEquals(1, engine.getSoundManager().getMasterVolume(), 0);
		game.player.dead = false;
		controller.pause().resume();
		tap(600, 280);
		idle(200);
		assertEquals("SCENE_LEVELSELECT", scene());
	}
}
