/*
 * Shows an image whose placement is kept as a centre point (x, y) and one uniform scale, which
 * applyMatrix rebuilds into the image matrix after every change. Each touch goes to the scale and
 * gesture detectors first; after that, a one-finger drag moves the centre by the finger's travel
 * since the previous event. A fling installs a FlingAnimation whose moves go through moveBy. A
 * Runnable posted about every 16 ms drives that animation until it reports it has slowed or the
 * animation field is cleared. A new touch, reset or size change clears the field, so the next
 * posted step ends the loop.
 */
package com.rendario.mcdonald;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The MRI image: a drag moves it, a pinch scales it, a fling lets it glide on and a double tap
 * brings back the starting scale and the centred position.
 */
public class GestureImageView extends ImageView {

	// Centre of the image in the view, and its scale.
	private float x, y, scale = 1;
	/**
	 * Pointer position at the previous touch event; a drag moves by the difference from it.
	 */
	private float lastX, lastY;
	/**
	 * True from a first finger down until a second finger lands; only then do moves drag the
	 * image.
	 */
	private boolean dragging;
	private GestureImageViewListener listener;
	private Animation animation;
	/**
	 * Uptime in ms of the last animation step, so each step is given the real time elapsed rather
	 * than an assumed frame length.
	 */
	private long lastStep;
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;

	private final Runnable step = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			// A late frame gets a larger deltaT and so a longer move, which keeps the glide's pace
			// independent of frame timing.
			if (animation != null && animation.update(GestureImageView.this, now - lastStep)) {
				lastStep = now;
				postDelayed(this, 16);
			} else {
				// Not reposting here ends the loop; clearing the field also covers an animation
				// that finished on its own.
				animation = null;
			}
		}
	};

	public GestureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view only uses the matrix set in applyMatrix when the scale type is MATRIX.
		setScaleType(ScaleType.MATRIX);
		gestureDetector = new GestureDetector(context, new DoubleTapListener(this) {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				animation = new FlingAnimation(velocityX, velocityY, new FlingAnimationListener() {
					public void onMove(float xDiff, float yDiff) {
						moveBy(xDiff, yDiff);
					}
				});
				// Starting the clock now makes the first deltaT about 16 ms instead of the time
				// since an older fling's last step.
				lastStep = SystemClock.uptimeMillis();
				// A step still posted by an earlier fling would step this one twice.
				removeCallbacks(step);
				postDelayed(step, 16);
				return true;
			}
		});
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Each factor is relative to the previous scale event, so multiplying accumulates
				// the pinch: factors 1.1 then 1.2 give 1.32.
				scale *= detector.getScaleFactor();
				applyMatrix();
				if (listener != null) {
					listener.onScale(scale);
				}
				return true;
			}
		});
	}

	public void setGestureImageViewListener(GestureImageViewListener listener) {
		this.listener = listener;
	}

	/**
	 * Back to scale 1 with the image centred in the view.
	 */
	public void reset() {
		animation = null;
		// Uses the current view size, so before layout it centres at 0,0; onSizeChanged calls this
		// again once the size is known.
		x = getWidth() / 2f;
		y = getHeight() / 2f;
		scale = 1;
		applyMatrix();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		reset();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (listener != null) {
			listener.onTouch(event.getX(), event.getY());
		}
		// Both detectors see every event, including those of a drag, so a drag that ends fast can
		// also become a fling.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch stops any glide: the next posted step finds no animation and does not
			// repost.
			animation = null;
			dragging = true;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A second finger pinches; the drag waits for the next touch.
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragging) {
				// Example: previous event at (100,100) and this move at (130,120) shift the centre
				// by (30,20).
				moveBy(event.getX() - lastX, event.getY() - lastY);
			}
			break;
		}
		// Saved after every event, down and up included, so the first move of a touch measures
		// from its own down point.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	/**
	 * Shared by drags and fling steps; only these report a new centre to the listener, while
	 * scaling reports through onScale.
	 */
	private void moveBy(float dx, float dy) {
		x += dx;
		y += dy;
		applyMatrix();
		if (listener != null) {
			listener.onPosition(x, y);
		}
	}

	private void applyMatrix() {
		Matrix matrix = new Matrix();
		Drawable drawable = getDrawable();
		if (drawable != null) {
			// Moves the drawable's centre to the origin first, so scaling happens around that
			// centre and the last translate puts it at (x, y). Example: a 200x100 drawable at
			// scale 2 with centre (240,160) gets its top-left at (40,60).
			matrix.postTranslate(-drawable.getIntrinsicWidth() / 2f, -drawable.getIntrinsicHeight() / 2f);
		}
		matrix.postScale(scale, scale);
		matrix.postTranslate(x, y);
		setImageMatrix(matrix);
	}
}
