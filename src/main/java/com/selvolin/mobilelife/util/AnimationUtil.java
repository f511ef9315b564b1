package com.selvolin.mobilelife.util;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class AnimationUtil {
    /**
     * 小球动画: the ball shows, jumps up by its own height and falls back, repeatCount more times.
     */
    public static void animationOne(ImageView ball, int repeatCount) {
        ball.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -ball.getHeight());
        animation.setDuration(300);
        animation.setRepeatMode(TranslateAnimation.REVERSE);
        animation.setRepeatCount(repeatCount * 2 + 1);
        ball.startAnimation(animation);
    }
}
