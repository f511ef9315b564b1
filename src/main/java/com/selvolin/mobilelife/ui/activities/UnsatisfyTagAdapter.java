/*
 * Tag adapter for the unsatisfied-tag entries of an evaluation. getView hands off to
 * createTagView, which inflates a TextView from evaluate_detail_tag_item with the evaluate tag
 * grid as the parent and labels it with the entry's tag name.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.EvaluateTagInfo;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.views.tagflowlayout.TagAdapter;

import java.util.List;

class UnsatisfyTagAdapter extends TagAdapter<EvaluateTagInfo.UnsatisfyListEntity> {
    final EvaluateActivity activity;


    UnsatisfyTagAdapter(EvaluateActivity evaluateActivity, List<EvaluateTagInfo.UnsatisfyListEntity> list) {
        super(list);
        this.activity = evaluateActivity;
    }

    public View getView(FlowLayout parent, int position,EvaluateTagInfo.UnsatisfyListEntity insterviewTag) {
        return createTagView(parent, position, insterviewTag);

    }

    public View createTagView(FlowLayout parent, int position, EvaluateTagInfo.UnsatisfyListEntity insterviewTag) {
        // Passing false uses the grid only for layout params; the view is not attached, so adding
        // it is left to the caller.
        TextView view = (TextView) LayoutInflater.from(activity.mContext).inflate(R.layout.evaluate_detail_tag_item, activity.evaluate_tag_grid_view, false);

        // Each pass sets the same text, so the view shows the tag name when unsatisfy_list has
        // entries; when the list is empty, the view keeps the layout's own text.
        for (int i = 0; i < activity.evaluateTag.getUnsatisfy_list().size(); i++) {
            view.setText(insterviewTag.getTag_name());
        }
        return view;
    }
}
