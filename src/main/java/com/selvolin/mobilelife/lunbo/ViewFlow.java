/*
 * Shows one adapter view at a time over the whole carousel, and every change of item goes through
 * setSelection, whether it comes from auto-flow, a fling or a data change. setSelection replaces
 * the single child, hands the old child back to the adapter for reuse, and tells the indicator the
 * position modulo mSideBuffer. Auto-flow runs on a main-thread Handler: startAutoFlowTimer posts
 * autoFlowTask, which steps forward one and posts itself again after timeSpan. Detaching from the
 * window removes the task and attaching posts it again. setFlowIndicator and setmSideBuffer can be
 * called in either order, since each pushes the count to the indicator.
 */
package com.selvolin.mobilelife.lunbo;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A carousel: shows the adapter's view at the selected position over its whole area, moves on by
 * one every time span once the auto-flow timer runs, and by a horizontal fling. The side buffer is
 * the number of real items; the indicator shows position modulo that number.
 */
public class ViewFlow extends AdapterView<Adapter> {
	private Adapter mAdapter;
	private int mCurrentPosition;
	private int mSideBuffer = 1;
	private int timeSpan = 3000;
	private boolean autoFlow;
	private CircleFlowIndicator mIndicator;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final GestureDetector gestureDetector;

	private final Runnable autoFlowTask = new Runnable() {
		@Override
		public void run() {
			// The task posts itself again only while this check holds; once it fails, the chain
			// ends until startAutoFlowTimer or reattaching posts it again.
			if (autoFlow && mAdapter != null && mAdapter.getCount() > 0) {
				setSelection(mCurrentPosition + 1);
				handler.postDelayed(this, timeSpan);
			}
		}
	};

	private final DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// Rebinds the same position so the shown view picks up the adapter's new data.
			setSelection(mCurrentPosition);
		}
	};

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true makes the down event count as handled, so onTouchEvent returns
				// true and this view receives the rest of the gesture that onFling needs.
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (Math.abs(velocityX) > Math.abs(velocityY) && mAdapter != null && mAdapter.getCount() > 0) {
					// A leftward fling (negative velocityX) moves forward; a rightward one moves
					// back, clamped at 0, so at position 0 a rightward fling reselects 0.
					setSelection(velocityX < 0 ? mCurrentPosition + 1 : Math.max(0, mCurrentPosition - 1));
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public Adapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(dataSetObserver);
		}
		mAdapter = adapter;
		mAdapter.registerDataSetObserver(dataSetObserver);
		// Each new adapter starts again at its first item.
		setSelection(0);
	}

	@Override
	public View getSelectedView() {
		return getChildCount() > 0 ? getChildAt(0) : null;
	}

	@Override
	public void setSelection(int position) {
		mCurrentPosition = position;
		View old = getSelectedView();
		removeAllViewsInLayout();
		// A child is added only when the adapter has more than position items; otherwise the view
		// is left with no child.
		if (mAdapter != null && mAdapter.getCount() > position) {
			View child = mAdapter.getView(position, old, this);
			addViewInLayout(child, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
		}
		if (mIndicator != null) {
			// For example, with mSideBuffer 3, position 7 lights dot 1; mSideBuffer starts at 1
			// and setmSideBuffer keeps it at least 1, so the modulo never divides by zero.
			mIndicator.onSwitched(position % mSideBuffer);
		}
		requestLayout();
		invalidate();
	}

	public void setFlowIndicator(CircleFlowIndicator indicator) {
		mIndicator = indicator;
		mIndicator.setCount(mSideBuffer);
		mIndicator.onSwitched(mCurrentPosition % mSideBuffer);
	}

	public void setmSideBuffer(int sideBuffer) {
		// Values below 1, such as 0 for an empty list, are raised to 1.
		mSideBuffer = Math.max(1, sideBuffer);
		if (mIndicator != null) {
			mIndicator.setCount(mSideBuffer);
		}
	}

	public void setTimeSpan(int timeSpan) {
		this.timeSpan = timeSpan;
	}

	public void startAutoFlowTimer() {
		autoFlow = true;
		// Removing first keeps repeated calls from posting two chains that would step twice per
		// span.
		handler.removeCallbacks(autoFlowTask);
		handler.postDelayed(autoFlowTask, timeSpan);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (autoFlow) {
			handler.removeCallbacks(autoFlowTask);
			handler.postDelayed(autoFlowTask, timeSpan);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removed before detaching so the task cannot fire on a view that is off the window.
		handler.removeCallbacks(autoFlowTask);
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		gestureDetector.onTouchEvent(ev);
		// Feeds every event to the detector but never intercepts, so children still get their
		// touches.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		for (int i = 0; i < getChildCount(); i++) {
			// Children are measured exactly at this view's own size, matching onLayout, which
			// places each one at 0,0 over the full area.
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(0, 0, right - left, bottom - top);
		}
	}
}
