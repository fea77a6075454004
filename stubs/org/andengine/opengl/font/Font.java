// Stand-in for AndEngine's Font; nothing is drawn.
package org.andengine.opengl.font;

public class Font {
	public void load() {
	}
}
