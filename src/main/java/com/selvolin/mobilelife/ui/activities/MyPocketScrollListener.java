/*
 * Scroll listener for MyPocketActivity's list. When scrolling stops, it shows rl_title2 once the
 * first row has scrolled away and hides it at the top. It also loads the next page when the end is
 * near and not all data is loaded.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.AbsListView;

import com.selvolin.mobilelife.util.MyLogUtil;

class MyPocketScrollListener implements AbsListView.OnScrollListener {
    final MyPocketActivity activity;

    MyPocketScrollListener(MyPocketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            int position = activity.listView.getFirstVisiblePosition();
            // Example: after scrolling so row 3 is first, position is 3 and the title shows. Back
            // at the top, position is 0 and it hides.
            if (position >= 1) {
                activity.rl_title2.setVisibility(View.VISIBLE);
            } else {
                activity.rl_title2.setVisibility(View.GONE);
            }
            MyLogUtil.e("--------position----------", "" + position);
        }

        // This check is separate from the title check, so one idle event can update the title and
        // request a page.
        if (scrollState == SCROLL_STATE_IDLE && activity.mLastItemVisible) {
            if (!activity.allLoad) {
                activity.setListFooterLoading();
                activity.which_page++;
                activity.doNetWork(activity.which_page);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The flag is true once the second-to-last row is visible. Example: first 12, visible 7,
        // total 20 gives 19 >= 19, so it is true. An empty list keeps it false.
        activity.mLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
    }

}
