/*
 * Activity that sets its layout, builds a title bar with the address_xz title and a text button on
 * the right, and makes that button show a toast through ToastClickListener.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;

public class LifeServiceShopDetailActivityBase extends BaseNetWorkActivitySwipe{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lifeservice_store_detail);
		findviews();
		addlisteners();
	}

	private void findviews() {
		//初始化标题
		initTitleBarWithStringBtn(getString(R.string.address_xz), "测试");
		bar_right_btn.setOnClickListener(new ToastClickListener(LifeServiceShopDetailActivityBase.this));
	}
	

	private void addlisteners() {
		
	}


	@Override
	protected void networkCallBack(NetMessage netMessage) {
		// There are no cases besides default, so every network reply is ignored.
		switch (netMessage.getRequestCode()) {
		default:
			break;
		}
	}
	
}
