package prirora;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import org.junit.Test;

/** Jobs 14 and 2: keys reach the menu, never consumed; back leaves. */
public class KeysTest extends GameTest {
	@Test
	public void backLeaves() {
		idle(2100);
		assertFalse(activity.onKeyDown(21, new KeyEvent(0, 21)));
		assertFalse(activity.isFinishing());
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.isFinishing());
	}
}
