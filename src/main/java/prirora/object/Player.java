/*
 * A player sprite bound to a dynamic Box2D box body, where run and jump set the body's velocity
 * directly. GameScene's contact listener fills and empties feet, and jump only acts while feet is
 * non-empty.
 */
package prirora.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.HashSet;
import java.util.Set;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Player extends AnimatedSprite {

	public Body body;

	public boolean dead;

	// 1 facing right, -1 left
	public int facing = 1;

	// The bodies that it stands on
	public final Set<Body> feet = new HashSet<Body>();

	public Player(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, PhysicsWorld physicsWorld) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.DynamicBody,
				PhysicsFactory.createFixtureDef(1, 0, 0.5f));
		body.setUserData("player");
		body.setFixedRotation(true);
		// Position follows the body each step but rotation does not, which matches the fixed
		// rotation above.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
	}

	public void run(int direction) {
		facing = direction;
		// Keeps the vertical speed: direction -1 gives an x speed of -8 while a fall goes on.
		body.setLinearVelocity(direction * 8, body.getLinearVelocity().y);
	}

	public void jump() {
		// An empty feet set means the player is airborne, so a jump pressed mid-air is ignored.
		if (!feet.isEmpty()) {
			body.setLinearVelocity(body.getLinearVelocity().x, 12);
		}
	}
}
