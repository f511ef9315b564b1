/*
 * Animator callback that moves the progress bar's left heart to the animator's positionX and
 * positionY values and redraws, doing nothing once isStopped is set.
 */
package com.selvolin.mobilelife.util;

import android.animation.ValueAnimator;

	class LeftHeartAnimatorListener implements ValueAnimator.AnimatorUpdateListener{
		final HeartProgressBar hpb;
		LeftHeartAnimatorListener(HeartProgressBar hpb){
			this.hpb = hpb;
		}
		    @Override
		    public void onAnimationUpdate(ValueAnimator animation) {
		         if (!hpb.isStopped) {
		            // Both values must be Float properties of this animator, or the casts fail.
		            hpb.leftHeartX  = (Float) animation
		                    .getAnimatedValue("positionX");
		            hpb.leftHeartY = (Float) animation
		                    .getAnimatedValue("positionY");

		            //实时重绘
		            hpb.invalidate();
		        }

		    }

	}
