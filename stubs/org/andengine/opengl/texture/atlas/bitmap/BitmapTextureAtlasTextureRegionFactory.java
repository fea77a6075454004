// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: the tile size from the asset's image.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static ITiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY,
			int pTileColumns, int pTileRows) {
		Bitmap bitmap;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalArgumentException(pAssetPath, e);
		}
		// The atlas and position are ignored, so an image that would not fit the atlas is not
		// rejected as in AndEngine.
		float width = bitmap.getWidth() / pTileColumns, height = bitmap.getHeight() / pTileRows;
		int tileCount = pTileColumns * pTileRows;
		return new ITiledTextureRegion() {
			public float getWidth() {
				return width;
			}

			public float getHeight() {
				return height;
			}

			public int getTileCount() {
				return tileCount;
			}
		};
	}
}
