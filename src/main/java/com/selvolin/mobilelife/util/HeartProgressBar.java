/*
 * Draws two red circles, each with a radius of a quarter of the view's height, at the left and
 * right heart coordinates. Those fields are package-private and only read here, so the circles
 * move only when code in the package changes them and the view redraws.
 */
package com.selvolin.mobilelife.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two hearts whose positions LeftHeartAnimatorListener and RightHeartAnimatorListener animate;
 * drawn as two red dots at those positions.
 */
public class HeartProgressBar extends View {
    float leftHeartX, leftHeartY, rightHeartX, rightHeartY;
    boolean isStopped;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HeartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        canvas.drawCircle(leftHeartX, leftHeartY, radius, paint);
        canvas.drawCircle(rightHeartX, rightHeartY, radius, paint);
    }
}
