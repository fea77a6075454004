// Stand-in for AndEngine's Color; nothing is drawn.
package org.andengine.util.adt.color;

/**
 * No RGBA channels here, unlike AndEngine's Color.
 */
public class Color {
	public static final Color BLACK = new Color();
	public static final Color TRANSPARENT = new Color();
}
