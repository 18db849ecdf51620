// Stand-in for the StartApp SDK: it loads and shows no ad.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
	public Banner(final Context pContext) {
		super(pContext);
	}
}
