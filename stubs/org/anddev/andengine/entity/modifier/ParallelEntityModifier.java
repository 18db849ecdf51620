// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Runs its modifiers together; it ends when all of them have. */
public class ParallelEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(final IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		for (final IEntityModifier modifier : mEntityModifiers) {
			if (!modifier.isFinished()) {
				used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pEntity));
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		for (final IEntityModifier modifier : mEntityModifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void reset() {
		for (final IEntityModifier modifier : mEntityModifiers) {
			modifier.reset();
		}
	}
}
