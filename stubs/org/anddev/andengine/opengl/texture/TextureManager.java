// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	private final List<BitmapTextureAtlas> mTexturesLoaded = new ArrayList<BitmapTextureAtlas>();

	public void loadTexture(final BitmapTextureAtlas pTexture) {
		mTexturesLoaded.add(pTexture);
	}
}
