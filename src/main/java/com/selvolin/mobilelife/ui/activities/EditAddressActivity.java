/*
 * Form for adding or editing a delivery address. Setup binds views through Inject and reads the
 * edit flag; when editing, it fills the fields from the Address in "addr" and keeps its site id,
 * coordinates and poi uid. The region comes from a map picker that opens only with GPS on, and its
 * result overwrites the region text and coordinates. Save checks four fields in order, then posts
 * to the add or update endpoint under request code 1; a successful reply sets RESULT_OK and closes
 * the screen.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.Address;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.support.base.SupportActivity;
import com.selvolin.mobilelife.support.inject.Inject;
import com.selvolin.mobilelife.support.inject.With;
import com.selvolin.mobilelife.support.utils.MobileUtils;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ParamsUtils;
import com.selvolin.mobilelife.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EditAddressActivity extends SupportActivity implements View.OnClickListener {
    @With(R.id.user)
    private EditText mUserNameEditText;
    @With(R.id.mobile)
    private EditText mMobileEditText;
    @With(R.id.region)
    private TextView mRegionTextView;
    @With(R.id.code)
    private EditText mCodeEditText;
    @With(R.id.is_default)
    private TextView mIsDefaultTextView;
    @With(R.id.get_region)
    private TextView mGetRegionTextView;

    /**
     * Chooses the title and endpoint, and whether freezer_site_id is sent.
     */
    private boolean isEdit;
    /**
     * Flipped by the is_default view and sent as 1 or 0 only when saving.
     */
    private boolean isDefault;
    /**
     * Set only when editing; identifies the address the update applies to.
     */
    private int mSiteId;
    private String mPoiUid;
    private double mLatitude;
    private double mLongitude;

    /**
     * Serves as the placeholder and as the "nothing chosen" marker that save rejects.
     */
    public static final String DEFAULT_REGION = "选择地址";

    @Override
    protected int getLayoutId() {
        return R.layout.edit_address_layout;
    }

    @Override
    protected void setupViews(@Nullable Bundle savedInstanceState) {
        // Must run before any annotated field is used, or those fields are still null.
        Inject.on(this);
        isEdit = getIntent().getBooleanExtra("edit", false);
        initTitleBarWithStringBtn(isEdit ? "编辑地址" : "新增地址", "保存");
        ViewHelper.click(this, mRegionTextView, mIsDefaultTextView, bar_right_btn, mGetRegionTextView);
        String region = DEFAULT_REGION;
        if (isEdit) {
            Address address = (Address) getIntent().getSerializableExtra("addr");
            mSiteId = address.getFreezer_site_id();
            mUserNameEditText.setText(address.getConsignee_name());
            mMobileEditText.setText(address.getConsignee_phone());
            if (!TextUtils.isEmpty(address.getRegion())) {
                region = address.getRegion();
            }
            mCodeEditText.setText(address.getDetail_location());
            mLatitude = address.getLatitude();
            mLongitude = address.getLongitude();
            mPoiUid = address.getPoi_uid();
            // Only a value of 1 counts as default; any other value shows unchecked.
            isDefault = address.getIs_default() == 1;
            mIsDefaultTextView.setCompoundDrawablesWithIntrinsicBounds(isDefault ? R.drawable.icon_addr_checked : R.drawable.icon_addr_unchecked, 0, 0, 0);
        }
        mRegionTextView.setText(region);
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        // Only one request type exists here, so every reply is treated as the save result.
        if (message.getOk()) {
            ToastUtil.showToastShort(isEdit ? "编辑成功" : "添加成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showToastShort(message.getError());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the map picker. Missing lat or lon read as 0. An edit saved without
        // picking again sends the place the address already had.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mRegionTextView.setText(data.getStringExtra("location"));
            mLatitude = data.getDoubleExtra("lat", 0D);
            mLongitude = data.getDoubleExtra("lon", 0D);
            mPoiUid = data.getStringExtra("uid");
        }
    }

    private void save() {
        String user = mUserNameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(user)) {
            ToastUtil.showToastShort("请输入收货人");
            return;
        }
        String mobile = mMobileEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToastShort("请输入手机号");
            return;
        }
        String region = mRegionTextView.getText().toString().trim();
        // A region still showing the placeholder counts as not chosen.
        if (TextUtils.isEmpty(region) || region.equals(DEFAULT_REGION)) {
            ToastUtil.showToastShort("请选择地址");
            return;
        }
        String code = mCodeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastShort("请输入楼号-门牌号");
            return;
        }
        JSONObject object = ParamsUtils.getParams();
        JSONObject data = getParams(user, mobile, region, code);
        try {
            if (isEdit) {
                // Added only for updates; a new address has no site id yet.
                data.put("freezer_site_id", mSiteId);
            }
            object.put("data", data);
            if (isEdit) {//编辑
                requestJSONObjectPostMsg(1, "https://api.shop.example/v1/address/address.update", object, getResources().getString(R.string.progress_loading));
            } else {//添加
                requestJSONObjectPostMsg(1, "https://api.shop.example/v1/address/address.add", object, getResources().getString(R.string.progress_loading));
            }
        } catch (Exception e) {
            // Failures here are only printed, so the user sees no message and the screen stays
            // open.
            e.printStackTrace();
        }
    }

    private JSONObject getParams(String user, String mobile, String region, String code) {
        JSONObject object = new JSONObject();
        try {
            object.put("consignee_name", user);
            object.put("consignee_phone", mobile);
            object.put("region", region);
            object.put("detail_location", code);
            object.put("user_id", DataProvider.getInstance().getUser_id());
            object.put("is_default", isDefault ? 1 : 0);
            object.put("latitude", mLatitude);
            object.put("longitude", mLongitude);
            // A null poi uid is sent as an empty string.
            object.put("poi_uid", mPoiUid == null ? "" : mPoiUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_right_btn_string:
                save();
                break;
            case R.id.region:
            case R.id.get_region:
                // The map picker opens only when GPS is on; otherwise the user is asked to turn
                // location on first.
                if(MobileUtils.isGPSOpened(this)){
                    startActivityForResult(new Intent(this, SelectLocationByMapActivity.class), 1);
                }else{
                    ToastUtil.showToastShort("请先开启定位");
                }
                break;
            case R.id.is_default:
                isDefault = !isDefault;
                mIsDefaultTextView.setCompoundDrawablesWithIntrinsicBounds(isDefault ? R.drawable.icon_addr_checked : R.drawable.icon_addr_unchecked, 0, 0, 0);
                break;
        }
    }
}
