/*
 * Form for adding or editing one of the family's delivery addresses. findviews reads the mode from
 * the launching intent and, in edit mode, the AddressModel that setData then copies into the
 * inputs. The street row starts AddressListActivity for result 1000, and onActivityResult stores
 * the chosen street name and code; the type row opens a popup. The save button runs canConnect,
 * then sends either a new address with request code 1 or an update with code 3. networkCallBack
 * leaves the screen with onBackPressed when either request succeeds.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.popwindows.PopWindowButtonListener;
import com.selvolin.mobilelife.popwindows.SelectPicPopupWindowAddress;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.StringUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.LoginUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑地址界面
 *
 */
public class AddressEditActivityBase extends BaseNetWorkActivity implements View.OnClickListener {
    private TextView address_ed_ssq;
    private TextView address_ed_jd;
    private TextView address_ed_dzlb;
    TextView address_ed_dzlb2;
    private EditText address_ed_shrxm;
    private EditText address_ed_sjhm;
    private EditText address_ed_yzbm;
    private EditText address_ed_xxdz;
    private LinearLayout lay_two;
    private LinearLayout lay_three;
    private Button btn_address_save;
    public static final String TAG = "AddressEditActivityBase";
    /**
     * Taken from the address_id of a successful add reply and only shown in a toast.
     */
    private int Address_id;
    private AddressModel addressModel;
    private String from;
    /**
     * Street code returned by the street chooser; null until a result arrives.
     */
    private String distinctCode;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_choose_huo_edit);
        findviews();
        addlisteners();
        // Must run after findviews, which is where addressModel is assigned in edit mode.
        setData();
    }

    private void setData() {
        // In add mode addressModel stays null and the form starts empty. Only the four text inputs
        // are filled; the street label and distinctCode are set only by onActivityResult.
        if (addressModel != null) {
            address_ed_shrxm.setText(addressModel.getName());
            address_ed_sjhm.setText(addressModel.getContact().getKey());
            address_ed_yzbm.setText(addressModel.getLocation().getZip_code());
            address_ed_xxdz.setText(addressModel.getLocation().getLocation_detail());
        }
    }

    /**
     * Province, city and area are fixed values. The distinct is the street picked from the region
     * lists; name, phone, zip code and detail come from input, and is_default is always sent as
     * false. Mode 1 uses request code 1; other modes use code 2, which networkCallBack has no
     * branch for.
     */
    private void doNetWork(int dialog_controll_mode) {
        JSONObject data5 = new JSONObject();
        JSONObject data4 = new JSONObject();
        JSONObject data3 = new JSONObject();
        JSONObject data2 = new JSONObject();
        JSONObject data1 = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data1.put("code", "010");
            data1.put("name", "北京");
            data2.put("code", "010");
            data2.put("name", "北京");
            data3.put("code", "10016");
            data3.put("name", "朝阳区");
            // JSONObject.put with a null value removes the key, so when no street was chosen the
            // distinct object carries only its name.
            data4.put("code", distinctCode);
            data4.put("name", address_ed_jd.getText().toString());
            data5.put("province", data1);
            data5.put("city", data2);
            data5.put("area", data3);
            data5.put("distinct", data4);
            data5.put("location_detail", address_ed_xxdz.getText().toString());
            data5.put("zip_code", address_ed_yzbm.getText().toString());
            data.put("family_id", "56a60830e7026a075ad2d2b5");
            data.put("name", address_ed_shrxm.getText().toString());
            // contact_type is fixed, and the phone input is sent as key.
            data.put("contact_type", "Landline");
            data.put("key", address_ed_sjhm.getText().toString());
            data.put("is_default", false);
            data.put("location", data5);
            MyLogUtil.d(TAG, "--------------data------------"
                    + data.toString());

            if (dialog_controll_mode == 1)
            //刷新
            {
                requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.set", DataProvider.getInstance().getHeaderAuthorization
                        (), data, getString(R.string.progress_loading));
            } else {
                requestJSONObjectPostMsg(2, "https://api.example/v1/family/item.delivery.address.set", DataProvider.getInstance().getHeaderAuthorization
                        (), data, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body as doNetWork plus the edited address's address_id, sent with request code 3.
     * Success closes the screen.
     */
    private void doNetWorkUpdate() {
        JSONObject data5 = new JSONObject();
        JSONObject data4 = new JSONObject();
        JSONObject data3 = new JSONObject();
        JSONObject data2 = new JSONObject();
        JSONObject data1 = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data1.put("code", "010");
            data1.put("name", "北京");
            data2.put("code", "010");
            data2.put("name", "北京");
            data3.put("code", "10016");
            data3.put("name", "朝阳区");
            data4.put("code", distinctCode);
            data4.put("name", address_ed_jd.getText().toString());
            data5.put("province", data1);
            data5.put("city", data2);
            data5.put("area", data3);
            data5.put("distinct", data4);
            data5.put("location_detail", address_ed_xxdz.getText().toString());
            data5.put("zip_code", address_ed_yzbm.getText().toString());
            data.put("family_id", "56a60830e7026a075ad2d2b5");
            data.put("name", address_ed_shrxm.getText().toString());
            data.put("contact_type", "Landline");
            data.put("key", address_ed_sjhm.getText().toString());
            data.put("is_default", false);
            data.put("location", data5);
            // addressModel is non-null here because this method is only called when from is
            // AddressActivityBase, the same case in which findviews reads it from the intent.
            data.put("address_id", addressModel.getAddress_id());
            MyLogUtil.d(TAG, "--------------data------------"
                    + data.toString());

            requestJSONObjectPostMsg(3, "https://api.example/v1/family/item.delivery.address.update", DataProvider.getInstance().getHeaderAuthorization
                    (), data, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    SelectPicPopupWindowAddress menuWindow;
    /**
     * Built during field initialisation with this activity and passed to each new popup.
     */
    private PopWindowButtonListener itemOnclick = new AddressEditPopClickListener(this);

    private void addlisteners() {
        lay_two.setOnClickListener(this);
        lay_three.setOnClickListener(this);
        btn_address_save.setOnClickListener(this);
    }

    private void findviews() {
        // getExtras() is used without a check, so the launching intent must carry extras.
        from = this.getIntent().getExtras().getString("i00");
        if ("AddressActivityAdd".equals(from)) {
            ToastUtil.showToastLong("添加操作！");
            initTitleBarWithStringBtn(getString(R.string.address_xj), null);
        } else if ("AddressActivityBase".equals(from)) {
            ToastUtil.showToastLong("编辑操作！");
            initTitleBarWithStringBtn(getString(R.string.address_bj), null);
            addressModel = (AddressModel) this.getIntent().getExtras().getSerializable("i01");
        } else {
            ToastUtil.showToastLong("添加操作！");
            initTitleBarWithStringBtn(getString(R.string.address_xj), null);
        }
        address_ed_dzlb2 = (TextView) findViewById(R.id.address_ed_dzlb2);
        address_ed_shrxm = (EditText) findViewById(R.id.address_ed_shrxm);
        address_ed_sjhm = (EditText) findViewById(R.id.address_ed_sjhm);
        address_ed_yzbm = (EditText) findViewById(R.id.address_ed_yzbm);
        address_ed_ssq = (TextView) findViewById(R.id.address_ed_ssq);
        address_ed_jd = (TextView) findViewById(R.id.address_ed_jd);
        address_ed_dzlb = (TextView) findViewById(R.id.address_ed_dzlb);
        address_ed_xxdz = (EditText) findViewById(R.id.address_ed_xxdz);
        lay_two = (LinearLayout) findViewById(R.id.lay_two);
        lay_three = (LinearLayout) findViewById(R.id.lay_three);
        btn_address_save = (Button) findViewById(R.id.btn_address_save);
    }

    @Override
    protected void networkCallBack(NetMessage netMessage) {
        switch (netMessage.getRequestCode()) {
            case 1:
                if (netMessage.getOk()) {
                    // getInt throws when the key is absent; the exception is printed and the
                    // screen still closes, since onBackPressed sits outside the try.
                    try {
                        JSONObject data = new JSONObject(
                                netMessage.getResult().toString());

                        Address_id = data.getInt("address_id");
                        ToastUtil.showToastLong(Address_id + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AddressEditActivityBase.this.onBackPressed();
                } else {
                    ToastUtil.showToastLong(netMessage.getError());
                }
                break;
            case 3:
                if (netMessage.getOk()) {
                    ToastUtil.showToastLong(netMessage.getOk() + "");
                    AddressEditActivityBase.this.onBackPressed();
                } else {
                    ToastUtil.showToastLong(netMessage.getError());
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        // data is null when the chooser returns without a result. resultCode is not checked, so
        // any returned intent overwrites the street name and code.
        if (requestCode == 1000 && data != null) {
            address_ed_jd.setText(data.getExtras().getString("i01"));
            distinctCode = data.getExtras().getString("i02");

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_two:
                Intent intent = new Intent(AddressEditActivityBase.this, AddressListActivity.class);
                intent.putExtra("i00", "AddressEditActivityBase");
                startActivityForResult(intent, 1000);
                break;
            case R.id.lay_three:
                // A new popup is made on every tap and given the current text of address_ed_dzlb2
                // together with the shared itemOnclick listener.
                menuWindow = new SelectPicPopupWindowAddress(AddressEditActivityBase.this, itemOnclick, address_ed_dzlb2.getText().toString());
                //显示窗口
                menuWindow.showAtLocation((View) findViewById(R.id.rl_my), Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置

                break;
            case R.id.btn_address_save:
                // canConnect shows its own toast on failure, so nothing more is done here when it
                // returns false.
                if (canConnect()) {
                    if ("AddressActivityAdd".equals(from)) {
                        doNetWork(1);
                    } else if ("AddressActivityBase".equals(from)) {
                        doNetWorkUpdate();
                    }
                }
                break;
        }
    }

    private boolean canConnect() {
        String Name = address_ed_shrxm.getEditableText().toString().trim();
        // Phone is the only value not trimmed, so surrounding spaces reach LoginUtil.isMobile
        // unchanged.
        String Phone = address_ed_sjhm.getEditableText().toString();
        String Pcode = address_ed_yzbm.getEditableText().toString().trim();
        // Province, City and Area are read from the labels address_ed_ssq, address_ed_jd and
        // address_ed_dzlb, not from the editable inputs.
        String Province = address_ed_ssq.getText().toString().trim();
        String City = address_ed_jd.getText().toString().trim();
        String Area = address_ed_dzlb.getText().toString().trim();
        String Location_detail = address_ed_xxdz.getEditableText().toString().trim();

        boolean isPhone = LoginUtil.isMobile(Phone);

        boolean value = false;

        // Checks run in field order and only the first failure is toasted; with an empty name and
        // an empty zip code, only the name message appears. An empty phone and a malformed one
        // share the same message.
        if (StringUtil.isEmpty(Name)) {
            ToastUtil.showToastLong(R.string.address_shrxmen);
        } else if (StringUtil.isEmpty(Phone)) {
            ToastUtil.showToastLong(R.string.address_sjhmen);
        } else if (!isPhone) {
            ToastUtil.showToastLong(R.string.address_sjhmen);
        } else if (StringUtil.isEmpty(Pcode)) {
            ToastUtil.showToastLong(R.string.address_yzbmen);
        } else if (StringUtil.isEmpty(Province)) {
            ToastUtil.showToastLong(R.string.address_ssqen);
        } else if (StringUtil.isEmpty(City)) {
            ToastUtil.showToastLong(R.string.address_jden);
        } else if (StringUtil.isEmpty(Area)) {
            ToastUtil.showToastLong(R.string.address_dzlben);
        } else if (StringUtil.isEmpty(Location_detail)) {
            ToastUtil.showToastLong(R.string.address_xxdzen);
        } else {
            value = true;
        }

        return value;
    }
}
