/*
 * Shows the user's orders, with a RadioGroup whose check changes go to a separate listener given
 * this activity, and a FrameLayout that starts with the all-orders fragment. Replies under request
 * code 1 parse the "order_list" array into orderData. If orderData then holds any items, the
 * handler is sent ORDER_LIST.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.OrderInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragmentActivity;
import com.selvolin.mobilelife.ui.fragment.MyAllOrderFragment;
import com.selvolin.mobilelife.ui.fragment.MyEvaluateOrderFragment;
import com.selvolin.mobilelife.ui.fragment.MyExpressOrderFragment;
import com.selvolin.mobilelife.ui.fragment.MyPayOrderFragment;
import com.selvolin.mobilelife.ui.fragment.MySignOrderFragment;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单界面
 */
public class OrderActivity extends BaseNetWorkFragmentActivity 
{
	private RadioGroup mGroup;
	private FrameLayout mFrameLayout;
	MyAllOrderFragment myAllOrderFragment;
	MyPayOrderFragment myPayOrderFragment;
	MyEvaluateOrderFragment myEvaluateOrderFragment;
	MyExpressOrderFragment myExpressOrderFragment;
	MySignOrderFragment mySignOrderFragment;
	private List<OrderInfo> orderData = new ArrayList<OrderInfo>();
	private String from;
	private long start, end;
	private RadioButton mAll, mPay, mEvaluate, mExoress, mSign;
	private int which_page;
	FragmentTransaction transaction;
	/**
	 * Built with this activity so that ORDER_LIST messages sent from networkCallBack reach its
	 * handler.
	 */
	private Handler handler = new OrderActivityHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the enter and exit animations for this transition.
		overridePendingTransition(R.anim.open_next, R.anim.close_main);
		setContentView(R.layout.activity_order);
		findviews();
		addlisteners();
	}

	private void findviews() {
		initTitleBarWithStringBtn("我的订单", null);
		from = this.getIntent().getExtras().getString("i00");
		mGroup = (RadioGroup) findViewById(R.id.rg_order_group);
		mFrameLayout = (FrameLayout) findViewById(R.id.fl_frame_layout);
		// The null check means an existing instance is reused whenever findviews runs again on the
		// same object.
		if (myAllOrderFragment == null) {
			myAllOrderFragment = new MyAllOrderFragment();
		}
		transaction = this.getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fl_frame_layout, myAllOrderFragment);
		transaction.commit();

	}

	public static final int ORDER_LIST = 1;

	@Override
	protected void networkCallBack(NetMessage msg) {
		switch (msg.getRequestCode()) {
		case 1:
			if (msg.getOk()) {

				// "order_list"
				orderData.addAll(JsonUtils.getBeanList(msg.getResult().toString(), "order_list", OrderInfo.class));
				if (orderData.size() > 0) {
					// The size test covers all accumulated orders, not just this reply, so an
					// empty reply still sends ORDER_LIST if earlier replies added items.
					handler.sendEmptyMessage(ORDER_LIST);
				}
			} else {
				MyLogUtil.e(TAG, "返回失败");
			}
			break;

		default:
			break;
		}
	}

	private void addlisteners() {
		mGroup.setOnCheckedChangeListener(new OrderTabCheckedListener(this));
	}
}
