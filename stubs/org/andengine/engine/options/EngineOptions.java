// Stand-in for AndEngine's EngineOptions.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private ScreenOrientation mScreenOrientation;
	private Camera mCamera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mScreenOrientation = pScreenOrientation;
		mCamera = pCamera;
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public Camera getCamera() {
		return mCamera;
	}

	/**
	 * Each call gives a fresh object whose setters do nothing, so audio, touch and render settings
	 * are dropped.
	 */
	public Options getAudioOptions() {
		return new Options();
	}

	public Options getTouchOptions() {
		return new Options();
	}

	public Options getRenderOptions() {
		return new Options();
	}

	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
	}

	public static class Options {
		public void setNeedsMusic(boolean pNeedsMusic) {
		}

		public void setNeedsSound(boolean pNeedsSound) {
		}

		public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
		}

		public void setDithering(boolean pDithering) {
		}
	}
}
