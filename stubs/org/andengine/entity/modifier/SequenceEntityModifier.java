// Stand-in for AndEngine's SequenceEntityModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Gives leftover seconds, or -1 mid-step, where AndEngine returns the seconds used.
 */
public class SequenceEntityModifier implements IEntityModifier {
	private IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		while (mCurrentIndex < mEntityModifiers.length) {
			pSecondsElapsed = mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed, pItem);
			if (pSecondsElapsed < 0) {
				return -1;
			}
			mCurrentIndex++;
		}
		return pSecondsElapsed;
	}
}
