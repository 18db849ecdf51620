// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Runs its modifiers one after another, handing the seconds one leaves to the next. */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		while (mCurrentIndex < mEntityModifiers.length) {
			final IEntityModifier modifier = mEntityModifiers[mCurrentIndex];
			used += modifier.onUpdate(pSecondsElapsed - used, pEntity);
			if (!modifier.isFinished()) {
				break;
			}
			mCurrentIndex++;
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex == mEntityModifiers.length;
	}

	@Override
	public void reset() {
		mCurrentIndex = 0;
		for (final IEntityModifier modifier : mEntityModifiers) {
			modifier.reset();
		}
	}
}
