/*
 * Opens address selection from the order confirmation screen. It passes the freezer site id when
 * the adapter reports the address as set, and "0" otherwise.
 */
package com.selvolin.mobilelife.adapters;

import android.view.View;

import com.selvolin.mobilelife.domain.OrderConfirmBean;
import com.selvolin.mobilelife.ui.activities.ConfirmOrderActivity;

class FreezerSiteClickListener implements View.OnClickListener {
  final OrderConfirmAdapter adapter;
  final OrderConfirmBean.FreezerSiteEntity entity;

  FreezerSiteClickListener(OrderConfirmAdapter adapter, OrderConfirmBean.FreezerSiteEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    // adapter.activity is cast to ConfirmOrderActivity, so any other hosting activity would throw
    // ClassCastException on either branch.
    if (adapter.isAddressOk) {
      //已选定地址
      ((ConfirmOrderActivity) adapter.activity).gotoAddress(
          String.valueOf(entity.getFreezer_site_id()));
    } else {
      //未填写地址
      ((ConfirmOrderActivity) adapter.activity).gotoAddress("0");
    }
  }
}
