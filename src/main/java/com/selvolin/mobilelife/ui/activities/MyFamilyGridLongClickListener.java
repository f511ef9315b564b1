/*
 * Long-press listener for a cell of MyFamilyActivity's grid. On the last cell (position
 * zhuanjiaTitle.size() - 1) it hides the button and resets the cell image to the add-picture icon.
 * On any other cell it flips the adapter's shared allxxVisiable flag and redraws the grid, so all
 * cells pick up the new flag.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;

import com.selvolin.mobilelife.R;

/**
 * Long click listener
 */
class MyFamilyGridLongClickListener implements View.OnLongClickListener {
    /** Grid view adapter */
    private final MyFamilyActivity.GridAdapter adapter;
    /** Position */
    private final int position;
    /** Button */
    private final Button button;
    /** View holder */
    private final MyFamilyActivity.GridAdapter.ViewHolder holder;

    /**
     * @param adapter Grid view adapter
     * @param position Position
     * @param button Button
     * @param holder View holder
     */
    MyFamilyGridLongClickListener(MyFamilyActivity.GridAdapter adapter, int position, Button button, MyFamilyActivity.GridAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.button = button;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (position == adapter.zhuanjiaTitle.size() - 1) {
            button.setVisibility(View.GONE);
            holder.image.setImageBitmap(BitmapFactory.decodeResource(adapter.activity.getResources(), R.drawable.icon_addpic_unfocused));
        }
        else {
            if (adapter.allxxVisiable) {
                adapter.allxxVisiable = false;
            }
            else {
                adapter.allxxVisiable = true;
            }
            adapter.notifyDataSetChanged();
        }
        // Returning false reports the long press as unhandled, so releasing the finger still
        // delivers a normal click to the view's click listener.
        return false;
    }
}
