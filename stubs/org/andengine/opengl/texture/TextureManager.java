// Stand-in for AndEngine's TextureManager: a type only; textures keep their own loaded state.
package org.andengine.opengl.texture;

public class TextureManager {
}
