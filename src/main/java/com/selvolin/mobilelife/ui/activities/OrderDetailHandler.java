/*
 * Updates the order detail screen once data is ready. Message 1 fills the activity's own fields,
 * the coupon grid and the header from orderDetailDeta. Message 2 fills the footer from
 * neighberBuyData. The sender must set those fields before sending, because this handler reads
 * them with no null checks.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class OrderDetailHandler extends Handler {
    final OrderDetailActivity activity;

    OrderDetailHandler(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // 初始化界面的数据
                activity.setManyData();
                // The coupon grid is made visible only after its adapter has the coupons.
                activity.adapter.setData(
                        activity.orderDetailDeta.getCoupon_list());
                activity.adapter.notifyDataSetChanged();
                activity.order_detail_grid_view.setVisibility(View.VISIBLE);
                // The header gets the whole order detail and also the coupon list.
                activity.headerAdapter.setList(activity.orderDetailDeta);
                activity.headerAdapter
                        .setCoupon_list(activity.orderDetailDeta
                                .getCoupon_list());
                activity.headerAdapter.notifyDataSetChanged();
                break;
            case 2:
                // 初始化界面的数据
                activity.footerAdapter.setLists(activity.neighberBuyData);
                activity.footerAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
