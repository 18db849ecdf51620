// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion {
	private final int mWidth;
	private final int mHeight;

	/**
	 * Drops pX and pY, which AndEngine keeps.
	 */
	public TextureRegion(final int pX, final int pY, final int pWidth, final int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
