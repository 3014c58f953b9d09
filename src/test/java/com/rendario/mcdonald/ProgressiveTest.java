/*
 * Tests the TextAndRadioAcivity screens that end in a primary progressive result. The constructor
 * drives a fresh wizard through grid pair 6 and a yes answer, then starts the screen with the
 * intent the wizard sent, so each test begins where the app would. Tests pick a region by tag,
 * answer the follow-up questions and check the results. They also check that back restores each
 * earlier answer.
 */
package com.rendario.mcdonald;

import static com.rendario.mcdonald.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The primary progressive steps (TextAndRadioAcivity), reached from the wizard's yes on step 19. */
@RunWith(RobolectricTestRunner.class)
public class ProgressiveTest {

	private final Activity screen;

	/**
	 * JUnit calls this once per test, so every test gets its own wizard and screen.
	 */
	public ProgressiveTest() {
		Activity wizard = Robolectric.buildActivity(RadioBtnNextActivity.class).setup().get();
		// Pair 6 is row three, column two on the wizard grid.
		grid(wizard, 6);
		answer(wizard, R.id.rb_yes);
		// Building from the wizard's started intent carries its extras over to this screen.
		screen = Robolectric.buildActivity(TextAndRadioAcivity.class, started(wizard)).setup().get();
	}

	/**
	 * Passing 0 for checked skips the radio check, for a question seen for the first time.
	 */
	private void assertQuestion(int view, int heading, int checked) {
		assertEquals(screen.getString(heading), text(screen, view));
		if (checked != 0) {
			assertTrue(checked(screen, checked));
		}
	}

	@Test
	public void regionAndSpinalCordLesionsGivePrimaryProgressiveMs() {
		// This screen hides its fourth option row and its label.
		assertEquals(View.GONE, screen.findViewById(R.id.radio_four).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.ans_four).getVisibility());
		tap(screen, "1");
		click(screen, R.id.btn_next);
		assertQuestion(R.id.Headtext, R.string.scrn40header, 0);
		answer(screen, R.id.rb_yes);
		assertResult(screen, R.string.srcrn46header, R.string.scrn46descptn);
		click(screen, R.id.btn_back);
		// Back from a result returns to the question with the earlier answer still checked.
		assertQuestion(R.id.Headtext, R.string.scrn40header, R.id.rb_yes);
	}

	@Test
	public void regionWithoutSpinalCordLesionsAsksForCsf() {
		tap(screen, "7");
		click(screen, R.id.btn_next);
		answer(screen, R.id.rb_no);
		// With region 7 and a no, a follow-up question appears in the Head47 block.
		assertQuestion(R.id.Head47, R.string.scrn47header, 0);
		answer(screen, R.id.rb_yes_47);
		assertResult(screen, R.string.srcrn46header, R.string.scrn46descptn);
		click(screen, R.id.btn_back);
		assertQuestion(R.id.Head47, R.string.scrn47header, R.id.rb_yes_47);
		answer(screen, R.id.rb_no_47);
		assertResult(screen, R.string.scrn44header, R.string.scrn44descptn);
		click(screen, R.id.btn_back);
		// Two backs from the result reach the first question; a third returns to the region list
		// with option two still marked.
		click(screen, R.id.btn_back);
		assertQuestion(R.id.Headtext, R.string.scrn40header, R.id.rb_no);
		click(screen, R.id.btn_back);
		assertEquals(R.drawable.checked1, background(screen, R.id.radio_two));
	}

	@Test
	public void noRegionAsksForSpinalCordThenCsf() throws InterruptedException {
		// Next with nothing chosen shows a warning dialog and stays on the list.
		click(screen, R.id.btn_next);
		assertEquals("Make a choice", dialogMessage());
		// Tag 10 leads to the same first question, but there a yes asks a further question in the
		// Head45 block instead of giving the result.
		tap(screen, "10");
		click(screen, R.id.btn_next);
		assertQuestion(R.id.Headtext, R.string.scrn40header, 0);
		answer(screen, R.id.rb_no);
		assertResult(screen, R.string.scrn44header, R.string.scrn44descptn);
		click(screen, R.id.btn_back);
		assertQuestion(R.id.Headtext, R.string.scrn40header, R.id.rb_no);
		answer(screen, R.id.rb_yes);
		assertQuestion(R.id.Head45, R.string.scrn47header, 0);
		answer(screen, R.id.rb_yes_45);
		assertResult(screen, R.string.srcrn46header, R.string.scrn46descptn);
		click(screen, R.id.btn_back);
		assertQuestion(R.id.Head45, R.string.scrn47header, R.id.rb_yes_45);
		answer(screen, R.id.rb_no_45);
		assertResult(screen, R.string.scrn44header, R.string.scrn44descptn);
		click(screen, R.id.btn_back);
		click(screen, R.id.btn_back);
		assertQuestion(R.id.Headtext, R.string.scrn40header, R.id.rb_yes);
	}

	@Test
	public void startOverClearsTheAnswers() {
		tap(screen, "1");
		click(screen, R.id.startover);
		// Start over must empty the myPref store shared with the wizard and start the wizard
		// again.
		assertTrue(screen.getSharedPreferences("myPref", 0).getAll().isEmpty());
		assertEquals(RadioBtnNextActivity.class.getName(), started(screen).getComponent().getClassName());
	}
}
