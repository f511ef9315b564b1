/*
 * Handles the plus button of a shopping cart row. It takes the shown count plus one and, if that
 * stays within the sku's stock amount, sends the new count to the hosting ShoppingCartActivity.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.ShoppingCartEntity;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

/**
 * Increase cart quantity
 */
class CartIncreaseClickListener implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    final ShoppingCartAdapter.ShoppingCartViewHolder holder;
    final ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean sku;

    CartIncreaseClickListener(ShoppingCartAdapter adapter, ShoppingCartAdapter.ShoppingCartViewHolder holder,
                              ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean sku) {
        this.adapter = adapter;
        this.holder = holder;
        this.sku = sku;
    }

    @Override
    public void onClick(View v) {
        int count = Integer.valueOf(holder.goodsCountText.getText().toString());
        count++;
        // With sku_amount 5, a shown 5 becomes 6 and only toasts, while a shown 4 becomes 5 and is
        // sent. The text is not changed here.
        if (count > sku.getSku_amount()) {
            ToastUtil.showToastShort("已达上限 无法继续购买");
        } else {
            List<CartNumModify> carts = adapter.getSkuModify(sku.getSku_id(),
                    count, 1, 0);
            ((ShoppingCartActivity) adapter.activity).updateShoppingCart(carts, 3);
        }
    }
}
