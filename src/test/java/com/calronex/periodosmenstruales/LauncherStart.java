/*
 * Launches the manifest's launcher activity under Robolectric and prints its class, its WebView's
 * last loaded URL, the navigation titles with the selected one starred, the options menu titles,
 * and the latest dialog if it is showing. It asserts nothing; the output describes the start
 * screen.
 */
package com.calronex.periodosmenstruales;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Window;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start example, not a test: Robolectric plays the host. It launches the activity that the
 * manifest names as launcher and prints what its screen holds. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {

	@Test
	public void start() throws Exception {
		Activity page = PageTest.startLauncher();

		System.out.println("Launcher: " + page.getClass().getSimpleName());
		System.out.println("WebView loaded: " + shadowOf(PageTest.webView(page)).getLastLoadedUrl());

		ActionBar bar = ((SherlockActivity) page).getSupportActionBar();
		SpinnerAdapter titles = ActionBarTest.findSpinner(page.getWindow().getDecorView()).getAdapter();
		System.out.println("Navigation:");
		// The selected row gets "  * " and the others get matching indentation so they line up.
		for (int i = 0; i < titles.getCount(); i++)
			System.out.println((i == bar.getSelectedNavigationIndex() ? "  * " : "    ") + titles.getItem(i));

		// A fresh MenuBuilder filled through onCreatePanelMenu holds the items the page would put
		// in its options panel.
		MenuBuilder menu = new MenuBuilder(page);
		page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		System.out.println("Menu:");
		for (int i = 0; i < menu.size(); i++)
			System.out.println("    " + menu.getItem(i).getTitle());

		// This is null when no dialog was ever created, and a dismissed dialog prints as none.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing())
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		else
			System.out.println("Dialog: none");
	}
}
