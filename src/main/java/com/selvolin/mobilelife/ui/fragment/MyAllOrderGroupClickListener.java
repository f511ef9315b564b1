/*
 * Returns true for every group click on the all-orders list, consuming it so ExpandableListView
 * never expands or collapses a group on tap.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class MyAllOrderGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MyAllOrderFragment fragment;

    MyAllOrderGroupClickListener(MyAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
