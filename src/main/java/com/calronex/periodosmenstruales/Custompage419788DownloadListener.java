/*
 * Opens every WebView download as an ACTION_VIEW intent for its URL, started from the page.
 */
package com.calronex.periodosmenstruales;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the downloads of Custompage419788 to the system.
 */
public class Custompage419788DownloadListener implements DownloadListener {
	private final Custompage419788 page;

	public Custompage419788DownloadListener(Custompage419788 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// Only the URL is used. When no app handles it, startActivity throws
		// ActivityNotFoundException.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
