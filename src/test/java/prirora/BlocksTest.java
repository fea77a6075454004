package prirora;

import static org.junit.Assert.*;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

import prirora.object.DestroyableBlock;
import prirora.scene.GameScene;

/** Job 7, level 1: the bonus (column 3) bounces once, the brick b (6) bumps, the brick B (10) breaks. */
public class BlocksTest extends GameTest {
	private GameScene game;

	@Test
	public void hitsFromBelow() {
		game = play(1);
		TiledSprite bonus = (TiledSprite) game.getChildByIndex(4);
		assertEquals(160, jumpUnder(3), 2);
		assertEquals(5, bonus.getCurrentTileIndex());
		jumpUnder(3);
		assertEquals(224, bonus.getY(), 0);
		DestroyableBlock bump = (DestroyableBlock) game.getChildByIndex(8);
		jumpUnder(6);
		assertTrue(bump.isVisible() && bump.body.isActive());
		DestroyableBlock breaks = (DestroyableBlock) game.getChildByIndex(13);
		jumpUnder(10);
		assertFalse(breaks.isVisible() || breaks.body.isActive());
		assertTrue(jumpUnder(10) > 170);
	}

	/** The player's height 0.25 s after a jump under the column: 160 where its head meets a block. */
	private float jumpUnder(int column) {
		game.player.body.setTransform(column * 2 + 1, 3, 0);
		idle(300);
		key(19);
		idle(250);
		float y = game.player.getY();
		idle(800);
		return y;
	}
}
