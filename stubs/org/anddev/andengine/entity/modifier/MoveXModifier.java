// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class MoveXModifier extends SingleValueSpanEntityModifier {
	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		super(pDuration, pFromX, pToX);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pValue) {
		pEntity.setPosition(pValue, pEntity.getY());
	}
}
