package com.rendario.mcdonald;

/**
 * Receives movement deltas per step while a fling runs, not absolute positions.
 */
public interface FlingAnimationListener {

	/**
	 * Notify the listener that the image has moved
	 * @param xDiff - Difference in x, may be negative
	 * @param yDiff - Difference in y, may be negative
	 */
	public void onMove(float xDiff, float yDiff);
}
