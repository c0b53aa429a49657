package com.zennonor.kumpulankhotbah;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the about page, Constant.ABOUT. Hosted inside AboutGroup by About's "about" button.
 */
public class AboutUS extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView wv = new WebView(this);
		setContentView(wv);
		wv.loadUrl(Constant.ABOUT);
	}
}
