/*
 * Runs a one-screen decision flow. It starts on a five-option screen where options one to four can
 * be picked together and the fifth excludes them, then moves to yes/no question layouts and on to
 * result screens. The path depends on how many options are picked and on the int passed in the
 * "monofocal_value" extra. Each tap is saved at once to the "myPref" SharedPreferences under keys
 * ending in that int. The Next handlers read those saved counts back rather than the fields.
 * Fields shared by all handlers record which question is on screen and which one led to the result
 * screen. The back handlers read them to re-show the earlier step. onCreate must run first, since
 * it binds the views, loads the fonts and opens the preferences that every handler uses.
 */
package com.rendario.mcdonald;

import android.annotation.TargetApi;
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

@TargetApi(5)
public class TextBackRadioActivity extends Activity {

	String Tag=TextBackRadioActivity.class.getSimpleName();



	/**
	 * Each is_ flag is set when a result screen is shown from a particular question.
	 * backBtnPressed14 tests them to know which question to re-show, and it clears the flag it
	 * acts on.
	 */
	boolean is_20;
	boolean is_40;
	boolean is_41;
	boolean is_45;
	boolean is_47;
	boolean is_58;
	/**
	 * The isYesNo flags record which yes/no question is on screen. nextPressed and nextPressed45
	 * test them to decide what the chosen answer leads to.
	 */
	boolean isYesNo40;
	boolean isYesNo41;
	boolean isYesNo45;
	boolean isYesNo58;
	/**
	 * Set only by the back handlers just before they call onCreate directly, so that onCreate
	 * re-marks the options saved earlier.
	 */
	boolean isBackward;
	/**
	 * rbState1 to rbState4 track options one to four. rbState tracks the fifth option, which
	 * excludes the other four.
	 */
	boolean rbState1,rbState2,rbState3,rbState4,rbState;

	/**
	 * Opened in onCreate and reopened by several handlers. Every saved key, including the
	 * per-section ones, lives in this one preferences file.
	 */
	SharedPreferences value;
	SharedPreferences.Editor editor;
	/**
	 * count is how many of options one to four are selected, and newcount goes up or down as the
	 * fifth option is toggled. sections holds the int from the starting intent. It ends every
	 * per-screen key and picks the branches in the Next handlers.
	 */
	int count,sections,newcount;
	Typeface bolditalic;
	Typeface italic;

	/**
	 * Bound by setIds. findViewById searches only the current layout, so these must be bound again
	 * after every setContentView that shows the option buttons.
	 */
	public RadioButton rb1,rb5,rb2,rb3,rb4;
	Toast mtost;

	/**
	 * Bound by setIds to the yesno layout's buttons. nextPressed reads these fields, so setIds
	 * must run after that layout is set.
	 */
	RadioButton checkYes,checkNo;


	/**
	 * Holds the saved selection code during onCreate; onResume uses a local variable of the same
	 * name.
	 */
	int rbValue;
	
