/*
 * Turns a fling velocity into per-step moves: each update sends the listener the distance covered
 * in deltaT milliseconds, then shrinks both velocities, and returns whether another step should
 * run.
 */
package com.rendario.mcdonald;

/**
 * Moves the image on after a fling, slowing down each step until it comes to rest.
 */
public class FlingAnimation implements Animation {

	private float velocityX, velocityY;
	private final FlingAnimationListener listener;

	public FlingAnimation(float velocityX, float velocityY, FlingAnimationListener listener) {
		this.velocityX = velocityX;
		this.velocityY = velocityY;
		this.listener = listener;
	}

	@Override
	public boolean update(GestureImageView image, long deltaT) {
		// The move uses the speed from before this step's decay, so the first step travels at the
		// full fling speed.
		float seconds = deltaT / 1000f;
		listener.onMove(velocityX * seconds, velocityY * seconds);
		// Keeps a tenth of the speed per second.
		float friction = (float) Math.pow(0.1, seconds);
		velocityX *= friction;
		velocityY *= friction;
		// Stops once both axes are at 20 per second or below, so a slow axis alone keeps nothing
		// running.
		return Math.abs(velocityX) > 20 || Math.abs(velocityY) > 20;
	}
}
