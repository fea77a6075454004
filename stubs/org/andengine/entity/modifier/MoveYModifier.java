// Stand-in for AndEngine's MoveYModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends DelayModifier {
	private float mFromY, mToY;

	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		this(pDuration, pFromY, pToY, null);
	}

	public MoveYModifier(float pDuration, float pFromY, float pToY,
			IEntityModifierListener pModifierListener) {
		super(pDuration, pModifierListener);
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	protected void onModifierUpdate(float pProgress, IEntity pItem) {
		pItem.setY(mFromY + (mToY - mFromY) * pProgress);
	}
}
