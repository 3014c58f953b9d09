/*
 * Robolectric tests of the home menu: they tap menu entries by tag and check the information page
 * each entry shows, which views are visible and which activity it starts. Each test gets a fresh
 * HomeActivity through setup. The Screens helpers idle the main looper after each press, so the
 * screen has changed before the asserts run.
 */
package com.rendario.mcdonald;

import static com.rendario.mcdonald.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu, its information pages and the contact screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * JUnit makes a new instance for each test method, so every test starts from a freshly built
	 * menu.
	 */
	private final Activity menu = Robolectric.buildActivity(HomeActivity.class).setup().get();

	/**
	 * Every information page reuses the warning layout's heading and text views, so all pages are
	 * read through those two ids.
	 */
	private void assertPage(int heading, int body) {
		assertEquals(menu.getString(heading), text(menu, R.id.warningHead));
		assertEquals(menu.getString(body), text(menu, R.id.warningText));
	}

	@Test
	public void warningLeadsToTheWizard() {
		tap(menu, "1");
		assertPage(R.string.waring, R.string.waringText);
		assertEquals(Color.RED, ((TextView) menu.findViewById(R.id.warningHead)).getCurrentTextColor());
		click(menu, R.id.btn_yes_screen);
		assertEquals(RadioBtnNextActivity.class.getName(), started(menu).getComponent().getClassName());
	}

	@Test
	public void pagesShowTheirTextAndReturnToTheMenu() {
		// Each row holds a menu tag, then the heading and the body string that page must show;
		// only tag 5 also shows the MRI credit text.
		int[][] pages = { { 2, R.string.definition_attack, R.string.definition_attack_text },
				{ 3, R.string.monofocal, R.string.monofocal_text }, { 5, R.string.sources, R.string.sourcetext } };
		for (int[] page : pages) {
			tap(menu, String.valueOf(page[0]));
			assertPage(page[1], page[2]);
			assertEquals(View.INVISIBLE, menu.findViewById(R.id.btn_yes_screen).getVisibility());
			assertEquals(page[0] == 5 ? View.VISIBLE : View.GONE, menu.findViewById(R.id.mritext).getVisibility());
			// Back must rebuild the menu layout in the same activity, so the next tap in the loop
			// can find its tagged entry.
			click(menu, R.id.btn_back);
			assertNotNull(menu.findViewById(R.id.home_layout));
		}
		// Reopens the sources page to read the credit texts that the loop only checked for
		// visibility.
		tap(menu, "5");
		assertEquals("MRI images", text(menu, R.id.mritext));
		assertEquals("MS Center Amsterdam & Image Analysis Center Amsterdam", text(menu, R.id.mritext2));
	}

	@Test
	public void menuOpensMriContactAndBackTheDisclaimer() {
		tap(menu, "4");
		assertEquals(MriActivity.class.getName(), started(menu).getComponent().getClassName());
		tap(menu, "6");
		assertEquals(ContactActivity.class.getName(), started(menu).getComponent().getClassName());
		// Back on the menu starts the disclaimer activity instead of finishing the menu.
		menu.onBackPressed();
		assertEquals(McDonaldAppActivity.class.getName(), started(menu).getComponent().getClassName());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void contactSendsAMailAndCloses() {
		Activity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
		assertEquals(contact.getString(R.string.designby), text(contact, R.id.designText));
		click(contact, R.id.btn_yes);
		Intent chooser = started(contact);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the mail intent in EXTRA_INTENT, so the mail's action, type and
		// address are read from there.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertArrayEquals(new String[] { "contact@app.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertTrue(contact.isFinishing());

		// A second activity is needed because the first one is already finishing; this one checks
		// that back also closes the screen.
		contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
		click(contact, R.id.btn_back);
		assertTrue(contact.isFinishing());
	}
}
