// Stand-in for the Google Mobile Ads interstitial: takes requests and never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** No ad ever loads, so the listener is never called. */
	public void setAdListener(AdListener listener) {
	}

	/** No ad service here: nothing loads. */
	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
