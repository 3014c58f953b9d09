/*
 * Runs a step-by-step questionnaire inside one Activity, swapping layouts with setContentView
 * rather than opening a new screen for most steps. The first screen has two groups of three radio
 * buttons, and nextBtnAftrSeletn maps each of the nine pairs to a result screen, a mono/multi
 * screen or a yes/no screen. It also sets boolean mode flags that monoBtnPressed, nextPressed and
 * nextPressed45 read to learn which step is showing. Each answer is stored as an int in one
 * SharedPreferences file so back handlers can re-check it, and is_* flags tell the back handlers
 * which screen to rebuild. Some paths hand off to TextBackRadioActivity or TextAndRadioAcivity.
 */
package com.rendario.mcdonald;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class RadioBtnNextActivity extends Activity
{
	Button statrover;
	RadioButton checkedMono, checkedMulti;
	public static final String PREF_NAME = "myPref";
	TextView headin_scn15, heading, descptn;
	Button next;
	/**
	 * Each branch that shows the mono/multi layout sets one monofocal_N/multifocal_N pair true and
	 * clears the others, so monoBtnPressed can tell which first-screen pair led there. The is_N
	 * flags mark which result screen is showing so backBtnPressed14 and YesNobackBtnPressed know
	 * where to return.
	 */
	boolean monofocal_15, multifocal_15, monofocal_17, multifocal_17, monofocal_18, multifocal_18, monofocal_20, multifocal_20,
			monofocal_21, multifocal_21, is_57, is_15, is_16, is_18, is_19, is_20, is_21, is_29;
	/**
	 * rb1 to rb3 form the first group and rb_21 to rb_23 the second; the first screen needs a
	 * choice in both before it moves on.
	 */
	RadioButton rb1, rb2, rb3, rb_21, rb_22, rb_23;
	boolean is_17;
	/**
	 * Back handlers set this to true before calling onCreate directly, so onCreate re-checks the
	 * saved pair. A fresh instance and startOverBtnPressed leave it false, so the first screen
	 * starts with no selection.
	 */
	boolean isBackward;
	boolean mono, multi;
	/**
	 * The last saved first-screen pair code, from 1 to 9, read back by onCreate.
	 */
	int items;
	Typeface bolditalic, italic;
	/**
	 * value is the one preference file for every answer; editor is replaced by a fresh
	 * value.edit() before each write.
	 */
	SharedPreferences value;
	SharedPreferences.Editor editor;
	RadioButton checkYes, checkNo;
	/**
	 * isSceen16, isScreen19 and isScreen20, together with isScreen29 declared further down, tell
	 * nextPressed which question the shared yesno layout is showing. isYesNo57 gates nextPressed45
	 * for the yesno45 layout.
	 */
	boolean isYesNo57, isSceen16, isScreen19, isScreen20;
	Toast mtost;
	RadioGroup rgp1, rgp2;
	int section;
	public static final String Preferce_name = "preferceFile";

	/**
	 * Log tag used only by the lifecycle overrides.
	 */
	String Tag = "RadioBtnNextActivity";

	/**
	 * Builds the first screen and loads the two italic typefaces into fields that later font
	 * helpers reuse. Back handlers also call this directly with an empty Bundle to rebuild the
	 * first screen in place, which is why it restores a selection only when isBackward is set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_13);

		setTitle("MS diagnosis - McDonald 2010");
		// setIds must follow setContentView, because findViewById only searches the layout
		// currently set.
		setIds();
		// Every saved answer in this class shares this one file.
		value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);

		// Written as 1 by pair 6 and as 2 by pair 9 in nextBtnAftrSeletn; it defaults to 0 when
		// neither has run.
		section = value.getInt("screen19", 0);

		// Local lookup of the same view that setIds binds to statrover.
		Button startover = (Button) findViewById(R.id.startover);
		startover.setVisibility(View.INVISIBLE);
		// Stored in fields because setYesNoFont, setYesNoFont15 and the yes/no headings reuse them
		// after the layout changes; those calls rely on onCreate having run first.
		bolditalic = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/FrutigerLTStd-BoldItalic.otf");
		italic = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/FrutigerLTStd-Italic.otf");
		TextView tv1 = (TextView) findViewById(R.id.radiolabel1);
		TextView tv2 = (TextView) findViewById(R.id.radiolabel2);
		tv1.setTypeface(bolditalic);
		tv2.setTypeface(bolditalic);
		rb1.setTypeface(italic);
		rb2.setTypeface(italic);
		rb3.setTypeface(italic);
		rb_21.setTypeface(italic);
		rb_23.setTypeface(italic);
		rb_22.setTypeface(italic);

		// A normal launch skips this block, so both groups start unchecked.
		if (isBackward)
		{
			// restore the previous selection
			items = value.getInt("checked", 0);
			Log.i("items", "" + items);
			// The code encodes both groups as 3 × (column − 1) + row, where row 1 to 3 is rb1 to
			// rb3 and column 1 to 3 is rb_21 to rb_23. For example, 8 = 3 × 2 + 2 selects rb2 and
			// rb_23. A value of 0, meaning nothing was saved, matches no case and leaves
			// everything unchecked.
			switch (items)
			{

			// screen 14
				case 1:

					rb1.setChecked(true);
					rb_21.setChecked(true);
					rb2.setChecked(false);
					rb_22.setChecked(false);
					rb3.setChecked(false);
					rb_23.setChecked(false);
					break;

				// screen 15
				case 2:

					rb1.setChecked(false);
					rb_21.setChecked(true);
					rb2.setChecked(true);
					rb_22.setChecked(false);
					rb3.setChecked(false);
					rb_23.setChecked(false);

					break;

				// screen 16
				case 3:
					rb1.setChecked(false);
					rb_21.setChecked(true);
					rb2.setChecked(false);
					rb_22.setChecked(false);
					rb3.setChecked(true);
					rb_23.setChecked(false);

					break;

				// screen 17
				case 4:
					rb1.setChecked(true);
					rb_21.setChecked(false);
					rb2.setChecked(false);
					rb_22.setChecked(true);
					rb3.setChecked(false);
					rb_23.setChecked(false);

					break;
				// screen 18
				case 5:
					rb1.setChecked(false);
					rb_21.setChecked(false);
					rb2.setChecked(true);
					rb_22.setChecked(true);
					rb3.setChecked(false);
					rb_23.setChecked(false);
					break;
				// screen 19
				case 6:
					rb1.setChecked(false);
					rb_21.setChecked(false);
					rb2.setChecked(false);
					rb_22.setChecked(true);
					rb3.setChecked(true);
					rb_23.setChecked(false);
					break;
				// screen 20
				case 7:
					rb1.setChecked(true);
					rb_21.setChecked(false);
					rb2.setChecked(false);
					rb_22.setChecked(false);
					rb3.setChecked(false);
					rb_23.setChecked(true);
					break;

				// screen 21
				case 8:
					rb1.setChecked(false);
					rb_21.setChecked(false);
					rb2.setChecked(true);
					rb_22.setChecked(false);
					rb3.setChecked(false);
					rb_23.setChecked(true);

					break;

				// screen 19
				case 9:
					rb1.setChecked(false);
					rb_21.setChecked(false);
					rb2.setChecked(false);
					rb_22.setChecked(false);
					rb3.setChecked(true);
					rb_23.setChecked(true);
					break;
			}
		}

	}

	/**
	 * Binds every field-held view across all the layouts this activity uses. Any id missing from
	 * the current layout leaves its field null, so each use of a field must come after the setIds
	 * that follows the matching setContentView.
	 */
	private void setIds()
	{
		rb1 = (RadioButton) this.findViewById(R.id.rb_one);
		rb2 = (RadioButton) this.findViewById(R.id.rb_two);
		rb3 = (RadioButton) this.findViewById(R.id.rb_three);
		rb_21 = (RadioButton) this.findViewById(R.id.rb2_one);
		rb_22 = (RadioButton) this.findViewById(R.id.rb2_two);
		rb_23 = (RadioButton) this.findViewById(R.id.rb2_three);
		heading = (TextView) findViewById(R.id.Head);
		descptn = (TextView) findViewById(R.id.DescptnText);
		next = (Button) findViewById(R.id.btn_next);
		headin_scn15 = (TextView) findViewById(R.id.Headtext);
		statrover = (Button) findViewById(R.id.startover);
		checkYes = (RadioButton) findViewById(R.id.rb_yes);
		checkNo = (RadioButton) findViewById(R.id.rb_no);
		checkedMono = (RadioButton) findViewById(R.id.rb_mono);
		checkedMulti = (RadioButton) findViewById(R.id.rb_multi);
	}

	/**
	 * Handler for the first screen's next button. It tests the nine row/column pairs in order and,
	 * on the first match, shows that step's layout and re-binds views. It then saves the pair code
	 * under "checked" and sets the flags the next handler reads. If either group has no selection,
	 * it shows a warning instead.
	 */
	public void nextBtnAftrSeletn(View v)
	{

		// Pair 1 ends straight away on a result screen whose next button is hidden, so the only
		// way on is back or home.
		if ((rb1.isChecked()) && (rb_21.isChecked()))
		{
			setContentView(R.layout.screen_14);
			setIds();
			setFont14();
			// save the preference for back btn

			editor = value.edit();
			editor.putInt("checked", 1);
			editor.commit();

			heading.setText(Html.fromHtml(getResources().getString(R.string.screen_14head)));
			heading.setTextColor(Color.YELLOW);
			descptn.setText(Html.fromHtml(getResources().getString(R.string.screen_14desc)));
			next.setVisibility(View.INVISIBLE);

		}
		else if (rb2.isChecked() && rb_21.isChecked())
		{
			// check the monofocal/multifocal
			setContentView(R.layout.screen_15type);
			setIds();
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			// "multi_15" holds the earlier mono (1) or multi (2) answer that monoBtnPressed saved
			// on this path; 0 leaves both unchecked.
			int val = value.getInt("multi_15", 0);
			Log.i("val mono/multi", "" + val);
			if (val == 1)
			{
				checkedMono.setChecked(true);
				checkedMulti.setChecked(false);
			}
			else if (val == 2)
			{
				checkedMulti.setChecked(true);
				checkedMono.setChecked(false);
			}

			setYesNoFont15();

			// save the option
			editor = value.edit();
			editor.putInt("checked", 2);
			editor.commit();

			headin_scn15.setText(Html.fromHtml(getResources().getString(R.string.scn15headtext)));
			// Both flags of the 15 pair are set, so either answer in monoBtnPressed takes this
			// path's branch. Clearing the other pairs keeps a path visited earlier from matching
			// first.
			monofocal_15 = true;
			multifocal_15 = true;
			monofocal_17 = false;
			multifocal_17 = false;
			monofocal_18 = false;

			multifocal_18 = false;
			monofocal_20 = false;
			multifocal_20 = false;
			monofocal_21 = false;
			multifocal_21 = false;

		}

		else if (rb3.isChecked() && rb_21.isChecked())
		{
			// Pair 3 asks the scrn16Text yes/no question; its answer is kept under "rb_state" and
			// handled by the isSceen16 branch of nextPressed.
			setContentView(R.layout.yesno);
			setIds();
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("rb_state", 0);
			if (val == 1)
			{
				checkYes.setChecked(true);
				checkNo.setChecked(false);
			}
			else if (val == 2)
			{
				checkYes.setChecked(false);
				checkNo.setChecked(true);
			}
			setYesNoFont();

			// save the checked
			editor = value.edit();
			editor.putInt("checked", 3);
			editor.commit();

			// set screen heading
			TextView head = (TextView) this.findViewById(R.id.Headtext);
			head.setText(Html.fromHtml(getResources().getString(R.string.scrn16Text)));
			head.setTypeface(bolditalic);
			// Exactly one of the four yes/no mode flags is left true, and it selects the branch in
			// nextPressed.
			isSceen16 = true;
			isScreen29 = false;
			isScreen19 = false;
			isScreen20 = false;

		}

		else if (rb1.isChecked() && rb_22.isChecked())
		{
			setContentView(R.layout.screen_15type);
			setIds();
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("multi_17", 0);
			Log.i("val mono/multi", "" + val);
			if (val == 1)
			{
				checkedMono.setChecked(true);
				checkedMulti.setChecked(false);
			}
			else if (val == 2)
			{
				checkedMono.setChecked(false);
				checkedMulti.setChecked(true);
			}
			setYesNoFont15();

			// save the option
			editor = value.edit();
			editor.putInt("checked", 4);
			editor.commit();

			// Pair 4 uses the 17 flags and the "multi_17" key; on a multi answer it leads to a
			// yes/no question, not a result screen.
			monofocal_17 = true;
			multifocal_17 = true;
			multifocal_15 = false;

			monofocal_15 = false;
			monofocal_18 = false;
			multifocal_18 = false;
			monofocal_20 = false;
			multifocal_20 = false;
			monofocal_21 = false;
			multifocal_21 = false;

			headin_scn15.setText(Html.fromHtml(getResources().getString(R.string.scn15headtext)));
		}

		else if (rb2.isChecked() && rb_22.isChecked())
		{
			setContentView(R.layout.screen_15type);
			setIds();
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("multi_18", 0);
			Log.i("val multi", "" + val);
			if (val == 1)
			{
				checkedMono.setChecked(true);
				checkedMulti.setChecked(false);
			}
			else if (val == 2)
			{
				checkedMono.setChecked(false);
				checkedMulti.setChecked(true);
			}
			setYesNoFont15();

			// save the option
			editor = value.edit();
			editor.putInt("checked", 5);
			editor.commit();

			headin_scn15.setText(Html.fromHtml(getResources().getString(R.string.scn15headtext)));
			monofocal_18 = true;
			multifocal_18 = true;
			monofocal_17 = false;
			multifocal_17 = false;
			monofocal_15 = false;

			multifocal_15 = false;

			monofocal_20 = false;
			multifocal_20 = false;
			monofocal_21 = false;
			multifocal_21 = false;

		}

		else if (rb3.isChecked() && rb_22.isChecked())
		{

			// Pair 6 also records which of the two pairs 6 and 9 reached this question, writing 1
			// under "screen19" here and 2 at pair 9.
			setContentView(R.layout.yesno);
			setIds();
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);

			editor = value.edit();
			editor.putInt("checked", 6);
			editor.putInt("screen19", 1);
			editor.commit();

			// Pairs 6 and 9 share "rb_state19", so an answer given on one is pre-selected on the
			// other.
			int val = value.getInt("rb_state19", 0);
			Log.i("val", "" + val);
			if (val == 1)
			{
				checkYes.setChecked(true);
				checkNo.setChecked(false);
			}
			else if (val == 2)
			{
				checkYes.setChecked(false);
				checkNo.setChecked(true);
			}
			setYesNoFont();

			// set screen heading

			TextView head = (TextView) this.findViewById(R.id.Headtext);
			head.setText(Html.fromHtml(getResources().getString(R.string.scrn16Text)));
			head.setTypeface(bolditalic);

			// Pairs 6 and 9 both set isScreen19, so nextPressed handles them the same way.
			isScreen19 = true;
			isSceen16 = false;
			isScreen29 = false;
			isScreen20 = false;

		}
		else if (rb1.isChecked() && rb_23.isChecked())
		{
			setContentView(R.layout.screen_15type);
			setIds();
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("multi_20", 0);
			Log.i("val mono/multi", "" + val);
			if (val == 1)
			{
				checkedMono.setChecked(true);
				checkedMulti.setChecked(false);
			}
			else if (val == 2)
			{
				checkedMono.setChecked(false);
				checkedMulti.setChecked(true);
			}
			setYesNoFont15();

			// save the option
			editor = value.edit();
			editor.putInt("checked", 7);
			editor.commit();
			// Unlike the other mono/multi paths, this heading is set from a literal string rather
			// than scn15headtext.
			headin_scn15
					.setText("Considering clinical symptoms and signs of the attack, choose the conclusion on clinical dissemination in space.");
			monofocal_20 = true;
			multifocal_20 = true;
			monofocal_17 = false;
			multifocal_17 = false;
			monofocal_15 = false;
			multifocal_15 = false;
			monofocal_18 = false;
			multifocal_18 = false;
			monofocal_21 = false;
			multifocal_21 = false;

		}
		else if (rb2.isChecked() && rb_23.isChecked())
		{
			setContentView(R.layout.screen_15type);
			setIds();
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("multi_21", 0);
			Log.i("val multi", "" + val);
			if (val == 1)
			{
				checkedMono.setChecked(true);
				checkedMulti.setChecked(false);
			}
			else if (val == 2)
			{
				checkedMono.setChecked(false);
				checkedMulti.setChecked(true);
			}
			setYesNoFont15();

			// save the option
			editor = value.edit();
			editor.putInt("checked", 8);
			editor.commit();

			headin_scn15.setText(Html.fromHtml(getResources().getString(R.string.scn15headtext)));
			monofocal_21 = true;
			multifocal_21 = true;
			monofocal_20 = false;
			multifocal_20 = false;
			monofocal_17 = false;
			multifocal_17 = false;
			monofocal_15 = false;
			multifocal_15 = false;
			monofocal_18 = false;
			multifocal_18 = false;

		}

		else if (rb3.isChecked() && rb_23.isChecked())
		{

			setContentView(R.layout.yesno);
			setIds();
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			editor = value.edit();
			editor.putInt("checked", 9);
			editor.putInt("screen19", 2);

			editor.commit();
			int val = value.getInt("rb_state19", 0);
			Log.i("val", "" + val);
			if (val == 1)
			{
				checkYes.setChecked(true);
				checkNo.setChecked(false);
			}
			else if (val == 2)
			{
				checkYes.setChecked(false);
				checkNo.setChecked(true);
			}
			setYesNoFont();

			// set screen heading
			TextView head = (TextView) this.findViewById(R.id.Headtext);
			head.setText(Html.fromHtml(getResources().getString(R.string.scrn16Text)));
			head.setTypeface(bolditalic);

			isScreen19 = true;
			isSceen16 = false;
			isScreen29 = false;
			isScreen20 = false;

		}
		else
		{
			AlertDialog.Builder ad = new AlertDialog.Builder(RadioBtnNextActivity.this);
			ad.setTitle("Warning!");
			ad.setMessage("Make a choice for both clinical situation and MRI");
			// A null listener means OK only dismisses the dialog, leaving the current screen as it
			// is.
			ad.setNeutralButton("OK", null);
			ad.show();

		}
	}

	/**
	 * Handler for the mono/multi screen. It routes by whichever monofocal_/multifocal_ pair is set
	 * and stores 1 for mono or 2 for multi under that path's "multi_N" key, so back handlers can
	 * re-check the choice. Local buttons shadow the fields and are looked up from the layout now
	 * showing.
	 */
	public void monoBtnPressed(View v)
	{
		RadioButton checkedMono = (RadioButton) this.findViewById(R.id.rb_mono);
		RadioButton checkedMulti = (RadioButton) this.findViewById(R.id.rb_multi);

		if (checkedMono.isChecked())
		{
			// Mono on path 15 stays in this activity on a result screen and sets is_15, so
			// backBtnPressed14 returns to this path's mono/multi screen.
			if (monofocal_15)
			{

				setContentView(R.layout.screen_14);
				setIds();
				setFont14();
				heading.setText(Html.fromHtml(getResources().getString(R.string.screen_14head)));
				heading.setTextColor(Color.YELLOW);
				descptn.setText(Html.fromHtml(getResources().getString(R.string.scrn22desc)));
				next.setVisibility(View.INVISIBLE);
				is_15 = true;
				// save the next case
				editor = value.edit();
				editor.putInt("multi_15", 1);
				editor.commit();

			}
			else if (monofocal_17)
			{

				// Mono on paths 17, 18, 20 and 21 starts TextBackRadioActivity and passes the path
				// number as "monofocal_value". The answer is committed before the new activity
				// starts, and this activity is not finished here.
				editor = value.edit();
				editor.putInt("multi_17", 1);
				editor.commit();
				Intent i = new Intent(this, TextBackRadioActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				i.putExtra("monofocal_value", 17);
				startActivity(i);

			}
			else if (monofocal_18)
			{
				editor = value.edit();
				editor.putInt("multi_18", 1);
				editor.commit();
				Intent i = new Intent(this, TextBackRadioActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				i.putExtra("monofocal_value", 18);
				startActivity(i);

			}
			else if (monofocal_20)
			{
				editor = value.edit();
				editor.putInt("multi_20", 1);
				editor.commit();
				Intent i = new Intent(this, TextBackRadioActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				i.putExtra("monofocal_value", 20);
				startActivity(i);

			}
			else if (monofocal_21)
			{
				editor = value.edit();
				editor.putInt("multi_21", 1);
				editor.commit();
				Intent i = new Intent(this, TextBackRadioActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				i.putExtra("monofocal_value", 21);
				startActivity(i);

			}

		}
		else if (checkedMulti.isChecked())
		{
			// The multi branch tests 17 before 15, while the mono branch tests 15 first.
			if (multifocal_17)
			{

				// Multi on path 17 shows the scrn29Text question and sets is_17, so
				// YesNobackBtnPressed returns to this mono/multi screen instead of the first
				// screen. setYesNoFont does its own lookups, so it works before setIds.
				setContentView(R.layout.yesno);
				setYesNoFont();
				isScreen29 = true;
				isSceen16 = false;
				isScreen19 = false;
				isScreen20 = false;

				is_17 = true;
				setIds();
				value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
				// "rb_state1" holds the yes/no answer to the scrn29Text question on path 17,
				// written by nextPressed.
				int val = value.getInt("rb_state1", 0);
				if (val == 1)
				{
					checkYes.setChecked(true);
					checkNo.setChecked(false);
				}
				else if (val == 2)
				{
					checkYes.setChecked(false);
					checkNo.setChecked(true);
				}
				// save the case
				editor = value.edit();
				editor.putInt("multi_17", 2);
				editor.commit();
				((TextView) findViewById(R.id.Headtext)).setText(Html.fromHtml(getResources().getString(R.string.scrn29Text)));
				((TextView) findViewById(R.id.Headtext)).setTypeface(bolditalic);

			}

			else if (multifocal_15)
			{
				// Paths 15, 18 and 21 show the same scrn23 result on multi, but each sets its own
				// is_N flag so backBtnPressed14 rebuilds the correct mono/multi screen.
				setContentView(R.layout.screen_14);
				setIds();
				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn23headertext)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn23desc)));
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				is_15 = true;
				// save the case
				editor = value.edit();
				editor.putInt("multi_15", 2);
				editor.commit();
			}

			else if (multifocal_18)
			{
				setContentView(R.layout.screen_14);
				setIds();
				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn23headertext)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn23desc)));
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				is_18 = true;
				// save the case
				editor = value.edit();
				editor.putInt("multi_18", 2);
				editor.commit();
			}

			else if (multifocal_20)
			{
				// Multi on path 20 asks the same scrn29Text question, but under isScreen20 and the
				// key "rb_state20". It sets is_17 rather than is_20, so YesNobackBtnPressed goes
				// back here and reads "multi_20" because multifocal_20 is set.
				setContentView(R.layout.yesno);
				setYesNoFont();
				setIds();
				is_17 = true;
				value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
				int val = value.getInt("rb_state20", 0);
				if (val == 1)
				{
					checkYes.setChecked(true);
					checkNo.setChecked(false);
				}
				else if (val == 2)
				{
					checkYes.setChecked(false);
					checkNo.setChecked(true);
				}

				// set screen heading
				TextView head = (TextView) this.findViewById(R.id.Headtext);
				head.setText(Html.fromHtml(getResources().getString(R.string.scrn29Text)));
				head.setTypeface(bolditalic);
				isScreen20 = true;
				isScreen29 = false;
				isScreen19 = false;
				isSceen16 = false;
				// save the case
				editor = value.edit();
				editor.putInt("multi_20", 2);
				editor.commit();

			}
			else if (multifocal_21)
			{
				setContentView(R.layout.screen_14);
				setIds();
				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn23headertext)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn23desc)));
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				is_21 = true;
				// save the case
				editor = value.edit();
				editor.putInt("multi_21", 2);
				editor.commit();
			}

		}
		else
		{
			AlertDialog.Builder ad = new AlertDialog.Builder(RadioBtnNextActivity.this);
			ad.setTitle("Warning!");
			ad.setMessage("Make a choice");
			ad.setNeutralButton("OK", null);
			ad.show();
		}

	}

	/**
	 * The fourth yes/no mode flag, alongside isSceen16, isScreen19 and isScreen20; Java lets a
	 * field be declared after the methods that use it.
	 */
	boolean isScreen29;

	/**
	 * Handler for the yesno layout's next button. The mode flags are tested in the order 29, 16,
	 * 19, 20 to find the question showing. Each answer is stored as 1 for yes or 2 for no under
	 * that question's key, and each result screen sets an is_N flag for backBtnPressed14. With
	 * neither button checked, a warning is shown.
	 */
	public void nextPressed(View v)
	{

		if (isScreen29)
		{

			// Re-binds checkYes and checkNo to the yesno views now showing before they are read.
			setIds();

			if (checkNo.isChecked())
			{
				// After this swap the fields still point at the old views, so the result screen's
				// views are looked up directly by id below.
				setContentView(R.layout.screen_14);

				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.screen_14head)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText))
						.setText(Html.fromHtml(getResources().getString(R.string.scrn28DescText)));
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				// Lets backBtnPressed14 rebuild this question and re-check it from "rb_state1".
				is_29 = true;
				// save the case
				editor = value.edit();
				editor.putInt("rb_state1", 2);
				editor.commit();
			}
			else if (checkYes.isChecked())
			{
				setContentView(R.layout.screen_14);
				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn31header)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn31desctn)));
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				is_29 = true;
				// save the case
				editor = value.edit();
				editor.putInt("rb_state1", 1);
				editor.commit();
			}
			else
			{
				AlertDialog.Builder ad = new AlertDialog.Builder(RadioBtnNextActivity.this);
				ad.setTitle("Warning!");
				ad.setMessage("Make a choice");
				ad.setNeutralButton("OK", null);
				ad.show();
			}
		}

		else if (isSceen16)
		{
			setIds();

			if (checkYes.isChecked())
			{
				setContentView(R.layout.screen_14);

				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn44header)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText)).setText("Consider making an MRI scan.");
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				// Both answers to the scrn16Text question end on result screens, and is_16 sends
				// back to this question.
				is_16 = true;
				// save the case
				editor = value.edit();
				editor.putInt("rb_state", 1);
				editor.commit();
			}

			else if (checkNo.isChecked())
			{
				setContentView(R.layout.screen_14);
				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn24header)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText)).setText("Longer follow-up is needed.");
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				is_16 = true;
				// save the case
				editor = value.edit();
				editor.putInt("rb_state", 2);
				editor.commit();

			}

			else
			{
				AlertDialog.Builder ad = new AlertDialog.Builder(RadioBtnNextActivity.this);
				ad.setTitle("Warning!");
				ad.setMessage("Make a choice");
				ad.setNeutralButton("OK", null);
				ad.show();
			}

		}

		else if (isScreen19)
		{

			setIds();

			// Yes on the isScreen19 question leaves for TextAndRadioAcivity; "rb_state19" is
			// committed first so a later return can re-check it.
			if (checkYes.isChecked())
			{
				editor = value.edit();
				editor.putInt("rb_state19", 1);
				editor.commit();

				Intent i = new Intent(this, TextAndRadioAcivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

				startActivity(i);

			}

			else if (checkNo.isChecked())
			{
				setContentView(R.layout.screen_14);
				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn24header)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText)).setText("Longer follow-up is needed.");
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				// A no answer ends on a result screen, and is_19 lets backBtnPressed14 rebuild
				// this question.
				is_19 = true;
				// save the case
				editor = value.edit();
				editor.putInt("rb_state19", 2);
				editor.commit();

			}

			else
			{
				AlertDialog.Builder ad = new AlertDialog.Builder(RadioBtnNextActivity.this);
				ad.setTitle("Warning!");
				ad.setMessage("Make a choice");
				ad.setNeutralButton("OK", null);
				ad.show();
			}

		}

		else if (isScreen20)
		{
			setIds();

			if (checkYes.isChecked())
			{

				setContentView(R.layout.screen_14);
				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn31header)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn31desctn)));
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				// is_20 makes backBtnPressed14 rebuild the path-20 question with the yes answer
				// re-checked.
				is_20 = true;
				// save the case
				editor = value.edit();
				editor.putInt("rb_state20", 1);
				editor.commit();

			}

			else if (checkNo.isChecked())
			{

				// A no answer on path 20 opens a second yes/no layout, yesno45, whose next button
				// is handled by nextPressed45 while isYesNo57 is true. The local checkYes and
				// checkNo shadow the fields, which still point at yesno views.
				setContentView(R.layout.yesno45);
				RadioButton checkYes = (RadioButton) findViewById(R.id.rb_yes_45);
				RadioButton checkNo = (RadioButton) findViewById(R.id.rb_no_45);
				checkYes.setTypeface(italic);
				checkNo.setTypeface(italic);

				TextView head = (TextView) this.findViewById(R.id.Head45);
				head.setText(Html.fromHtml(getResources().getString(R.string.scrn57header)));
				head.setTypeface(bolditalic);
				isYesNo57 = true;
				value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
				int val = value.getInt("rb_state57", 0);
				Log.i("val", "" + val);
				if (val == 1)
				{
					checkYes.setChecked(true);
					checkNo.setChecked(false);
				}
				else if (val == 2)
				{
					checkYes.setChecked(false);
					checkNo.setChecked(true);
				}
				// save the case
				editor = value.edit();
				// The no answer is saved so that YesNo45backBtnPressed finds it re-checked when
				// returning from yesno45.
				editor.putInt("rb_state20", 2);
				editor.commit();

			}

			else
			{
				AlertDialog.Builder ad = new AlertDialog.Builder(RadioBtnNextActivity.this);
				ad.setTitle("Warning!");
				ad.setMessage("Make a choice");
				ad.setNeutralButton("OK", null);
				ad.show();
			}
		}

	}

	/**
	 * Handler for the yesno45 layout. It acts only while isYesNo57 is true; otherwise the press
	 * does nothing. Either answer ends on a result screen, sets is_57 and stores 1 for yes or 2
	 * for no under "rb_state57".
	 */
	public void nextPressed45(View v)
	{
		RadioButton newCheckedNo = (RadioButton) findViewById(R.id.rb_no_45);
		RadioButton newCheckedYes = (RadioButton) findViewById(R.id.rb_yes_45);

		if (isYesNo57)
		{
			if (newCheckedNo.isChecked())
			{
				setContentView(R.layout.screen_14);

				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn60header)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText))
						.setText(Html.fromHtml(getResources().getString(R.string.scrn28DescText)));
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				is_57 = true;

				// save the case
				editor = value.edit();
				editor.putInt("rb_state57", 2);
				editor.commit();
			}
			else if (newCheckedYes.isChecked())
			{
				setContentView(R.layout.screen_14);

				setFont14();
				TextView heading_textview = (TextView) findViewById(R.id.Head);
				heading_textview.setText(Html.fromHtml(getResources().getString(R.string.scrn31header)));
				heading_textview.setTextColor(Color.YELLOW);
				((TextView) findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn31desctn)));
				((Button) findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				is_57 = true;
				// save the case
				editor = value.edit();
				editor.putInt("rb_state57", 1);
				editor.commit();
			}

			else
			{
				AlertDialog.Builder ad = new AlertDialog.Builder(RadioBtnNextActivity.this);
				ad.setTitle("Warning!");
				ad.setMessage("Make a choice");
				ad.setNeutralButton("OK", null);
				ad.show();
			}
		}
	}

	/**
	 * Starts HomeActivity and finishes this one; overridePendingTransition(0, 0) after finish
	 * removes the exit animation.
	 */
	public void homeBtnPressed(View v)
	{
		Intent i = new Intent(this, HomeActivity.class);
		startActivity(i);
		finish();
		overridePendingTransition(0, 0);

	}

	/**
	 * Rebuilds the first screen in place by calling onCreate directly; isBackward makes it
	 * re-check the saved pair.
	 */
	public void backBtnPressed(View v)
	{
		isBackward = true;
		Bundle b = new Bundle();
		onCreate(b);

	}

	/**
	 * The empty body makes the system back key do nothing, so the on-screen buttons are the only
	 * way to navigate.
	 */
	@Override
	public void onBackPressed()
	{

	}

	/**
	 * Shows the screen_8 warning layout inside this activity. Its yes button starts a fresh
	 * instance of this activity and finishes this one, so the new instance starts with every flag
	 * false and nothing re-checked.
	 */
	public void backBtnPressed13(View v)
	{
		setContentView(R.layout.screen_8);
		Typeface boldCn = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/FrutigerLTStd-BoldCn.otf");
		Typeface lightCn = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/FrutigerLTStd-LightCn.otf");
		TextView warning = (TextView) findViewById(R.id.warningHead);
		TextView warningText = (TextView) findViewById(R.id.warningText);
		warning.setText(Html.fromHtml(getResources().getString(R.string.waring)));
		warning.setTextColor(Color.RED);
		warning.setTypeface(boldCn);
		warningText.setTypeface(lightCn);
		warningText.setText(Html.fromHtml(getResources().getString(R.string.waringText)));
		Button btnNext = (Button) findViewById(R.id.btn_yes_screen);
		btnNext.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(RadioBtnNextActivity.this, RadioBtnNextActivity.class));
				finish();
				overridePendingTransition(0, 0);

			}
		});

	}

	/**
	 * Opens HomeActivity without finishing this activity.
	 */
	public void backBtnPressed8(View v)
	{
		startActivity(new Intent(this, HomeActivity.class));
		overridePendingTransition(0, 0);

	}

	/**
	 * Back from the yesno layout. When is_17 is set (multi on path 17 or 20), it returns to that
	 * path's mono/multi screen and re-checks it from "multi_17" or "multi_20", depending on which
	 * multifocal flag is set. Otherwise it rebuilds the first screen.
	 */
	public void YesNobackBtnPressed(View v)
	{
		if (is_17)
		{
			isBackward = true;
			setContentView(R.layout.screen_15type);
			setIds();
			setYesNoFont15();
			headin_scn15.setText(Html.fromHtml(getResources().getString(R.string.scn15headtext)));
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			// Stays 0 if neither flag is set, which leaves both buttons unchecked.
			int val = 0;
			if (multifocal_17)
			{
				val = value.getInt("multi_17", 0);
			}
			else if (multifocal_20)
			{
				val = value.getInt("multi_20", 0);
			}
			Log.i("val mono/multi", "" + val);
			if (val == 1)
			{
				checkedMono.setChecked(true);
				checkedMulti.setChecked(false);
			}
			else if (val == 2)
			{
				checkedMono.setChecked(false);
				checkedMulti.setChecked(true);
			}
			// Cleared so that a later back from a yes/no screen reached another way goes to the
			// first screen.
			is_17 = false;
		}
		else
		{
			isBackward = true;
			Bundle b = new Bundle();
			onCreate(b);
		}

	}

	/**
	 * Same as backBtnPressed: rebuilds the first screen with the saved pair re-checked.
	 */
	public void backBtnPressed15(View v)
	{
		isBackward = true;
		Bundle b = new Bundle();
		onCreate(b);

	}

	/**
	 * Back from yesno45 to the path-20 question. It restores "rb_state20", which nextPressed set
	 * to 2 before leaving, and sets isScreen20 again so nextPressed routes correctly.
	 */
	public void YesNo45backBtnPressed(View v)
	{
		setContentView(R.layout.yesno);

		setIds();

		setYesNoFont();

		// set screen heading
		TextView head = (TextView) this.findViewById(R.id.Headtext);
		head.setText(Html.fromHtml(getResources().getString(R.string.scrn29Text)));

		head.setTypeface(bolditalic);
		value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
		int val = value.getInt("rb_state20", 0);
		Log.i("val", "" + val);
		if (val == 1)
		{
			checkYes.setChecked(true);
			checkNo.setChecked(false);
		}
		else if (val == 2)
		{
			checkYes.setChecked(false);
			checkNo.setChecked(true);
		}

		isScreen20 = true;
		isScreen29 = false;
		isScreen19 = false;
		isSceen16 = false;

	}

	/**
	 * Back from a result screen. The first true flag in the order is_15, is_16, is_29, is_20,
	 * is_57 with isScreen20, is_19, is_18, is_21 picks the screen to rebuild and is then cleared.
	 * If none is set, as after pair 1's result, the first screen is rebuilt. For example, mono on
	 * path 15 sets is_15 and saves "multi_15" as 1, so this rebuilds that screen with mono
	 * checked.
	 */
	public void backBtnPressed14(View v)
	{
		if (is_15)
		{

			setContentView(R.layout.screen_15type);
			// These locals shadow the fields; the following setIds binds the fields to the same
			// views.
			RadioButton checkedMono = (RadioButton) findViewById(R.id.rb_mono);
			RadioButton checkedMulti = (RadioButton) findViewById(R.id.rb_multi);
			setIds();
			setYesNoFont15();
			headin_scn15.setText(Html.fromHtml(getResources().getString(R.string.scn15headtext)));
			monofocal_15 = true;
			multifocal_15 = true;
			monofocal_17 = false;
			multifocal_17 = false;
			monofocal_18 = false;
			multifocal_18 = false;
			monofocal_20 = false;
			multifocal_20 = false;
			monofocal_21 = false;
			multifocal_21 = false;
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("multi_15", 0);
			Log.i("val mono/multi", "" + val);
			if (val == 1)
			{
				checkedMono.setChecked(true);
				checkedMulti.setChecked(false);
			}
			else if (val == 2)
			{
				checkedMulti.setChecked(true);
				checkedMono.setChecked(false);
			}
			is_15 = false;
		}
		else if (is_16)
		{

			// setIds is not called here; nextPressed calls it itself before reading the yes/no
			// buttons.
			setContentView(R.layout.yesno);
			setYesNoFont();

			RadioButton checkYes = (RadioButton) findViewById(R.id.rb_yes);
			RadioButton checkNo = (RadioButton) findViewById(R.id.rb_no);

			// set screen heading
			TextView head = (TextView) this.findViewById(R.id.Headtext);
			head.setText(Html.fromHtml(getResources().getString(R.string.scrn16Text)));
			head.setTypeface(bolditalic);
			isSceen16 = true;
			isScreen29 = false;
			isScreen19 = false;
			isScreen20 = false;
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("rb_state", 0);
			if (val == 1)
			{
				checkYes.setChecked(true);
				checkNo.setChecked(false);
			}
			else if (val == 2)
			{
				checkYes.setChecked(false);
				checkNo.setChecked(true);
			}
			is_16 = false;
		}

		else if (is_29)
		{
			setContentView(R.layout.yesno);
			setYesNoFont();
			RadioButton checkYes = (RadioButton) findViewById(R.id.rb_yes);
			RadioButton checkNo = (RadioButton) findViewById(R.id.rb_no);
			isScreen29 = true;
			isSceen16 = false;
			isScreen19 = false;
			isScreen20 = false;
			setIds();
			((TextView) findViewById(R.id.Headtext)).setText(Html.fromHtml(getResources().getString(R.string.scrn29Text)));
			((TextView) findViewById(R.id.Headtext)).setTypeface(bolditalic);
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("rb_state1", 0);
			Log.i("val", "" + val);
			if (val == 1)
			{
				checkYes.setChecked(true);
				checkNo.setChecked(false);
			}
			else if (val == 2)
			{
				checkYes.setChecked(false);
				checkNo.setChecked(true);
			}
			is_29 = false;
		}

		else if (is_20)
		{

			setContentView(R.layout.yesno);
			setYesNoFont();
			RadioButton  checkYes = (RadioButton) findViewById(R.id.rb_yes);
			RadioButton  checkNo = (RadioButton) findViewById(R.id.rb_no);

			// set screen heading
			TextView head = (TextView) this.findViewById(R.id.Headtext);
			head.setText(Html.fromHtml(getResources().getString(R.string.scrn29Text)));
			head.setTypeface(bolditalic);
			isScreen20 = true;
			isScreen29 = false;
			isScreen19 = false;
			isSceen16 = false;
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("rb_state20", 0);
			Log.i("val", "" + val);
			if (val == 1)
			{
				checkYes.setChecked(true);
				checkNo.setChecked(false);
			}
			else if (val == 2)
			{
				checkYes.setChecked(false);
				checkNo.setChecked(true);
			}
			is_20 = false;
		}

		else if (is_57 && isScreen20)
		{

			setContentView(R.layout.yesno45);
			RadioButton checkYes = (RadioButton) findViewById(R.id.rb_yes_45);
			RadioButton checkNo = (RadioButton) findViewById(R.id.rb_no_45);
			checkYes.setTypeface(italic);
			checkNo.setTypeface(italic);

			TextView head = (TextView) this.findViewById(R.id.Head45);
			head.setText(Html.fromHtml(getResources().getString(R.string.scrn57header)));
			head.setTypeface(bolditalic);
			isYesNo57 = true;
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("rb_state57", 0);
			Log.i("val", "" + val);
			if (val == 1)
			{
				checkYes.setChecked(true);
				checkNo.setChecked(false);
			}
			else if (val == 2)
			{
				checkYes.setChecked(false);
				checkNo.setChecked(true);
			}
			is_57 = false;
		}

		else if (is_19)
		{

			setContentView(R.layout.yesno);
			setYesNoFont();
			RadioButton checkYes = (RadioButton) findViewById(R.id.rb_yes);
			RadioButton checkNo = (RadioButton) findViewById(R.id.rb_no);

			// set screen heading
			TextView head = (TextView) this.findViewById(R.id.Headtext);
			head.setText(Html.fromHtml(getResources().getString(R.string.scrn16Text)));
			head.setTypeface(bolditalic);
			isScreen19 = true;
			isSceen16 = false;
			isScreen29 = false;
			isScreen20 = false;
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("rb_state19", 0);
			Log.i("val", "" + val);
			if (val == 1)
			{
				checkYes.setChecked(true);
				checkNo.setChecked(false);
			}
			else if (val == 2)
			{
				checkYes.setChecked(false);
				checkNo.setChecked(true);
			}
			is_19 = false;
		}
		else if (is_18)
		{
			setContentView(R.layout.screen_15type);
			setIds();
			setYesNoFont15();
			headin_scn15.setText(Html.fromHtml(getResources().getString(R.string.scn15headtext)));
			monofocal_18 = true;
			multifocal_18 = true;
			monofocal_17 = false;
			multifocal_17 = false;
			monofocal_15 = false;
			multifocal_15 = false;
			monofocal_20 = false;
			multifocal_20 = false;
			monofocal_21 = false;
			multifocal_21 = false;
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("multi_18", 0);
			Log.i("val multi", "" + val);
			if (val == 1)
			{
				checkedMono.setChecked(true);
				checkedMulti.setChecked(false);
			}
			else if (val == 2)
			{
				checkedMono.setChecked(false);
				checkedMulti.setChecked(true);
			}
			is_18 = false;
		}
		else if (is_21)
		{

			setContentView(R.layout.screen_15type);
			setIds();
			setYesNoFont15();
			headin_scn15.setText(Html.fromHtml(getResources().getString(R.string.scn15headtext)));
			monofocal_21 = true;
			multifocal_21 = true;
			monofocal_20 = false;
			multifocal_20 = false;
			monofocal_17 = false;
			multifocal_17 = false;
			monofocal_15 = false;

			multifocal_15 = false;

			monofocal_18 = false;
			multifocal_18 = false;
			value = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
			int val = value.getInt("multi_21", 0);
			Log.i("val multi", "" + val);
			if (val == 1)
			{
				checkedMono.setChecked(true);
				checkedMulti.setChecked(false);
			}
			else if (val == 2)
			{
				checkedMono.setChecked(false);
				checkedMulti.setChecked(true);
			}
			is_21 = false;
		}

		else
		{
			isBackward = true;
			Bundle b = new Bundle();
			onCreate(b);
		}

	}

	/**
	 * Looks up the yes/no buttons by id itself, so it works even before setIds has run on the new
	 * layout.
	 */
	private void setYesNoFont()
	{
		RadioButton checkYes = (RadioButton) findViewById(R.id.rb_yes);
		RadioButton checkNo = (RadioButton) findViewById(R.id.rb_no);
		checkNo.setTypeface(italic);
		checkYes.setTypeface(italic);

	}

	/**
	 * Uses the checkedMono and checkedMulti fields, so it must follow setIds on the screen_15type
	 * layout, as every caller here does.
	 */
	private void setYesNoFont15()
	{

		// set font for screen 15

		TextView header = (TextView) findViewById(R.id.Headtext);
		checkedMono.setTypeface(italic);
		checkedMulti.setTypeface(italic);
		header.setTypeface(bolditalic);
	}

	/**
	 * Loads both condensed typefaces from assets on every call and applies them to the result
	 * screen's heading and description.
	 */
	private void setFont14()
	{
		// set font for screen 14

		TextView header = (TextView) findViewById(R.id.Head);
		TextView descption = (TextView) findViewById(R.id.DescptnText);
		Typeface boldCn = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/FrutigerLTStd-BoldCn.otf");
		Typeface lightCn = Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/FrutigerLTStd-LightCn.otf");
		header.setTypeface(boldCn);
		descption.setTypeface(lightCn);
	}

	/**
	 * Clears every saved answer and the is_* flags, then rebuilds screen 13 with isBackward false
	 * so nothing is re-checked and back from the next path's screens starts from that path.
	 */
	public void startOverBtnPressed(View v)
	{
		// clear() removes every key in the file, including "checked" and all per-question answers.
		editor = value.edit();
		editor.clear();
		editor.commit();

		isBackward = false;
		// The monofocal_/multifocal_ and yes/no mode flags are left as they are; the next forward
		// choice sets them again.
		is_15 = is_16 = is_17 = is_18 = is_19 = is_20 = is_21 = is_29 = is_57 = false;

		Bundle b = new Bundle();
		onCreate(b);
	}

	/**
	 * onPause, onResume and onStop only log through the base class.
	 */
	@Override
	protected void onPause()
	{

		super.onPause();
		Log.i(Tag, "onPause");
	}

	@Override
	protected void onResume()
	{

		super.onResume();
		Log.i(Tag, "onResume");
	}

	@Override
	protected void onStop()
	{

		super.onStop();
		Log.i(Tag, "onStop");
	}

	@Override
	protected void onDestroy()
	{

		super.onDestroy();
		// Clearing here drops every saved answer when this instance is destroyed, so a later
		// instance finds none.
		editor = value.edit();
		editor.clear();
		editor.commit();
		Log.i(Tag, "onDestroy");
	}
}
