// Stand-in for the StartApp SDK: it loads and shows no ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(final Context pContext) {
	}

	public void onResume() {
	}
}
