/*
 * Handles the plus button of a meal line in the shopping cart. It computes the next count from the
 * displayed text, then either shows a limit toast or sends the new count to ShoppingCartActivity.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.TaoCanCountPrice;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.List;

class MealIncrementClickListener implements View.OnClickListener {
  final ShoppingCartAdapter adapter;
  final ShoppingCartAdapter.ShoppingCartViewHolder holder;
  final TaoCanCountPrice mealPrice;

  MealIncrementClickListener(ShoppingCartAdapter adapter,
      ShoppingCartAdapter.ShoppingCartViewHolder holder, TaoCanCountPrice mealPrice) {
    this.adapter = adapter;
    this.holder = holder;
    this.mealPrice = mealPrice;
  }

  @Override
  public void onClick(View v) {
    // The + 1 is applied before the check, so the next count is compared with getMeal_amount. With
    // amount 5, text 5 gives 6 and is refused, while text 4 gives 5 and is sent.
    int mealCount = Integer.valueOf(holder.mealCountText.getText().toString()) + 1;
    if (mealCount > mealPrice.getMeal_amount()) {
      ToastUtil.showToastShort("已达上限"+" 无法继续购买");
    } else {
      // mealCountText is not changed here; the new count goes only into the CartNumModify list
      // passed to the activity.
      List<CartNumModify> cartNumModifies =
          adapter.getSkuModify(mealPrice.getMeal_id(), mealCount, 1, 1);
      ((ShoppingCartActivity) adapter.activity).updateShoppingCart(cartNumModifies, 3);
    }
  }
}
