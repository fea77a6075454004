/*
 * Abstract breakable block with the same two-box layout as the bonus block: a static "ground" body
 * that stays active, and a second, normally inactive body used during a hit. Each frame,
 * onManagedUpdate runs the subclass's Collided(). afterCollision(false) bumps the sprite up and
 * back down. afterCollision(true) hides the sprite and, through a delay and a timer, finally
 * disables the main body's collision.
 */
package prirora.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public abstract class DestroyableBlock extends BlockBase {

	public Body body;

	public Body body2;
	
	/**
	 * -999 marks "not yet recorded"; afterCollision stores the sprite's y here on its first call.
	 */
	public float py = -999;
	
	public int type;

	public float initPos;

	public DestroyableBlock(float pX, float pY,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			PhysicsWorld physicsWorld, FixtureDef FIXTURE_DEF) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.setCullingEnabled(true);
		createPhysicsBody(physicsWorld, FIXTURE_DEF);
		initPos = body.getPosition().y;
	}

	public void createPhysicsBody(PhysicsWorld physicsWorld,
			FixtureDef FIXTURE_DEF) {
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
		body.setUserData("ground");

		body2 = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
		body2.setUserData("ground");
		body2.setActive(false);
	}

	public abstract void Collided();

	public void afterCollision(boolean destroy) {
		// Caching the first y means a bump started while another is still running returns to the
		// original height instead of the displaced one.
		if (py == -999) {
			py = this.getY();
		}

		// execute blocking body
		if (!destroy) {
			// Bump: body2, raised by 0.3125, is active for the 0.2 s up-and-down move and is reset
			// to initPos when the move finishes.
			body2.setActive(true);
			body2.setTransform(body2.getPosition().x, body2.getPosition().y + 0.3125f, 0f);
			SequenceEntityModifier animation = new SequenceEntityModifier(
					new MoveYModifier(0.1f, py, py + 20),
					new MoveYModifier(0.1f, py + 20, py,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								}

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									body2.setTransform(body2.getPosition().x, initPos , 0f);
									body2.setActive(false);
								}
							}));
			this.registerEntityModifier(animation);
		} else {
			// execute destroying body
			this.setVisible(false);
			body2.setActive(true);
			body2.setTransform(body2.getPosition().x, body2.getPosition().y + 0.46875f, 0f);
			DelayModifier delay = new DelayModifier(0.1f,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							body2.setTransform(body2.getPosition().x, initPos , 0f);
							// Disables the main body 0.2 s later, which is 0.3 s after the call;
							// the two-argument TimerHandler does not repeat. It runs through this
							// sprite's own update handlers, so it fires only while the sprite is
							// being updated.
							TimerHandler spriteTimerHandler = new TimerHandler(
									0.2f, new ITimerCallback() {
										@Override
										public void onTimePassed(
												TimerHandler pTimerHandler) {
											body.setActive(false);
										}
									});
							DestroyableBlock.this
									.registerUpdateHandler(spriteTimerHandler);
							body2.setActive(false);
						}
					});

			this.registerEntityModifier(delay);
		}

	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		Collided();
	}
}
