/*
 * Returns true for every group click on the pay-orders list, consuming it so ExpandableListView
 * never expands or collapses a group on tap.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class MyPayOrderGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MyPayOrderFragment fragment;

    MyPayOrderGroupClickListener(MyPayOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
