/*
 * Pull-to-refresh handler that restarts the list from page 1 by calling ListCompat.newData, which
 * clears the page counter and issues a new request.
 */
package com.selvolin.mobilelife.support.base;

import android.support.v4.widget.SwipeRefreshLayout;

class ListCompatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ListCompat listCompat;

    ListCompatRefreshListener(ListCompat listCompat) {
        this.listCompat = listCompat;
    }

    @Override
    public void onRefresh() {
        listCompat.newData();
    }
}
