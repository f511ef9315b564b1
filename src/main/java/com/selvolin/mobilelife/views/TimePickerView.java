package com.selvolin.mobilelife.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: shows the chosen entry in the middle row with its neighbours above and below,
 * wrapping around, since its callers hand in lists that start at the current value. Dragging moves
 * the choice by one entry per row height, a tap on the upper or lower row picks that neighbour,
 * and each change is reported to the select listener with its text and index.
 */
public class TimePickerView extends View {

    private static final int ROWS = 3;

    private List<String> data = new ArrayList<String>();
    private int selected;
    private onSelectListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private float downY;

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = 40 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        selected = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        for (int row = -1; row <= 1 && !data.isEmpty(); row++) {
            int index = wrap(selected + row);
            paint.setColor(row == 0 ? Color.rgb(33, 33, 33) : Color.rgb(153, 153, 153));
            paint.setTextSize(rowHeight * (row == 0 ? 0.5f : 0.4f));
            canvas.drawText(data.get(index), getWidth() / 2f, middle + row * rowHeight - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int steps = Math.round((downY - event.getY()) / rowHeight);
                if (steps == 0) {
                    // A tap: the row touched, counted from the middle one.
                    steps = (int) Math.floor((event.getY() - getHeight() / 2f) / rowHeight + 0.5f);
                }
                select(selected + steps);
                return true;
            default:
                return true;
        }
    }

    private void select(int index) {
        if (data.isEmpty()) {
            return;
        }
        index = wrap(index);
        if (index == selected) {
            return;
        }
        selected = index;
        invalidate();
        if (listener != null) {
            listener.onSelect(data.get(index), index);
        }
    }

    private int wrap(int index) {
        return (index % data.size() + data.size()) % data.size();
    }

    public interface onSelectListener {
        void onSelect(String text, int index);
    }
}
