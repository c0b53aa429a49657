// Stand-in for the Google Mobile Ads banner view: an empty view that never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad service here: the request is taken and nothing is shown. */
	public void loadAd(AdRequest request) {
	}
}
