/*
 * Tests the launch activity and its disclaimer: that the package's launcher intent opens it, that
 * accepting starts the menu, that declining asks whether to quit, that no choice gives a warning
 * and that back finishes it. Each test starts McDonaldAppActivity with the launcher intent the
 * package manager returns.
 */
package com.rendario.mcdonald;

import static com.rendario.mcdonald.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start and the disclaimer screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private Intent launch() {
		// Resolves the launcher entry from the manifest, so these tests follow whatever activity
		// the package declares as its launcher.
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.rendario.mcdonald");
	}

	private Activity start() {
		return Robolectric.buildActivity(McDonaldAppActivity.class, launch()).setup().get();
	}

	@Test
	public void launcherOpensTheDisclaimer() {
		assertEquals(McDonaldAppActivity.class.getName(), launch().getComponent().getClassName());
		Activity start = start();
		assertEquals("Disclaimer", text(start, R.id.disclaimerhead));
		assertEquals(start.getString(R.string.disclaimerText), text(start, R.id.disclaimerText));
		assertEquals("I accept the above conditions.", text(start, R.id.agreetext));
		// Prints the activity's name and title to the test output; no assertion uses it.
		System.out.println("Started " + start.getLocalClassName() + ": " + start.getTitle());
	}

	@Test
	public void acceptOpensTheMenu() {
		Activity start = start();
		choose(start, R.id.rb_two_main);
		click(start, R.id.btn_yes);
		assertEquals(HomeActivity.class.getName(), started(start).getComponent().getClassName());
	}

	@Test
	public void declineAsksToQuit() throws InterruptedException {
		Activity start = start();
		// rb_one declines; Next on it opens the quit dialog.
		choose(start, R.id.rb_one);
		click(start, R.id.btn_yes);
		AlertDialog dialog = dialog();
		assertEquals("Are you sure you want to quit the application??", shadowOf(dialog).getMessage().toString());
		// The negative button keeps the app open: the dialog closes, the activity stays, the
		// choice stays checked and nothing is started.
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(start.isFinishing());
		assertTrue(checked(start, R.id.rb_one));
		assertNull(started(start));

		click(start, R.id.btn_yes);
		// The positive button quits by starting the home screen and finishing the activity.
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		Intent home = started(start);
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(start.isFinishing());
	}

	@Test
	public void noChoiceAsksForOne() throws InterruptedException {
		Activity start = start();
		click(start, R.id.btn_yes);
		assertEquals("Make a Choice", dialogMessage());
		assertNull(started(start));
	}

	@Test
	public void backCloses() {
		Activity start = start();
		start.onBackPressed();
		assertTrue(start.isFinishing());
	}
}
