/*
 * Holds helpers shared by the tests, along with the page tests themselves. PAGES lists all eight
 * pages in navigation order, and GROUPS holds one page of each group. The helpers find the WebView
 * by R.id.webView1, read its last loaded URL, and build each page's asset address. The tests check
 * that the launcher is Custompage419784, that every page loads its own asset and that asset
 * exists, that the NAVIGATION_PAGE extra is appended to the asset folder while an empty one falls
 * back, that back walks the history before finishing, and that recreation restores the history.
 */
package com.calronex.periodosmenstruales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** Each page opens, loads its content, goes back and keeps its history. */
@RunWith(RobolectricTestRunner.class)
public class PageTest {
	/**
	 * The order must match ActionBarHelper's list and the title array, because ActionBarTest
	 * compares indices from here with the action bar's.
	 */
	static final List<Class<? extends Activity>> PAGES = Arrays.asList(Custompage419784.class,
			Custompage419787.class, Custompage419788.class, Custompage419789.class, Custompage419790.class,
			Custompage419791.class, Custompage419794.class, Custompage419796.class);
	/** One page of each group: the two write the same code differently. */
	static final List<Class<? extends Activity>> GROUPS = Arrays.asList(Custompage419784.class,
			Custompage419796.class);

	static String loadedUrl(Activity page) {
		return shadowOf(webView(page)).getLastLoadedUrl();
	}

	static WebView webView(Activity page) {
		return page.findViewById(R.id.webView1);
	}

	static String assetUrl(Class<?> page) {
		return "file:///android_asset/" + page.getSimpleName() + "/index.html";
	}

	/** Starts the activity that the manifest names as launcher, as the home screen does. */
	static Activity startLauncher() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// This is null if the manifest names no launcher activity, and then getComponent below
		// throws.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<?> launcher = Class.forName(launch.getComponent().getClassName());
		// The launch intent is passed on, so the activity starts with it as its intent.
		return Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
	}

	@Test
	public void launcherOpensItsPage() throws Exception {
		Activity page = startLauncher();

		assertEquals(Custompage419784.class, page.getClass());
		assertEquals(assetUrl(Custompage419784.class), loadedUrl(page));
	}

	@Test
	public void eachPageLoadsItsOwnContent() throws Exception {
		for (Class<? extends Activity> cls : PAGES) {
			Activity page = Robolectric.buildActivity(cls).setup().get();
			assertEquals(assetUrl(cls), loadedUrl(page));
			// Opening throws IOException when the folder has no index.html, which fails the test
			// even if the URL matched.
			page.getAssets().open(cls.getSimpleName() + "/index.html").close();
		}
	}

	@Test
	public void navigationPageExtraLoadsThatAssetAndEmptyFallsBack() {
		for (Class<? extends Activity> cls : GROUPS) {
			Context context = RuntimeEnvironment.getApplication();
			Intent deepLink = new Intent(context, cls).putExtra("com.calronex.periodosmenstruales.NAVIGATION_PAGE",
					"/index.html#more");
			Intent empty = new Intent(context, cls).putExtra("com.calronex.periodosmenstruales.NAVIGATION_PAGE", "");

			// The extra is appended to the asset folder, so "/index.html#more" gives the asset URL
			// plus "#more".
			assertEquals(assetUrl(cls) + "#more", loadedUrl(Robolectric.buildActivity(cls, deepLink).setup().get()));
			assertEquals(assetUrl(cls), loadedUrl(Robolectric.buildActivity(cls, empty).setup().get()));
		}
	}

	@Test
	public void backWalksTheHistoryThenClosesThePage() {
		for (Class<? extends Activity> cls : GROUPS) {
			Activity page = Robolectric.buildActivity(cls).setup().get();
			// With two entries, the first back returns to the asset and the second, with no
			// history left, finishes the page.
			visit(page, assetUrl(cls), "http://localhost/next.html");

			pressBack(page);
			assertEquals(assetUrl(cls), webView(page).getUrl());
			assertFalse(page.isFinishing());

			pressBack(page);
			assertTrue(page.isFinishing());
		}
	}

	/** The history that a WebView keeps of the pages it showed. */
	private static void visit(Activity page, String... urls) {
		for (String url : urls)
			shadowOf(webView(page)).pushEntryToHistory(url);
	}

	private static void pressBack(Activity page) {
		// Sends a full press, key down and then key up, as a hardware back key does.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void recreateRestoresTheHistory() {
		for (Class<? extends Activity> cls : GROUPS) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup();
			visit(controller.get(), assetUrl(cls), "http://localhost/next.html");

			// recreate destroys the activity and builds a new one from its saved instance state.
			Activity page = controller.recreate().get();

			// Nothing was loaded anew: the restored history shows where the user was.

			assertEquals("http://localhost/next.html", webView(page).getUrl());
			// Both entries came back, so back still leads to the asset.
			assertTrue(webView(page).canGoBack());
		}
	}
}
