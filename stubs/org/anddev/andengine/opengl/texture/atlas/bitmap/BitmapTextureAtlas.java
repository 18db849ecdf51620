// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
	}
}
