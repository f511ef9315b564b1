/*
 * Draws a list of Flake rectangles in one fixed red, each rotated about its own centre. addFlakes
 * appends flakes spread across the current width. An endlessly repeating 3-second ValueAnimator is
 * started by resume and cancelled by pause, and its update listener is a FlakeAnimationListener
 * that holds this view.
 */
package com.selvolin.mobilelife.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The reward animation: red envelopes falling down the view. FlakeAnimationListener moves them
 * every frame while the animation runs (resume() to pause()).
 */
public class FlakeView extends View {
	/**
	 * Package-private, like numFlakes and prevTime, so FlakeAnimationListener in the same package
	 * can reach them.
	 */
	List<Flake> flakes = new ArrayList<Flake>();
	int numFlakes;
	long prevTime;
	private final Random random = new Random();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);

	public FlakeView(Context context) {
		super(context);
		paint.setColor(Color.rgb(0xE0, 0x30, 0x30));
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setDuration(3000);
		animator.addUpdateListener(new FlakeAnimationListener(this));
	}

	public void addFlakes(int quantity) {
		for (int i = 0; i < quantity; i++) {
			flakes.add(Flake.create(random, getWidth()));
		}
		numFlakes = flakes.size();
	}

	public void pause() {
		animator.cancel();
	}

	public void resume() {
		prevTime = System.currentTimeMillis();
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < numFlakes; i++) {
			Flake flake = flakes.get(i);
			canvas.save();
			// save and restore keep each rotation to its own rectangle. For example, a flake 20
			// wide is 30 high and turns about (x+10, y+15).
			canvas.rotate(flake.rotation, flake.x + flake.width / 2f, flake.y + flake.height / 2f);
			canvas.drawRect(flake.x, flake.y, flake.x + flake.width, flake.y + flake.height, paint);
			canvas.restore();
		}
	}
}
