/*
 * Puts a text badge over a corner of a target view. The constructor gives the target's place,
 * index and layout params to a new FrameLayout, moves the target into it to fill the frame, then
 * adds the badge last so it draws on top. setBadgePosition sets the corner as FrameLayout gravity,
 * and show and hide switch the badge between VISIBLE and GONE.
 */
package com.selvolin.mobilelife.ui.view.potoview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small badge drawn over a corner of a target view. The target is put in a FrameLayout that
 * takes its place in the layout, with the badge above it; the badge starts hidden.
 */
public class BadgeView extends TextView {
	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_TOP_RIGHT = 2;
	public static final int POSITION_BOTTOM_LEFT = 3;
	public static final int POSITION_BOTTOM_RIGHT = 4;
	public static final int POSITION_CENTER = 5;

	public BadgeView(Context context, View target) {
		super(context);
		setGravity(Gravity.CENTER);
		setVisibility(View.GONE);
		// The target must already be attached to a ViewGroup, or the cast or the calls that follow
		// fail.
		ViewGroup parent = (ViewGroup) target.getParent();
		int index = parent.indexOfChild(target);
		ViewGroup.LayoutParams lp = target.getLayoutParams();
		// A view can have only one parent, so the target has to leave its old parent before the
		// container can take it.
		parent.removeView(target);
		FrameLayout container = new FrameLayout(context);
		parent.addView(container, index, lp);
		container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		container.addView(this);
		setBadgePosition(POSITION_TOP_RIGHT);
	}

	public void setBadgePosition(int position) {
		int gravity;
		switch (position) {
			case POSITION_TOP_LEFT:
				gravity = Gravity.TOP | Gravity.LEFT;
				break;
			case POSITION_BOTTOM_LEFT:
				gravity = Gravity.BOTTOM | Gravity.LEFT;
				break;
			case POSITION_BOTTOM_RIGHT:
				gravity = Gravity.BOTTOM | Gravity.RIGHT;
				break;
			case POSITION_CENTER:
				gravity = Gravity.CENTER;
				break;
			// Unknown values end up at top right, the same as POSITION_TOP_RIGHT.
			default:
				gravity = Gravity.TOP | Gravity.RIGHT;
				break;
		}
		setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}
}
