/*
 * Handler callback for GoodsDetailRecommendActivity, driven by isCollect and currentTab. Message 0
 * collects the current tab's meal when isCollect is 0 and cancels the collection otherwise.
 * Message 1 sets rlCollect's selected state to match isCollect, and message 2 hides the no-data
 * view, then builds the tabs and the detail. It returns false for every message, so the Handler's
 * own handleMessage still runs afterward.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Message callback
 */
class RecommendMessageCallback implements Handler.Callback {
    /** Activity instance */
    private final GoodsDetailRecommendActivity activity;

    /**
     * @param activity Activity instance
     */
    RecommendMessageCallback(GoodsDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                if (activity.isCollect == 0) {
                    // The meal id comes from getMeal_list().get(currentTab), so currentTab must be
                    // a valid index into the meal list.
                    activity.collectSku(activity.goodsDetailRecommend.getMeal_list().get(activity.currentTab).getMeal_id());
                }
                else {
                    activity.cancelCollectSku(activity.goodsDetailRecommend.getMeal_list().get(activity.currentTab).getMeal_id());
                }
                break;
            }

            case 1: {
                if (activity.isCollect == 0) {
                    activity.rlCollect.setSelected(false);
                }
                else {
                    activity.rlCollect.setSelected(true);
                }
                break;
            }

            case 2: {
                activity.noData.setVisibility(View.GONE);
                activity.initTab();
                activity.initDetail();
            }
        }
        return false;
    }
}
