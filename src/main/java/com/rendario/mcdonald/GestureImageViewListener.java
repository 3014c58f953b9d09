package com.rendario.mcdonald;

/**
 * Each method reports one kind of change; implementers receive only the values, with no event
 * object.
 */
public interface GestureImageViewListener {

	/**
	 * Perform the action on the event Touch (on notification of a touch event)
	 */
	void onTouch(float x, float y);
	
	/**
	 * Perform the action on the event Position (on notification of a change
	 * in position)
	 */
	void onPosition(float x, float y);
	
	/**
	 * Perform the action on the event Scale (on notification of a change
	 * in zoom)
	 */
	void onScale(float zoom);
}
