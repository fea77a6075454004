/*
 * Plays level 1 to check how its line becomes children, how the touch and key controls move the
 * player, how blocks react to hits from below and how bullets retire. Child indices follow
 * createLevel's order: a ground tile for each column, each followed by its block, then the player
 * at 21 and the bullets at 22 to 24.
 */
package prirora;

import static org.junit.Assert.*;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.junit.Test;

import prirora.object.BlockBase;
import prirora.object.DestroyableBlock;
import prirora.object.FlameBullet;
import prirora.scene.GameScene;

/** Level 1 "###?##b###B##__#####": ground runs and tiles; run, jump while standing; blocks; bullets. */
public class LevelTest extends GameTest {
	private GameScene game;

	@Test
	public void groundControlBlocksBullets() {
		game = play(1);
		// 18 ground tiles, one bonus, two bricks, the player and three bullets make 25.
		assertEquals(25, game.getChildCount());
		BlockBase first = (BlockBase) game.getChildByIndex(0), beforeHole = (BlockBase) game.getChildByIndex(15),
				afterHole = (BlockBase) game.getChildByIndex(16);
		assertSame(first.lineBody, beforeHole.lineBody);
		assertNotSame(beforeHole.lineBody, afterHole.lineBody);
		assertEquals(15, afterHole.column);
		// Action 0 presses the right button and action 1 releases it.
		touch(260, 80, 0);
		idle(500);
		touch(260, 80, 1);
		assertTrue(game.player.getX() > 120);
		assertEquals(game.player.getX(), engine.getCamera().getCenterX(), 1);
		idle(500);
		tap(1100, 80);
		idle(100);
		float rising = game.player.body.getLinearVelocity().y;
		assertTrue(game.player.getY() > 110);
		// Key 19 is DPAD_UP; while airborne, the vertical speed must not change.
		key(19);
		assertEquals(rising, game.player.body.getLinearVelocity().y, 0);
		idle(1000);

		// Hit from below: the bonus (column 3) bounces once, b (6) bumps, B (10) breaks
		TiledSprite bonus = (TiledSprite) game.getChildByIndex(4);
		assertEquals(160, jumpUnder(3), 2);
		assertEquals(5, bonus.getCurrentTileIndex());
		jumpUnder(3);
		assertEquals(224, bonus.getY(), 0);
		DestroyableBlock bump = (DestroyableBlock) game.getChildByIndex(8);
		assertEquals(160, jumpUnder(6), 2);
		assertTrue(bump.isVisible() && bump.body.isActive());
		jumpUnder(10);
		assertTrue(jumpUnder(10) > 170);

		// A bullet blocked by a wall, then one out of view
		float x = game.player.getX();
		// A wall 270 px ahead, which stops the first bullet.
		PhysicsFactory.createBoxBody(game.physicsWorld, x + 270, 96, 64, 128, com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, PhysicsFactory.createFixtureDef(0, 0, 0));
		FlameBullet bullet = (FlameBullet) game.getChildByIndex(22);
		tap(940, 80);
		idle(200);
		assertTrue(bullet.getX() > x + 120 && bullet.isVisible());
		idle(300);
		// Stopped below 1 m/s, the bullet has been retired.
		assertFalse(bullet.canUpdate() || bullet.body.isActive());
		// Key 21 turns the player left, so the next shot from key 23 flies at -15.
		key(21);
		assertEquals(-8, game.player.body.getLinearVelocity().x, 0);
		game.player.body.setLinearVelocity(0, 0);
		idle(400);
		key(23);
		assertEquals(-15, bullet.body.getLinearVelocity().x, 0);
		idle(1800);
		assertFalse(bullet.isVisible());
		assertTrue(bullet.canUpdate());
	}

	/** The height 0.25 s into a jump under the column: 160 where a block stops it. */
	private float jumpUnder(int column) {
		// Column c centres at c * 2 + 1 m; column 3 is 7 m, or 224 px.
		game.player.body.setTransform(column * 2 + 1, 3, 0);
		idle(300);
		key(19);
		idle(250);
		float y = game.player.getY();
		idle(800);
		return y;
	}
}
