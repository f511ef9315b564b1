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
 * A wheel picker: shows the selected entry of its data in the middle with its neighbours above and
 * below; dragging up or down moves the selection one entry per row height, and lifting the finger
 * reports the selected text and index to the listener.
 */
public class TimePickerView extends View {

    private List<String> data = new ArrayList<String>();
    private int selected;
    private float downY;
    private int downSelected;
    private onSelectListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    private float rowHeight() {
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        for (int offset = -2; offset <= 2 && !data.isEmpty(); offset++) {
            int index = ((selected + offset) % data.size() + data.size()) % data.size();
            paint.setColor(offset == 0 ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xaa, 0xaa, 0xaa));
            paint.setTextSize(offset == 0 ? row * 0.6f : row * 0.45f);
            canvas.drawText(data.get(index), getWidth() / 2f, (offset + 2.7f) * row, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging up shows later entries.
                int rows = Math.round((downY - event.getY()) / rowHeight());
                selected = ((downSelected + rows) % data.size() + data.size()) % data.size();
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onSelect(data.get(selected), selected);
                }
                break;
        }
        return true;
    }

    public interface onSelectListener {
        void onSelect(String text, int index);
    }
}
