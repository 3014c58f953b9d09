/*
 * Resets the wrapped GestureImageView on a double tap and returns true so the detector treats the
 * event as consumed.
 */
package com.rendario.mcdonald;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

	private GestureImageView image;
	
	public DoubleTapListener(final GestureImageView image) {
		this.image = image;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		image.reset();
		return true;
	}
}
