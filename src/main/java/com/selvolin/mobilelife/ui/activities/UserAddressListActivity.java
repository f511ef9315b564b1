/*
 * Paged address picker for the current user. setupViews hides the no-data view, wires its button
 * to NewAddressClickListener and calls newData. request posts the user's id as request code 1, and
 * networkCallBack hands the parsed addresses to onSuccess or the error to onFailed, showing the
 * no-data view when there is nothing to list. generateAdapter preselects the entry named by the
 * "i01" extra and wires item and edit listeners. Returning from the editor with RESULT_OK calls
 * newData again.
 */
package com.selvolin.mobilelife.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.UserAddressListAdapter;
import com.selvolin.mobilelife.domain.Address;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.support.base.SupportRecyclerActivity;
import com.selvolin.mobilelife.support.inject.With;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ParamsUtils;
import com.selvolin.mobilelife.util.StringUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAddressListActivity extends SupportRecyclerActivity<Address> {
    /**
     * Shown when the first page comes back empty or when any request fails.
     */
    @With(R.id.nodata)
    private View mNoDataView;

    /**
     * Empty-state button; its click goes to NewAddressClickListener.
     */
    @With(R.id.tv_nodata2)
    private View mNoDataButton;

    @Override
    protected void setupViews(@Nullable Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        initTitleBarWithImgBtn("选择地址", null);
        mNoDataView.setVisibility(View.GONE);
        ViewHelper.click(new NewAddressClickListener(UserAddressListActivity.this), mNoDataButton);
        newData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_address_list_layout;
    }

    @Override
    public RecyclerAdapter<Address> generateAdapter() {
        UserAddressListAdapter adapter = new UserAddressListAdapter();
        String id = getIntent().getStringExtra("i01");
        // i01 is used only when it is non-empty and all digits: "12" selects 12, while null, "" or
        // "a1" give 0. A digit string beyond int range, such as "99999999999", makes parseInt
        // throw NumberFormatException.
        adapter.setSelected((!StringUtil.isEmpty(id) && TextUtils.isDigitsOnly(id)) ? Integer.parseInt(id) : 0);
        adapter.setOnItemClickListener(new AddressItemClickListener(UserAddressListActivity.this));
        adapter.setOnItemEditListener(new AddressEditListener(UserAddressListActivity.this));
        return adapter;
    }

    @Override
    public void request() {
        // Only page 1 passes the loading text; later pages pass an empty string.
        String progress = getCurrentPage() == 1 ? getResources().getString(R.string.progress_loading) : "";
        // ParamsUtils supplies the common request object; user_id goes under its "data" key.
        JSONObject jsonParam = ParamsUtils.getParams();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            jsonParam.put("data", data);
            // Request code 1 sends the reply to the case 1 branch of networkCallBack.
            requestJSONObjectPostMsg(1, "https://shop.example/v1/address/address.list.get", jsonParam, progress);
        } catch (JSONException e) {
            // On a JSON error the request is never sent, so no callback follows.
            e.printStackTrace();
        }
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {
                    // A null or empty parse result on page 1 shows the no-data view; it still
                    // reaches onSuccess as an empty list.
                    List<Address> addresses = JsonUtils.getBeanList(message.getResult().toString(), Address.class);
                    if (addresses != null && !addresses.isEmpty()) {
                        mNoDataView.setVisibility(View.GONE);
                        onSuccess(1, addresses);
                    } else {
                        // On later pages an empty result leaves the no-data view as it was.
                        if (getCurrentPage() == 1) {
                            mNoDataView.setVisibility(View.VISIBLE);
                        }
                        onSuccess(1, addresses != null ? addresses : new ArrayList<Address>());
                    }
                } else {
                    // A failed request shows the no-data view whatever page was asked for.
                    mNoDataView.setVisibility(View.VISIBLE);
                    onFailed(message.getError());
                }
                break;
        }
    }

    /**
     * Public with a View parameter, the form an XML onClick needs; request code 1 is the one used
     * by startActivityForResult here.
     */
    public void add(View view) {
        Intent intent = new Intent(this, EditAddressActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads through newData; any other result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            newData();
        }
    }
}
