// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** One tile in size; animate steps through the tiles of its region. */
public class AnimatedSprite extends Sprite {
	private final TiledTextureRegion mTiledTextureRegion;
	private long mFrameMillis;
	private boolean mLoop;
	private boolean mAnimationRunning;
	private float mAnimationSeconds;
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY,
			final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(),
				pTiledTextureRegion);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public void animate(final long pFrameMillis, final boolean pLoop) {
		mFrameMillis = pFrameMillis;
		mLoop = pLoop;
		mAnimationSeconds = 0;
		mCurrentTileIndex = 0;
		mAnimationRunning = true;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mAnimationRunning) {
			mAnimationSeconds += pSecondsElapsed;
			final int tileCount = mTiledTextureRegion.getTileCount();
			int frame = (int) (mAnimationSeconds * 1000 / mFrameMillis);
			if (!mLoop && frame >= tileCount) {
				frame = tileCount - 1;
				mAnimationRunning = false;
			}
			mCurrentTileIndex = frame % tileCount;
		}
	}
}
