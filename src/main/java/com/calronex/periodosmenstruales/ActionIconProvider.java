/*
 * Looks up a drawable by its resource name at run time in the app's own package; an unknown name
 * gives 0 instead of throwing.
 */
package com.calronex.periodosmenstruales;

import android.content.Context;

/**
 * Finds the action bar icons that ship with the app.
 */
public class ActionIconProvider {

	/**
	 * @return the id of the drawable of that name, 0 when there is none
	 */
	public int getIcon(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
