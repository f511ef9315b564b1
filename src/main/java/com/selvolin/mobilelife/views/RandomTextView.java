/*
 * Keeps keywords in the order added and, on each show(), replaces all its child views with one
 * text view per keyword at a random offset.
 */
package com.selvolin.mobilelife.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A cloud of keywords: show() places each added keyword at a random spot of the view.
 */
public class RandomTextView extends FrameLayout {
	private final List<String> keywords = new ArrayList<String>();
	private final Random random = new Random();

	public RandomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addKeyWord(String keyword) {
		keywords.add(keyword);
	}

	public void show() {
		removeAllViews();
		// Before layout the size is 0; the floor of 1 keeps the bounds below positive.
		int width = Math.max(getWidth(), 1);
		int height = Math.max(getHeight(), 1);
		for (String keyword : keywords) {
			TextView text = new TextView(getContext());
			text.setText(keyword);
			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Left margin lies in [0, two thirds of the width), e.g. width 300 gives nextInt(200),
			// so 0 to 199; the top margin likewise stays within four fifths of the height.
			lp.leftMargin = random.nextInt(Math.max(width * 2 / 3, 1));
			lp.topMargin = random.nextInt(Math.max(height * 4 / 5, 1));
			addView(text, lp);
		}
	}
}
