// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
	private final List<Sound> mSounds = new ArrayList<Sound>();

	public void add(final Sound pSound) {
		mSounds.add(pSound);
	}

	public List<Sound> getSounds() {
		return mSounds;
	}
}
