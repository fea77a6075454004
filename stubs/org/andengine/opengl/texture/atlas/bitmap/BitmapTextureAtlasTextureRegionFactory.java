// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens the asset (a missing one throws)
// and takes the tile size from the image's bounds. Nothing is copied into the atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static ITiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY,
			int pTileColumns, int pTileRows) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		float width = options.outWidth / pTileColumns, height = options.outHeight / pTileRows;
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
