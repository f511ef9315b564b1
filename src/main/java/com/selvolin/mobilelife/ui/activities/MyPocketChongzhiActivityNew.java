/*
 * Checks an activation card code that the user enters. A tap on tv_jihuo with non-blank input
 * posts the trimmed code under request code 1. On success, networkCallBack sets result 1001 with
 * an intent and closes the screen, which lets MyPocketActivityNew reload its summary. On failure
 * the server error is shown and the screen stays open for another try.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPocketChongzhiActivityNew extends BaseNetWorkActivitySwipe implements View.OnClickListener {

    public static final String TAG = MyPocketChongzhiActivityNew.class.getSimpleName();
    private String from;

    private EditText ed_qsryzm;//激活码
    private TextView tv_jihuo;
    private ImageView iv_img;
    /**
     * Taken from the caller's i01 extra, which MyPocketActivityNew fills with the url from its
     * summary reply.
     */
    private String img_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypocketcz_new);
        findviews();
        addlisteners();
    }

    /**
     * 激活码校验网络请求
     */
    private void doNetWork(int requestType) {
        JSONObject jObj1 = new JSONObject();
        JSONObject jObj2 = new JSONObject();
        try {
            // The same trimmed text that onClick checked is sent, so leading or trailing spaces
            // never reach the server.
            jObj2.put("card_password", ed_qsryzm.getText().toString().trim());

            jObj1.put("verify_info", DataProvider.verifyInfoJSON);
            jObj1.put("data", jObj2);
            // Like the summary request, the body wraps the shared verify_info and a data object.
            // The reply comes back under code 1.
            requestJSONObjectPostMsg(1, "https://pocket.example/v1/wallet/wallet.card.active.check", jObj1, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void findviews() {
        // Both extras are read without a check, so the caller must start this screen with an
        // extras bundle.
        from = this.getIntent().getExtras().getString("i00");
        img_url = this.getIntent().getExtras().getString("i01");
        initTitleBarWithImgBtn(getString(R.string.mypocketcz), null);
        ed_qsryzm = (EditText) findViewById(R.id.ed_qsryzm);
        tv_jihuo = ((TextView) findViewById(R.id.tv_jihuo));
        iv_img = ((ImageView) findViewById(R.id.iv_img));

    }

    private void addlisteners() {
        tv_jihuo.setOnClickListener(this);
    }

    @Override
    protected void networkCallBack(NetMessage msg) {

        switch (msg.getRequestCode()) {
            case 1:
                if (msg.getOk()) {
                    Intent i01 = new Intent();
                    i01.putExtra("i00", "MyPocketChongzhiActivityNew");
                    // The caller reloads only when the returned data is non-null, so this intent
                    // must be attached for the summary to refresh.
                    MyPocketChongzhiActivityNew.this.setResult(1001, i01);
                    // The result is set before the screen closes, because a result set afterwards
                    // would not reach the caller.
                    onBackPressed();
                    ToastUtil.showToastLong("充值成功！");
                } else {
                    ToastUtil.showToastLong("充值失败：" + msg.getError());
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.tv_jihuo://激活
                // Blank or whitespace-only input is rejected locally with a toast, and no request
                // is made.
                if (ed_qsryzm.getEditableText().toString().trim() == null ||
                        ed_qsryzm.getEditableText().toString().trim().equals("")) {
                    ToastUtil.showToastLong("请输入正确的激活码");
                } else
                    doNetWork(1);
                break;
            default:
                break;
        }

    }


}
