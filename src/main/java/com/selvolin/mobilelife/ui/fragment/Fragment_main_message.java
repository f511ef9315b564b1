/*
 * Loads the current user's message-type list with a POST of their user_id and shows it, or a retry
 * panel with a toast on failure. onCreateView binds the views and sends the first request. On
 * success, networkCallBack parses a MessageInfo and builds a new adapter over its
 * message_type_list. On failure, it wires the retry text to requestData.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.MessageInfoAdapter;
import com.selvolin.mobilelife.domain.MessageInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message type list. It is loaded in onCreateView, and again on every visibility change to visible
 * after the first hint once its view exists.
 */
public class Fragment_main_message extends BaseNetWorkFragment{

	private ListView listView;

	private MessageInfoAdapter adapter;
	/**
	 * Empty placeholders so the fields are not null before the first successful reply replaces
	 * them.
	 */
	private MessageInfo info;
	private List<MessageInfo.MessageTypeListEntity> list;
	/**
	 * The first setUserVisibleHint call only clears this flag. For hints false, then true, the
	 * false clears it and the true reloads if the view exists.
	 */
	private boolean isFirst = true;
	private FrameLayout fl_nodata;
	private TextView tv_nodata2;
 	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); // 恢复上次保存的状态

	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.inflater = inflater;
		setContentView(R.layout.fragment_main_message, container);
		findviews();
		requestData();
		addlisteners();
		return baseView;

	}
	final void requestData() {
		JSONObject finPostJsonObject = new JSONObject();
		JSONObject data = new JSONObject();

		try {
			// user_id comes from the shared DataProvider singleton.
			data.put("user_id", DataProvider.getInstance().getUser_id());
			finPostJsonObject.put("verify_info",DataProvider.verifyInfoJSON);
			finPostJsonObject.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String url = "https://api.example/v1/message/message.init.get";

		// Request code 1 matches the case in networkCallBack.
		requestJSONObjectPostMsg(1, url, finPostJsonObject,getResources().getString(R.string.loading));

	}
	/**
	 * 初始化控件信息
	 */
	private void findviews() {
		listView = (ListView) findViewById(R.id.list_fragment_main_message);
		info = new MessageInfo();
		list = new ArrayList<MessageInfo.MessageTypeListEntity>();
		fl_nodata= (FrameLayout) findViewById(R.id.fl_nodata);
		tv_nodata2= (TextView)findViewById(R.id.tv_nodata2);

	}
	/**
	 * 添加监听器
	 */
	private void addlisteners() {
	}

	@Override
	protected void networkCallBack(NetMessage msg) {
		switch (msg.getRequestCode()) {
			// 后台请求
			case 1:
				if (msg.getOk()){
					fl_nodata.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					MyLogUtil.d("mmmmm", DataProvider.getInstance().getUser_id().toString());
					// A fresh MessageInfo and a fresh adapter are built on every success; the
					// earlier adapter is dropped rather than updated.
					info = JsonUtils.getBean(msg.getResult().toString(), MessageInfo.class);
					list = info.getMessage_type_list();
					adapter = new MessageInfoAdapter(getActivity(),list);
					listView.setAdapter(adapter);
				}else{
					fl_nodata.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);

					// The listener is set again on each failure, replacing the previous one; a tap
					// sends a new request, and the panel stays until that reply arrives.
					tv_nodata2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							requestData();
						}
					});
					Toast.makeText(getActivity(),"网络请求失败，请重试！",Toast.LENGTH_LONG).show();
				}
				break;
			default:break;
		}
	}
	/** 懒加载 第一次加载完成后，以后只用回调requestData方法做数据加载 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isFirst) {
			isFirst = false;
		} else if (isVisibleToUser && getView() != null) {
			requestData();
		}
	}
}
