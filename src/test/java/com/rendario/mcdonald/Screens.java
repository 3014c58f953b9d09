/*
 * Static helpers that let the Robolectric tests drive and read an activity's current screen. Every
 * press calls performClick and then idles the main looper, so whatever the click posted has run
 * before the caller asserts. The dialog helpers poll for a dialog that may be shown from a worker
 * thread, and started reads the next intent the activity launched.
 */
package com.rendario.mcdonald;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import org.robolectric.shadows.ShadowAlertDialog;

/** Presses and reads the views of the screen an activity shows. */
final class Screens {

	/**
	 * Row and column buttons of the wizard grid, indexed from 0.
	 */
	private static final int[] ROWS = { R.id.rb_one, R.id.rb_two, R.id.rb_three };
	private static final int[] COLUMNS = { R.id.rb2_one, R.id.rb2_two, R.id.rb2_three };

	private Screens() {
	}

	/** Chooses on the wizard's grid the pair numbered as the code saves it: row + 3 x (column - 1). */
	static void grid(Activity wizard, int pair) {
		// Example: pair 6 gives row index 5 % 3 = 2 (rb_three) and column index 5 / 3 = 1
		// (rb2_two), and pair 1 gives rb_one and rb2_one; pairs outside 1 to 9 fall outside the
		// arrays.
		choose(wizard, ROWS[(pair - 1) % 3], COLUMNS[(pair - 1) / 3]);
		click(wizard, R.id.btn_next);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Runs what the click posted to the main thread, so the next screen is in place before the
		// caller reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses the view that carries the tag, as the menus and option lists mark theirs. */
	static void tap(Activity activity, String tag) {
		// Searches the whole window for the first view with this tag; when no view has it,
		// findViewWithTag returns null and the click throws.
		activity.getWindow().getDecorView().findViewWithTag(tag).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Sets each button checked without clicking it, so only its checked-change handling runs; the
	 * caller presses Next itself.
	 */
	static void choose(Activity activity, int... ids) {
		for (int id : ids) {
			((CompoundButton) activity.findViewById(id)).setChecked(true);
		}
	}

	/** Answers a step and presses its Next. */
	static void answer(Activity activity, int id) {
		choose(activity, id);
		click(activity, R.id.btn_next);
	}

	/** A result screen: its yellow heading, its text and no Next. */
	static void assertResult(Activity activity, int heading, String description) {
		assertEquals(activity.getString(heading), text(activity, R.id.Head));
		assertEquals(Color.YELLOW, ((TextView) activity.findViewById(R.id.Head)).getCurrentTextColor());
		assertEquals(description, text(activity, R.id.DescptnText));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_next).getVisibility());
	}

	static void assertResult(Activity activity, int heading, int description) {
		assertResult(activity, heading, activity.getString(description));
	}

	static boolean checked(Activity activity, int id) {
		return ((CompoundButton) activity.findViewById(id)).isChecked();
	}

	static int background(Activity activity, int id) {
		// Compares the resource id the background was loaded from, which is how checked and
		// unchecked options are told apart.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The dialog showing now, waiting for one that a worker thread posts. */
	static AlertDialog dialog() throws InterruptedException {
		// Polls up to 200 times at 10 ms, about two seconds: the sleep lets the worker post the
		// dialog and the idle lets it show.
		for (int i = 0; i < 200 && !showing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("no dialog", showing());
		// Returns the latest dialog Robolectric recorded, which is the one found showing.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static boolean showing() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing();
	}

	static void press(AlertDialog dialog, int button) {
		// Idles after the press so the dialog's click handler has run.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Reads the showing warning's message and closes it with its OK. */
	static String dialogMessage() throws InterruptedException {
		AlertDialog dialog = dialog();
		String message = shadowOf(dialog).getMessage().toString();
		// Closes the warning with its neutral button; a dialog without that button would give null
		// here.
		press(dialog, DialogInterface.BUTTON_NEUTRAL);
		return message;
	}

	static Intent started(Activity activity) {
		// Each call consumes the next started intent and returns null once none is left.
		return shadowOf(activity).getNextStartedActivity();
	}
}
