/*
 * Loads the user's message notification settings from the server and shows them in a list through
 * MsgSettingAdapter, and sends changed settings back. Both requests wrap their payload as
 * {"verify_info": ..., "data": {"user_id": ..., ...}}, and each carries its own request code.
 * networkCallBack dispatches on that code: code 1 (fetch) builds the list or shows the no-data
 * panel, and code 2 (update) reports the result.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.MsgSettingAdapter;
import com.selvolin.mobilelife.domain.MessageState;
import com.selvolin.mobilelife.domain.MsgSettingInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSettingActivity extends BaseNetWorkActivitySwipe {

	private ListView listView;
	private MsgSettingAdapter adapter;
	private MsgSettingInfo info;

	private List<MsgSettingInfo.MessageStateListEntity> list;

	private FloatButton imgBack;
	private FrameLayout fl_nodata;
	private TextView tv_nodata2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_msg_setting);
		initTitleBarWithStringBtn(getString(R.string.msg_setting), "");
		// findviews must run before requestData and addlisteners, because the callback and the
		// back listener use the views and fields it assigns.
		findviews();
		requestData();
		addlisteners();
	}

	private void addlisteners() {
		imgBack.setOnClickListener(new MessageSettingBackClickListener(this));
	}

	final void requestData() {
		JSONObject data = new JSONObject();
		JSONObject mdata = new JSONObject();
		// If a put throws, the trace is printed and the request is still posted with whatever keys
		// were already set.
		try {
			data.put("user_id", DataProvider.getInstance().getUser_id());
			mdata.put("verify_info", DataProvider.verifyInfoJSON);
			mdata.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Request code 1 routes the response to the fetch branch of networkCallBack.
		requestJSONObjectPostMsg(1,
				"https://api.service.example/v1/message/message.setstate.get",
				mdata, getResources().getString(R.string.loading));
	}

	/**
	 * Builds a reduced copy of each entry that holds only its id and value. Gson serialises that
	 * copy, and the result is turned back into a JSON array for message_state_list. For example,
	 * two entries give an array of two objects, and an empty list sends an empty array.
	 */
	public void requestCheckStatus(List<MsgSettingInfo.MessageStateListEntity> meList) {
		JSONObject data = new JSONObject();
		JSONObject mdata = new JSONObject();
		Gson gson = new Gson();
		try {
			data.put("user_id", DataProvider.getInstance().getUser_id());
			List<MessageState> list1 = new ArrayList<MessageState>();
			for (int i = 0; i < meList.size(); i++) {
				MessageState msg = new MessageState();
				msg.setMessage_state_id(meList.get(i).getMessage_state_id());
				msg.setMessage_state_value(meList.get(i)
						.getMessage_state_value());
				list1.add(msg);
			}
			data.put("message_state_list",
					JsonUtils.getJSONArrayByJSONString(gson.toJson(list1)));
			mdata.put("verify_info", DataProvider.verifyInfoJSON);
			mdata.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Request code 2 routes the response to the update branch of networkCallBack.
		requestJSONObjectPostMsg(2,
				"https://api.service.example/v1/message/message.setstate.update",
				mdata, getResources().getString(R.string.loading));
	}

	private void findviews() {
		listView = (ListView) findViewById(R.id.list_msg_setting);
		// These empty placeholders stand until the first successful fetch replaces both of them.
		info = new MsgSettingInfo();
		list = new ArrayList<MsgSettingInfo.MessageStateListEntity>();
		imgBack = (FloatButton) findViewById(R.id.image_back);
		fl_nodata = (FrameLayout) findViewById(R.id.fl_nodata);
		tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
	}

	@Override
	protected void networkCallBack(NetMessage message) {
		switch (message.getRequestCode()) {
		case 1:
			if (message.getOk()) {
				fl_nodata.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				// Each successful fetch parses a fresh MsgSettingInfo and builds a new adapter
				// over its list. A reload after a failed update therefore shows the server's
				// current state, not the user's unsaved toggles.
				info = JsonUtils.getBean(message.getResult().toString(),
						MsgSettingInfo.class);
				list = info.getMessage_state_list();
				adapter = new MsgSettingAdapter(this, list);
				listView.setAdapter(adapter);
			} else {
				fl_nodata.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				// The refresh listener is attached to the no-data text each time a fetch fails,
				// and it is given this activity.
				tv_nodata2.setOnClickListener(new MessageSettingRefreshClickListener(this));
				Toast.makeText(this, "网络请求失败，请重试！", Toast.LENGTH_LONG).show();
			}
			break;

		case 2:
			// A failed update shows a message and reloads the settings from the server.
			if (message.getOk()) {
				ToastUtil.showToastShort("设置成功");
			} else {
				ToastUtil.showToastShort("设置失败，请重试！");
				requestData();
			}
			break;
		}
	}
}
