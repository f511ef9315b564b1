package com.selvolin.mobilelife.util;

import android.animation.ValueAnimator;

/**
 * Moves every flake each frame by elapsed time, not by a fixed step, so speed does not depend on
 * frame rate.
 */
class FlakeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
		final FlakeView fv;
		FlakeAnimationListener(FlakeView fv){
			this.fv = fv;
		}
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            // Calculate time (in tenths of a second) since last frame
            long now = System.currentTimeMillis();
            // The unit is tenths of a second. For example, 50 ms elapsed gives t = 0.5, so a speed
            // of 20 moves a flake 10 px.
            float t = (now - fv.prevTime) / 100f;
            fv.prevTime = now;

            // Update each flake position based on previous position, speed, and time
            for (int i = 0; i < fv.numFlakes; ++i) {
                Flake flake = fv.flakes.get(i);
                flake.y += (flake.speed * t);
                if (flake.y > fv.getHeight()) {
                    // Off screen; recycle
                    flake.y = 0 - flake.height;
                }
                flake.rotation = flake.rotation + ((flake.rotationSpeed * t));
            }
            fv.invalidate();
        }

    }
