/*
 * Sends the count currently shown in a cart row to the hosting ShoppingCartActivity as a modify
 * list, passing the row checkbox state along. Nothing is adjusted or bounded here.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.ShoppingCartEntity;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;

import java.util.List;

/**
 * Edit cart quantity
 */
class CartQuantityEditListener implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    final ShoppingCartAdapter.ShoppingCartViewHolder holder;
    final ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean sku;

    CartQuantityEditListener(ShoppingCartAdapter adapter, ShoppingCartAdapter.ShoppingCartViewHolder holder,
                             ShoppingCartEntity.CartListBean.GoodsBean.SkuListBean sku) {
        this.adapter = adapter;
        this.holder = holder;
        this.sku = sku;
    }

    @Override
    public void onClick(View v) {
        String string = holder.goodsCountText.getText().toString();
        int count = Integer.valueOf(string);
        List<CartNumModify> carts;
        // Only the third argument differs: 1 when the row's checkbox is checked, 0 when it is not.
        // The sku id, shown count and last argument are the same in both calls.
        if (holder.goodsCheckBox.isChecked()) {
            carts = adapter.getSkuModify(sku.getSku_id(),
                    count, 1, 0);
        } else {
            carts = adapter.getSkuModify(sku.getSku_id(),
                    count, 0, 0);
        }
        ((ShoppingCartActivity) adapter.activity).updateShoppingCart(carts, 3);
    }
}
