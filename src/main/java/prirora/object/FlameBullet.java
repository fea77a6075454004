/*
 * Abstract projectile sprite driven by a dynamic Box2D body tagged "bullet", created hidden and
 * inactive; a connector copies the body's position, not its rotation, to the sprite. Each frame it
 * runs the subclass's update() and then adds extra pull to any negative vertical velocity.
 * deactivateBullet plays a one-pass explosion and returns the sprite to its idle state, and
 * canUpdate reads false while the explosion plays.
 */
package prirora.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class FlameBullet extends AnimatedSprite {

	public Body body;
	
	public float initVelocity;
	
	public FlameBullet(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			PhysicsWorld physicsWorld, FixtureDef FIXTURE_DEF) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.setCullingEnabled(true);
		this.setVisible(false);
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
		body.setUserData("bullet");
		body.setActive(false);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
	}

	public abstract void update();
	
	@Override
    protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		update();
		// Applied per frame, not per second, so the effect depends on frame rate: vy -2 becomes
		// -3.5, then -5.0 on the next frame. A zero or positive vy is left alone.
		if(body.getLinearVelocity().y < 0){
			body.setLinearVelocity(body.getLinearVelocity().x, body.getLinearVelocity().y - 1.5f );
		}
    }
	
	public void startRotation(float vel){
		
	}
	
	public void deactivateBullet(){
		final long[] explo = { 0, 100, 100, 100 };
		body.setActive(false);
		clearEntityModifiers();
		// The first finished loop stops the animation, so the four frames (0, 100, 100, 100 ms)
		// play once at double scale before the sprite is hidden on tile 0 at normal scale.
		this.animate(explo, new IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
				canUpdate = false;
				setScale(2f);
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {
				stopAnimation();
				setCurrentTileIndex(0);
				setVisible(false);
				setScale(1f);
				canUpdate = true;
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {}
		});
	}
	
	private boolean canUpdate = true;
	
	public boolean canUpdate(){
		return canUpdate;
	}
	public void setCanUpdate(){
		canUpdate = true;
	}
}
