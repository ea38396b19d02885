package com.calronex.periodosmenstruales;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage419788 extends SherlockActivity {
	private static ActionIconProvider resourceHelper = new ActionIconProvider();
	WebView webView;
	int navIndex = -1;
	private MenuItem refreshItem;
	private int pendingIndex = -1;
	boolean autoLoad = true, progressVisible = false, geolocationEnabled = false;
	private boolean zoomEnabled = true;

	/**
	 * Calls a public no-argument WebView method by name. If the method is missing on the running
	 * platform or throws, the call is silently skipped.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				Method m = WebView.class.getMethod(methodName);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
				/* do nothing */
			} catch (IllegalAccessException e) {
				/* do nothing */
			} catch (InvocationTargetException e) {
				/* do nothing */
			}
		}
	}

	/**
	 * Redisplay the "loading" animation in the ActionBar
	 */
	protected final void showProgress() {
		// refreshItem is null until onCreateOptionsMenu runs, so earlier calls do nothing. That
		// method replays the spinner when progressVisible is set.
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	/**
	 * undo showProgress() by removing animation from the refresh item
	 */
	protected final void hideProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage419788);

		// -1 means unset, so a value assigned before onCreate is kept.
		if (navIndex == -1)
			navIndex = ActionBarHelper.getNavigationIndex(this);
		ActionBar bar = getSupportActionBar();
		if (bar != null) {
			ActionBarHelper.setupActionBar(bar, false, resourceHelper.getIcon(this, "list"));
			ActionBarHelper.setupNavigation(this, bar, navIndex);
		}
		// Set the use of WebChromeClient
		CookieSyncManager.createInstance(this);
		// createInstance above must stay ahead of onResume and onPause, whose getInstance calls
		// throw IllegalStateException otherwise.
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage419788ChromeClient(this));

		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		// Set the use of WebViewClient
		webView.setWebViewClient(new Custompage419788WebViewClient(this));

		// Enable JavaScript for websites
		webView.getSettings().setJavaScriptEnabled(true);
		// Allow website to open popup windows
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// Enable touch screen for websites
		webView.getSettings().setLightTouchEnabled(true);

		// Enable local HTML5 database for webkit
		webView.getSettings().setDatabaseEnabled(true);
		// Set location of database for webkit
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");

		// Enable DOM Storage
		webView.getSettings().setDomStorageEnabled(true);

		/* Enable plugins for websites */
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		// Set built in zoom control
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		// zoomEnabled drives all four zoom and viewport settings here. Turning it off also drops
		// overview mode and wide viewport.
		webView.getSettings().setSupportZoom(zoomEnabled);

		// Set zoom setting for webview
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		// Set file download
		webView.setDownloadListener(new Custompage419788DownloadListener(this));

		// A null or empty extra restores saved WebView state when recreated, otherwise loads the
		// page in the string resource. When the extra is set, saved state is ignored.
		String navPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			navPage = intent.getStringExtra("com.calronex.periodosmenstruales.NAVIGATION_PAGE");
		}
		if (navPage == null || navPage.equals("")) {
			// restore webview
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage419788_webview_content));
			}
		} else {
			navPage = "file:///android_asset/Custompage419788" + navPage;
			webView.loadUrl(navPage);
		}

		ActivityLifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), BannerPosition.NONE);
		StartupHelper.run(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			return DialogFactory.create(this);
		default:
			return super.onCreateDialog(id);
		}
	}

	/**
	 * Generic option creation while the main menu is toggled from user interaction
	 *
	 * @param menu
	 *            the menu to add options into
	 * @return whether the menu should be displayed
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenu(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (progressVisible)
			showProgress();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView history. Only when none is left does the key reach
		// onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Generic option selection
	 *
	 * @param item
	 * @return whether the event was handled
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Refresh is consumed here. Other items go to ActionBarHelper first, then to the
		// superclass only if that returns false.
		case R.id.refresh:
			if (webView != null)
				webView.reload();
			break;
		default:
			return ActionBarHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		// The WebView pauses after the activity and cookie sync stops last. onResume runs these
		// steps in reverse order.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Holds the WebView history that onCreate restores when no navigation extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		/*
		 * ensure correct menu item highlighted when user clicks Back or Up
		 * buttons
		 */
		ActivityLifecycleHelper.onStart(this);
		ActionBarHelper.selectNavigationItem(this.getSupportActionBar(), navIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}
}
