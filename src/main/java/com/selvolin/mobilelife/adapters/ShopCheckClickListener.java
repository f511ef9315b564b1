/*
 * Reports a click on a shop's checkbox in the shopping cart to ShoppingCartActivity. It sends the
 * shop id with 1 when the box is checked and 0 when it is not.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.ShoppingCartEntity;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;

class ShopCheckClickListener implements View.OnClickListener {
  final ShoppingCartAdapter adapter;
  final ShoppingCartAdapter.ShoppingCartViewHolder holder;
  final ShoppingCartEntity.CartListBean.ShopInfoBean shopInfo;

  ShopCheckClickListener(ShoppingCartAdapter adapter,
      ShoppingCartAdapter.ShoppingCartViewHolder holder,
      ShoppingCartEntity.CartListBean.ShopInfoBean shopInfo) {
    this.adapter = adapter;
    this.holder = holder;
    this.shopInfo = shopInfo;
  }

  @Override
  public void onClick(View v) {
    // When this listener is set on the checkbox itself, Android toggles the box before onClick
    // runs, so isChecked gives the new state.
    if (holder.shopCheckBox.isChecked()) {//是否勾选
      ((ShoppingCartActivity) adapter.activity).clickOnShopCheck(shopInfo.getShop_id(), 1);
    } else {
      ((ShoppingCartActivity) adapter.activity).clickOnShopCheck(shopInfo.getShop_id(), 0);
    }
  }
}
