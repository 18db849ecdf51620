// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final float mX;
	private final float mY;
	private final MotionEvent mMotionEvent;

	public TouchEvent(final float pX, final float pY, final MotionEvent pMotionEvent) {
		mX = pX;
		mY = pY;
		mMotionEvent = pMotionEvent;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public boolean isActionDown() {
		return mMotionEvent.getActionMasked() == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionMove() {
		return mMotionEvent.getActionMasked() == MotionEvent.ACTION_MOVE;
	}

	public boolean isActionUp() {
		return mMotionEvent.getActionMasked() == MotionEvent.ACTION_UP;
	}

	public boolean isActionCancel() {
		return mMotionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL;
	}

	public boolean isActionOutside() {
		return mMotionEvent.getActionMasked() == MotionEvent.ACTION_OUTSIDE;
	}
}
