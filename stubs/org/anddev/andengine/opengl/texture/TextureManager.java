// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Nothing is drawn, so no texture is kept. */
public class TextureManager {
	public void loadTexture(final BitmapTextureAtlas pTexture) {
	}
}
