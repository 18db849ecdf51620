// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight);
	}

	/**
	 * Tests an unrotated, unscaled box; AndEngine checks the transformed shape.
	 */
	public boolean contains(final float pX, final float pY) {
		return pX >= getX() && pX <= getX() + getWidth() && pY >= getY()
				&& pY <= getY() + getHeight();
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
