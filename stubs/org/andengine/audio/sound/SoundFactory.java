// Stand-in for AndEngine's SoundFactory.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.BaseAudioManager;

public class SoundFactory {
	public static Sound createSoundFromAsset(BaseAudioManager pSoundManager, Context pContext,
			String pAssetPath) throws IOException {
		// Only checks that the asset opens.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
