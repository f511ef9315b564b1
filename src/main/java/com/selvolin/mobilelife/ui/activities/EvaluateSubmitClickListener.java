/*
 * Submit handler for an evaluation. It copies the typed text into credit_desc, calls toChange,
 * sends the text through pushEvaluate, hides the tag grid and clears the selected tag positions.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;

import com.selvolin.mobilelife.util.MyLogUtil;

class EvaluateSubmitClickListener implements View.OnClickListener {
    final EvaluateActivity activity;

    EvaluateSubmitClickListener(EvaluateActivity evaluateActivity) {
        this.activity = evaluateActivity;
    }

    public void onClick(View v) {
        activity.credit_desc = activity.ard_pingjia_context.getText().toString();
        // In the null case an empty string is sent and credit_desc is logged; apart from that,
        // both branches run the same steps in the same order.
        if (activity.credit_desc == null) {
            activity.toChange();
            activity.pushEvaluate("");
            activity.evaluate_tag_grid_view.setVisibility(View.GONE);
            activity.creditPosition.clear();

            MyLogUtil.e(activity.TAG, "______________________" + activity.credit_desc);
        } else {
            activity.toChange();
            activity.pushEvaluate(activity.credit_desc);
            activity.evaluate_tag_grid_view.setVisibility(View.GONE);
            activity.creditPosition.clear();

        }

    }
}
