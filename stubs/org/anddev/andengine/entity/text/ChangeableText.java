// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/** setText keeps no more characters than the text it was made with. */
public class ChangeableText extends Entity {
	private final int mCharactersMaximum;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText) {
		super(pX, pY, 0, 0);
		mCharactersMaximum = pText.length();
		mText = pText;
	}

	public String getText() {
		return mText;
	}

	public void setText(final String pText) {
		mText = pText.length() > mCharactersMaximum ? pText.substring(0, mCharactersMaximum)
				: pText;
	}
}
