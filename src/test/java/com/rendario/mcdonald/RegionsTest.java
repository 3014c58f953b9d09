/*
 * Tests TextBackRadioActivity, the region list the wizard opens after a mono answer. Each case
 * builds a fresh wizard, walks it to one of four sections and starts the region screen with the
 * wizard's intent. It then taps region tags and checks where Next leads. The cases cover the
 * warning for no choice, the result for one region or none, pairs of regions with their follow-up
 * questions, and how the none option and the regions clear each other and are remembered.
 */
package com.rendario.mcdonald;

import static com.rendario.mcdonald.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MRI regions (TextBackRadioActivity), reached from the wizard's monofocal answers. */
@RunWith(RobolectricTestRunner.class)
public class RegionsTest {

	/**
	 * Expected result text in sections 17 and 20 when one region or none is chosen.
	 */
	private static final String MISSING = "Dissemination in time and space is missing. Further follow-up needed.";
	/**
	 * Option views in order; OPTIONS[i] is option i + 1 in assertChosen.
	 */
	private static final int[] OPTIONS = { R.id.radio_one, R.id.radio_two, R.id.radio_three, R.id.radio_four,
			R.id.radio_five };

	private Activity screen;

	/** Opens the regions as the wizard does for its section (17, 18, 20 or 21), then taps the tags. */
	private void regions(int section, String... tags) {
		Activity wizard = Robolectric.buildActivity(RadioBtnNextActivity.class).setup().get();
		// Sections map to grid pairs by subtracting 13: 17 is pair 4, 18 is 5, 20 is 7 and 21 is
		// 8.
		grid(wizard, section - 13);
		answer(wizard, R.id.rb_mono);
		// Building from the wizard's intent passes on its monofocal_value extra, which tells the
		// screen its section.
		screen = Robolectric.buildActivity(TextBackRadioActivity.class, started(wizard)).setup().get();
		for (String tag : tags) {
			tap(screen, tag);
		}
	}

	private void next(int section, String... tags) {
		regions(section, tags);
		click(screen, R.id.btn_next);
	}

	@Test
	public void oneRegionOrNoneLeadsToItsResult() throws InterruptedException {
		// No tags tapped, so Next must warn.
		next(17);
		assertEquals("Make a choice", dialogMessage());
		for (int section : new int[] { 17, 18, 20, 21 }) {
			// Sections 18 and 21 share one result text and 17 and 20 the other; tag 2 alone and
			// tag 10 must give the same result within a section.
			String result = section == 18 || section == 21 ? screen.getString(R.string.scrn36desc) : MISSING;
			next(section, "2");
			assertResult(screen, R.string.screen_14head, result);
			next(section, "10");
			assertResult(screen, R.string.screen_14head, result);
		}
	}

	@Test
	public void twoRegionsLeadOn() {
		for (int section : new int[] { 18, 21 }) {
			// In sections 18 and 21, two regions go straight to the scrn31 result with no question
			// in between.
			next(section, "1", "8");
			assertResult(screen, R.string.scrn31header, R.string.scrn31desctn);
		}
		next(17, "1", "4");
		assertEquals(screen.getString(R.string.scrn29Text), text(screen, R.id.Headtext));
		answer(screen, R.id.rb_yes);
		assertResult(screen, R.string.scrn31header, R.string.scrn31desctn);
		// Reopening without tags still reaches the question, because the earlier choice of two
		// regions is read back.
		next(17);
		answer(screen, R.id.rb_no);
		assertResult(screen, R.string.screen_14head, R.string.scrn28DescText);

		next(20, "2", "3");
		answer(screen, R.id.rb_yes);
		assertResult(screen, R.string.scrn31header, R.string.scrn31desctn);
		// In section 20, a no leads to one more question in the Head45 block rather than to a
		// result.
		next(20);
		answer(screen, R.id.rb_no);
		assertEquals(screen.getString(R.string.scrn57header), text(screen, R.id.Head45));
		answer(screen, R.id.rb_yes_45);
		assertResult(screen, R.string.scrn31header, R.string.scrn31desctn);
		next(20);
		answer(screen, R.id.rb_no);
		answer(screen, R.id.rb_no_45);
		assertResult(screen, R.string.scrn44header, R.string.scrn28DescText);
		// Each back steps one question earlier, with the answer given there still checked.
		click(screen, R.id.btn_back);
		assertEquals(screen.getString(R.string.scrn57header), text(screen, R.id.Head45));
		assertTrue(checked(screen, R.id.rb_no_45));
		click(screen, R.id.btn_back);
		assertEquals(screen.getString(R.string.scrn29Text), text(screen, R.id.Headtext));
		assertTrue(checked(screen, R.id.rb_no));
	}

	/**
	 * Checks all five option backgrounds: chosen ones show checked1 and the rest unchecked.
	 * Example: assertChosen(1, 3) expects options 1 and 3 checked and options 2, 4 and 5
	 * unchecked.
	 */
	private void assertChosen(int... chosen) {
		for (int i = 0; i < 5; i++) {
			boolean expected = false;
			for (int option : chosen) {
				expected |= option == i + 1;
			}
			assertEquals("option " + (i + 1), expected ? R.drawable.checked1 : R.drawable.unchecked,
					background(screen, OPTIONS[i]));
		}
	}

	@Test
	public void noneAndRegionsExcludeEachOtherAndComeBack() {
		regions(20, "1", "8");
		assertChosen(1, 3);
		// Tag 5 is the none option: choosing it clears the regions picked before.
		tap(screen, "5");
		assertChosen(5);
		// Choosing a region after none clears none again; tags 7 and 4 mark options 2 and 4.
		tap(screen, "7");
		tap(screen, "4");
		assertChosen(2, 4);
		click(screen, R.id.btn_next);
		// Going on and back must keep the choice.
		click(screen, R.id.btn_back);
		assertChosen(2, 4);
		// A new screen for the same section shows the saved choice.
		regions(20);
		assertChosen(2, 4);
		// Tapping a chosen region again unchecks it, which leaves one region and so the
		// single-region result.
		tap(screen, "2");
		assertChosen(4);
		click(screen, R.id.btn_next);
		assertResult(screen, R.string.screen_14head, MISSING);
	}
}
