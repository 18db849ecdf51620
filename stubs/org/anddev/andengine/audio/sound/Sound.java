// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.audio.sound;

public class Sound {
	private boolean mPlaying;

	public void play() {
		mPlaying = true;
	}

	public void stop() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
