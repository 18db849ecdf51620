// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public interface IEntityModifier {
	/** Advances the modifier on the entity; returns the seconds it used, fewer once it ends. */
	float onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();

	void reset();
}
