/*
 * Extends the auto-loading scroll listener, passing the callback to its parent, and also toggles
 * the back-to-top image. The image shows once the first visible row is past index 0 and hides at
 * the top.
 */
package com.selvolin.mobilelife.ui.activities;

import android.view.View;
import android.widget.AbsListView;

import com.selvolin.mobilelife.dao.AutoLoadListener;

class TopButtonScrollListener extends AutoLoadListener {
    final ShopSearchResultActivityNew activity;
    TopButtonScrollListener(ShopSearchResultActivityNew activity, AutoLoadCallBack callback) { super(callback); this.activity = activity; }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem > 0) {
            activity.img_top.setVisibility(View.VISIBLE);
        } else {
            activity.img_top.setVisibility(View.GONE);
        }

    }
}
