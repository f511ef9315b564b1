/*
 * Toggles LogisticsActivity between browsing and edit mode. Leaving edit mode restores the Edit
 * label, turns off the adapter's edit mode, clears selections, hides the bottom bar and unchecks
 * select-all. Entering edit mode shows the Finish label, enables the adapter's edit mode and shows
 * the bottom bar. isEdit is flipped last, so each branch tests the mode as it was before the
 * click.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.R;

/**
 * Edit listener
 */
class LogisticsEditClickListener implements View.OnClickListener {
    /** Activity instance */
    private final LogisticsActivity activity;

    /**
     * @param activity Activity instance
     */
    LogisticsEditClickListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isEdit) { //编辑状态
            activity.bar_right_btn.setText(activity.getString(R.string.edit));
            activity.adapter.setEdit(false);
            activity.adapter.clearSetectStatus();
            activity.rl_bottom.setVisibility(View.GONE);
            activity.cb_select_all.setChecked(false);
            activity.adapter.notifyDataSetChanged();
        }
        else {
            activity.bar_right_btn.setText(activity.getString(R.string.finish));
            activity.adapter.setEdit(true);
            activity.adapter.notifyDataSetChanged();
            activity.rl_bottom.setVisibility(View.VISIBLE);
        }
        activity.isEdit = !activity.isEdit;
    }
}
