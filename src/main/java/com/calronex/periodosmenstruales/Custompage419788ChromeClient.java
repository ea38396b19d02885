/*
 * Turns WebView load progress into the page's loading spinner and records on the page whether
 * loading is under way.
 */
package com.calronex.periodosmenstruales;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loading spinner on the refresh item of Custompage419788 while its page loads.
 */
public class Custompage419788ChromeClient extends WebChromeClient {
	private final Custompage419788 page;

	public Custompage419788ChromeClient(Custompage419788 page) {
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
