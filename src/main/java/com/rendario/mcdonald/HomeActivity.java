/*
 * Runs the home menu through one click handler, which reads a numeric tag from the pressed view.
 * Depending on the tag, it either swaps this activity's content to the shared screen_8 layout and
 * fills its two text views from HTML string resources, or starts the MRI or contact activity. Each
 * swap inflates new views, so setIds must rebind the fields and only then can setFont style them.
 * The back key starts the disclaimer activity instead of closing this one. The lifecycle callbacks
 * only log under the class tag.
 */
package com.rendario.mcdonald;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;



public class HomeActivity extends Activity{
	
	
	/**
	 * Bound by setIds to views in screen_8; they stay null until a menu option has swapped that
	 * layout in.
	 */
	TextView warning,warningText;
	LinearLayout layout;
	Button next;
	/**
	 * Log tag shared by all six lifecycle log calls below.
	 */
	String tag = "HomeActivity"; 
	Toast mToast;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		
		setTitle("MS diagnosis - McDonald 2010");
		
	}
////////////////////////////setting layout variables//////////////////////////////////////////////////////////////////////////	
	private void setIds()
	{
	warning = (TextView)findViewById(R.id.warningHead);
	warningText = (TextView)findViewById(R.id.warningText);
	next = (Button)findViewById(R.id.btn_yes_screen);
	}

//////////////////////////////////////////activity cycle//////////////////////////////////////////////////////	
	@Override
	protected void onPause() {
		super.onPause();
        Log.v(tag, "onPause");  
	}
	@Override
	protected void onRestart() {
		super.onRestart();
        Log.v(tag, "onRestart");  
	}
	

	
	/**
	 * Overrides the default back action: it starts McDonaldAppActivity with no animation and does
	 * not finish this activity.
	 */
	public void onBackPressed(){
		Intent i = new Intent(this,McDonaldAppActivity.class);
		 i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(i);
	}
	
	
	/**
	 * Re-running onCreate resets the content view to the home layout, which brings the user from a
	 * screen_8 page back to the menu inside the same activity.
	 */
	public void backBtnPressed8(View v){
	      Bundle newbundle = new Bundle();
	        onCreate(newbundle);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
        Log.v(tag, "onDestroy");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
        Log.v(tag, "onResume");
	}
	@Override
	protected void onStart() {
		super.onStart();
        Log.v(tag, "onStart");
	}
	@Override
	protected void onStop() {
		super.onStop();
        Log.v(tag, "onStop");
    } 
	
///////////////////////////////////////////////////buttons/////////////////////////////////////////////////////	
	public void yesBtnPressed(View v)
	{
		// Finishing without a transition returns to whichever activity started this one.
		finish();
		overridePendingTransition(0,0);
	}
/////////////////////////////////home screen button pressed////////////////////////////////////////////////////	
	public void homeBtnPressed(View view)
	{
		layout =(LinearLayout)findViewById(R.id.home_layout);
	// The tag must be a String of digits. A null or non-numeric tag makes parseInt throw
	// NumberFormatException, and a number with no case, for example 7, does nothing.
	String str = (String)view.getTag();
	
	switch(Integer.parseInt(str)){
	case 1:
			{
			
		// Order matters: setContentView creates screen_8's views, setIds rebinds the fields to
		// them, and only then can setFont and the setText calls use them.
		setContentView(R.layout.screen_8);
		setIds();
		setFont();
		
		warning.setText(Html.fromHtml(getResources().getString(R.string.waring)));
		// Only this case colours the heading red; the other cases start from a freshly inflated
		// layout, so they keep the layout's colour.
		warning.setTextColor(Color.RED);
		warningText.setText(Html.fromHtml(getResources().getString(R.string.waringText)));
		// Case 1 is the only screen_8 case that leaves the yes button visible; its click listener
		// opens RadioBtnNextActivity without animation.
		Button btnNext = (Button) findViewById(R.id.btn_yes_screen);
		
			btnNext.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent radioactvty = new Intent(HomeActivity.this, RadioBtnNextActivity.class);
									radioactvty.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
									startActivity(radioactvty);
				        
									}
									
								});
					
			
			break;
	
	}
	case 2:{
	
		setContentView(R.layout.screen_8);
		setIds();
		setFont();
		
		warning.setText(Html.fromHtml(getResources().getString(R.string.definition_attack)));
		warningText.setText(Html.fromHtml(getResources().getString(R.string.definition_attack_text)));
		// Hiding the button leaves this text page with no forward step; the same applies in cases
		// 3 and 5.
		next.setVisibility(View.INVISIBLE);
		 
		
		break;}
	case 3:{
		
		setContentView(R.layout.screen_8);
		setIds();
		setFont();
		
		warning.setText(Html.fromHtml(getResources().getString(R.string.monofocal)));
		warningText.setText(Html.fromHtml(getResources().getString(R.string.monofocal_text)));
	next.setVisibility(View.INVISIBLE);
		break;}
	case 4:
							{
		Intent i = new Intent(this,MriActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(i);
		               } 
		// Case 4 keeps this screen in place and opens MriActivity on top of it without animation.
		break;
	case 5:{
		setContentView(R.layout.screen_8);
		setIds();
		
		setFont();
		
		warning.setText(Html.fromHtml(getResources().getString(R.string.sources)));
		warningText.setText(Html.fromHtml(getResources().getString(R.string.sourcetext)));
		// Only case 5 makes the two MRI credit lines visible and styles them. The fonts are loaded
		// again here because setFont keeps its typefaces local.
		Typeface tf2 = Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-LightCn.otf");
		Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-BoldCn.otf");
		((TextView)findViewById(R.id.mritext)).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.mritext)).setText("MRI images");
		((TextView)findViewById(R.id.mritext2)).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.mritext2)).setText("MS Center Amsterdam & Image Analysis Center Amsterdam");
		((TextView)findViewById(R.id.mritext2)).setTypeface(tf2);
		((TextView)findViewById(R.id.mritext)).setTypeface(tf);
		
		next.setVisibility(View.INVISIBLE);
		break;}
	// The last case needs no break because it ends the switch.
	case 6:
                             {   Intent i = new Intent(this,ContactActivity.class);
                           i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(i);
		
		
	}
	
	
	}
	}
	/**
	 * Loads both condensed faces from assets on each call. It needs warning and warningText
	 * already bound by setIds; while they are null this throws NullPointerException.
	 */
	private void setFont()
	{
		Typeface cB = Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-BoldCn.otf");
			  
		Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-LightCn.otf");
		 
		warning.setTypeface(cB);
		warningText.setTypeface(tf);
	}
	
}
