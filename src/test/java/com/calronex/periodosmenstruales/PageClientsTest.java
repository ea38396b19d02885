/*
 * Drives the clients that each page sets on its WebView, for one page of each group. Progress 30
 * then 100 adds and then removes a ProgressBar action view on the refresh item. Selecting refresh
 * reloads once. An http link stays in the WebView while mailto leaves as ACTION_VIEW, and a
 * download becomes an ACTION_VIEW of its URL. assertViewStarted checks the action and data of the
 * next started intent.
 */
package com.calronex.periodosmenstruales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Refresh and its loading spinner, links, downloads. */
@RunWith(RobolectricTestRunner.class)
public class PageClientsTest {

	@Test
	public void refreshReloadsAndShowsTheSpinnerWhileLoading() {
		for (Class<? extends Activity> cls : PageTest.GROUPS) {
			Activity page = Robolectric.buildActivity(cls).setup().get();
			WebView webView = PageTest.webView(page);
			// 30 is below 100, so loading is marked before any menu exists.
			webView.getWebChromeClient().onProgressChanged(webView, 30);

			// A menu made after loading began shows the spinner at once.
			MenuBuilder menu = new MenuBuilder(page);
			page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
			assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

			webView.getWebChromeClient().onProgressChanged(webView, 100);
			// At 100 the ProgressBar is removed and the refresh item has no action view.
			assertNull(menu.findItem(R.id.refresh).getActionView());

			// Selecting refresh must be consumed and must reload the WebView exactly once.
			assertTrue(page.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.refresh)));
			assertEquals(1, shadowOf(webView).getReloadInvocations());
		}
	}

	@Test
	public void webLinksStayAndOtherSchemesGoToTheSystem() {
		for (Class<? extends Activity> cls : PageTest.GROUPS) {
			Activity page = Robolectric.buildActivity(cls).setup().get();
			WebView webView = PageTest.webView(page);
			WebViewClient client = shadowOf(webView).getWebViewClient();

			// False means the WebView loads the link itself, so no intent may be started.
			assertFalse(client.shouldOverrideUrlLoading(webView, "http://localhost/next.html"));
			assertNull(shadowOf(page).getNextStartedActivity());

			assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:someone@localhost"));
			assertViewStarted(page, "mailto:someone@localhost");
		}
	}

	@Test
	public void downloadGoesToTheSystem() {
		for (Class<? extends Activity> cls : PageTest.GROUPS) {
			Activity page = Robolectric.buildActivity(cls).setup().get();

			// Only the URL matters; the agent, disposition, type and length are arbitrary.
			shadowOf(PageTest.webView(page)).getDownloadListener().onDownloadStart("http://localhost/guide.pdf",
					"agent", "attachment", "application/pdf", 1024);

			assertViewStarted(page, "http://localhost/guide.pdf");
		}
	}

	private static void assertViewStarted(Activity page, String url) {
		// Null when nothing was started, which makes the next line throw and fail the test.
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(url, started.getDataString());
	}
}
