// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Changes one value linearly from 'from' to 'to' over its duration, ending exactly on 'to'. */
public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;

	public SingleValueSpanEntityModifier(final float pDuration, final float pFromValue,
			final float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		final float remaining = mDuration - mSecondsElapsed;
		final float used = Math.min(pSecondsElapsed, remaining);
		mSecondsElapsed = used == remaining ? mDuration : mSecondsElapsed + used;
		onSetValue(pEntity, isFinished() ? mToValue
				: mFromValue + (mToValue - mFromValue) * mSecondsElapsed / mDuration);
		return used;
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
	}

	/**
	 * Gets only the new value, while AndEngine's onSetValue also gets the eased fraction of the
	 * duration done.
	 */
	protected abstract void onSetValue(Entity pEntity, float pValue);
}
