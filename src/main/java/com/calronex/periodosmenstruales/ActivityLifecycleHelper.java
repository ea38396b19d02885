/*
 * Gives the pages one static hook per lifecycle event, plus a layout and banner position on
 * create. Every body is empty, so the hooks have no effect in any order or number of calls.
 */
package com.calronex.periodosmenstruales;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad banner and analytics services that the pages report their lifecycle to.
 * Ad services are not rebuilt and this app places no banner, so every hook does nothing.
 */
public final class ActivityLifecycleHelper {

	private ActivityLifecycleHelper() {
	}

	public static void onCreate(Activity activity, LinearLayout layout, BannerPosition position) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onBackPressed(Activity activity) {
	}
}
