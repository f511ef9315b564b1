/*
 * Stores the tag flow layout's currently selected positions on the activity as creditPosition,
 * replacing the previous set on each change.
 */
package com.selvolin.mobilelife.ui.activities;

import com.selvolin.mobilelife.views.tagflowlayout.TagFlowLayout;

import java.util.Set;

class TagSelectListener implements TagFlowLayout.OnSelectListener {
    final EvaluateActivity activity;

    TagSelectListener(EvaluateActivity evaluateActivity) {
        this.activity = evaluateActivity;
    }

    @Override
    public void onSelected(Set<Integer> SelectPosSet) {

        activity.creditPosition = SelectPosSet;

    }
}
