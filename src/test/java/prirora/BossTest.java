package prirora;

import static org.junit.Assert.*;

import org.junit.Test;

import prirora.manager.ResourcesManager;

/** Job 12: a boss level loads its boss's sound. */
public class BossTest extends GameTest {
	@Test
	public void bossSound() {
		levels().edit().putInt("unlocked", 10).commit();
		assertNull(ResourcesManager.getInstance().boss_sound);
		play(10);
		assertNotNull(ResourcesManager.getInstance().boss_sound);
	}
}
