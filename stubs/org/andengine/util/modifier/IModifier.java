// Stand-in for AndEngine's IModifier: advances over time on an item.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Returns the seconds left over once the modifier has finished, or -1 while it runs. */
	float onUpdate(float pSecondsElapsed, T pItem);
}
