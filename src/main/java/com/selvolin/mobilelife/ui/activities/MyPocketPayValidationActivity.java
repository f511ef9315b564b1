/*
 * Shows a payment-confirmation screen with an amount field, a camera image and a confirm button.
 * The activity is the click listener for both views and overrides networkCallBack to handle
 * network replies. Setup runs from onCreate after setContentView, because the view lookups need
 * the inflated layout. A tap on the confirm button shows a toast. A reply with request code 2
 * shows its ok flag or its error text, while doNetWork posts the family address-list request under
 * request code 1.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPocketPayValidationActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener {
    public static final String TAG="MyPocketPayValidationActivity";

    public String from;//地址来源
    private ImageView iv_camera;
    private EditText tv_pay_money;
    private Button btn_pay_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypocket_pay_validation);
        findviews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 初始化ui控件
     */
    private void findviews() {
        // The launching intent must carry extras; otherwise getExtras() returns null and this line
        // throws.
        from = getIntent().getExtras().getString("i00");
        initTitleBarWithStringBtn(getString(R.string.mypocket21), null);
        tv_pay_money=(EditText)findViewById(R.id.tv_pay_money);
        iv_camera=(ImageView) findViewById(R.id.iv_camera);
        // The save button's layout id is btn_connect_sure, which is the id onClick switches on.
        btn_pay_save=(Button) findViewById(R.id.btn_connect_sure);
        iv_camera.setOnClickListener(this);
        btn_pay_save.setOnClickListener(this);
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        switch (msg.getRequestCode()) {
            case 2:
                if (msg.getOk()) {
                    // On success the toast shows the boolean ok flag as text, that is "true".
                    ToastUtil.showToastLong(msg.getOk() + "");
                } else {
                    ToastUtil.showToastLong(msg.getError());
                }
                break;
            default:
                break;
        }


    }


    @Override
    public void onClick(View v) {
        // Only the confirm button id has a case, so clicks on the camera image reach the default
        // branch and do nothing.
        switch (v.getId()) {
            case R.id.btn_connect_sure:		//提交确认
            ToastUtil.showToastLong("完成");
                break;

            default:
                break;
        }

    }

    /**
     * 获取地址列表
     *
     * @param num
     */
    private void doNetWork(int num) {
        JSONObject data1 = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("family_id", "56a60830e7026a075ad2d2b5");

            MyLogUtil.d(TAG, "--------------data1------------" + data.toString());
            requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get",
                    DataProvider.getInstance().getHeaderAuthorization(), data, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
