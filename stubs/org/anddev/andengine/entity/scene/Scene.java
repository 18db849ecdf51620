// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private boolean mTouchAreaBindingEnabled;
	private Sprite mBoundTouchArea;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public List<Sprite> getTouchAreas() {
		return mTouchAreas;
	}

	/** When enabled, the moves and the up of a gesture go to the area that its down hit. */
	public void setTouchAreaBindingEnabled(final boolean pTouchAreaBindingEnabled) {
		mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
	}

	/** Hands the event to the last registered touch area that holds the point. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		Sprite area = mTouchAreaBindingEnabled && !pSceneTouchEvent.isActionDown()
				? mBoundTouchArea : null;
		for (int i = mTouchAreas.size() - 1; area == null && i >= 0; i--) {
			if (mTouchAreas.get(i).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				area = mTouchAreas.get(i);
			}
		}
		if (pSceneTouchEvent.isActionDown()) {
			mBoundTouchArea = area;
		} else if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
			mBoundTouchArea = null;
		}
		return area != null && area.onAreaTouched(pSceneTouchEvent,
				pSceneTouchEvent.getX() - area.getX(), pSceneTouchEvent.getY() - area.getY());
	}
}
