package prirora;

import static org.junit.Assert.*;

import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.junit.Test;

import prirora.object.FlameBullet;
import prirora.scene.GameScene;

/** Job 8: a bullet flies the way the player faces; blocked, or out of view, it explodes and is free again. */
public class BulletTest extends GameTest {
	@Test
	public void blockedOrOutOfView() {
		GameScene game = play(1);
		PhysicsFactory.createBoxBody(game.physicsWorld, 300, 96, 64, 128, BodyDef.BodyType.StaticBody,
				PhysicsFactory.createFixtureDef(0, 0, 0));
		FlameBullet bullet = (FlameBullet) game.getChildByIndex(game.getChildCount() - 3);
		tap(940, 80);
		idle(200);
		assertTrue(bullet.getX() > 150 && bullet.isVisible());
		idle(300);
		assertFalse(bullet.canUpdate() || bullet.body.isActive());
		idle(400);
		assertFalse(bullet.isVisible());
		key(21);
		game.player.body.setLinearVelocity(0, 0);
		key(23);
		assertEquals(-15, bullet.body.getLinearVelocity().x, 0);
		idle(1800);
		assertFalse(bullet.isVisible());
		assertTrue(bullet.canUpdate());
	}
}
