// Stand-in for AndEngine's FontManager: a type only; fonts keep their own loaded state.
package org.andengine.opengl.font;

public class FontManager {
}
