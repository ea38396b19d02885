/*
 * Uses Robolectric to check one page of each group. The action bar must be in list mode with eight
 * titles, "Page 1" to "Page 8", and this page's row selected. Picking row 2 must start
 * Custompage419788, and a pause-to-resume cycle must keep the row without starting anything. About
 * in the menu must show dialog 0 titled "Pages". findSpinner finds the navigation spinner in the
 * view tree, and LauncherStart reuses it.
 */
package com.calronex.periodosmenstruales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The list navigation between the pages, and About in the app's menu. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

	@Test
	public void navigationListsThePagesAndStartsTheChosenOne() {
		for (Class<? extends Activity> cls : PageTest.GROUPS) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup();
			ActionBar bar = ((SherlockActivity) controller.get()).getSupportActionBar();
			// This relies on PageTest.PAGES having the same order as ActionBarHelper's list.
			int index = PageTest.PAGES.indexOf(cls);
			SpinnerAdapter titles = findSpinner(controller.get().getWindow().getDecorView()).getAdapter();

			assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
			assertEquals(8, titles.getCount());
			for (int i = 0; i < 8; i++)
				assertEquals("Page " + (i + 1), titles.getItem(i).toString());
			assertEquals(index, bar.getSelectedNavigationIndex());

			// Row 2 is Custompage419788 in the page order, which is why that class is expected
			// below.
			bar.setSelectedNavigationItem(2);
			// Idling the main looper delivers the queued selection callback before the started
			// intent is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(Custompage419788.class.getName(),
					shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
			// Robolectric's spinner reports one choice twice, so the second start of it is dropped.
			shadowOf(controller.get()).clearNextStartedActivities();

			// After a full pause-to-resume cycle the row must still be this page's, with no
			// activity started.
			controller.pause().stop().restart().start().resume();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(index, bar.getSelectedNavigationIndex());
			assertNull(shadowOf(controller.get()).getNextStartedActivity());
		}
	}

	/**
	 * Searches depth first and returns the first Spinner it meets, or null when the tree has none.
	 */
	static Spinner findSpinner(View view) {
		if (view instanceof Spinner)
			return (Spinner) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Spinner found = findSpinner(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	@Test
	public void aboutShowsTheAboutDialog() {
		// The app's first start shows About by itself; the pages below start later.
		Robolectric.buildActivity(Custompage419784.class).setup();
		// Dialog 0 must be absent before the click; the first-start About was already used up by
		// the page built above.
		for (Class<? extends Activity> cls : PageTest.GROUPS) {
			Activity page = Robolectric.buildActivity(cls).setup().get();
			assertNull(shadowOf(page).getDialogById(0));

			// True means the page consumed the about item.
			assertTrue(shadowOf(page).clickMenuItem(R.id.about));

			AlertDialog about = (AlertDialog) shadowOf(page).getDialogById(0);
			assertTrue(about.isShowing());
			// The title comes from R.string.app_name, which must resolve to "Pages".
			assertEquals("Pages", shadowOf(about).getTitle());
		}
	}
}
