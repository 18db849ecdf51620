// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Repeats its modifier for ever. */
public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		while (used < pSecondsElapsed) {
			if (mEntityModifier.isFinished()) {
				mEntityModifier.reset();
			}
			final float step = mEntityModifier.onUpdate(pSecondsElapsed - used, pEntity);
			if (step == 0) {
				break;
			}
			used += step;
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}
