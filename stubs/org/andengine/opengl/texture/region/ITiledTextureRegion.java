// Stand-in for AndEngine's ITiledTextureRegion: tiles in one row.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion {
	float getWidth();

	float getHeight();

	int getTileCount();
}
