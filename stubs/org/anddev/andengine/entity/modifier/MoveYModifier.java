// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class MoveYModifier extends SingleValueSpanEntityModifier {
	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration, pFromY, pToY);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pValue) {
		pEntity.setPosition(pEntity.getX(), pValue);
	}
}
