// Stand-in for the StartApp SDK: it loads and shows no ad.
package com.startapp.android.publish;

import android.content.Context;

/** Made in a field initialiser, before the activity is attached: it only keeps the context. */
public class StartAppAd {
	private final Context mContext;

	public StartAppAd(final Context pContext) {
		mContext = pContext;
	}

	public void onResume() {
	}
}
