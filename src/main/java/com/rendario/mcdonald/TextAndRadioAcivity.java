/*
 * Runs a multi-step questionnaire inside one activity: a checklist where options one to three
 * exclude option five, then one or two yes/no questions, then a result screen. It moves between
 * steps by swapping layouts with setContentView. Each answer is written to the private "myPref"
 * preferences under a key ending in the section number read from "screen19", and each question
 * screen reads its key back to restore the earlier choice. Boolean flags carry the route: the
 * isYesNo flags tell the next handlers which question is showing, and the is_ flags tell
 * backBtnPressed14 which question to rebuild. After each switch to the yes/no layout, setIds must
 * run so that checkYes, checkNo and headerText point at the new views.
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
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class TextAndRadioAcivity extends Activity {

	public static final String TAG = "TextAndRadioAcivity";

	Toast mtost;
	Typeface italic;
	Typeface bolditalic;

	RadioButton rb1;
	RadioButton rb2;
	RadioButton rb3;
	RadioButton rb4;
	RadioButton rb5;
	RadioButton checkNo;
	RadioButton checkYes;
	TextView ans4;
	TextView headerText;
	/**
	 * Opened on the private "myPref" file in onCreate, and opened again on the same file before
	 * many reads; every answer of this flow is stored here.
	 */
	SharedPreferences value;
	SharedPreferences.Editor editor;
	/**
	 * Set by the back handlers just before they re-run onCreate, and cleared by both start-over
	 * buttons.
	 */
	boolean isBackward;
	/**
	 * Marks which yes/no question is on screen. nextPressed tests isYesNo40 before isYesNo41, so
	 * the code that shows one question clears the other. isYesNo45 and isYesNo47 gate
	 * nextPressed45 and nextPressed47.
	 */
	boolean isYesNo40;
	boolean isYesNo41;
	boolean isYesNo42;
	boolean isYesNo43;
	boolean isYesNo44;
	boolean isYesNo45;
	boolean isYesNo47;
	/**
	 * Set when a result screen is shown and names the question that led to it. backBtnPressed14
	 * tests is_45, is_47, is_40 and then is_41, and clears only the flag it acts on.
	 */
	boolean is_41;
	boolean is_40;
	boolean is_42;
	boolean is_45;
	boolean is_47;
	/**
	 * rbState tracks option five and rbState1 to rbState3 track options one to three. The checked
	 * look comes from background drawables rather than from RadioButton checked state, so these
	 * flags and the stored code are the record of the selection.
	 */
	boolean rbState;
	boolean rbState1;
	boolean rbState2;
	boolean rbState3;
	/**
	 * Running tallies of toggles: count for options one to three, newcount for option five. They
	 * are only logged.
	 */
	int count;
	int newcount;
	/**
	 * Suffix added to every preference key, read from "screen19" with 0 as the default, so each
	 * section keeps its own answers. For section 2 the checklist code is stored under "rbState2".
	 */
	int section;
	int sections;
	int rbValue;

	ArrayList<Integer> checkedItems = new ArrayList<Integer>();

	String Tag = "TextAndRadioAcivity";

	

	/**
	 * Builds the checklist screen and restores the stored selection. The back handlers also call
	 * it directly with an empty Bundle to rebuild this screen after a question layout. The rbState
	 * flags are not reset here, so on those calls they keep their old values and the branches
	 * below can only set flags to true.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before setIds, because findViewById searches only the current
		// content view.
		setContentView(R.layout.screen_26);
		setTitle("MS diagnosis - McDonald 2010");
		setIds();

		// The typefaces are loaded before setFont26 because that method applies them.
		bolditalic = Typeface.createFromAsset(getBaseContext().getAssets(),
				"fonts/FrutigerLTStd-BoldItalic.otf");
		italic = Typeface.createFromAsset(getBaseContext().getAssets(),
				"fonts/FrutigerLTStd-Italic.otf");

		setFont26();

		value = getSharedPreferences("myPref", MODE_PRIVATE);

		section = value.getInt("screen19", 0);

		// Option four and its label are hidden, so only options one, two, three and five can be
		// chosen; radioBtnPressed has no case for tags 4 or 9.
		rb4.setVisibility(View.GONE);
		ans4.setVisibility(View.GONE);
		count = 0;
		newcount = 0;

		// Decodes the code written by radioBtnPressed. Single digits are one option, 12, 31 and 32
		// are pairs, 123 is all three and 101 is option five alone; 0, the default, restores
		// nothing. For example, 31 sets rbState1 and rbState3 and gives rb1 and rb3 the checked
		// background.
		rbValue = value.getInt("rbState" + section, 0);
		Log.i(Tag, "rb vlaue:::" + rbValue);

		if (rbValue == 1) {
			rbState1 = true;
			rb1.setBackgroundResource(R.drawable.checked1);
		}
		if (rbValue == 2) {
			rbState2 = true;
			rb2.setBackgroundResource(R.drawable.checked1);
		}
		if (rbValue == 3) {
			rbState3 = true;
			rb3.setBackgroundResource(R.drawable.checked1);
		}
		if (rbValue == 12) {
			rbState1 = true;
			rbState2 = true;
			rb1.setBackgroundResource(R.drawable.checked1);
			rb2.setBackgroundResource(R.drawable.checked1);
		}
		if (rbValue == 123) {
			rbState1 = true;
			rbState2 = true;
			rbState3 = true;
			rb1.setBackgroundResource(R.drawable.checked1);
			rb2.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);

		}
		if (rbValue == 31) {
			rbState1 = true;
			rbState3 = true;
			rb1.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);

		}
		if (rbValue == 32) {
			rbState2 = true;
			rbState3 = true;
			rb2.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);

		}
		if (rbValue == 101) {
			rbState = true;
			rb5.setBackgroundResource(R.drawable.checked1);
		}
		// When a back handler rebuilds the screen, the stored code is read again and the same
		// backgrounds are applied. This block sets no flags.
		if (isBackward == true) {
			rbValue = value.getInt("rbState" + section, 0);
			Log.i(Tag, "rb vlaue:::" + rbValue);

			if (rbValue == 1)
				rb1.setBackgroundResource(R.drawable.checked1);
			if (rbValue == 2)
				rb2.setBackgroundResource(R.drawable.checked1);
			if (rbValue == 3)
				rb3.setBackgroundResource(R.drawable.checked1);
			if (rbValue == 12) {
				rb1.setBackgroundResource(R.drawable.checked1);
				rb2.setBackgroundResource(R.drawable.checked1);
			}
			if (rbValue == 123) {
				rb1.setBackgroundResource(R.drawable.checked1);
				rb2.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);

			}
			if (rbValue == 31) {
				rb1.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);

			}
			if (rbValue == 32) {
				rb2.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);
			}
			if (rbValue == 101)
				rb5.setBackgroundResource(R.drawable.checked1);
		}

		TextView tv = (TextView) findViewById(R.id.Headtext);
		// The header text is an HTML string resource rendered through Html.fromHtml.
		tv.setText(Html.fromHtml(getResources().getString(R.string.scrn26text)));
		mtost = Toast.makeText(TextAndRadioAcivity.this, "", Toast.LENGTH_SHORT);

	}

	// Setting typefaces for screen-26
	private void setFont26() {
		TextView optn1, optn2, optn3, optn4, optn5, header;

		// Must run after setContentView(screen_26) and after italic and bolditalic are loaded,
		// because it looks up this layout's text views and applies those fields.
		optn1 = (TextView) findViewById(R.id.ans_one);
		optn2 = (TextView) findViewById(R.id.ans_two);
		optn3 = (TextView) findViewById(R.id.ans_three);
		optn4 = (TextView) findViewById(R.id.ans_four);
		optn5 = (TextView) findViewById(R.id.ans_five);
		header = (TextView) findViewById(R.id.Headtext);

		optn1.setTypeface(italic);
		optn2.setTypeface(italic);
		optn3.setTypeface(italic);
		optn4.setTypeface(italic);
		optn5.setTypeface(italic);
		header.setTypeface(bolditalic);

	}

	// getting views
	private void setIds() {
		// Looks up views in whatever layout is current when it is called. It must be called again
		// after each setContentView whose views these fields should refer to; checkYes, checkNo
		// and headerText are used that way on the yes/no layout.
		rb1 = (RadioButton) findViewById(R.id.radio_one);
		rb2 = (RadioButton) findViewById(R.id.radio_two);
		rb3 = (RadioButton) findViewById(R.id.radio_three);
		rb4 = (RadioButton) findViewById(R.id.radio_four);
		rb5 = (RadioButton) findViewById(R.id.radio_five);
		checkYes = (RadioButton) findViewById(R.id.rb_yes);
		checkNo = (RadioButton) findViewById(R.id.rb_no);
		ans4 = (TextView) findViewById(R.id.ans_four);
		headerText = (TextView) findViewById(R.id.Headtext);

	}

	// /////******************Back and start Over Press

	// home button at top of screen

	public void homeBtnPressed(View v) {
		// Opens HomeActivity and finishes this activity. overridePendingTransition(0, 0) after
		// finish turns off the transition animation.
		Intent i = new Intent(this, HomeActivity.class);
		startActivity(i);
		finish();
		overridePendingTransition(0, 0);
	}

	// Back Button on top of Screen

	public void backBtnPressed26(View v) {
		// Closes the activity from the checklist screen with no transition animation.
		finish();
		overridePendingTransition(0, 0);
	}

	public void startOverBtnPressed26(View v) {
		// clear() removes every key in "myPref", including "screen19" and the answers of every
		// section, not only the current one.
		editor = value.edit();
		editor.clear();
		editor.commit();

		isBackward = false;
		rbState = false;
		rbState1 = false;
		rbState2 = false;
		rbState3 = false;

		// This activity is not finished here, so RadioBtnNextActivity is started on top of it.
		startActivity(new Intent(TextAndRadioAcivity.this,
				RadioBtnNextActivity.class));
		overridePendingTransition(0, 0);

	}

	// Back button of the result screen, returns to the previous question
	public void backBtnPressed14(View v) {

		// Each branch rebuilds its question layout, restores the stored answer (1 = yes, 2 = no, 0
		// = nothing) and sets the matching isYesNo flag so that question's next handler works
		// again. Because each branch clears only its own flag, the earliest flag in the order wins
		// if more than one is set.
		if (is_45) {
			setContentView(R.layout.yesno45);

			RadioButton newCheckedNo, newCheckedYes;

			newCheckedYes = (RadioButton) findViewById(R.id.rb_yes_45);
			newCheckedNo = (RadioButton) findViewById(R.id.rb_no_45);

			newCheckedYes.setTypeface(italic);
			newCheckedNo.setTypeface(italic);

				TextView header;
		      header = (TextView) findViewById(R.id.Head45);
			   header.setText(Html.fromHtml(getResources().getString(
					R.string.scrn47header)));
			header.setTypeface(bolditalic);

			// Re-enables nextPressed45, which does nothing unless this flag is set.
			isYesNo45 = true;

			value = getSharedPreferences("myPref", MODE_PRIVATE);

			int val = value.getInt("rb_state45" + section, 0);
			Log.i("val", "" + val);
			if (val == 1) {
				newCheckedYes.setChecked(true);
				newCheckedNo.setChecked(false);
			} else if (val == 2) {
				newCheckedYes.setChecked(false);
				newCheckedNo.setChecked(true);
			}

			is_45 = false;
		}

		else if (is_47) {
            setContentView(R.layout.yesno47);
			RadioButton newCheckedNo;
			RadioButton newCheckedYes;

			newCheckedYes = (RadioButton) findViewById(R.id.rb_yes_47);
			newCheckedNo = (RadioButton) findViewById(R.id.rb_no_47);
            
      
            TextView header = (TextView) findViewById(R.id.Head47);
			header.setText(Html.fromHtml(getResources().getString(
					R.string.scrn47header)));

			newCheckedYes.setTypeface(italic);
			newCheckedNo.setTypeface(italic);
			header.setTypeface(bolditalic);

			// Re-enables nextPressed47 for the rebuilt question 47 screen.
			isYesNo47 = true;

			value = getSharedPreferences("myPref", MODE_PRIVATE);

			int val = value.getInt("rb_state47" + section, 0);
			Log.i("val", "" + val);
			if (val == 1) {
				newCheckedYes.setChecked(true);
				newCheckedNo.setChecked(false);
			} else if (val == 2) {
				newCheckedYes.setChecked(false);
				newCheckedNo.setChecked(true);
			}

			is_47 = false;
		}

		else if (is_40) {
			setContentView(R.layout.yesno);
			RadioButton newCheckedNo, newCheckedYes;

			newCheckedYes = (RadioButton) findViewById(R.id.rb_yes);
			newCheckedNo = (RadioButton) findViewById(R.id.rb_no);
			// setIds runs after the local lookups so that the checkYes and checkNo fields, which
			// nextPressed reads, also point at this layout's buttons.
			setIds();

			setYesNoFont();

			headerText.setText(Html.fromHtml(getResources().getString(
					R.string.scrn40header)));

			
			isYesNo40 = true;
			isYesNo41 = false;

			value = getSharedPreferences("myPref", MODE_PRIVATE);

			// Question 40 restores from rb_state40A, which nextPressed wrote when the result
			// screen was reached.
			int val = value.getInt("rb_state40A" + section, 0);
			Log.i("val", "" + val);
			if (val == 1) {
				newCheckedYes.setChecked(true);
				newCheckedNo.setChecked(false);
			} else if (val == 2) {
				newCheckedYes.setChecked(false);
				newCheckedNo.setChecked(true);
			}
			

			is_40 = false;
		} else if (is_41) {
			setContentView(R.layout.yesno);
			RadioButton newCheckedNo, newCheckedYes;

			newCheckedYes = (RadioButton) findViewById(R.id.rb_yes);
			newCheckedNo = (RadioButton) findViewById(R.id.rb_no);
			setIds();

			setYesNoFont();

			headerText.setText(Html.fromHtml(getResources().getString(
					R.string.scrn40header)));

			isYesNo41 = true;
			isYesNo40 = false;

			value = getSharedPreferences("myPref", MODE_PRIVATE);

			// Question 41 shares the yesno layout and header with question 40; only the restore
			// key and the isYesNo41 flag tell them apart.
			int val = value.getInt("rb_state41A" + section, 0);
			Log.i("val", "" + val);
			if (val == 1) {
				newCheckedYes.setChecked(true);
				newCheckedNo.setChecked(false);
			} else if (val == 2) {
				newCheckedYes.setChecked(false);
				newCheckedNo.setChecked(true);
			}
			is_41=false;

		} else {
			// No result flag is set, so the checklist is rebuilt. onCreate sets screen_26 again
			// and, because isBackward is true, reapplies the stored checklist code.
			isBackward = true;
			Bundle b = new Bundle();
			onCreate(b);

		}

	}

	/**
	 * The question screens are layouts swapped inside this single activity, so the default back
	 * action would finish the whole activity instead of stepping back one question. Stepping back
	 * goes through the on-screen back handlers.
	 */
	@Override
	public void onBackPressed() {
         // block hardware back button
	}

	// YesNo Back Button
	public void YesNobackBtnPressed(View v) {
		// Returns from either yes/no question to the checklist by rebuilding it through onCreate.
		// The isYesNo flags keep their values.
		isBackward = true;
		Bundle b = new Bundle();
		onCreate(b);
	}

	public void YesNo47backBtnPressed(View v) {
		// Steps back from question 47 to question 40 on the shared yesno layout. It restores
		// rb_state40A, which holds 2 when question 47 was reached through nextPressed.
		setContentView(R.layout.yesno);
		RadioButton newCheckedNo, newCheckedYes;

		newCheckedYes = (RadioButton) findViewById(R.id.rb_yes);
		newCheckedNo = (RadioButton) findViewById(R.id.rb_no);
		setIds();

		setYesNoFont();

		headerText.setText(Html.fromHtml(getResources().getString(
				R.string.scrn40header)));

		value = getSharedPreferences("myPref", MODE_PRIVATE);

		int val = value.getInt("rb_state40A" + section, 0);
		Log.i("val", "" + val);
		if (val == 1) {
			newCheckedYes.setChecked(true);
			newCheckedNo.setChecked(false);
		} else if (val == 2) {
			newCheckedYes.setChecked(false);
			newCheckedNo.setChecked(true);
		}

		// Setting isYesNo40 and clearing isYesNo41 makes the next press answer question 40 again.
		isYesNo40 = true;
		isYesNo41 = false;

	}

	public void YesNo45backBtnPressed(View v) {
		// Steps back from question 45 to question 41. It restores rb_state41A, which nextPressed
		// set to 1 when it opened question 45.
		setContentView(R.layout.yesno);
		RadioButton newCheckedNo, newCheckedYes;

		newCheckedYes = (RadioButton) findViewById(R.id.rb_yes);
		newCheckedNo = (RadioButton) findViewById(R.id.rb_no);
		setIds();

		setYesNoFont();

		headerText.setText(Html.fromHtml(getResources().getString(
				R.string.scrn40header)));

		value = getSharedPreferences("myPref", MODE_PRIVATE);

		int val = value.getInt("rb_state41A" + section, 0);
		Log.i("val", "" + val);
		if (val == 1) {
			newCheckedYes.setChecked(true);
			newCheckedNo.setChecked(false);
		} else if (val == 2) {
			newCheckedYes.setChecked(false);
			newCheckedNo.setChecked(true);
		}

		isYesNo41 = true;
		isYesNo40 = false;

	}

	// start over button every variant of screen has
	public void startOverBtnPressed(View v) {
		editor = value.edit();
		editor.clear();
		editor.commit();

		isBackward = false;
		rbState = false;
		rbState1 = false;
		rbState2 = false;
		rbState3 = false;

		startActivity(new Intent(TextAndRadioAcivity.this,
				RadioBtnNextActivity.class));
		overridePendingTransition(0, 0);
	}

	// radio Button OnClick Event
	public void radioBtnPressed(View v) {

		// The view tag must be a numeric string; a missing or non-numeric tag makes parseInt throw
		// NumberFormatException. Tags 1 to 3 and 6 to 8 map to options one to three, and 5 and 10
		// map to option five. Any other number changes nothing but still reaches the storing code
		// below.
		String str = (String) v.getTag();
		int id = Integer.parseInt(str);

		switch (id) {
		case 1:
		case 6:

			// Each option toggles, so a second press unchecks it and lowers count.
			if (rbState1) {
				rb1.setBackgroundResource(R.drawable.unchecked);
				rbState1 = false;
				count--;
				Log.i("count items", "" + count);

			} else {
				rbState1 = true;
				rb1.setBackgroundResource(R.drawable.checked1);
				Log.i("checked", "" + rb1.isChecked());

				// Checking any of options one to three clears option five, keeping the two sides
				// exclusive.
				if (rbState == true) {
					rbState = false;
					rb5.setBackgroundResource(R.drawable.unchecked);

				}
				count++;
				Log.i("count items", "" + count);

			}
			break;
		case 2:
		case 7:
			if (rbState2) {
				rb2.setBackgroundResource(R.drawable.unchecked);
				rbState2 = false;
				Log.i("unchecked", "" + rb1.isChecked());
				count--;
				Log.i("count items", "" + count);

			} else {
				rbState2 = true;
				rb2.setBackgroundResource(R.drawable.checked1);
				Log.i("checked", "" + rb1.isChecked());

				if (rbState == true) {
					rbState = false;
					rb5.setBackgroundResource(R.drawable.unchecked);

				}
				count++;
				Log.i("count items", "" + count);

			}
			break;
		case 3:
		case 8:
			if (rbState3) {
				rb3.setBackgroundResource(R.drawable.unchecked);
				rbState3 = false;
				Log.i("unchecked", "" + rb1.isChecked());
				count--;
				Log.i("count items", "" + count);

			} else {
				rbState3 = true;
				rb3.setBackgroundResource(R.drawable.checked1);
				Log.i("checked", "" + rb1.isChecked());

				if (rbState == true) {
					rbState = false;
					rb5.setBackgroundResource(R.drawable.unchecked);

				}
				count++;
				Log.i("count items", "" + count);

			}
			break;
		case 5:
		case 10:

			if (rbState) {
				rb5.setBackgroundResource(R.drawable.unchecked);
				rbState = false;
				Log.i("unchecked", "" + rb1.isChecked());
				newcount--;
				Log.i("newcout", "" + newcount);

			} else {
				rbState = true;
				rb5.setBackgroundResource(R.drawable.checked1);
				Log.i("checked", "" + rb1.isChecked());
				newcount++;

				// Choosing option five clears all of options one to three at once.
				if (rbState1 || rbState2 || rbState3) {

					rbState1 = false;
					rbState2 = false;
					rbState3 = false;
					rb1.setBackgroundResource(R.drawable.unchecked);
					rb2.setBackgroundResource(R.drawable.unchecked);
					rb3.setBackgroundResource(R.drawable.unchecked);

				}
				Log.i("newcount", "" + newcount);
			}
			break;
		default:
			break;
		}
		Log.i("Bool values", "rbState1" + rbState1 + "\n" + "rbState2"
				+ rbState2 + "\nrbState3" + rbState3 + "\n" + "rbState"
				+ rbState);

		// store the selection as a combined code (1, 2, 3, 12, 31, 32, 123, 101), or 0 when
		// nothing is selected
		editor = value.edit();
		// 0 is written and committed first, then every later rule that matches overwrites it, so
		// the last match wins. With options one and three, the writes are 1, then 3, then 31; with
		// all three, the last write is 123.
		editor.putInt("rbState" + section, 0);
		editor.commit();
		if (rbState1 == true) {
			// Option five cannot share a code with options one to three, because choosing either
			// side clears the other.
			editor = value.edit();
			editor.putInt("rbState" + section, 1);
			editor.commit();
		}
		if (rbState2 == true) {
			editor = value.edit();
			editor.putInt("rbState" + section, 2);
			editor.commit();
		}
		if (rbState3 == true) {
			editor = value.edit();
			editor.putInt("rbState" + section, 3);
			editor.commit();
		}
		if (rbState1 == true && rbState2 == true) {
			editor = value.edit();
			editor.putInt("rbState" + section, 12);
			editor.commit();
		}
		if (rbState3 == true && rbState1 == true) {
			editor = value.edit();
			editor.putInt("rbState" + section, 31);
			editor.commit();
		}
		if (rbState3 == true && rbState2 == true) {
			editor = value.edit();
			editor.putInt("rbState" + section, 32);
			editor.commit();
		}
		if (rbState1 == true && rbState2 == true && rbState3 == true) {
			editor = value.edit();
			editor.putInt("rbState" + section, 123);
			editor.commit();
		}
		// 101 is the last write and only replaces the 0 written above.
		if (rbState == true) {
			editor = value.edit();
			editor.putInt("rbState" + section, 101);
			editor.commit();
		}

	}

	// ******NExt buttton Press*********///

	public void nextBtnPressed(View v) {

		Log.i("count items indide", "" + count);

		// With none of options one to three chosen, option five leads to question 41 and no choice
		// shows a warning. Any of options one to three leads to question 40. Both use the yesno
		// layout.
		if (rbState1 == false && rbState2 == false && rbState3 == false) {

			if (rbState == true) {
				Log.i("btnstate inside onclick", "" + rb5.isChecked());
				setContentView(R.layout.yesno);
				// setIds rebinds checkYes, checkNo and headerText to the yes/no layout before the
				// restore below uses them.
				setIds();

				value = getSharedPreferences("myPref", MODE_PRIVATE);

				int val = value.getInt("rb_state41A" + section, 0);

				Log.i("val", "" + val);
				if (val == 1) {
					checkYes.setChecked(true);
					checkNo.setChecked(false);
				} else if (val == 2) {
					checkYes.setChecked(false);
					checkNo.setChecked(true);

				}

				setYesNoFont();

				headerText.setText(Html.fromHtml(getResources().getString(
						R.string.scrn40header)));

				isYesNo41 = true;
				isYesNo40 = false;
			} else {
				// The OK button has no listener, so it only dismisses the dialog and the checklist
				// stays on screen.
				new AlertDialog.Builder(TextAndRadioAcivity.this)
						.setTitle("Warning!").setMessage("Make a choice")
						.setNeutralButton("OK", null).show();

			}

		} else {
			setContentView(R.layout.yesno);
			setIds();

			setYesNoFont();

			headerText.setText(Html.fromHtml(getResources().getString(
					R.string.scrn40header)));

			value = getSharedPreferences("myPref", MODE_PRIVATE);

			// The restore key rb_state40A pairs with the isYesNo40 flag set below; nextPressed
			// writes it.
			int val = value.getInt("rb_state40A" + section, 0);
			Log.i("val", "" + val);
			if (val == 1) {
				checkYes.setChecked(true);
				checkNo.setChecked(false);
			} else if (val == 2) {
				checkYes.setChecked(false);
				checkNo.setChecked(true);

			}

			isYesNo40 = true;
			isYesNo41 = false;

		}

	}

	// next button of next layout
	public void nextPressed(View v) {
		// yesno screen 40
		if (isYesNo40) {

			// checkYes and checkNo are the fields bound by the last setIds call, so this relies on
			// that call having run on the yes/no layout. On question 40, yes ends at a result
			// screen and no leads to question 47.
			if (checkYes.isChecked()) { // yes condition

				setContentView(R.layout.screen_14);

				setFont14();

				TextView header, descption;

				header = (TextView) findViewById(R.id.Head);
				header.setText(Html.fromHtml(getResources().getString(
						R.string.srcrn46header)));
				header.setTextColor(Color.YELLOW);

				descption = (TextView) findViewById(R.id.DescptnText);
				descption
						.setText(Html.fromHtml(getResources().getString(
								R.string.scrn46descptn)));
				Button next = (Button) findViewById(R.id.btn_next);
				// The result layout's next button is hidden because this screen ends the path.
				next.setVisibility(View.INVISIBLE);

				// Lets backBtnPressed14 return to question 40.
				is_40 = true;
				editor = value.edit();
				editor.putInt("rb_state40A" + section, 1);
				editor.commit();

			}

			else if (checkNo.isChecked()) { // no condition

				// Question 47 has its own layout and ids (rb_yes_47, rb_no_47), so nextPressed47
				// handles the next press there.
				setContentView(R.layout.yesno47);

				RadioButton newCheckedNot = (RadioButton) findViewById(R.id.rb_no_47);

				RadioButton newCheckedYess = (RadioButton) findViewById(R.id.rb_yes_47);

				value = getSharedPreferences("myPref", MODE_PRIVATE);

				int val = value.getInt("rb_state47" + section, 0);
				Log.i("val", "" + val);
				if (val == 1) {
					newCheckedYess.setChecked(true);
					newCheckedNot.setChecked(false);
				} else if (val == 2) {
					newCheckedYess.setChecked(false);
					newCheckedNot.setChecked(true);

				}

				TextView header = (TextView) findViewById(R.id.Head47);
				header.setText(Html.fromHtml(getResources().getString(
						R.string.scrn47header)));

				newCheckedNot.setTypeface(italic);
				newCheckedYess.setTypeface(italic);
				header.setTypeface(bolditalic);

				isYesNo47 = true;
				

				// Stores 2 (no) for question 40 so that YesNo47backBtnPressed can restore it.
				editor = value.edit();
				editor.putInt("rb_state40A" + section, 2);
				editor.commit();

			}

			else {
				new AlertDialog.Builder(TextAndRadioAcivity.this)
						.setTitle("Warning!").setMessage("Make a choice")
						.setNeutralButton("OK", null).show();
			}
		}

		else if (isYesNo41) {

			// On question 41, yes leads to question 45 and no ends at a result screen.
			if (checkYes.isChecked()) { // yes condition

				setContentView(R.layout.yesno45);

				RadioButton newCheckedNo = (RadioButton) findViewById(R.id.rb_no_45);

				RadioButton newCheckedYes = (RadioButton) findViewById(R.id.rb_yes_45);

				value = getSharedPreferences("myPref", MODE_PRIVATE);

				int val = value.getInt("rb_state45" + section, 0);
				Log.i("val", "" + val);
				if (val == 1) {
					newCheckedYes.setChecked(true);
					newCheckedNo.setChecked(false);
				} else if (val == 2) {
					newCheckedYes.setChecked(false);
					newCheckedNo.setChecked(true);

				}

				newCheckedNo.setTypeface(italic);
				newCheckedYes.setTypeface(italic);

				TextView header = (TextView) findViewById(R.id.Head45);
				header.setText(Html.fromHtml(getResources().getString(
						R.string.scrn47header)));
				header.setTypeface(bolditalic);

				// Enables nextPressed45 for the newly shown layout.
				isYesNo45 = true;

				editor = value.edit();
				editor.putInt("rb_state41A" + section, 1);
				editor.commit();

			}

			else if (checkNo.isChecked()) { // no condition

				setContentView(R.layout.screen_14);

				setFont14();

				TextView header, descption;

				header = (TextView) findViewById(R.id.Head);
				header.setText(Html.fromHtml(getResources().getString(
						R.string.scrn44header)));
				header.setTextColor(Color.YELLOW);

				descption = (TextView) findViewById(R.id.DescptnText);
				descption
						.setText(Html.fromHtml(getResources().getString(
								R.string.scrn44descptn)));
				Button next = (Button) findViewById(R.id.btn_next);
				next.setVisibility(View.INVISIBLE);

				// Lets backBtnPressed14 return to question 41.
				is_41 = true;
				editor = value.edit();
				editor.putInt("rb_state41A" + section, 2);
				editor.commit();

			}

			else {
				new AlertDialog.Builder(TextAndRadioAcivity.this)
						.setTitle("Warning!").setMessage("Make a choice")
						.setNeutralButton("OK", null).show();
			}
		}

	}

	public void nextPressed47(View v) {

		// Looks up the question 47 buttons in the current layout; nothing further happens unless
		// isYesNo47 is set.
		RadioButton newCheckedNot = (RadioButton) findViewById(R.id.rb_no_47);

		RadioButton newCheckedYess = (RadioButton) findViewById(R.id.rb_yes_47);

		if (isYesNo47) {

			// No is tested before yes. No shows the scrn44 result and stores 2; yes shows the
			// srcrn46 result and stores 1.
			if (newCheckedNot.isChecked()) {
				setContentView(R.layout.screen_14);

				setFont14();

				TextView header, descption;

				header = (TextView) findViewById(R.id.Head);
				header.setText(Html.fromHtml(getResources().getString(
						R.string.scrn44header)));
				header.setTextColor(Color.YELLOW);

				descption = (TextView) findViewById(R.id.DescptnText);
				descption
						.setText(Html.fromHtml(getResources().getString(
								R.string.scrn44descptn)));
				Button next = (Button) findViewById(R.id.btn_next);
				next.setVisibility(View.INVISIBLE);

				// Lets backBtnPressed14 rebuild question 47.
				is_47 = true;
				editor = value.edit();
				editor.putInt("rb_state47" + section, 2);
				editor.commit();

			}

			else if (newCheckedYess.isChecked()) {
				setContentView(R.layout.screen_14);

				setFont14();

				TextView header, descption;

				header = (TextView) findViewById(R.id.Head);
				header.setText(Html.fromHtml(getResources().getString(
						R.string.srcrn46header)));
				header.setTextColor(Color.YELLOW);

				descption = (TextView) findViewById(R.id.DescptnText);
				descption
						.setText(Html.fromHtml(getResources().getString(
								R.string.scrn46descptn)));
				Button next = (Button) findViewById(R.id.btn_next);
				next.setVisibility(View.INVISIBLE);

				is_47 = true;
				editor = value.edit();
				editor.putInt("rb_state47" + section, 1);
				editor.commit();

			} else {
				new AlertDialog.Builder(TextAndRadioAcivity.this)
						.setTitle("Warning!").setMessage("Make a choice")
						.setNeutralButton("OK", null).show();
			}

		}
	}

	public void nextPressed45(View v) {

		// Mirrors nextPressed47 for question 45: yes gives the srcrn46 result and stores 1, no
		// gives the scrn44 result and stores 2.
		RadioButton newCheckedNo = (RadioButton) findViewById(R.id.rb_no_45);

		RadioButton newCheckedYes = (RadioButton) findViewById(R.id.rb_yes_45);

		if (isYesNo45) {

			if (newCheckedYes.isChecked()) {
				setContentView(R.layout.screen_14);

				setFont14();

				TextView header, descption;

				header = (TextView) findViewById(R.id.Head);
				header.setText(Html.fromHtml(getResources().getString(
						R.string.srcrn46header)));
				header.setTextColor(Color.YELLOW);

				descption = (TextView) findViewById(R.id.DescptnText);
				descption
						.setText(Html.fromHtml(getResources().getString(
								R.string.scrn46descptn)));
				Button next = (Button) findViewById(R.id.btn_next);
				next.setVisibility(View.INVISIBLE);

				// Lets backBtnPressed14 rebuild question 45.
				is_45 = true;
				editor = value.edit();
				editor.putInt("rb_state45" + section, 1);
				editor.commit();

			}

			else if (newCheckedNo.isChecked()) {
				setContentView(R.layout.screen_14);

				setFont14();

				TextView header, descption;

				header = (TextView) findViewById(R.id.Head);
				header.setText(Html.fromHtml(getResources().getString(
						R.string.scrn44header)));
				header.setTextColor(Color.YELLOW);

				descption = (TextView) findViewById(R.id.DescptnText);
				descption
						.setText(Html.fromHtml(getResources().getString(
								R.string.scrn44descptn)));
				Button next = (Button) findViewById(R.id.btn_next);
				next.setVisibility(View.INVISIBLE);

				is_45 = true;
				
				editor = value.edit();
				editor.putInt("rb_state45" + section, 2);
				editor.commit();

			} else {
				new AlertDialog.Builder(TextAndRadioAcivity.this)
						.setTitle("Warning!").setMessage("Make a choice")
						.setNeutralButton("OK", null).show();
			}

		}
	}

	// **************/SEttting Views and Type faces
	private void setYesNoFont() {
		// The local checkYes and checkNo hide the fields and are looked up again, but headerText
		// is the field, so setIds must already have run on the yes/no layout.
		RadioButton checkYes, checkNo;
		checkYes = (RadioButton) findViewById(R.id.rb_yes);
		checkNo = (RadioButton) findViewById(R.id.rb_no);

		checkNo.setTypeface(italic);
		checkYes.setTypeface(italic);
		headerText.setTypeface(bolditalic);
	}


	private void setFont14() {

		TextView header, descption;
		header = (TextView) findViewById(R.id.Head);
		descption = (TextView) findViewById(R.id.DescptnText);

		// Both condensed typefaces are loaded from assets on every call rather than kept in
		// fields.
		Typeface bold = Typeface.createFromAsset(getBaseContext().getAssets(),
				"fonts/FrutigerLTStd-BoldCn.otf");
		Typeface light = Typeface.createFromAsset(getBaseContext().getAssets(),
				"fonts/FrutigerLTStd-LightCn.otf");

		header.setTypeface(bold);
		descption.setTypeface(light);

	}
	
	    /**
	     * The lifecycle overrides only log. Nothing is saved in onPause or restored in onResume;
	     * answers persist only through the preferences the handlers write.
	     */
	    @Override
	    protected void onDestroy() {
		    super.onDestroy();
		    Log.v(Tag, "onDestroy");
	    }
		@Override
		protected void onPause() {
			    super.onPause();
			    Log.v(Tag, "onPause");
		}
		@Override
		protected void onResume() {
			    super.onResume();
			    Log.v(Tag, "onResume");
		}
		@Override
		protected void onStop() {
			    super.onStop();
			    Log.v(Tag, "onStop");
		}

}
