package com.rendario.mcdonald;

/**
 * Each call advances one step; the caller keeps calling until update returns false.
 */
public interface Animation {
	
	/**
	 * Update the position and scale of an image view given the
	 * delta(t). If the animation is completed, return false. If
	 * the animation requires further updates, return true
	 * @param image - Image view to be updated
	 * @param deltaT - Time that elapsed between the previous call
	 * @return False if the animation is completed, True otherwise
	 */
	public boolean update(GestureImageView image, long deltaT);
}
