/*
 * Shows dialog 0 the first time any page calls run, and remembers that in the default shared
 * preferences.
 */
package com.calronex.periodosmenstruales;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Runs once a page is created: on the app's first start it shows the About dialog.
 */
public final class StartupHelper {
	private static final String ABOUT_SHOWN = "about_shown";

	private StartupHelper() {
	}

	public static void run(Activity activity) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		if (prefs.getBoolean(ABOUT_SHOWN, false))
			return;
		// The flag is written before the dialog is shown, so every later call skips it; commit
		// writes synchronously.
		prefs.edit().putBoolean(ABOUT_SHOWN, true).commit();
		activity.showDialog(0);
	}
}
