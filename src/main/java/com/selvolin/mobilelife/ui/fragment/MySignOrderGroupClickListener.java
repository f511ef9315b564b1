/*
 * Returns true for every group click on the sign-orders list, consuming it so ExpandableListView
 * never expands or collapses a group on tap.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class MySignOrderGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MySignOrderFragment fragment;

    MySignOrderGroupClickListener(MySignOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
