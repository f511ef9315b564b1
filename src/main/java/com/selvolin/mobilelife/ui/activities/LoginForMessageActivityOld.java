/*
 * Inflates the SMS login layout with the code-login title and wires the register button and the
 * get-code text to this activity's click handler. Besides the base class's networkCallBack, it
 * implements UPlusNetWorkCallBackListener, so replies to requests made through
 * RequestNetUtilForUPlus with this activity as listener arrive in onUPlusNetworkCallBack, keyed by
 * request code.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.dao.UPlusNetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.NetMessageUPlus;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.LoginUtil;
import com.selvolin.mobilelife.util.RequestNetUtilForUPlus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UPlus登录
 */
public class LoginForMessageActivityOld extends BaseNetWorkActivity implements
        View.OnClickListener, UPlusNetWorkCallBackListener {
    private Button btRegister;
    private EditText etPhoneNumber;
    private TextView tvGetCheckCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_message);
        findview();
        addListener();
    }


    /**
     * Runs after findview in onCreate, because both listeners are set on fields assigned there.
     */
    private void addListener() {
        btRegister.setOnClickListener(this);
        tvGetCheckCode.setOnClickListener(this);
    }

    private void findview() {
        initTitleBarWithStringBtn(getString(R.string.code_login), null);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        btRegister = (Button) findViewById(R.id.bt_register);
        tvGetCheckCode = (TextView) findViewById(R.id.tv_get_check_code);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void register(String name, String pwd, String pwdSure) {//注册
        // One timestamp is taken up front and passed to the header builder together with the
        // body's JSON text, so the Authorization value is computed from the exact body that is
        // sent.
        Long time = System.currentTimeMillis();
        JSONObject jo = new JSONObject();
        try {
            jo.put("loginId", name);
            jo.put("password", pwd);
            jo.put("password", pwdSure);
            // Sent with request code 2 and Volley's HIGH priority; the reply comes back through
            // onUPlusNetworkCallBack.
            RequestNetUtilForUPlus.requestJSONObjectPostMsg(this, 2, "https://203.0.113.10:6503/openapi/v2/user/activate", LoginUtil.getUPlusHeaderAuthorization(jo.toString(), time), jo, TAG, Request.Priority.HIGH);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void networkCallBack(NetMessage message) {
    }

    @Override
    public void onUPlusNetworkCallBack(NetMessageUPlus message) {
        switch (message.getRequestCode()) {
        }
    }

}
