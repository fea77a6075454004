package prirora;

import static org.junit.Assert.*;

import org.junit.Test;

/** Job 11: muted while paused, then the "sound" preferences or 0.25 and 1. */
public class VolumeTest extends GameTest {
	@Test
	public void pauseMutes() {
		controller.pause();
		assertEquals(0, engine.getSoundManager().getMasterVolume(), 0);
		controller.resume();
		assertEquals(0.25f, engine.getMusicManager().getMasterVolume(), 0);
		assertEquals(1, engine.getSoundManager().getMasterVolume(), 0);
		activity.getSharedPreferences("sound", 0).edit().putFloat("sound_music", 0.5f).commit();
		controller.pause().resume();
		assertEquals(0.5f, engine.getMusicManager().getMasterVolume(), 0);
	}
}