	 public static final String TAG = "TextBackRadioActivity";
	 @TargetApi(5)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Layout first: setIds and setFont26 look up views that exist only once screen_26 is the
		// content view.
		setContentView(R.layout.screen_26);
		this.setTitle("MS diagnosis - McDonald 2010");
		setIds();
		// Both typefaces are created here and used by setFont26, setYesNoFont and setYesNoFont45.
		// Any layout those helpers style therefore relies on onCreate having run.
		bolditalic=Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/FrutigerLTStd-BoldItalic.otf");
		italic=Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/FrutigerLTStd-Italic.otf");
		setFont26();
		// getExtras() must be non-null, or this line throws. If the key is missing, getInt gives
		// 0, which matches none of the section numbers the Next handlers test.
		sections=this.getIntent().getExtras().getInt("monofocal_value");
		value = getSharedPreferences("myPref", MODE_PRIVATE);
		TextView tv=(TextView) findViewById(R.id.Headtext);
		tv.setText(Html.fromHtml(getResources().getString(R.string.scrn26text)));
		// Only the backgrounds change here; the selection flags keep their field values. The saved
		// code is decoded digit by digit: for example, 124 marks options one, two and four, and
		// 101 marks only the fifth. A code of 0, or any code not listed, marks nothing.
		if(isBackward){

			Log.i("count items on backward",""+count);
			rbValue= value.getInt("rbStateNew" + sections, 0);
			Log.i(Tag, "rb vlaue:::"+rbValue);
			Log.d("Bool values", "rbState1"+rbState1+"\n"+"rbState2"+rbState2+"\n"+"rbState3"+rbState3+"\n"+"rbState4"+rbState4+"\n"+"rbState"+rbState);
			if(rbValue==1){
				rb1.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==2){
				rb2.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==3){
				rb3.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==4){
				rb4.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==12){
				rb1.setBackgroundResource(R.drawable.checked1);
				rb2.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==123){
				rb1.setBackgroundResource(R.drawable.checked1);
				rb2.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==134){
				rb1.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);
				rb4.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==124){
				rb1.setBackgroundResource(R.drawable.checked1);
				rb2.setBackgroundResource(R.drawable.checked1);
				rb4.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==234){
				rb2.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);
				rb4.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==1234){
				rb1.setBackgroundResource(R.drawable.checked1);
				rb2.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);
				rb4.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==31){
				rb1.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==32){
				rb2.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==41){
				rb4.setBackgroundResource(R.drawable.checked1);
				rb1.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==42){
				rb4.setBackgroundResource(R.drawable.checked1);
				rb2.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==43){
				rb4.setBackgroundResource(R.drawable.checked1);
				rb3.setBackgroundResource(R.drawable.checked1);
			}else if(rbValue==101){
				rb5.setBackgroundResource(R.drawable.checked1);
			}

		}

	}


	/**
	 * Left empty without calling super, so the system Back key does nothing. Navigation happens
	 * only through the on-screen buttons.
	 */
	public void onBackPressed() {
		
	}
	
	/**
	 * Needs italic and bolditalic to be loaded already; otherwise the labels get a null typeface.
	 */
	private void setFont26() {
		TextView optn1=(TextView) findViewById(R.id.ans_one);
		TextView optn2=(TextView) findViewById(R.id.ans_two);
		TextView optn3=(TextView) findViewById(R.id.ans_three);
		TextView optn4=(TextView) findViewById(R.id.ans_four);
		TextView optn5=(TextView) findViewById(R.id.ans_five);
		TextView header=(TextView) findViewById(R.id.Headtext);

		optn1.setTypeface(italic);
		optn2.setTypeface(italic);
		optn3.setTypeface(italic);
		optn4.setTypeface(italic);
		optn5.setTypeface(italic);
		header.setTypeface(bolditalic);
	}


	/**
	 * Rebinds every button field to the current layout. Ids that the layout lacks resolve to null,
	 * so which fields are usable depends on the layout just set.
	 */
	private void setIds() {
		rb1=(RadioButton) findViewById(R.id.radio_one);
		rb2=(RadioButton) findViewById(R.id.radio_two);
		rb3=(RadioButton) findViewById(R.id.radio_three);
		rb4=(RadioButton) findViewById(R.id.radio_four);
		rb5=(RadioButton) findViewById(R.id.radio_five);
		checkYes=(RadioButton) findViewById(R.id.rb_yes);
		checkNo=(RadioButton) findViewById(R.id.rb_no);

	}

	/**
	 * Opens the home screen and ends this activity; the zero transition turns off the switch
	 * animation.
	 */
	public void homeBtnPressed(View v) {
		Intent i = new Intent(this, HomeActivity.class);
		startActivity(i);
		finish();
		overridePendingTransition(0, 0);
	}

	public void backBtnPressed26(View v) {
		finish();
		overridePendingTransition(0, 0);
	}



	/**
	 * Clears every key in "myPref", not just this section's, then resets the fields and starts the
	 * first radio screen again. This activity is not finished here, but onStop finishes it once
	 * the new screen covers it.
	 */
	public void startOverBtnPressed(View v) {
		
			editor = value.edit();
			editor.clear();
			editor.commit();

			count=0;
			newcount=0;
			isBackward = false;
			rbState = false;
			rbState1 =false;
			rbState2 =false;
			rbState3 =false;
			Intent i = new Intent(this, RadioBtnNextActivity.class);
			startActivity(i);
			overridePendingTransition(0, 0);
		
	}


	/**
	 * Does the same as startOverBtnPressed, for the start-over button on the option screen.
	 */
	@TargetApi(5)
	public void startOverBtnPressed26(View v) {
		
			editor = value.edit();
			editor.clear();
			editor.commit();

			isBackward = false;
			rbState1 =false;
			rbState2 =false;
			rbState3 =false;
			rbState4 =false;
			rbState = false;
			count=0;
			newcount=0;
			Intent i = new Intent(this, RadioBtnNextActivity.class);
			startActivity(i);
			overridePendingTransition(0, 0);
		
	}




	/**
	 * Back from a result screen. The flags are checked in the order is_40, is_45, is_41, is_20,
	 * is_58. The first one set re-shows the question that led to the result, restores its saved
	 * answer and clears that flag. With no flag set, it goes back to the option screen.
	 */
	public void backBtnPressed14(View v) {

		if(is_40)
		{
			setContentView(R.layout.yesno);
			RadioButton yesBtn = (RadioButton) findViewById(R.id.rb_yes);
			RadioButton noBtn = (RadioButton) findViewById(R.id.rb_no);
			// Rebinds checkYes and checkNo to this layout, so nextPressed reads the buttons now on
			// screen.
			setIds();
			setYesNoFont();

			TextView header = (TextView) findViewById(R.id.Headtext);
			header.setText(Html.fromHtml(getResources().getString(
					R.string.scrn29Text)));
			header.setTypeface(bolditalic);

			isYesNo40 = true;
			isYesNo41 = false;
			value = getSharedPreferences("myPref", MODE_PRIVATE);
			int val = value.getInt("rb_state40B", 0);
			Log.i("val", "" + val);
			// Keys 40B, 20B and 58B store 1 for yes and 2 for no. An unsaved key reads 0, so both
			// buttons stay unchecked.
			if (val == 1) {
				yesBtn.setChecked(true);
				noBtn.setChecked(false);
			} else if (val == 2) {
				yesBtn.setChecked(false);
				noBtn.setChecked(true);
			}
			is_40 = false;

		}
		else if(is_45)

		{
			// The yesno45 layout has its own ids and is not bound by setIds. nextPressed45 looks
			// its buttons up itself.
			setContentView(R.layout.yesno45);
			RadioButton yesBtn = (RadioButton) findViewById(R.id.rb_yes_45);
			RadioButton noBtn = (RadioButton) findViewById(R.id.rb_no_45);
			setYesNoFont45();

			TextView header = (TextView) findViewById(R.id.Head45);
			header.setText(Html.fromHtml(getResources().getString(
					R.string.scrn47header)));


			isYesNo45=true;
			isYesNo58=false;
			value = getSharedPreferences("myPref", MODE_PRIVATE);
			int val = value.getInt("rb_state45B", 0);
			Log.i("val", "" + val);
			// Keys 45B and 41B store 1 for yes and 0 for no. An unsaved key also reads 0, so No
			// comes back checked even if it was never answered.
			if (val == 1) {
				yesBtn.setChecked(true);
				noBtn.setChecked(false);
			} else if (val == 0) {
				yesBtn.setChecked(false);
				noBtn.setChecked(true);
			}

			is_45=false;
		}

		else if(is_41)

		{
			setContentView(R.layout.yesno);
			RadioButton yesBtn = (RadioButton) findViewById(R.id.rb_yes);
			RadioButton noBtn = (RadioButton) findViewById(R.id.rb_no);
			setIds();
			setYesNoFont();
			TextView header = (TextView) findViewById(R.id.Headtext);
			header.setText(Html.fromHtml(getResources().getString(
					R.string.scrn40header)));
			header.setTypeface(bolditalic);

			isYesNo41=true;
			isYesNo40=false;
			value = getSharedPreferences("myPref", MODE_PRIVATE);
			int val = value.getInt("rb_state41B", 0);
			Log.i("val", "" + val);
			if (val == 1) {
				yesBtn.setChecked(true);
				noBtn.setChecked(false);
			} else if (val == 0) {
				yesBtn.setChecked(false);
				noBtn.setChecked(true);
			}

			is_41=false;


		}


		else if(is_20){

			// Shows the same scrn29Text question as the is_40 branch and sets the same isYesNo
			// flags, but restores the answer saved under rb_state20B.
			setContentView(R.layout.yesno);
			RadioButton yesBtn = (RadioButton) findViewById(R.id.rb_yes);
			RadioButton noBtn = (RadioButton) findViewById(R.id.rb_no);
			setIds();
			setYesNoFont();

			TextView header = (TextView) findViewById(R.id.Headtext);
			header.setText(Html.fromHtml(getResources().getString(
					R.string.scrn29Text)));
			header.setTypeface(bolditalic);

			isYesNo40 = true;
			isYesNo41 = false;
			value = getSharedPreferences("myPref", MODE_PRIVATE);
			int val = value.getInt("rb_state20B", 0);
			Log.i("val", "" + val);
			if (val == 1) {
				yesBtn.setChecked(true);
				noBtn.setChecked(false);
			} else if (val == 2) {
				yesBtn.setChecked(false);
				noBtn.setChecked(true);
			}
			is_20 = false;
		}

		else if(is_58)

		{
			setContentView(R.layout.yesno45);
			RadioButton yesBtn = (RadioButton) findViewById(R.id.rb_yes_45);
			RadioButton noBtn = (RadioButton) findViewById(R.id.rb_no_45);
			setYesNoFont45();

			TextView header = (TextView) findViewById(R.id.Head45);
			header.setText(Html.fromHtml(getResources().getString(
					R.string.scrn57header)));

			isYesNo58=true;
			isYesNo45=false;
			value = getSharedPreferences("myPref", MODE_PRIVATE);
			int val = value.getInt("rb_state58B", 0);
			Log.i("val", "" + val);
			if (val == 1) {
				yesBtn.setChecked(true);
				noBtn.setChecked(false);
			} else if (val == 2) {
				yesBtn.setChecked(false);
				noBtn.setChecked(true);
			}

			is_58=false;
		}


		else{

			// Calling onCreate directly re-runs setContentView, setIds, the font setup and the
			// extras read. With isBackward set, it also re-marks the saved selection.
			isBackward = true;
			Bundle b = new Bundle();
			onCreate(b);
		}


	}

	/**
	 * Back from the first yes/no question. It rebuilds the option screen in place, the same way as
	 * the last branch of backBtnPressed14.
	 */
	public void YesNobackBtnPressed(View v) {
		isBackward = true;
		Bundle b = new Bundle();
		onCreate(b);


	}



	/**
	 * Back from the yesno45 layout. It re-shows one of the two yesno-layout questions and restores
	 * that question's saved answer.
	 */
	public void YesNo45backBtnPressed(View v) {


		// rbState here is the fifth option's flag. It chooses whether back from the yesno45 layout
		// re-shows the rb_state41B question or the rb_state20B one.
		if(rbState){

			// setIds must follow this setContentView so that nextPressed sees this question's
			// buttons.
			setContentView(R.layout.yesno);
			RadioButton yesBtn = (RadioButton) findViewById(R.id.rb_yes);
			RadioButton noBtn = (RadioButton) findViewById(R.id.rb_no);
			setIds();
			setYesNoFont();
			TextView header = (TextView) findViewById(R.id.Headtext);
			header.setText(Html.fromHtml(getResources().getString(
					R.string.scrn40header)));
			header.setTypeface(bolditalic);

			value = getSharedPreferences("myPref", MODE_PRIVATE);
			int val = value.getInt("rb_state41B", 0);
			Log.i("val 41 State", "" + val);
			if (val == 1) {
				yesBtn.setChecked(true);
				noBtn.setChecked(false);
			} else if (val == 0) {
				yesBtn.setChecked(false);
				noBtn.setChecked(true);
			}
			
			isYesNo41 = true;
			isYesNo40 = false;
			isYesNo58 = true;

		}else{

			// Restores the same question and answer as the is_20 branch of backBtnPressed14.
			setContentView(R.layout.yesno);
			RadioButton yesBtn = (RadioButton) findViewById(R.id.rb_yes);
			RadioButton noBtn = (RadioButton) findViewById(R.id.rb_no);
			setIds();
			setYesNoFont();

			TextView header = (TextView) findViewById(R.id.Headtext);
			header.setText(Html.fromHtml(getResources().getString(
					R.string.scrn29Text)));
			header.setTypeface(bolditalic);

			isYesNo40 = true;
			isYesNo41 = false;
			value = getSharedPreferences("myPref", MODE_PRIVATE);
			int val = value.getInt("rb_state20B", 0);
			Log.i("val", "" + val);
			if (val == 1) {
				yesBtn.setChecked(true);
				noBtn.setChecked(false);
			} else if (val == 2) {
				yesBtn.setChecked(false);
				noBtn.setChecked(true);
			}
		}
	}


	/**
	 * Toggles one option. Each view that calls this must carry a numeric String tag. Tags 6 to 10
	 * act the same as 1 to 5. Both counters are saved on every tap, because nextBtnPressed reads
	 * them from the preferences and not from the fields.
	 */
	public void radioBtnPressed(View v){

		int tag=Integer.parseInt((String) v.getTag());
		Log.i("tag", ":"+tag);
		switch (tag) {

		case 1:
		case 6:
			// A second tap on a selected option clears it. For example, picking options one and
			// three gives count 2, and tapping one again brings count back to 1.
			if (rbState1==true) {
				rb1.setBackgroundResource(R.drawable.unchecked);
				rbState1=false;
				count -=1;
				newcount=0;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();
				Log.i("count items",""+count);

			}else{

				// Picking any of options one to four clears the fifth. newcount is set to 0
				// instead of being decremented.
				rbState1=true;
				rb1.setBackgroundResource(R.drawable.checked1);
				Log.i("checked",""+rb1.isChecked());
				rbState=false;
				rb5.setBackgroundResource(R.drawable.unchecked);
				count +=1;
				newcount=0;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();
				Log.i("count items",""+count);

			}

			break;


		case 2:
		case 7:


			if (rbState2==true) {
				rb2.setBackgroundResource(R.drawable.unchecked);
				rbState2=false;
				Log.i("unchecked",""+rb1.isChecked());
				count -=1;
				newcount=0;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();

				Log.i("count items",""+count);

			}else{    

				rbState2=true;
				rb2.setBackgroundResource(R.drawable.checked1);
				Log.i("checked",""+rb1.isChecked());
				rbState=false;
				rb5.setBackgroundResource(R.drawable.unchecked);
				count +=1;
				newcount=0;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();
				Log.i("count items",""+count);

			}

			break;

		case 3:
		case 8:
			if (rbState3==true) {
				rb3.setBackgroundResource(R.drawable.unchecked);
				rbState3=false;
				Log.i("unchecked",""+rb1.isChecked());
				count -=1;
				newcount=0;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();

				Log.i("count items",""+count);
			}

			else{

				rbState3=true;
				rb3.setBackgroundResource(R.drawable.checked1);
				Log.i("checked",""+rb1.isChecked());
				rbState=false;
				rb5.setBackgroundResource(R.drawable.unchecked);
				count +=1;
				newcount=0;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();
				Log.i("count items",""+count);


			}
			break;


		case 4:
		case 9:
			if (rbState4==true) {
				rb4.setBackgroundResource(R.drawable.unchecked);
				rbState4=false;
				Log.i("unchecked",""+rb1.isChecked());
				count -=1;
				newcount=0;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();
				Log.i("count items",""+count);

			}else{

				rbState4=true;
				rb4.setBackgroundResource(R.drawable.checked1);
				Log.i("checked",""+rb1.isChecked());
				rbState=false;
				rb5.setBackgroundResource(R.drawable.unchecked);
				count +=1;
				newcount=0;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();
				Log.i("count items",""+count);

			}



			break;

		case 5:
		case 10:
			// Clearing the fifth option subtracts one from newcount and sets count to 0. From the
			// usual value of 1, this leaves 0.
			if (rbState==true) {
				rb5.setBackgroundResource(R.drawable.unchecked);
				rbState=false;
				Log.i("unchecked",""+rb1.isChecked());
				newcount -=1;
				count = 0;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();
				Log.i("newcout",""+newcount);


			}
			else{

				// Picking the fifth clears options one to four and zeroes count. For example, with
				// options one and three picked, count goes from 2 to 0 and newcount from 0 to 1.
				rbState=true;
				rb5.setBackgroundResource(R.drawable.checked1);
				Log.i("checked",""+rb5.isChecked());
				rbState1=false;
				rbState2=false;
				rbState3=false;
				rbState4=false;
				rb1.setBackgroundResource(R.drawable.unchecked);
				rb2.setBackgroundResource(R.drawable.unchecked);
				rb3.setBackgroundResource(R.drawable.unchecked);
				rb4.setBackgroundResource(R.drawable.unchecked);
				count=0;
				newcount +=1;
				editor = value.edit();
				editor.putInt("newTotalCount" + sections, count);
				editor.putInt("rb5Count" + sections, newcount);
				editor.commit();
				Log.i("newcount",""+newcount);


			}
			break;
		}

		Log.i("Bool values", "rbState1"+rbState1+"\n"+"rbState2"+rbState2+"\n"+"rbState3"+rbState3+"\n"+"rbState4"+rbState4+"\n"+"rbState"+rbState);
		// Saves which of the four options are selected as a single code made of their digits. Each
		// later matching test overwrites the one before, so the widest match is what stays stored.
		// For example, with options 1, 2 and 4 selected the writes are 1, 2, 4, 12, 41, 42 and
		// then 124, so 124 is kept. Pairs with 3 or 4 put the larger digit first (31, 32, 41, 42,
		// 43). When no flag is set only the first write, 0, stays, so nothing comes back chosen.
		editor = value.edit();
		editor.putInt("rbStateNew" + sections, 0);
		editor.commit();

		if(rbState1){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 1);
			editor.commit();

		}

		if(rbState2){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 2);
			editor.commit();

		}


		if(rbState3){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 3);
			editor.commit();

		}


		if(rbState4){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 4);
			editor.commit();

		}

		if(rbState1&&rbState2){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 12);
			editor.commit();

		}

		if(rbState3&&rbState1){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 31);
			editor.commit();

		}

		if(rbState3&&rbState2){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 32);
			editor.commit();

		}
		if(rbState4&&rbState1){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 41);
			editor.commit();

		}

		if(rbState4&&rbState2){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 42);
			editor.commit();

		}

		if(rbState3&&rbState4){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 43);
			editor.commit();

		}

		if(rbState1&&rbState2&&rbState3){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 123);
			editor.commit();

		}

		if(rbState1&&rbState4&&rbState2){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 124);
			editor.commit();

		}

		if(rbState1&&rbState4&&rbState3){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 134);
			editor.commit();

		}

		if(rbState2&&rbState4&&rbState3){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 234);
			editor.commit();

		}

		if(rbState1&&rbState2&&rbState3&&rbState4){
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 1234);
			editor.commit();

		}

		// Written last, so 101 replaces any digit code. Because picking the fifth clears the other
		// four, 101 always stands for the fifth option alone.
		if(rbState){
			
			editor = value.edit();
			editor.putInt("rbStateNew" + sections, 101);
			editor.commit();

		}

	}

	/**
	 * Chooses the next step from the saved count of options one to four. With one, it shows a
	 * result. With two or more, it shows a result for sections 18 and 21 and a yes/no question for
	 * the rest. With none, it shows a result if the fifth option is picked, and a warning
	 * otherwise.
	 */
	public void nextBtnPressed(View v){
		Log.i("count items indide",""+value.getInt("newTotalCount" + sections, 0));
		Log.i("newcout inside",""+value.getInt("rb5Count" + sections, 0));
		// A key never saved reads as 0. So leaving without a tap (nothing selected) falls to the
		// last branch and its rb5Count check.
		int newCnt=value.getInt("newTotalCount" + sections, 0);

		if(newCnt==1)
		{
			// Both inner branches give the same result screen. Only sections 18 and 21 get the
			// scrn36desc text; for example, section 20 gets the plain "further follow-up" message.
			if(sections==20||sections==21)
			{
				setContentView(R.layout.screen_14);
				setFont14();
				TextView headerText= (TextView) findViewById(R.id.Head);
				headerText.setText(Html.fromHtml(getResources().getString(R.string.screen_14head)));
				headerText.setTextColor(Color.YELLOW);
				if(sections==21)
					((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn36desc)));
				else
					((TextView)findViewById(R.id.DescptnText)).setText("Dissemination in time and space is missing. Further follow-up needed.");

				((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
			}
			else
			{
				setContentView(R.layout.screen_14);
				setFont14();
				TextView headerText= (TextView) findViewById(R.id.Head);
				headerText.setText(Html.fromHtml(getResources().getString(R.string.screen_14head)));
				headerText.setTextColor(Color.YELLOW);
				if(sections==18)
					((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn36desc)));
				else
					((TextView)findViewById(R.id.DescptnText)).setText("Dissemination in time and space is missing. Further follow-up needed.");

				((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
			}	

		}

		else if(newCnt>=2)
		{                                          

			// Sections 21 and 18 go straight to the scrn31 result. Every other section is asked
			// the scrn29Text yes/no question.
			if(sections==21||sections==18)
			{

				setContentView(R.layout.screen_14);
				setFont14();
				TextView headerText= (TextView) findViewById(R.id.Head);
				headerText.setText(Html.fromHtml(getResources().getString(R.string.scrn31header)));
				headerText.setTextColor(Color.YELLOW);
				((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn31desctn)));
				((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);

			}	
			else
			{

				setContentView(R.layout.yesno);
				// setIds binds checkYes and checkNo, which the restore just below and nextPressed
				// use.
				setIds();
				setYesNoFont();
				TextView headTxt=(TextView) findViewById(R.id.Headtext);
				headTxt.setText(Html.fromHtml(getResources().getString(R.string.scrn29Text)));
				headTxt.setTypeface(bolditalic);

				isYesNo40=true;
				isYesNo41=false;
				int val = 0;
				value = getSharedPreferences("myPref", MODE_PRIVATE);
				// Only sections 17 and 20 have a saved answer to restore. Any other section keeps
				// val at 0, so both buttons stay unchecked.
				if(sections==17)
					val=value.getInt("rb_state40B",0);
				else if(sections==20)
					val = value.getInt("rb_state20B", 0);
				Log.i("val", ""+val);

				if(val==1){
					checkYes.setChecked(true);
					checkNo.setChecked(false);
				}else if(val==2){
					checkYes.setChecked(false);
					checkNo.setChecked(true);  
				}

			}

		}
		else{

			// An rb5Count of 1 or -1 counts as the fifth option being picked. A value of 0 means
			// nothing is picked and leads to the warning.
			if(value.getInt("rb5Count"+ sections, 0)==1||value.getInt("rb5Count"+ sections, 0)==(-1))
			{

				if(sections==20||sections==21)
				{
					setContentView(R.layout.screen_14);
					setFont14();
					TextView headerText= (TextView) findViewById(R.id.Head);
					headerText.setText(Html.fromHtml(getResources().getString(R.string.screen_14head)));
					headerText.setTextColor(Color.YELLOW);
					if(sections==21)

						((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn36desc)));
					else
						((TextView)findViewById(R.id.DescptnText)).setText("Dissemination in time and space is missing. Further follow-up needed.");

					((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				}
				else
				{
					setContentView(R.layout.screen_14);
					setFont14();
					TextView headerText= (TextView) findViewById(R.id.Head);
					headerText.setText(Html.fromHtml(getResources().getString(R.string.screen_14head)));
					headerText.setTextColor(Color.YELLOW);
					if(sections==18)
						((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn36desc)));
					else
						((TextView)findViewById(R.id.DescptnText)).setText("Dissemination in time and space is missing. Further follow-up needed.");

					((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				}	
			}

			else
			{
				// The dialog has only a dismiss button; the user stays on the option screen to
				// pick again.
				new AlertDialog.Builder(
						TextBackRadioActivity.this)
						.setTitle("Warning!")
						.setMessage("Make a choice")
						.setNeutralButton("OK", null).show();

			}

		}

	}


	/**
	 * Next on the yesno layout. The switch handles the first question for sections 17, 18 and 20.
	 * The isYesNo41 block after it handles the scrn40header question, whatever the section is.
	 */
	public void nextPressed(View v){
		switch(sections){
		case 17:
			// For section 17, No stores 2 and Yes stores 1 under rb_state40B. Both set is_40 so
			// that Back returns to this question.
			if(isYesNo40){


				if(checkNo.isChecked()){

					setContentView(R.layout.screen_14);
					setFont14();
					TextView headerText= (TextView) findViewById(R.id.Head);
					headerText.setText(Html.fromHtml(getResources().getString(R.string.screen_14head)));
					headerText.setTextColor(Color.YELLOW);
					((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn28DescText)));
					((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
					is_40=true;
					editor = value.edit();
					editor.putInt("rb_state40B", 2);
					editor.commit();


				}
				else if(checkYes.isChecked()){

					setContentView(R.layout.screen_14);
					setFont14();
					TextView headerText= (TextView) findViewById(R.id.Head);
					headerText.setText(Html.fromHtml(getResources().getString(R.string.scrn31header)));
					headerText.setTextColor(Color.YELLOW);
					((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn31desctn)));
					((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
					is_40=true;
					editor = value.edit();
					editor.putInt("rb_state40B", 1);
					editor.commit();


				}else{

					new AlertDialog.Builder(
							TextBackRadioActivity.this)
							.setTitle("Warning!")
							.setMessage("Make a choice")
							.setNeutralButton("OK", null).show();

				}

			}

			break;
		case 18:
			// Section 18 maps Yes to the scrn28 result and No to the scrn31 result. It saves no
			// answer and sets no is_ flag, so Back goes to the option screen unless another is_
			// flag is still set.
			if(checkYes.isChecked()){
				setContentView(R.layout.screen_14);
				setFont14();
				TextView headerText= (TextView) findViewById(R.id.Head);
				headerText.setText(Html.fromHtml(getResources().getString(R.string.screen_14head)));
				headerText.setTextColor(Color.YELLOW);
				((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn28DescText)));
				((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);

			}
			else if(checkNo.isChecked()){
				setContentView(R.layout.screen_14);
				setFont14();
				TextView headerText= (TextView) findViewById(R.id.Head);
				headerText.setText(Html.fromHtml(getResources().getString(R.string.scrn31header)));
				headerText.setTextColor(Color.YELLOW);
				((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn31desctn)));
				((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);

			}else{

				new AlertDialog.Builder(
						TextBackRadioActivity.this)
						.setTitle("Warning!")
						.setMessage("Make a choice")
						.setNeutralButton("OK", null).show();

			}

			break;
		case 20:

			// For section 20, Yes ends at the scrn31 result. No moves to the scrn57header question
			// on the yesno45 layout, so nextPressed45 handles the next tap.
			if(checkYes.isChecked()){
				setContentView(R.layout.screen_14);
				setFont14();
				TextView headerText= (TextView) findViewById(R.id.Head);
				headerText.setText(Html.fromHtml(getResources().getString(R.string.scrn31header)));
				headerText.setTextColor(Color.YELLOW);
				((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn31desctn)));
				((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				is_20=true;
				editor = value.edit();
				editor.putInt("rb_state20B", 1);
				editor.commit();

			}
			else if(checkNo.isChecked()){

				setContentView(R.layout.yesno45);
				RadioButton yesBtn = (RadioButton) findViewById(R.id.rb_yes_45);
				RadioButton noBtn=(RadioButton) findViewById(R.id.rb_no_45);
				setYesNoFont45();

				TextView header=(TextView) findViewById(R.id.Head45);
				header.setText(Html.fromHtml(getResources().getString(R.string.scrn57header)));

				isYesNo58 = true;
				isYesNo45 = false;
				value = getSharedPreferences("myPref", MODE_PRIVATE);
				int val=value.getInt("rb_state58B",0);
				Log.i("val", ""+val);

				if(val==1){
					yesBtn.setChecked(true);
					noBtn.setChecked(false);
				}else if(val==2){
					yesBtn.setChecked(false);
					noBtn.setChecked(true);  
				}
				// Saves No as 2 under rb_state20B. YesNo45backBtnPressed and backBtnPressed14 read
				// this key to re-check No.
				editor = value.edit();
				editor.putInt("rb_state20B", 2);
				editor.commit();

			}else{

				new AlertDialog.Builder(
						TextBackRadioActivity.this)
						.setTitle("Warning!")
						.setMessage("Make a choice")
						.setNeutralButton("OK", null).show();

			}

			break;
		default:
			break;
		}


		// isYesNo41 is set to true only by the is_41 branch of backBtnPressed14 and by
		// YesNo45backBtnPressed. Both show the scrn40header question on the yesno layout.
		if(isYesNo41){

			// Yes moves on to the scrn47header question and sets isYesNo45 for nextPressed45. No
			// ends at the scrn44 result and sets is_41 for the way back.
			if(checkYes.isChecked()){

				setContentView(R.layout.yesno45);
				setYesNoFont45();

				TextView header=(TextView) findViewById(R.id.Head45);
				header.setText(Html.fromHtml(getResources().getString(R.string.scrn47header)));

				
				isYesNo45 = true;
				isYesNo58 = false;

				editor = value.edit();
				editor.putInt("rb_state41B", 1);
				editor.commit();

			}
			else if(checkNo.isChecked()){

				setContentView(R.layout.screen_14);
				setFont14();
				TextView headerText= (TextView) findViewById(R.id.Head);
				headerText.setText(Html.fromHtml(getResources().getString(R.string.scrn44header)));
				headerText.setTextColor(Color.YELLOW);
				((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn44descptn)));
				((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
				is_41=true;
				editor = value.edit();
				editor.putInt("rb_state41B", 0);
				editor.commit();

			}else{

				new AlertDialog.Builder(
						TextBackRadioActivity.this)
						.setTitle("Warning!")
						.setMessage("Make a choice")
						.setNeutralButton("OK", null).show();

			}

		}

	}

	/**
	 * Next on the yesno45 layout. When neither isYesNo45 nor isYesNo58 is set, a tap does nothing.
	 * When both are set, the isYesNo45 branches win.
	 */
	public void nextPressed45(View v){


		RadioButton newCheckedNo=(RadioButton) findViewById(R.id.rb_no_45);
		RadioButton newCheckedYes=(RadioButton) findViewById(R.id.rb_yes_45);

		if(isYesNo58||isYesNo45){

			// On No, the scrn47header question (isYesNo45) stores 0 under rb_state45B. The
			// scrn57header question stores 2 under rb_state58B. Both show the scrn44 header, with
			// different descriptions.
			if(newCheckedNo.isChecked()){

				if(isYesNo45){  

					setContentView(R.layout.screen_14);
					setFont14();
					TextView headerText= (TextView) findViewById(R.id.Head);
					headerText.setText(Html.fromHtml(getResources().getString(R.string.scrn44header)));
					headerText.setTextColor(Color.YELLOW);
					((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn44descptn)));
					((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
					is_45=true;
					editor = value.edit();
					editor.putInt("rb_state45B", 0);
					editor.commit();

				}
				else
				{  

					setContentView(R.layout.screen_14);
					setFont14();
					TextView headerText= (TextView) findViewById(R.id.Head);
					headerText.setText(Html.fromHtml(getResources().getString(R.string.scrn44header)));
					headerText.setTextColor(Color.YELLOW);
					((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn28DescText)));
					((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
					is_58=true;
					editor = value.edit();
					editor.putInt("rb_state58B", 2);
					editor.commit();

				}
			}

			else if(newCheckedYes.isChecked()){

				// On Yes, the scrn47header question ends at the scrn46 result and the scrn57header
				// question ends at the scrn31 result. Each stores 1 under its own key.
				if(isYesNo45){

					setContentView(R.layout.screen_14);
					setFont14();
					TextView headerText= (TextView) findViewById(R.id.Head);
					headerText.setText(Html.fromHtml(getResources().getString(R.string.srcrn46header)));
					headerText.setTextColor(Color.YELLOW);
					((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn46descptn)));
					((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
					is_45=true;
					editor = value.edit();
					editor.putInt("rb_state45B", 1);
					editor.commit();

				}


				else{

					setContentView(R.layout.screen_14);
					setFont14();
					TextView headerText= (TextView) findViewById(R.id.Head);
					headerText.setText(Html.fromHtml(getResources().getString(R.string.scrn31header)));
					headerText.setTextColor(Color.YELLOW);
					((TextView)findViewById(R.id.DescptnText)).setText(Html.fromHtml(getResources().getString(R.string.scrn31desctn)));
					((Button)findViewById(R.id.btn_next)).setVisibility(View.INVISIBLE);
					is_58=true;
					editor = value.edit();
					editor.putInt("rb_state58B", 1);
					editor.commit();

				}

			}else{

				new AlertDialog.Builder(
						TextBackRadioActivity.this)
						.setTitle("Warning!")
						.setMessage("Make a choice")
						.setNeutralButton("OK", null).show();

			}

		}

	}





	/**
	 * The local variables shadow the checkYes and checkNo fields, so this only sets fonts. Binding
	 * the fields is left to setIds.
	 */
	private void setYesNoFont() {
		RadioButton checkYes =(RadioButton) findViewById(R.id.rb_yes);
		RadioButton checkNo =(RadioButton) findViewById(R.id.rb_no);

		checkNo.setTypeface(italic);
		checkYes.setTypeface(italic);

	}

	/**
	 * Styles the yesno45 buttons and header; it needs the typefaces loaded in onCreate.
	 */
	private void setYesNoFont45() {
		RadioButton yes =(RadioButton) findViewById(R.id.rb_yes_45);
		RadioButton no =(RadioButton) findViewById(R.id.rb_no_45);
		TextView header =(TextView) findViewById(R.id.Head45);


		yes.setTypeface(italic);
		no.setTypeface(italic);
		header.setTypeface(bolditalic);

	}

	/**
	 * Loads the two condensed typefaces from assets each time a result screen is shown, then
	 * applies them to the header and description.
	 */
	private void setFont14() {

		TextView header=(TextView) findViewById(R.id.Head);
		TextView descption=(TextView) findViewById(R.id.DescptnText);

		Typeface boldCn=Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-BoldCn.otf");
		Typeface lightCn=Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-LightCn.otf");

		header.setTypeface(boldCn);
		descption.setTypeface(lightCn);

	}

	protected void onDestroy() { 
		super.onDestroy(); 
		Log.i("TextBackradioAcivity", "onDestroy"); 

	}

	/**
	 * Turns off the animation for the transition that follows this pause.
	 */
	protected void onPause() { 
		super.onPause();
		overridePendingTransition(0, 0);
		Log.i("TextBackradioAcivity", "onPause"); 
	}

	protected void onResume() { 
		super.onResume();
		Log.i("TextBackradioAcivity", "onResume"); 


		// Decodes the same codes as onCreate. It reads value, which onCreate assigns, so onCreate
		// must run before the first onResume; the lifecycle order guarantees this. The flags and
		// counts come back with the code, so a tap on an option shown as chosen clears it.
		int rbValue= value.getInt("rbStateNew" + sections, 0);
		Log.i(Tag, "rb vlaue:::"+rbValue);
		rbState=rbValue==101;
		// For example, code 134 becomes "134", which sets flags one, three and four, with two left
		// false. Code 101 becomes "", so all four are false. Code 0 becomes "0", so all four are
		// false.
		String chosen=rbState?"":""+rbValue;
		rbState1=chosen.contains("1");
		rbState2=chosen.contains("2");
		rbState3=chosen.contains("3");
		rbState4=chosen.contains("4");
		count=value.getInt("newTotalCount" + sections, 0);
		newcount=value.getInt("rb5Count" + sections, 0);

		// Only the chosen options get the checked background; the others keep whatever background
		// they already have.
		if(rbValue==1){
			Log.i("checked",""+rb1.isChecked());
			rb1.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==2){
			rb2.setBackgroundResource(R.drawable.checked1);
			rb5.setBackgroundResource(R.drawable.unchecked);
		}else if(rbValue==3){
			rb3.setBackgroundResource(R.drawable.checked1);
			rb5.setBackgroundResource(R.drawable.unchecked);
		}else if(rbValue==4){
			rb4.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==12){
			rb1.setBackgroundResource(R.drawable.checked1);
			rb2.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==123){
			rb1.setBackgroundResource(R.drawable.checked1);
			rb2.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==134){
			rb1.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);
			rb4.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==124){
			rb1.setBackgroundResource(R.drawable.checked1);
			rb2.setBackgroundResource(R.drawable.checked1);
			rb4.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==234){
			rb2.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);
			rb4.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==1234){
			rb1.setBackgroundResource(R.drawable.checked1);
			rb2.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);
			rb4.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==31){
			rb1.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==32){
			rb2.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==41){
			rb4.setBackgroundResource(R.drawable.checked1);
			rb1.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==42){
			rb4.setBackgroundResource(R.drawable.checked1);
			rb2.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==43){
			rb4.setBackgroundResource(R.drawable.checked1);
			rb3.setBackgroundResource(R.drawable.checked1);
		}else if(rbValue==101){
			rb5.setBackgroundResource(R.drawable.checked1);
		}
	}



	
	/**
	 * Finishes the activity whenever it stops. Coming back to it therefore creates a new instance,
	 * which reads its state from the preferences.
	 */
	protected void onStop() { 
		super.onStop();
		Log.i("TextBackradioAcivity", "onResume"); 
		finish();
		overridePendingTransition(0, 0);
	}



}
