package prirora;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import prirora.object.BlockBase;
import prirora.scene.GameScene;

/** Job 5: level 1 "###?##b###B##__#####": a ground body a run, a BlockBase a ground tile. */
public class LevelTest extends GameTest {
	@Test
	public void groundRuns() {
		GameScene game = play(1);
		List<BlockBase> ground = new ArrayList<BlockBase>();
		for (int i = 0; i < game.getChildCount(); i++) {
			if (game.getChildByIndex(i).getClass() == BlockBase.class) {
				ground.add((BlockBase) game.getChildByIndex(i));
			}
		}
		assertEquals(18, ground.size());
		assertEquals(15, ground.get(13).colArray);
		assertSame(ground.get(0).lineBody, ground.get(12).lineBody);
		assertNotSame(ground.get(12).lineBody, ground.get(13).lineBody);
		assertEquals(32, engine.getCamera().getCenterX(), 1);
	}
}
