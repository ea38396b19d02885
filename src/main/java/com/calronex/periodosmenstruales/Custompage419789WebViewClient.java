/*
 * Decides for each link whether the WebView loads it or another app opens it.
 */
package com.calronex.periodosmenstruales;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web links in the WebView of Custompage419789 and hands any other scheme to the system.
 */
public class Custompage419789WebViewClient extends WebViewClient {
	private final Custompage419789 page;

	public Custompage419789WebViewClient(Custompage419789 page) {
		this.page = page;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		// Returning false keeps http, https and file links in the WebView, matched
		// case-insensitively. A URL with no scheme gives null, matches none, and so goes to the
		// system like mailto: does.
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme))
			return false;
		page.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		// True tells the WebView that the link is handled and must not be loaded.
		return true;
	}
}
