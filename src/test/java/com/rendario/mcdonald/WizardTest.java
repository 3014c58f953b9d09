/*
 * Tests RadioBtnNextActivity, the diagnosis wizard, which starts with a grid of rows and columns
 * and then asks focal and yes/no steps inside the same activity. The tests answer steps through
 * the Screens helpers and check three things: the step or result shown, the values saved in the
 * myPref preferences, and the intent started for screens in other activities. They also check that
 * back returns to the earlier step with its saved answer still checked.
 */
package com.rendario.mcdonald;

import static com.rendario.mcdonald.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The diagnosis wizard: the grid, the focal and yes/no steps and the results. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {

	/**
	 * Not final, because gridSendsEachPairOn replaces it with a fresh wizard for each pair.
	 */
	private Activity wizard = Robolectric.buildActivity(RadioBtnNextActivity.class).setup().get();

	private int saved(String key) {
		// Reads the same myPref store the wizard writes; a key not yet saved gives 0.
		return wizard.getSharedPreferences("myPref", 0).getInt(key, 0);
	}

	private void assertStep(int heading) {
		assertEquals(wizard.getString(heading), text(wizard, R.id.Headtext));
	}

	/**
	 * Checks the next started activity and its monofocal_value extra, which reads as 0 when
	 * absent.
	 */
	private void assertStarted(Class<?> activity, int monofocalValue) {
		Intent intent = started(wizard);
		assertEquals(activity.getName(), intent.getComponent().getClassName());
		assertEquals(monofocalValue, intent.getIntExtra("monofocal_value", 0));
	}

	@Test
	public void pathLeadsToAResult() {
		// Start over is hidden while the grid is shown.
		assertEquals(View.INVISIBLE, wizard.findViewById(R.id.startover).getVisibility());
		grid(wizard, 2);
		assertStep(R.string.scn15headtext);
		answer(wizard, R.id.rb_multi);
		assertResult(wizard, R.string.scrn23headertext, R.string.scrn23desc);
	}

	@Test
	public void gridSendsEachPairOn() throws InterruptedException {
		// Expected monofocal_value for each pair at index pair - 1; pairs 4, 5, 7 and 8 carry 17,
		// 18, 20 and 21, the section numbers RegionsTest uses.
		int[] monofocal = { 0, 0, 0, 17, 18, 0, 20, 21, 0 };
		for (int pair = 1; pair <= 9; pair++) {
			wizard = Robolectric.buildActivity(RadioBtnNextActivity.class).setup().get();
			grid(wizard, pair);
			// The grid saves the chosen pair under "checked", for example row two, column two as
			// 5.
			assertEquals(pair, saved("checked"));
			// Pair 1 gives a result at once, pairs 3, 6 and 9 (row three) ask a yes/no step, and
			// the rest ask the focal step.
			if (pair == 1) {
				assertResult(wizard, R.string.screen_14head, R.string.screen_14desc);
			} else if (pair % 3 == 0) {
				assertStep(R.string.scrn16Text);
				// screen19 holds the column index: 0 for pair 3, 1 for pair 6 and 2 for pair 9.
				assertEquals(pair / 3 - 1, saved("screen19"));
				answer(wizard, R.id.rb_yes);
				// Only pairs 6 and 9 open TextAndRadioAcivity on yes; for pair 3, yes ends in a
				// result inside the wizard.
				if (pair > 3) {
					assertStarted(TextAndRadioAcivity.class, 0);
				}
			} else {
				// The heading is checked for every focal pair except 7.
				if (pair != 7) {
					assertStep(R.string.scn15headtext);
				}
				answer(wizard, R.id.rb_mono);
				// Pair 2 stays in the wizard on a mono answer, so only the later pairs check the
				// started intent.
				if (pair > 2) {
					assertStarted(TextBackRadioActivity.class, monofocal[pair - 1]);
				}
			}
		}
		wizard = Robolectric.buildActivity(RadioBtnNextActivity.class).setup().get();
		// With only a row chosen, Next warns and the row stays checked.
		choose(wizard, R.id.rb_two);
		click(wizard, R.id.btn_next);
		assertEquals("Make a choice for both clinical situation and MRI", dialogMessage());
		assertTrue(checked(wizard, R.id.rb_two));
	}

	@Test
	public void focalStepLeadsOnAndSaves() throws InterruptedException {
		grid(wizard, 2);
		// Next with no answer warns and stays on the step.
		click(wizard, R.id.btn_next);
		assertEquals("Make a choice", dialogMessage());
		answer(wizard, R.id.rb_mono);
		assertResult(wizard, R.string.screen_14head, R.string.scrn22desc);
		// The focal answer is saved as 1 for mono and 2 for multi, under a key for its step:
		// multi_15 for pair 2 and multi_18 for pair 5.
		assertEquals(1, saved("multi_15"));
		click(wizard, R.id.btn_back);
		assertTrue(checked(wizard, R.id.rb_mono));
		answer(wizard, R.id.rb_multi);
		assertEquals(2, saved("multi_15"));
		click(wizard, R.id.btn_back);
		// Two backs lead from the result to the grid.
		click(wizard, R.id.btn_back);
		grid(wizard, 5);
		answer(wizard, R.id.rb_multi);
		assertResult(wizard, R.string.scrn23headertext, R.string.scrn23desc);
		assertEquals(2, saved("multi_18"));
	}

	@Test
	public void progressionStepsLeadOnAndSave() throws InterruptedException {
		grid(wizard, 3);
		click(wizard, R.id.btn_next);
		assertEquals("Make a choice", dialogMessage());
		answer(wizard, R.id.rb_yes);
		// For pair 3, rb_state saves 1 for yes and 2 for no, and both answers end in a result.
		assertResult(wizard, R.string.scrn44header, "Consider making an MRI scan.");
		assertEquals(1, saved("rb_state"));
		click(wizard, R.id.btn_back);
		assertTrue(checked(wizard, R.id.rb_yes));
		answer(wizard, R.id.rb_no);
		assertResult(wizard, R.string.scrn24header, "Longer follow-up is needed.");
		assertEquals(2, saved("rb_state"));

		click(wizard, R.id.btn_back);
		click(wizard, R.id.btn_back);
		// Back on the grid shows the saved pair 3, which is row three and column one.
		assertTrue(checked(wizard, R.id.rb_three) && checked(wizard, R.id.rb2_one));
		grid(wizard, 6);
		answer(wizard, R.id.rb_no);
		assertResult(wizard, R.string.scrn24header, "Longer follow-up is needed.");
		// Pair 6 saves its answer under rb_state19, and only yes leaves the wizard.
		assertEquals(2, saved("rb_state19"));
		click(wizard, R.id.btn_back);
		assertTrue(checked(wizard, R.id.rb_no));
		answer(wizard, R.id.rb_yes);
		assertEquals(1, saved("rb_state19"));
		assertStarted(TextAndRadioAcivity.class, 0);
	}

	@Test
	public void lesionStepsLeadOnAndSave() throws InterruptedException {
		grid(wizard, 4);
		// For pair 4, multi leads to a yes/no step whose answer is saved under rb_state1.
		answer(wizard, R.id.rb_multi);
		assertStep(R.string.scrn29Text);
		answer(wizard, R.id.rb_no);
		assertResult(wizard, R.string.screen_14head, R.string.scrn28DescText);
		assertEquals(2, saved("rb_state1"));
		click(wizard, R.id.btn_back);
		assertTrue(checked(wizard, R.id.rb_no));
		answer(wizard, R.id.rb_yes);
		assertResult(wizard, R.string.scrn31header, R.string.scrn31desctn);
		assertEquals(1, saved("rb_state1"));
		click(wizard, R.id.btn_back);
		click(wizard, R.id.btn_back);
		assertTrue(checked(wizard, R.id.rb_multi));

		// A third back returns to the grid.
		click(wizard, R.id.btn_back);
		grid(wizard, 7);
		answer(wizard, R.id.rb_multi);
		assertStep(R.string.scrn29Text);
		answer(wizard, R.id.rb_yes);
		assertResult(wizard, R.string.scrn31header, R.string.scrn31desctn);
		assertEquals(1, saved("rb_state20"));
		click(wizard, R.id.btn_back);
		// Unlike pair 4, pair 7's no asks one more question in the Head45 block, saved under
		// rb_state57.
		answer(wizard, R.id.rb_no);
		assertEquals(2, saved("rb_state20"));
		assertEquals(wizard.getString(R.string.scrn57header), text(wizard, R.id.Head45));
		click(wizard, R.id.btn_next);
		assertEquals("Make a choice", dialogMessage());
		answer(wizard, R.id.rb_no_45);
		assertResult(wizard, R.string.scrn60header, R.string.scrn28DescText);
		assertEquals(2, saved("rb_state57"));
		click(wizard, R.id.btn_back);
		assertTrue(checked(wizard, R.id.rb_no_45));
		answer(wizard, R.id.rb_yes_45);
		assertResult(wizard, R.string.scrn31header, R.string.scrn31desctn);
		assertEquals(1, saved("rb_state57"));
		// Back from the result goes to the Head45 question, and a second back reaches the earlier
		// yes/no step with no still checked.
		click(wizard, R.id.btn_back);
		click(wizard, R.id.btn_back);
		assertStep(R.string.scrn29Text);
		assertTrue(checked(wizard, R.id.rb_no));
	}

	@Test
	public void startOverClearsAndHomeLeaves() {
		grid(wizard, 5);
		click(wizard, R.id.btn_back);
		// Back from the focal step leaves pair 5 checked on the grid.
		assertTrue(checked(wizard, R.id.rb_two) && checked(wizard, R.id.rb2_two));
		grid(wizard, 2);
		answer(wizard, R.id.rb_mono);
		// Start over empties myPref and unchecks every grid button.
		click(wizard, R.id.startover);
		assertTrue(wizard.getSharedPreferences("myPref", 0).getAll().isEmpty());
		for (int id : new int[] { R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb2_one, R.id.rb2_two, R.id.rb2_three }) {
			assertFalse(checked(wizard, id));
		}
		// After start over the grid still saves a new choice, which back then shows.
		grid(wizard, 1);
		click(wizard, R.id.btn_back);
		assertTrue(checked(wizard, R.id.rb_one) && checked(wizard, R.id.rb2_one));
		// Home starts the menu and finishes the wizard.
		click(wizard, R.id.home);
		assertStarted(HomeActivity.class, 0);
		assertTrue(wizard.isFinishing());
	}

	@Test
	public void backOnTheGridShowsTheWarning() {
		// Back on the grid shows the warning page; its yes starts a new wizard and finishes this
		// one.
		click(wizard, R.id.btn_back);
		assertEquals(wizard.getString(R.string.waringText), text(wizard, R.id.warningText));
		click(wizard, R.id.btn_yes_screen);
		assertStarted(RadioBtnNextActivity.class, 0);
		assertTrue(wizard.isFinishing());
	}
}
