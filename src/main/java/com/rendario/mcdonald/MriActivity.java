/*
 * Shows the MRI menu from the mri layout. When a menu view is clicked, its numeric tag picks a
 * lesion type and the shared mrilayouts layout is swapped in with that type's title, image and
 * HTML description. Each swap recreates the views, so setIds must rebind the fields before setFont
 * and the setters run. backBtnPressed reruns onCreate to restore the menu in the same activity,
 * while the home button starts HomeActivity and finishes this one.
 */
package com.rendario.mcdonald;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class MriActivity extends Activity {
	TextView mriname, mri_decsption;
	/**
	 * These fields are rebound by setIds after each layout swap; findViewById returns null for any
	 * id the current layout lacks.
	 */
	GestureImageView mri_image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mri);

		setTitle("MS diagnosis - McDonald 2010");
		setIds();
	}

	// ///////////////////////////Setting MRI activity layout
	// views//////////////////////////////////////////////

	private void setIds() {
		mriname = (TextView) findViewById(R.id.mri_name);
		mri_decsption = (TextView) findViewById(R.id.mri_disc);
		mri_image = (GestureImageView) findViewById(R.id.image_mri);
	}

	/**
	 * Restores the menu by re-running onCreate with a new empty Bundle, which resets the content
	 * view and rebinds the fields.
	 */
	public void backBtnPressed(View v) {
		Bundle b = new Bundle();
		onCreate(b);
	}

	public void homeBtnPressed(View v) {
		// Starts a new HomeActivity instance with no flags, then finishes this screen without
		// animation.
		startActivity(new Intent(this, HomeActivity.class));
		finish();
		overridePendingTransition(0, 0);
	}

	public void yesBtnPressed(View v) {
		finish();
		overridePendingTransition(0, 0);

	}

	// ///////////////////////////////////////////////////////////////////MRI
	// buttonpressed////////////////////////////////////////////////////////

	public void mriButtonPressed(View v) {
		String str = (String) v.getTag();
		// Tags 1 to 4 select the periventricular, juxtacortical, infratentorial and spinal cord
		// pages. Any other number does nothing, and a null or non-numeric tag makes parseInt
		// throw.
		switch (Integer.parseInt(str)) {
		case 1: {
			setContentView(R.layout.mrilayouts);
			setIds();
			setFont();
			mriname.setText("Periventricular Lesions");
			mri_image.setImageResource(R.drawable.periventricular);
			mri_decsption.setText(Html.fromHtml(getResources().getString(
					R.string.mri_discription1)));
			break;
		}
		case 2: {
			setContentView(R.layout.mrilayouts);
			setIds();
			setFont();
			mriname.setText("Juxtacortical lesions");
			mri_image.setImageResource(R.drawable.brainnewww);
			mri_decsption.setText(Html.fromHtml(getResources().getString(
					R.string.mri_discription2)));
			break;
		}
		case 3: {
			setContentView(R.layout.mrilayouts);
			setIds();
			setFont();
			mriname.setText("Infratentorial lesions");
			mri_image.setImageResource(R.drawable.infratentorial);
			mri_decsption.setText(Html.fromHtml(getResources().getString(
					R.string.mri_discription3)));
			break;
		}
		case 4: {
			setContentView(R.layout.mrilayouts);
			setIds();
			setFont();
			mriname.setText("Spinal cord lesions");
			mri_image.setImageResource(R.drawable.spinal);
			mri_decsption.setText(Html.fromHtml(getResources().getString(
					R.string.mri_discription4)));
			break;
		}
		}

	}

	/**
	 * Needs mriname and mri_decsption bound by setIds to the current layout; if either is null
	 * this throws NullPointerException.
	 */
	private void setFont() {
		Typeface cB = Typeface.createFromAsset(getBaseContext().getAssets(),
				"fonts/FrutigerLTStd-BoldCn.otf");

		Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(),
				"fonts/FrutigerLTStd-LightCn.otf");

		mriname.setTypeface(cB);
		mri_decsption.setTypeface(tf);
	}

	/**
	 * This and the remaining lifecycle overrides only call through to Activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
