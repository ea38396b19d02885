/*
 * Builds the About dialog from the app name and the about text; the caller decides when to show
 * it.
 */
package com.calronex.periodosmenstruales;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Makes the app's dialogs.
 */
public final class DialogFactory {

	private DialogFactory() {
	}

	/**
	 * @return dialog 0, the About dialog
	 */
	public static Dialog create(Activity activity) {
		// A null listener on the OK button means pressing it only dismisses the dialog.
		return new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage(R.string.about_message)
				.setPositiveButton(android.R.string.ok, null).create();
	}
}
