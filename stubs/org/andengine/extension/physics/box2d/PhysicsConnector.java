// Stand-in for AndEngine's PhysicsConnector: copies the position alone.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

public class PhysicsConnector {
	private Entity mEntity;
	private Body mBody;
	private boolean mUpdatePosition;

	/**
	 * Ignores pUpdateRotation, where AndEngine also copies the body's angle to the entity's
	 * rotation.
	 */
	public PhysicsConnector(Entity pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		mEntity = pEntity;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
	}

	public void onUpdate() {
		if (mUpdatePosition) {
			mEntity.setPosition(mBody.getPosition().x * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT,
					mBody.getPosition().y * PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT);
		}
	}
}
