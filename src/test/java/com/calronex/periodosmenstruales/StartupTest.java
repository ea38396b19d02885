/*
 * Builds Custompage419784 under Robolectric and checks that it shows dialog 0, an AlertDialog
 * titled "Pages" with the about_message text, and that every activity in PageTest.GROUPS built
 * afterwards in the same test has no dialog 0.
 */
package com.calronex.periodosmenstruales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's first start shows About once. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	@Test
	public void firstStartShowsAboutAndLaterStartsDoNot() {
		Activity first = Robolectric.buildActivity(Custompage419784.class).setup().get();
		// Dialog id 0 is cast to AlertDialog so its shown title and message can be read.
		AlertDialog about = (AlertDialog) shadowOf(first).getDialogById(0);
		assertTrue(about.isShowing());
		assertEquals("Pages", shadowOf(about).getTitle());
		assertEquals(first.getString(R.string.about_message), shadowOf(about).getMessage());

		// These activities are built only after the first one, so the null results cover later
		// starts.
		for (Class<? extends Activity> cls : PageTest.GROUPS)
			assertNull(shadowOf(Robolectric.buildActivity(cls).setup().get()).getDialogById(0));
	}
}
