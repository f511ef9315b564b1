/*
 * Handles the minus button of a meal line in the shopping cart. It reads the current count from
 * the meal count text and refuses to go below 1, showing a short toast. Otherwise it asks
 * ShoppingCartActivity to update the cart with the lowered count.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.TaoCanCountPrice;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

class MealDecrementClickListener implements View.OnClickListener {
  final ShoppingCartAdapter adapter;
  final ShoppingCartAdapter.ShoppingCartViewHolder holder;
  final TaoCanCountPrice mealPrice;

  MealDecrementClickListener(ShoppingCartAdapter adapter,
      ShoppingCartAdapter.ShoppingCartViewHolder holder, TaoCanCountPrice mealPrice) {
    this.adapter = adapter;
    this.holder = holder;
    this.mealPrice = mealPrice;
  }

  @Override
  public void onClick(View v) {
    // The count comes from the displayed text, so Integer.valueOf throws NumberFormatException if
    // that text is not a number.
    int mealCount = Integer.valueOf(holder.mealCountText.getText().toString());
    // At 1 or less the text is reset to "1" and no cart update is sent. For example, text 3 sends
    // 2, while text 1 only shows the toast.
    if (mealCount <= 1) {
      holder.mealCountText.setText("1");
      ToastUtil.showToastShort("不能再少了");
    } else {
      mealCount = mealCount - 1;
      // This branch leaves mealCountText unchanged and hands the new count to the activity inside
      // the CartNumModify list.
      List<CartNumModify> cartNumModifies = adapter.getSkuModify(mealPrice.getMeal_id(), mealCount, 1, 1);
      ((ShoppingCartActivity) adapter.activity).updateShoppingCart(cartNumModifies, 3);
    }
  }
}
