// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.opengl.font;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

import android.graphics.Typeface;

/** Nothing is drawn, so the font keeps none of what it is made from. */
public class Font {
	public Font(final BitmapTextureAtlas pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final int pColor) {
	}
}
