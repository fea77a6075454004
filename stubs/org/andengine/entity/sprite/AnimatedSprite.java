// Stand-in for AndEngine's AnimatedSprite: frames last their durations in ms (0 ms: skipped), looping.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	private long[] mFrameDurations;
	private long mAnimationProgress;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long[] pFrameDurations) {
		animate(pFrameDurations, null);
	}

	public void animate(long[] pFrameDurations, IAnimationListener pAnimationListener) {
		mFrameDurations = pFrameDurations;
		mAnimationProgress = 0;
		mAnimationListener = pAnimationListener;
		if (pAnimationListener != null) {
			pAnimationListener.onAnimationStarted(this, -1);
		}
		showFrame();
	}

	public void stopAnimation() {
		mFrameDurations = null;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (mFrameDurations == null) {
			return;
		}
		long loopDuration = 0;
		for (long frameDuration : mFrameDurations) {
			loopDuration += frameDuration;
		}
		mAnimationProgress += Math.round(pSecondsElapsed * 1000);
		if (mAnimationProgress >= loopDuration) {
			mAnimationProgress %= loopDuration;
			if (mAnimationListener != null) {
				mAnimationListener.onAnimationLoopFinished(this, -1, -1);
			}
		}
		// onAnimationFrameChanged is never called here, unlike AndEngine, which reports each frame
		// change to the listener.
		showFrame();
	}

	private void showFrame() {
		long frameEnd = 0;
		for (int frame = 0; mFrameDurations != null && frame < mFrameDurations.length; frame++) {
			frameEnd += mFrameDurations[frame];
			if (mAnimationProgress < frameEnd) {
				setCurrentTileIndex(frame);
				return;
			}
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
