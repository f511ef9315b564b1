/*
 * Requests a list of promotion messages for the current user and shows them in a list view.
 * onCreate looks up the views and posts a JSON body under request code 1. The base class then
 * delivers the reply to networkCallBack, which parses it and binds a new adapter built on the
 * parsed list.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Bundle;
import android.widget.ListView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.PromotionAdapter;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.MessageInfo;
import com.selvolin.mobilelife.domain.PromotionInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscountPromotionActivity extends BaseNetWorkActivitySwipe{

	private ListView listView;
	private PromotionInfo info;
	/**
	 * Starts as an empty list from initView and is replaced by the parsed message list when a
	 * successful reply arrives.
	 */
	private List<MessageInfo.MessageTypeListEntity.MessageInfoEntity> list;
	private PromotionAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discount_promotion);
		initView();
		initData();
		addListener();
	}

	@Override
	protected void networkCallBack(NetMessage message) {
		switch (message.getRequestCode()) {

		// This must match the request code passed to requestJSONObjectPostMsg in initData. A reply
		// whose getOk is false leaves the list view without any adapter.
		case 1:
			if (message.getOk()) {
				info = JsonUtils.getBean(
						message.getResult().toString(),
						PromotionInfo.class);
				list = info.getMessage_list();
				adapter = new PromotionAdapter(list, this);
				listView.setAdapter(adapter);
			}
			break;
		}

	}

	private void initView() {
		/* 初始化titleBar */
		initTitleBarWithStringBtn(
				getString(R.string.yhcx), null);
		listView = (ListView) findViewById(R.id.lv_discount);
		list = new ArrayList<MessageInfo.MessageTypeListEntity.MessageInfoEntity>();
	}

	private void initData() {
		// The body has a verify_info entry and a data object holding the user id and a fixed
		// message type id. If a put throws, the exception is only printed, and the request below
		// still goes out with whatever fields were set before it.
		JSONObject json = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			data.put("user_id", DataProvider.getInstance().getUser_id());
			data.put("message_type_id", "1400");
			json.put("verify_info", DataProvider.verifyInfoJSON);
			json.put("data", data);
			MyLogUtil.d("params", json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		requestJSONObjectPostMsg(1,
				"https://appliance.example/v1/message/message.list.get",
				json, getResources().getString(R.string.loading));
	}

	private void addListener() {

	}

}
