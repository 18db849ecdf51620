// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.opengl.font;

/** Nothing is drawn, so no font is kept. */
public class FontManager {
	public void loadFont(final Font pFont) {
	}
}
