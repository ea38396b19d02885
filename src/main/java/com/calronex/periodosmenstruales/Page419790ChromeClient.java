/*
 * Turns WebView load progress into the page's loading spinner and records on the page whether
 * loading is under way.
 */
package com.calronex.periodosmenstruales;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loading spinner on the refresh item of Custompage419790 while its page loads.
 */
public class Page419790ChromeClient extends WebChromeClient {
	private final Custompage419790 page;

	public Page419790ChromeClient(Custompage419790 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Any value below 100, for example 30, means still loading; 100 clears the flag.
		page.showProgress = newProgress < 100;
		if (page.showProgress)
			page.showProgressIndicator();
		else
			page.hideProgressIndicator();
	}
}
