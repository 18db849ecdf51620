// Stand-in for the AdMob SDK: it loads and shows no ad.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
