// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	/**
	 * Unlike AndEngine's, this constructor takes no texture first.
	 */
	public TiledTextureRegion(final int pX, final int pY, final int pWidth, final int pHeight,
			final int pTileColumns, final int pTileRows) {
		super(pX, pY, pWidth, pHeight);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	public int getTileWidth() {
		return getWidth() / mTileColumns;
	}

	public int getTileHeight() {
		return getHeight() / mTileRows;
	}
}
