/*
 * Opens the goods detail screen from a top-list row and tells it which screen launched it. The
 * caller tag under "i00" comes from whichever base class the context extends. The checks run in
 * the order shown, so a context matching none of them sends an empty tag.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Intent;
import android.view.View;

import com.selvolin.mobilelife.ui.activities.GoodsDetailActivity;
import com.selvolin.mobilelife.ui.base.BaseActivity;
import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;
import com.selvolin.mobilelife.ui.base.BaseFragmentActivity;

class TopListGoodsClickListener implements View.OnClickListener {
    final MyCollectTopListViewAdapter adapter;

    TopListGoodsClickListener(MyCollectTopListViewAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, GoodsDetailActivity.class);
        String tag = "";
        if (adapter.mContext instanceof BaseActivity){
            tag = ((BaseActivity) adapter.mContext).TAG;
        } else if (adapter.mContext instanceof BaseActivitySwipe){
            // This branch reads TAG statically from BaseActivitySwipe, not from the instance.
            tag = BaseActivitySwipe.TAG;
        } else if (adapter.mContext instanceof BaseFragmentActivity){
            tag = ((BaseFragmentActivity) adapter.mContext).TAG;
        }
        intent.putExtra("i00", tag);
        adapter.mContext.startActivity(intent);
    }
}
