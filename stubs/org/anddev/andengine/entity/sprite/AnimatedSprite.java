// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** One tile in size; nothing is drawn, so animate shows no tiles. */
public class AnimatedSprite extends Sprite {
	public AnimatedSprite(final float pX, final float pY,
			final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(),
				pTiledTextureRegion);
	}

	public void animate(final long pFrameMillis, final boolean pLoop) {
	}
}
