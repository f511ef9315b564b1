/*
 * Animator callback that moves the progress bar's right heart to the animator's positionX and
 * positionY values and redraws, skipping updates once the bar is stopped.
 */
package com.selvolin.mobilelife.util;

import android.animation.ValueAnimator;

	class RightHeartAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
		final HeartProgressBar hpb;
		RightHeartAnimatorListener(HeartProgressBar hpb){
			this.hpb = hpb;
		}
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			if (!hpb.isStopped) {
				hpb.rightHeartX = (Float) animation
						.getAnimatedValue("positionX");
				hpb.rightHeartY = (Float) animation
						.getAnimatedValue("positionY");

				// 实时重绘
				hpb.invalidate();
			}

		}

	}
