/*
 * Shows the contact screen from the contact layout, fills its credit line from an HTML string
 * resource and gives the second text a light condensed asset font. Both click handlers close the
 * screen with no exit animation, and sendMail first opens a mail chooser.
 */
package com.rendario.mcdonald;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class ContactActivity extends Activity {
	TextView designText,heading,secondText;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.contact);
		Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-BoldCn.otf");
		Typeface tf2 = Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/FrutigerLTStd-LightCn.otf");
		designText = (TextView)findViewById(R.id.designText); 
		heading = (TextView)findViewById(R.id.contact_textheadline);
		secondText = (TextView)findViewById(R.id.secondtext);
		setTitle("MS diagnosis - McDonald 2010");
		// Html.fromHtml turns the markup in the string resource into styled text, so its tags
		// render instead of showing as raw text.
		designText.setText(Html.fromHtml(getResources().getString(R.string.designby)));
		secondText.setTypeface(tf2);
		
			}
	/**
	 * Takes a View so it has the signature a layout onClick attribute needs; the argument itself
	 * is not read.
	 */
	public void finishAcitvity(View v)
	{
		finish();
		overridePendingTransition(0, 0);
	}
	
	
	public void sendMail(View v)
	{
		// ACTION_SEND with type text/plain, wrapped in a chooser, lets the user pick any app that
		// can send plain text, with the recipient prefilled and an empty subject.
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		String []str = {"contact@app.example"};
		i.putExtra(android.content.Intent.EXTRA_EMAIL, str );
		i.putExtra(Intent.EXTRA_SUBJECT, "");
		i.setType("text/plain");
		startActivity(Intent.createChooser(i, "Send mail..."));
		// The screen closes right after the chooser opens, so returning from the mail app lands on
		// the activity beneath.
		finish();
		overridePendingTransition(0, 0);
			}
}
