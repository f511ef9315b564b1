/*
 * Handles a tap on a goods row's add button. It marks the goods with setShowAdd(true), hides the
 * add view and shows the after_click group in the row, then fires a click on after_click_add.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.support.utils.ViewHelper;

class AddButtonClickListener implements View.OnClickListener {
  final QuickHomeGoodsAdapter adapter;
  final LookAroundGoods goods;
  final View view;

  AddButtonClickListener(QuickHomeGoodsAdapter adapter, LookAroundGoods goods, View view) {
    this.adapter = adapter;
    this.goods = goods;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    goods.setShowAdd(true);
    ViewHelper.f(view, R.id.add).setVisibility(View.GONE);
    ViewHelper.f(view, R.id.after_click).setVisibility(View.VISIBLE);
    // performClick runs whatever listener is attached to after_click_add, so the first tap on add
    // flows straight into that button's handling.
    ViewHelper.f(view, R.id.after_click_add).performClick();
  }
}
