/*
 * Tests the MRI activity: its four lesion buttons, back and home navigation, and the
 * GestureImageView's drag, pinch, fling and double tap. The gesture test builds MotionEvents by
 * hand on a clock it advances itself and dispatches them straight to the view. It then reads the
 * resulting image matrix, while a listener counts the view's callbacks. The Robolectric main
 * looper is idled explicitly so that the fling's posted steps run.
 */
package com.rendario.mcdonald;

import static com.rendario.mcdonald.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MRI section: lesion screens and the image that zooms and moves. */
@RunWith(RobolectricTestRunner.class)
public class MriTest {

	private final Activity mri = Robolectric.buildActivity(MriActivity.class).setup().get();

	@Test
	public void lesionButtonsShowNameImageAndText() {
		String[] names = { "Periventricular Lesions", "Juxtacortical lesions", "Infratentorial lesions",
				"Spinal cord lesions" };
		int[] images = { R.drawable.periventricular, R.drawable.brainnewww, R.drawable.infratentorial,
				R.drawable.spinal };
		int[] texts = { R.string.mri_discription1, R.string.mri_discription2, R.string.mri_discription3,
				R.string.mri_discription4 };
		// The arrays are in tag order: tag i + 1 must show names[i], images[i] and texts[i].
		for (int i = 0; i < 4; i++) {
			tap(mri, String.valueOf(i + 1));
			assertEquals(names[i], text(mri, R.id.mri_name));
			Drawable image = ((GestureImageView) mri.findViewById(R.id.image_mri)).getDrawable();
			assertEquals(images[i], shadowOf(image).getCreatedFromResId());
			assertEquals(mri.getString(texts[i]), text(mri, R.id.mri_disc));
			click(mri, R.id.btn_back);
			// Back returns to the button list inside the same activity, so the image view is no
			// longer in the hierarchy.
			assertNull(mri.findViewById(R.id.image_mri));
		}
		// A second back, on the list itself, finishes the activity.
		click(mri, R.id.btn_back);
		assertTrue(mri.isFinishing());
	}

	@Test
	public void homeOpensTheMenu() {
		tap(mri, "2");
		click(mri, R.id.home);
		assertEquals(HomeActivity.class.getName(), started(mri).getComponent().getClassName());
		assertTrue(mri.isFinishing());
	}

	/**
	 * These fields are used only by the gesture test: the view under test, the fake event clock
	 * and the counters the listener fills.
	 */
	private GestureImageView image;
	/**
	 * Event time in ms; each touch adds 20, and the test adds larger gaps to make a gesture end
	 * slowly or to space the taps.
	 */
	private long time = 1000;
	private int touches, positions, scales;
	private float lastScale;

	/**
	 * xy holds one x,y pair per pointer, and the pointers get ids 0, 1 and so on in order; the
	 * down time stays 0 while the event time grows.
	 */
	private void touch(int action, float... xy) {
		int n = xy.length / 2;
		PointerProperties[] properties = new PointerProperties[n];
		PointerCoords[] coords = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		time += 20;
		// The arguments after the coordinates are meta state, button state, x and y precision,
		// device id, edge flags, source and flags.
		MotionEvent event = MotionEvent.obtain(0, time, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		image.dispatchTouchEvent(event);
		event.recycle();
	}

	private float[] matrix() {
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void imageMovesZoomsFlingsAndResets() {
		tap(mri, "1");
		image = (GestureImageView) mri.findViewById(R.id.image_mri);
		image.setGestureImageViewListener(new GestureImageViewListener() {
			public void onTouch(float x, float y) {
				touches++;
			}

			public void onPosition(float x, float y) {
				positions++;
			}

			public void onScale(float zoom) {
				scales++;
				lastScale = zoom;
			}
		});
		float[] start = matrix();
		// At scale 1 the matrix translation is the drawable's top-left, that is, the view centre
		// minus half the drawable width.
		int half = image.getDrawable().getIntrinsicWidth() / 2;
		assertEquals(1, start[Matrix.MSCALE_X], 0);
		assertEquals(image.getWidth() / 2 - half, start[Matrix.MTRANS_X], 0.5);

		// A slow drag moves the image by as much as the finger.
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_MOVE, 130, 120);
		assertEquals(start[Matrix.MTRANS_X] + 30, matrix()[Matrix.MTRANS_X], 0.01);
		assertEquals(start[Matrix.MTRANS_Y] + 20, matrix()[Matrix.MTRANS_Y], 0.01);
		// Pausing a second before lifting leaves no recent speed, so the release does not fling.
		time += 1000;
		touch(MotionEvent.ACTION_UP, 130, 120);
		// Three touch callbacks (down, move, up) but one position report, since only the move
		// changed the centre.
		assertEquals(3, touches);
		assertEquals(1, positions);

		// Two fingers moving apart scale it up.
		touch(MotionEvent.ACTION_DOWN, 60, 100);
		// Second pointer down, with index 1 in the action's pointer-index bits; it ends the drag,
		// so the moves that follow only pinch.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 60, 100, 260, 100);
		// The fingers start 200 apart and spread 10 more on each side per move, ending 320 apart.
		for (int spread = 10; spread <= 60; spread += 10) {
			touch(MotionEvent.ACTION_MOVE, 60 - spread, 100, 260 + spread, 100);
		}
		time += 1000;
		touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 0, 100, 320, 100);
		touch(MotionEvent.ACTION_UP, 0, 100);
		assertTrue(lastScale > 1.2f);
		// The matrix scale must equal the last reported scale, which shows the matrix is rebuilt
		// from that value.
		assertEquals(lastScale, matrix()[Matrix.MSCALE_X], 0.001);

		// A quick swipe flings it on, step by step, until it stops.
		touch(MotionEvent.ACTION_DOWN, 50, 100);
		touch(MotionEvent.ACTION_MOVE, 100, 100);
		touch(MotionEvent.ACTION_MOVE, 150, 100);
		touch(MotionEvent.ACTION_UP, 200, 100);
		float released = matrix()[Matrix.MTRANS_X];
		int moves = positions;
		// Idling the looper runs the posted fling steps; after 100 ms the image must be further
		// right than at release.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(matrix()[Matrix.MTRANS_X] > released);
		// From about 2500 px/s, at a tenth per second, the speed falls below 20 in roughly 2.1 s,
		// so by now the loop has stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		float stopped = matrix()[Matrix.MTRANS_X];
		// More than five extra position reports show the glide moved in several steps, not one
		// jump.
		assertTrue(positions > moves + 5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// A further second without any movement shows no step is still posted.
		assertEquals(stopped, matrix()[Matrix.MTRANS_X], 0);

		// A double tap brings back the starting scale and position.
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_UP, 100, 100);
		// The second down comes 80 ms after the first up on the event clock, inside the double-tap
		// window.
		time += 60;
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_UP, 100, 100);
		// The whole matrix must match the starting one, so both scale and centre are restored.
		assertArrayEquals(start, matrix(), 0.001f);
	}
}
