/*
 * Records the latest touch point on every touch event and, while the button is pressed, draws a
 * circle of the ripple colour there beneath its text.
 */
package com.selvolin.mobilelife.views.fab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * A button that shows a ripple of its ripple colour around the touch point while pressed.
 */
public class FloatButton extends Button {
	private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float touchX, touchY;

	public FloatButton(Context context) {
		this(context, null);
	}

	public FloatButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		ripplePaint.setColor(0x33000000);
	}

	public void setRippleColor(int color) {
		ripplePaint.setColor(color);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		// The point is stored before super updates the pressed state, and the invalidate after it
		// redraws with the new state.
		boolean handled = super.onTouchEvent(event);
		invalidate();
		return handled;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (isPressed()) {
			// Radius is half the longer side; drawn before super.onDraw so the text paints over
			// it.
			canvas.drawCircle(touchX, touchY, Math.max(getWidth(), getHeight()) / 2f, ripplePaint);
		}
		super.onDraw(canvas);
	}
}
