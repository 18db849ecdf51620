// Stand-in for AndEngine, which no registry serves.
package org.anddev.andengine.ui.activity;

public abstract class LayoutGameActivity extends BaseGameActivity {
	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();
}
