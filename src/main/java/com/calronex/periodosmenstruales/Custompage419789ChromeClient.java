/*
 * Turns WebView load progress into the page's loading spinner and records on the page whether
 * loading is under way.
 */
package com.calronex.periodosmenstruales;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loading spinner on the refresh item of Custompage419789 while its page loads.
 */
public class Custompage419789ChromeClient extends WebChromeClient {
	private final Custompage419789 page;

	public Custompage419789ChromeClient(Custompage419789 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Any value below 100, for example 30, means still loading; 100 clears the flag.
		page.progressVisible = newProgress < 100;
		if (page.progressVisible)
			page.showProgress();
		else
			page.hideProgress();
	}
}
