/*
 * Sets up the action bar that every page shares. A page finds its own position in PAGES, fills the
 * list navigation from R.array.page_titles, selects that position, and sends the menu's about item
 * to dialog 0. PAGES and the title array are matched only by position, so both must list the same
 * pages in the same order. When the user picks a row, the listener starts the class at that
 * position in PAGES.
 */
package com.calronex.periodosmenstruales;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;
import java.util.List;

/**
 * The action bar that all pages share: the list navigation between them and the app's menu.
 */
public final class ActionBarHelper {
	/** The pages in the order of R.array.page_titles. */
	private static final List<Class<? extends Activity>> PAGES = Arrays.asList(Custompage419784.class,
			Custompage419787.class, Custompage419788.class, Custompage419789.class, Custompage419790.class,
			Custompage419791.class, Custompage419794.class, Custompage419796.class);

	/**
	 * There are no instances; every member is static.
	 */
	private ActionBarHelper() {
	}

	/**
	 * @return the position of that page in the navigation list
	 */
	public static int getNavigationIndex(Activity activity) {
		// The match is on the exact class, so a subclass of a page, or an activity not in PAGES,
		// gives -1.
		return PAGES.indexOf(activity.getClass());
	}

	public static void setupActionBar(ActionBar bar, boolean homeAsUp, int icon) {
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
		bar.setIcon(icon);
	}

	/**
	 * Lists the page titles in the action bar, the current one selected. Choosing another starts
	 * that page.
	 */
	public static void setupNavigation(final Activity activity, ActionBar bar, final int index) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(bar.getThemedContext(),
				R.array.page_titles, R.layout.sherlock_spinner_item);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		bar.setDisplayShowTitleEnabled(false);
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		bar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(int position, long id) {
				// Picking the row that is already current starts nothing, so selecting index
				// below, or restoring it after a restart, does not relaunch the page.
				if (position == index)
					return false;
				activity.startActivity(new Intent(activity, PAGES.get(position)));
				return true;
			}
		});
		// This marks this page's row once the callback is in place; for example, Custompage419788
		// gets row 2.
		bar.setSelectedNavigationItem(index);
	}

	/**
	 * A page without an action bar passes null, and then nothing happens.
	 */
	public static void selectNavigationItem(ActionBar bar, int index) {
		if (bar != null)
			bar.setSelectedNavigationItem(index);
	}

	public static void inflateMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.app_menu, menu);
	}

	/**
	 * @return true when the item is the app's own and was handled
	 */
	public static boolean onOptionsItemSelected(Activity activity, MenuItem item) {
		// Only the about item is claimed; any other id returns false so the page can handle it.
		if (item.getItemId() != R.id.about)
			return false;
		// Dialog id 0 is the About dialog, the same id that StartupHelper shows on first start.
		activity.showDialog(0);
		return true;
	}
}
