/*
 * Abstract bonus block: a looping animated sprite backed by two static Box2D boxes the size of the
 * sprite, both tagged "ground". Each frame, onManagedUpdate calls the subclass's Collided().
 * afterCollision bumps the sprite, briefly enables the second, raised box, then freezes the block
 * on its last tile.
 */
package prirora.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public abstract class BlockBonus extends BlockBase {

	public Body body;
	
	public Body body2;
	
	public float initPos;

	public BlockBonus(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, PhysicsWorld physicsWorld, FixtureDef FIXTURE_DEF) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);

		// Six looped frames; index 5 has zero duration here and is the tile pinned after a hit.
		final long[] frameDurations = { 110, 110, 110, 110, 1000, 0 };

		this.setCullingEnabled(true);
		this.animate(frameDurations);
		
		createPhysicsBody(physicsWorld, FIXTURE_DEF);
		// Rest height shared by both boxes; body2 is returned here after a bump.
		initPos= body.getPosition().y;
	}

	public void createPhysicsBody(PhysicsWorld physicsWorld, FixtureDef FIXTURE_DEF) {
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
		body.setUserData("ground");
		
		body2 = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
		body2.setUserData("ground");
		// body2 stays inactive until a hit, so normally only body collides.
		body2.setActive(false);
	}

	public abstract void Collided();

	public void afterCollision() {
		final float startY = this.getY();
		body2.setActive(true);
		final IEntityModifier.IEntityModifierListener mListener = new IEntityModifier.IEntityModifierListener(){
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pEntity) {
				stopAnimation();
				body.setActive(true);
				setVisible(true);
				setCurrentTileIndex(5);
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pEntity) {
				// Stops this entity's updates, so Collided() no longer runs and the block stays on
				// tile 5.
				pEntity.setIgnoreUpdate(true);
				body2.setTransform(body2.getPosition().x, initPos , 0f);
				body2.setActive(false);
			}
		};
		// body2 is lifted by 0.46875 physics units for the 0.2 s bump, then restored to initPos
		// and disabled when the bump ends.
		body2.setTransform(body2.getPosition().x, body2.getPosition().y + 0.46875f, 0f);
		SequenceEntityModifier animation = new SequenceEntityModifier(
				new MoveYModifier(0.1f, startY, startY+ 20),
				new MoveYModifier(0.1f, startY + 20, startY, mListener));
		this.registerEntityModifier(animation);
		
	}
	
	
	@Override
    protected void onManagedUpdate(float pSecondsElapsed) {
    	super.onManagedUpdate(pSecondsElapsed);
    	Collided();

    }
}
