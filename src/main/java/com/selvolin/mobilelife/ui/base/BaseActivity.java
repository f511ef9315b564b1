/*
 * Common base for the app's activities. onCreate prepares a context, an inflater and a handler;
 * onResume registers the activity with MobileLifeApplication and onDestroy unregisters it. Resume
 * and pause are also forwarded to JPush. A back press hides the keyboard, finishes the activity
 * and plays a custom exit animation. The two title-bar helpers look up views by id, so a subclass
 * must call them after setting its content view; each helper skips any view its layout lacks.
 */
package com.selvolin.mobilelife.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.views.fab.FloatButton;

public class BaseActivity extends AppCompatActivity {
    /**
     * Built from the runtime class, so each subclass gets its own simple name.
     */
    public final String TAG = getClass().getSimpleName().toString();
    public Context mContext;
    public Handler mHandler;
    protected LayoutInflater inflater;
    protected TextView bar_title;

    protected FloatButton bar_right_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        inflater = LayoutInflater.from(mContext);
        // Created on the thread running onCreate, normally the main thread, so posted work runs on
        // the UI thread.
        mHandler = new Handler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobileLifeApplication.addActivity(this);
        if (TAG != null)
            JPushInterface.onResume(mContext);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (TAG != null)
            JPushInterface.onPause(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobileLifeApplication.removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideSoftKeyboard();
        finish();
        // Called after finish so that the open_main and close_next animations replace the default
        // transition.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    /**
     * A null bgId hides the image button; otherwise bgId is drawn at the button's right end and
     * the button is shown centred.
     */
    protected void initTitleBarWithImgBtn(String title, Integer bgId) {
        View back = findViewById(R.id.image_back);
        if (back != null)
            back.setOnClickListener(new ActivityBackClickListener(this));
        bar_title = (TextView) findViewById(R.id.bar_title);
        if (bar_title != null && title != null)
            bar_title.setText(title);

        bar_right_btn = (FloatButton) findViewById(R.id.bar_right_btn_img);
        if (bar_right_btn != null) {
            if (bgId != null) {
                bar_right_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, bgId, 0);
                bar_right_btn.setVisibility(View.VISIBLE);
                bar_right_btn.setGravity(Gravity.CENTER);
            } else {
                bar_right_btn.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Text variant of the title bar: it uses the string button id and the second back listener,
     * and a null rightBtnText hides the button.
     */
    protected void initTitleBarWithStringBtn(String title, String rightBtnText) {
        View back = findViewById(R.id.image_back);
        if (back != null)
            back.setOnClickListener(new ActivityBackClickListener2(this));
        bar_title = (TextView) findViewById(R.id.bar_title);
        if (bar_title != null && title != null)
            bar_title.setText(title);

        bar_right_btn = (FloatButton) findViewById(R.id.bar_right_btn_string);
        if (bar_right_btn != null) {
            bar_right_btn.setRippleColor(Color.parseColor("#ffe1c6"));
            if (rightBtnText != null) {
                bar_right_btn.setText(rightBtnText);
                bar_right_btn.setVisibility(View.VISIBLE);
            } else {
                bar_right_btn.setVisibility(View.GONE);
            }
        }


    }

    /**
     * A focused view is required because the keyboard is dismissed through that view's window
     * token; with no focus, nothing happens.
     */
    protected void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
