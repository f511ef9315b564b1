/*
 * Dispatches message codes for GoodsDetailActivity on the looper it was created on; touch
 * listeners and runnables post these codes to change the screen. buyNumber is the shared counter:
 * the increment and decrement cases bound it to 0..99, BUYCLEAR zeroes it and chains to BUY_COUNT,
 * and BUY_COUNT copies it into the sku at selectRule. Collect requests and the collect indicator
 * are also driven from here.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selvolin.mobilelife.domain.ProductDetailSkuInfo;

class GoodsDetailMessageHandler extends Handler {
    final GoodsDetailActivity activity;

    GoodsDetailMessageHandler(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case GoodsDetailActivity.VIEWPAGER_CIRCULATION://自动轮播
                // Case 0 advances the pager and reposts itself every 5 seconds. It keeps running
                // until VIEWPAGER_CIRCULATION is removed.
                activity.viewpagerGoodsPicture.setCurrentItem(activity.viewpagerGoodsPicture.getCurrentItem() + 1);
                activity.handler.sendEmptyMessageDelayed(GoodsDetailActivity.VIEWPAGER_CIRCULATION, GoodsDetailActivity.VIEWPAGER_FUCK_SPEED);
                break;
            case GoodsDetailActivity.SCROOLVIEW_RETURN_TOP_VISABLE://回到头部按钮显示
                activity.returnHead.setVisibility(View.VISIBLE);
                break;
            case GoodsDetailActivity.SCROOLVIEW_RETURN_TOP_GOEN://回到头部按钮隐藏
                activity.returnHead.setVisibility(View.GONE);
                break;
            case GoodsDetailActivity.RECOMMEND_RETURN_OK://刷新界面
                if (activity.productDetail != null) {
                    // Runs only when productDetail has loaded, and initNumberAdd is called before
                    // init.
                    activity.initNumberAdd();
                    activity.init();
                }
                break;
            case GoodsDetailActivity.BUYJIA://数量加加
                // At 99 the increment is ignored; unlike BUYCLEAR, these cases do not push the
                // count into the selected sku.
                if (activity.buyNumber < 99) {
                    activity.buyNumber++;
                    activity.tvBuyNumber.setText(activity.buyNumber + "");
                }
                break;
            case GoodsDetailActivity.BUYJIAN://数量减减
                if (activity.buyNumber > 0) {
                    activity.buyNumber--;
                    activity.tvBuyNumber.setText(activity.buyNumber + "");
                }
                break;
            case GoodsDetailActivity.BUYCLEAR://数量清零并同步
                activity.buyNumber = 0;
                // Case 6 zeroes the count, then posts BUY_COUNT so the selected sku gets the zero
                // too.
                activity.handler.sendEmptyMessage(GoodsDetailActivity.BUY_COUNT);
                break;
            case GoodsDetailActivity.COLLECT://收藏/取消
                // Guards: productDetail and its sku list exist, and selectRule indexes into the
                // list, so 3 skus allow selectRule 0 to 2. collectTag true cancels and false
                // collects; the flag itself is not changed here.
                if (activity.productDetail != null && activity.productDetail.getSku_list() != null && activity.productDetail.getSku_list().size() > activity.selectRule) {
                    if (activity.collectTag) {
                        activity.cancelCollectSku((activity.productDetail.getSku_list().get(activity.selectRule).getSku_id()));
                    } else {
                        activity.collectSku((activity.productDetail.getSku_list().get(activity.selectRule).getSku_id()));
                    }
                }
                break;
            case GoodsDetailActivity.IS_COLLECT://修改收藏状态
                // Only mirrors collectTag onto the selected state of rlCollect.
                if (activity.collectTag) {
                    activity.rlCollect.setSelected(true);
                } else {
                    activity.rlCollect.setSelected(false);
                }
                break;
            case GoodsDetailActivity.BUY_COUNT://同步已选中的商品的数量的变化
                // Has no null or range check, unlike COLLECT: productDetail and a valid selectRule
                // are required before BUY_COUNT is posted.
                activity.productDetail.getSku_list().get(activity.selectRule).setSku_count(activity.buyNumber);
                activity.tvBuyNumber.setText(activity.buyNumber + "");
                break;
        }
    }
}
