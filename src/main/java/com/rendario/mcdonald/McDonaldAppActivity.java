/*
 * Shows the disclaimer screen: the main layout is filled from HTML string resources and asset
 * fonts, and two radio buttons record the user's choice. yesBtnPressed branches on them. If rb2 is
 * checked it starts HomeActivity. If rb1 is checked it asks for confirmation before going to the
 * launcher and finishing. If neither is checked it shows a prompt. Both dialogs are built on the
 * main thread by posting to a Handler from a worker thread, and the latest dialog is kept in a
 * field so onDestroy can dismiss it.
 */
package com.rendario.mcdonald;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public class McDonaldAppActivity extends Activity {
	/**
	 * Holds the most recently shown dialog; each press replaces it, so onDestroy reaches only the
	 * last one.
	 */
	AlertDialog dialog;
	TextView topHeading,disclaimer,disclaimerText;
	RadioButton rb1,rb2;
		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	
		// tf is the bold italic heading face, tf2 the bold face for both radio buttons, the
		// disclaimer heading and the agree text, and tf5 the light face for the body text.
		Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-BoldItalic.otf");
		Typeface tf2 = Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-Bold.otf");
		Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-Black.otf");
		Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-LightCn.otf");
		Typeface tf5 = Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-Light.otf");
		// Must run before the setText calls below, which dereference the fields it binds.
		setIds();
		
	setTitle("MS diagnosis - McDonald 2010");
		topHeading.setText(Html.fromHtml(getResources().getString(R.string.desclaimertoptext)));
		disclaimer.setText(Html.fromHtml(getResources().getString(R.string.disclaimer)));
		disclaimerText.setText(Html.fromHtml(getResources().getString(R.string.disclaimerText)));
		TextView tv = (TextView)findViewById(R.id.agreetext);
		tv.setText("I accept the above conditions.");
		((RadioButton)findViewById(R.id.rb_two_main)).setTypeface(tf2);
		((RadioButton)findViewById(R.id.rb_one)).setTypeface(tf2);
		(disclaimer).setTypeface(tf2);
		topHeading.setTypeface(tf);
		disclaimerText.setTypeface(tf5);
		tv.setTypeface(tf2);
		
	}
/////////////////////////////setting activity layout variables//////////////////////////////////////////////////////	
	private void setIds()
	{
		topHeading = (TextView)findViewById(R.id.textTop);
		disclaimer = (TextView)findViewById(R.id.disclaimerhead);
		disclaimerText = (TextView)findViewById(R.id.disclaimerText);
		rb2 = (RadioButton)findViewById(R.id.rb_two_main);
		rb1 = (RadioButton)findViewById(R.id.rb_one);		
	}
	
	public void onBackPressed()
	{
		// super.onBackPressed finishes the activity; the zero transition afterwards suppresses the
		// exit animation.
		super.onBackPressed();
		finish();
		 overridePendingTransition(0,0);
	}


	public void yesBtnPressed(View v)
	{
		 // rb2 is tested first, then rb1, and the final else covers the case where neither is
		 // checked.
		 if(rb2.isChecked()){
		Intent i = new Intent(this,HomeActivity.class);
		 i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(i);	 }
		else if(rb1.isChecked()){
			// The worker thread only posts to handler, so the dialog is built and shown on the
			// thread that owns the handler's looper.
			Runnable runnable = new Runnable() {
                public void run() {
                 handler.post(new Runnable() {
                      public void run() {
                    	  dialog = new AlertDialog.Builder(McDonaldAppActivity.this)
                            .setMessage("Are you sure you want to quit the application??")
                             .setTitle("Warning")
                             .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                               public void onClick(DialogInterface dialog, int whichButton) {
                            	   // A HOME-category intent with NEW_TASK brings the launcher
                            	   // forward; finish then closes this screen, so the user leaves
                            	   // the app from here.
                            	   Intent intent = new Intent(Intent.ACTION_MAIN);
                            	    intent.addCategory(Intent.CATEGORY_HOME);
                            	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            	    startActivity(intent);
                            	    
                            	   finish();
                            	   overridePendingTransition(0,0);
                               }
                             })
                             .setNegativeButton("No", new DialogInterface.OnClickListener() {
                               // Declining does nothing more; an AlertDialog dismisses itself when
                               // any of its buttons is pressed.
                               public void onClick(DialogInterface dialog, int whichButton) {
                            	   
                               }
                             })
                            .show();

                     }});   
                }};
           new Thread(runnable).start();
		}
		else 
		{
				Runnable runnable = new Runnable() {
                public void run() {
                 handler.post(new Runnable() {
                      public void run() {
                    	  // A null listener on the neutral button means OK simply closes the
                    	  // prompt.
                    	  dialog = new AlertDialog.Builder(McDonaldAppActivity.this)
                            .setMessage("Make a Choice")
                             .setTitle("Warning")
                             .setNeutralButton("OK", null)
                            .show();

                           
                     }});   
                }};
           new Thread(runnable).start();
			
		}
	}
	/**
	 * Dismisses the last dialog, so its window does not outlive the activity.
	 */
	@Override
	protected void onDestroy() {
		// The field is null if no dialog was ever shown.
		if(dialog != null)
			dialog.dismiss();
		super.onDestroy();
	}
	/**
	 * Field initialisers run while the activity is constructed on the main thread, so this Handler
	 * binds to the main looper that the posted dialog code needs.
	 */
	private Handler handler = new Handler();
}
