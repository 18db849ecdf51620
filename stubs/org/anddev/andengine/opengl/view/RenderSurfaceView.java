// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.opengl.view;

import org.anddev.andengine.engine.Engine;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** A plain View that hands its touches to the engine. */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		return mEngine != null && mEngine.onTouch(pEvent);
	}
}
