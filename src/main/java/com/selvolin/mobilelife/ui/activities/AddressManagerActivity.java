/*
 * Lists the user's saved addresses in a recycler view and supports adding, deleting and changing
 * the default address. The base class drives loading through request(), which posts request 1 for
 * the current user's list. networkCallBack passes the rows to onSuccess and toggles the no-data
 * view. setDefault and delete post requests 2 and 3, and each calls newData on success. A lone
 * non-default address is made default automatically.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.AddressManagerAdapter;
import com.selvolin.mobilelife.domain.Address;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.support.base.SupportRecyclerActivity;
import com.selvolin.mobilelife.support.inject.With;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ParamsUtils;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Descriptions 我的地址管理
 */
public class AddressManagerActivity extends
		SupportRecyclerActivity<Address> {

	@With(R.id.nodata)
	private View mNoDataView;
	@With(R.id.tv_nodata2)
	private View mNoDataButton;

	@Override
	protected void setupViews(@Nullable Bundle pSavedInstanceState) {
		super.setupViews(pSavedInstanceState);
		// 初始化标题栏
		initTitleBarWithImgBtn("我的地址", null);

		// The no-data view starts hidden and appears only after an empty or failed list reply.
		mNoDataView.setVisibility(View.GONE);
		ViewHelper.click(new AddressManagerAddClickListener(this), mNoDataButton);
		
		newData();

	}

	@Override
	protected int getLayoutId() {
		return R.layout.user_address_list_layout;
	}

	@Override
	public RecyclerAdapter<Address> generateAdapter() {
		AddressManagerAdapter adapter = new AddressManagerAdapter();
		adapter.setOnItemEventListener(new AddressManagerItemEventListener(this));
		return adapter;
	}

	/**
	 * Sends the is_default value already stored on the Address, so the caller must set the wanted
	 * flag first, as the single-address case does. mCurrentPosition should point at the same item,
	 * because the reply's toast reads it.
	 */
	final void setDefault(Address yourIdType) {
		JSONObject json = ParamsUtils.getParams();
		JSONObject json2 = new JSONObject();
		try {
			json2.put("freezer_site_id", yourIdType.getFreezer_site_id());
			json2.put("is_default", yourIdType.getIs_default());
			json2.put("user_id", DataProvider.getInstance().getUser_id());
			json.put("data", json2);
			requestJSONObjectPostMsg(2,
					"https://appliance.example/v1/address/address.default.update",
					json,
					getResources().getString(R.string.progress_loading));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	final void delete(Address yourIdType) {
		JSONObject json = ParamsUtils.getParams();
		JSONObject json2 = new JSONObject();
		try {
			json2.put("freezer_site_id", yourIdType.getFreezer_site_id());
			json.put("data", json2);
			requestJSONObjectPostMsg(3,
					"https://appliance.example/v1/address/address.delete",
					json,
					getResources().getString(R.string.progress_loading));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void request() {
		// Only the first page shows the loading text; later pages pass an empty string.
		String loadText = getCurrentPage() == 1 ? getResources().getString(R.string.progress_loading) : "";
		JSONObject json = ParamsUtils.getParams();
		JSONObject json2 = new JSONObject();
		try {
			json2.put("user_id", DataProvider.getInstance().getUser_id());
			json.put("data", json2);
			requestJSONObjectPostMsg(1,
					"https://appliance.example/v1/address/address.list.get",
					json,
					loadText);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void networkCallBack(NetMessage msg) {
		switch (msg.getRequestCode()) {
		case 1:
			if (msg.getOk()) {
				List<Address> beanList = JsonUtils.getBeanList(msg.getResult().toString(), Address.class);
				// A null or empty result shows the no-data view and still reaches onSuccess, which
				// empties the list.
				if (beanList == null || beanList.isEmpty()) {
					mNoDataView.setVisibility(View.VISIBLE);
					onSuccess(1, beanList);
				} else {
					mNoDataView.setVisibility(View.GONE);
					onSuccess(1, beanList);
					// Example: a reply holding one address whose is_default is 0 flips it to 1
					// locally, sets mCurrentPosition to 0 and posts request 2. That reply then
					// reads item 0 as default and shows the set-default message.
					if (beanList != null && beanList.size() == 1) {
						Address address = beanList.get(0);
						if (address.getIs_default() != 1) {
							address.setIs_default(1);
							mCurrentPosition = 0;
							setDefault(beanList.get(0));
						}
					}
				}
			} else {
				mNoDataView.setVisibility(View.VISIBLE);
				this.onFailed(msg.getError());
			}
			break;
		case 2:
			String s = "";
			// The toast wording comes from the flag on the item at mCurrentPosition: 1 means it
			// was being set as default, and any other value means it was being cleared.
			if (getAdapter().get(mCurrentPosition).getIs_default() == 1) {
				s = "设置默认地址";
			} else {
				s = "取消默认地址";
			}
			if (msg.getOk()) {
				ToastUtil.showToastShort(s + "成功");
				newData();
			} else {
				ToastUtil.showToastShort(s + "操作失败");
			}
			break;
		case 3:
			if (msg.getOk()) {
				ToastUtil.showToastShort("删除成功");
				newData();
			} else {
				ToastUtil.showToastShort("删除失败");
			}
			break;
		default:
			break;
		}
	}


	public void add(View v) {
		startActivityForResult(new Intent(this, EditAddressActivity.class), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK return, such as from the screen opened by add(), reloads the list through
		// newData.
		if (resultCode == RESULT_OK) {
			newData();
		}
	}

	/**
	 * Index of the item whose default flag was last sent; the request-2 reply reads it to choose
	 * the toast text.
	 */
	int mCurrentPosition;

}
