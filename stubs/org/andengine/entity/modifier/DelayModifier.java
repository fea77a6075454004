// Stand-in for AndEngine's DelayModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier implements IEntityModifier {
	private float mDuration;
	private IEntityModifierListener mModifierListener;
	private float mSecondsElapsed = -1;

	public DelayModifier(float pDuration, IEntityModifierListener pModifierListener) {
		mDuration = pDuration;
		mModifierListener = pModifierListener;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mSecondsElapsed < 0) {
			mSecondsElapsed = 0;
			if (mModifierListener != null) {
				mModifierListener.onModifierStarted(this, pItem);
			}
		}
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onModifierUpdate(mSecondsElapsed / mDuration, pItem);
		if (mSecondsElapsed < mDuration) {
			return -1;
		}
		if (mModifierListener != null) {
			mModifierListener.onModifierFinished(this, pItem);
		}
		// Gives -1 while running, then leftover seconds; AndEngine returns the seconds used.
		return pSecondsElapsed - used;
	}

	protected void onModifierUpdate(float pProgress, IEntity pItem) {
	}
}
