/*
 * Handles message codes for GoodsDetailActivityOld on the looper it was created on, turning codes
 * posted from listeners into UI changes: carousel steps, the returnHead button, recommendation
 * layouts, the buy counter and the collect icon. The buy count is shared state on the activity,
 * and the increment and decrement cases keep it between 0 and 99.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selvolin.mobilelife.R;

class GoodsDetailActivityOldMessageHandler extends Handler {
    final GoodsDetailActivityOld activity;

    GoodsDetailActivityOldMessageHandler(GoodsDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case GoodsDetailActivityOld.VIEWPAGER_CIRCULATION:
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                // Reposts itself, so the carousel runs until VIEWPAGER_CIRCULATION is removed.
                activity.handler.sendEmptyMessageDelayed(GoodsDetailActivityOld.VIEWPAGER_CIRCULATION, 2 * 1000);
                break;

            case GoodsDetailActivityOld.SCROOLVIEW_RETURN_TOP_VISABLE:
                activity.returnHead.setVisibility(View.VISIBLE);
                break;
            case GoodsDetailActivityOld.SCROOLVIEW_RETURN_TOP_GOEN:
                activity.returnHead.setVisibility(View.GONE);
                break;
            case GoodsDetailActivityOld.RECOMMEND_RETURN_OK:
                // Each recommendation block builds its views only once its list has arrived;
                // either list may be null.
                if (activity.otherSkuList != null)
                    activity.initFavorableListView();

                if (activity.packageList != null)
                    activity.initFavorableLayout();
                break;
            case GoodsDetailActivityOld.BUYJIA:
                // Upper bound: at 99 further increments are ignored, and the text view is updated
                // only on a change.
                if (activity.buyNumber < 99) {
                    activity.buyNumber++;
                    activity.tvBuyNumber.setText(activity.buyNumber + "");
                }
                break;
            case GoodsDetailActivityOld.BUYJIAN:
                // Lower bound 0; unlike GoodsDetailActivity's handler, no sku count is updated
                // here.
                if (activity.buyNumber > 0) {
                    activity.buyNumber--;
                    activity.tvBuyNumber.setText(activity.buyNumber + "");
                }
                break;
            case GoodsDetailActivityOld.BUYCLEAR:
                activity.buyNumber = 0;
                activity.tvBuyNumber.setText(activity.buyNumber + "");
                break;
            case GoodsDetailActivityOld.COLLECT:
                // Toggles collectTag locally and swaps the icon; no request is made here.
                if (activity.collectTag) {
                    activity.collectTag = false;
                    activity.ivCollect.setImageResource(R.mipmap.collect_press);
                } else {
                    activity.collectTag = true;
                    activity.ivCollect.setImageResource(R.mipmap.collect_normal);
                }
                break;
        }
    }
}
