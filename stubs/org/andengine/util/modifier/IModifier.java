// Stand-in for AndEngine's IModifier.
package org.andengine.util.modifier;

/**
 * Only onUpdate; AndEngine's IModifier also declares reset and isFinished.
 */
public interface IModifier<T> {
	// The seconds left once finished, else -1
	float onUpdate(float pSecondsElapsed, T pItem);
}
