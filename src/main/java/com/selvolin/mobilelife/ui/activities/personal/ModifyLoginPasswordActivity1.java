/*
 * Shows a change-password form with current, new and confirm fields, each inside a tappable row.
 * Tapping a row moves focus into its field, so the whole row acts as the input target. Each field
 * gets a PasswordLengthWatcher built with the activity, a 1–3 index and the field itself. The
 * relativeLayout26 tap only compares the new and confirm entries, toasting on a mismatch. No
 * network request is made here.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.ToastUtil;

public class ModifyLoginPasswordActivity1 extends BaseNetWorkActivitySwipe implements View.OnClickListener {
    private RelativeLayout relativeLayout18;
    RelativeLayout relativeLayout26;
    private RelativeLayout current_pass_layout;
    private RelativeLayout new_pass_layout;
    private RelativeLayout sure_pass_layout;
    private EditText mEdCurrentPass;
    private EditText mEdNewPass;
    private EditText mEdSurePass;
    boolean isShow1;
    boolean isShow2;
    boolean isShow3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_login_password1);
        initTitleBarWithStringBtn("修改登录密码", null);
        initView();
    }

    private void initView() {
        relativeLayout18 = (RelativeLayout) findViewById(R.id.relativeLayout18);
        relativeLayout26 = (RelativeLayout) findViewById(R.id.relativeLayout26);
        current_pass_layout = (RelativeLayout) findViewById(R.id.current_pass_layout);
        new_pass_layout = (RelativeLayout) findViewById(R.id.new_pass_layout);
        sure_pass_layout = (RelativeLayout) findViewById(R.id.sure_pass_layout);
        mEdCurrentPass = (EditText) findViewById(R.id.textView63);
        mEdNewPass = (EditText) findViewById(R.id.textView64);
        mEdSurePass = (EditText) findViewById(R.id.textView67);
        relativeLayout18.setOnClickListener(this);
        relativeLayout26.setOnClickListener(this);
        current_pass_layout.setOnClickListener(this);
        new_pass_layout.setOnClickListener(this);
        sure_pass_layout.setOnClickListener(this);
        // Watchers are attached after every field is found, since setEditText dereferences the
        // field it is given.
        setEditWatch();
    }

    /**
     * 设置输入框监听事件
     */
    private void setEditWatch() {
        setEditText(mEdCurrentPass, 1);
        setEditText(mEdNewPass, 2);
        setEditText(mEdSurePass, 3);
    }

    /**
     * 为输入框添加文本监听
     *
     * @param editText 被添加的输入框
     * @param index    输入框标签 1为当前密码输入框,2为新密码输入框,3为确认密码输入框
     */
    public void setEditText(EditText editText, int index) {
        // A separate watcher instance is created for each field, so the index ties each one to its
        // own input.
        editText.addTextChangedListener(new PasswordLengthWatcher(this, index
                ,editText));
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        switch (msg.getRequestCode()) {
            default:
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference to the fields set in initView, so onClick relies on
        // initView having run first.
        if (v == relativeLayout18) {
        }else if (v == current_pass_layout){
            mEdCurrentPass.requestFocus();
        }else if (v == new_pass_layout){
            mEdNewPass.requestFocus();
        }else if (v == sure_pass_layout){
            mEdSurePass.requestFocus();
        }else if (v == relativeLayout26){
            // The comparison uses raw, untrimmed text. When the two match, nothing further happens
            // on this tap.
            if (!mEdNewPass.getText().toString().equals(mEdSurePass.getText().toString())){
                ToastUtil.showToastShort("新密码不一致");
            }
        }

    }
}
