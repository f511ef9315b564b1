/*
 * Draws a centered row of count dots, filling the dot at current in white and outlining the rest
 * in light gray. ViewFlow drives it through setCount and onSwitched.
 */
package com.selvolin.mobilelife.lunbo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per advert of its ViewFlow, the shown one filled.
 */
public class CircleFlowIndicator extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private int count;
	private int current;

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The radius is 4dp in pixels; at density 2 it is 8px.
		radius = 4 * getResources().getDisplayMetrics().density;
	}

	void setCount(int count) {
		this.count = count;
		requestLayout();
		// Without invalidate the old set of dots would stay on screen until some other redraw.
		invalidate();
	}

	void onSwitched(int index) {
		current = index;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is four radii plus padding, for example 32px plus padding at density 2.
		int height = (int) (radius * 4) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float step = radius * 3;
		// The first dot's x centers the row: with width 300, radius 8 (step 24) and count 3, x is
		// (300-48)/2 = 126, so the dots sit at 126, 150 and 174. With count 0 the loop draws
		// nothing.
		float x = (getWidth() - step * (count - 1)) / 2f;
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
			paint.setColor(i == current ? Color.WHITE : Color.LTGRAY);
			canvas.drawCircle(x + i * step, y, radius, paint);
		}
	}
}
