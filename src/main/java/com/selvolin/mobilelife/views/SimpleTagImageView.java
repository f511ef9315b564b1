/*
 * Draws the image, then, when a tag text is set, a coloured band holding that text in white over
 * the top-left corner; setting the text redraws.
 */
package com.selvolin.mobilelife.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with a tag text on a band across its top-left corner.
 */
public class SimpleTagImageView extends ImageView {
	private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String tagText;

	public SimpleTagImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		bandPaint.setColor(0xFFFF5000);
		textPaint.setColor(Color.WHITE);
		// 12 sp converted to pixels.
		textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setTagText(String tagText) {
		this.tagText = tagText;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!TextUtils.isEmpty(tagText)) {
			// Band height h is 1.6 text sizes and its width adds h to the text width, leaving h/2
			// each side, e.g. 20 px text gives a 32 px band, text at x 16, baseline 22.4.
			float h = textPaint.getTextSize() * 1.6f;
			canvas.drawRect(0, 0, textPaint.measureText(tagText) + h, h, bandPaint);
			canvas.drawText(tagText, h / 2, h * 0.7f, textPaint);
		}
	}
}
