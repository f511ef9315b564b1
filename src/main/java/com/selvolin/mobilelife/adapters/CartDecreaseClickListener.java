/*
 * Handles the minus button of a shopping cart row. It reads the shown count and refuses to go
 * below one; otherwise it asks the hosting ShoppingCartActivity to apply the lowered count through
 * the adapter's modify list.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.ShoppingCartEntity;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

/**
 * Decrease cart quantity
 */
class CartDecreaseClickListener implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    final ShoppingCartAdapter.ShoppingCartViewHolder holder;
    final ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean sku;

    CartDecreaseClickListener(ShoppingCartAdapter adapter, ShoppingCartAdapter.ShoppingCartViewHolder holder,
                              ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean sku) {
        this.adapter = adapter;
        this.holder = holder;
        this.sku = sku;
    }

    @Override
    public void onClick(View v) {
        String string = holder.goodsCountText.getText().toString();
        // The count comes from the TextView, not from the sku bean, so it reflects what the row
        // shows.
        int count = Integer.valueOf(string);
        // Example: text 1 sends no request and shows a toast. Text 3 sends a request for 2 without
        // changing the text here.
        if (count <= 1) {
            holder.goodsCountText.setText("1");
            ToastUtil.showToastShort("不能再少了");
        } else {
            count -= 1;
            List<CartNumModify> carts = adapter.getSkuModify(sku.getSku_id(),
                    count, 1, 0);
            ((ShoppingCartActivity) adapter.activity).updateShoppingCart(carts, 3);
        }
    }
}
