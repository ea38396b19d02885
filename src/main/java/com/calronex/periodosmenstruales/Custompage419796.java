/*
 * Hosts one page in a WebView inside an action-bar activity. The page is an asset file named by
 * the launching intent, a restored history, or a URL from a string resource. onCreate configures
 * the WebView and its clients, then hands the layout to ActivityLifecycleHelper. The other
 * lifecycle callbacks forward to that helper and pause or resume the WebView and cookie syncing
 * along with the activity. The refresh item is captured when the options menu is built; after that
 * it can reload the page or show a spinner.
 */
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

/**
 * Shows a custom page in a WebView.
 */
public class Custompage419796 extends SherlockActivity {
	private static ActionIconProvider iconProvider = new ActionIconProvider();
	private int pageIndex = -1;
	/**
	 * -1 means not yet resolved; onCreate fills it from ActionBarHelper and onStart selects that
	 * entry.
	 */
	int navIndex = -1;
	/**
	 * Null until onCreateOptionsMenu runs, hence the checks in the progress methods.
	 */
	private MenuItem refreshItem;
	WebView webView;
	boolean geolocationEnabled = false;
	/**
	 * When this is true as the menu is built, the refresh item starts out showing the spinner.
	 */
	boolean showProgress = false;
	boolean titleEnabled = true;
	/**
	 * One flag drives four settings in onCreate: zoom controls, zoom support, overview mode and
	 * wide viewport.
	 */
	private boolean zoomEnabled = true; 

	/**
	 * Calls a no-argument WebView method by reflection, ignoring it if unavailable.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod finds public methods only, inherited ones included; a name the running
				// platform's WebView lacks ends in the NoSuchMethodException branch.
				Method m = WebView.class.getMethod(methodName);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	/**
	 * Shows a progress indicator in the action bar.
	 */
	protected final void showProgressIndicator() {
		if (refreshItem != null) {
			// The progress layout stands in for the item's icon until hideProgressIndicator clears
			// the action view.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Hides the progress indicator from the action bar.
	 */
	protected final void hideProgressIndicator() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage419796);

		if (navIndex == -1) {
			navIndex = ActionBarHelper.getNavigationIndex(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, iconProvider.getIcon(this, "list"));
			ActionBarHelper.setupNavigation(this, actionBar, navIndex);
		}

		// Must exist before onPause and onResume call getInstance; onCreate always runs before
		// them.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Page419796ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Page419796WebViewClient(this));		
		webView.getSettings().setJavaScriptEnabled(true);	
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);			
		webView.getSettings().setLightTouchEnabled(true);		
        webView.getSettings().setDatabaseEnabled(true); 
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
		// ECLAIR_MR1 is API level 7, so this runs only from API 8, where setPluginState exists.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}			
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);		
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);		
		webView.getSettings().setUseWideViewPort(zoomEnabled);		
					
		webView.setDownloadListener(new Page419796DownloadListener(this));		
		String url = "";
		Intent intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("com.calronex.periodosmenstruales.NAVIGATION_PAGE");
		}
		if (url != null && !url.equals("")) {
			url = "file:///android_asset/Custompage419796" + url;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage419796_webview_content));
		}


		
		ActivityLifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), BannerPosition.NONE);

		StartupHelper.run(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
			case 0:
				dialog = DialogFactory.create(this);
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenu(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgress) {
			showProgressIndicator();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

		

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retValue = true;

		// While the WebView has history, the back key steps through pages and is consumed; once
		// history runs out it goes to the default handling, which leads to onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
		} else {
			retValue = super.onKeyDown(keyCode, event);
		}
		return retValue;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue = false;
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				// Refresh is reported handled even when there is no WebView to reload.
				retValue = true;
 				break;
			default:
				// The || short-circuits, so the superclass sees the item only if ActionBarHelper
				// did not handle it.
				retValue = ActionBarHelper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
				break;
		}
		return retValue;
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");

		// Paired with startSync in onResume so cookie syncing runs only while the activity is in
		// the foreground.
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
		// Stores WebView history in the bundle that onCreate passes to restoreState when no page
		// extra is present.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		// Re-selects the entry resolved in onCreate each time the activity starts.
		ActionBarHelper.selectNavigationItem(this.getSupportActionBar(), navIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
	}
}
