/*
 * Shows a payment-success screen: a check-mark frame animation plays and a success text is set,
 * then after a fixed delay PaysuccessToMainRunnable stops the animation, opens MobileMainActivity
 * and finishes this screen. Views are looked up before the animation starts, and onPause also
 * stops the animation.
 */
package com.selvolin.mobilelife.pays;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.views.fab.FloatButton;

public class PaysuccessActivity extends BaseNetWorkActivitySwipe implements View.OnClickListener {
    public static final String TAG="PaysuccessActivity";
    /**
     * Static, so every instance shares it and the latest onCreate overwrites it.
     */
    public static String from;

    private FloatButton image_back;
    private LinearLayout ll_cengthree;
    /**
     * Package-visible so that PaysuccessToMainRunnable can stop it before leaving.
     */
    AnimationDrawable successAnimation;
    private ImageView iv_duihao;

    private TextView tv_jhcg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);

        findviews();
        // Must follow findviews, which assigns successAnimation and tv_jhcg, the fields used here.
        addlisteners();
    }
    private void addlisteners() {
        successAnimation.start();
        tv_jhcg.setText(getString(R.string.pay_success));
        // Created on the UI thread during onCreate, so the delayed runnable runs on that thread's
        // looper; 2075 is in milliseconds.
        Handler handler = new Handler();
        handler.postDelayed(new PaysuccessToMainRunnable(PaysuccessActivity.this), 2075);
    }
    private void findviews() {
        // getExtras returns null when the starting intent carried no extras, and this call would
        // then throw.
        from = getIntent().getExtras().getString("i00");

        image_back = (FloatButton) findViewById(R.id.image_back);
        image_back.setVisibility(View.GONE);
        initTitleBarWithStringBtn(getString(R.string.pay_success_title), null);

        ll_cengthree = (LinearLayout) findViewById(R.id.ll_cengthree);

        iv_duihao = (ImageView) findViewById(R.id.iv_duihao);
        // The layout must give iv_duihao an AnimationDrawable background, or this cast throws
        // ClassCastException.
        successAnimation = (AnimationDrawable) iv_duihao.getBackground();

        tv_jhcg = (TextView) findViewById(R.id.tv_jhcg);
    }
    @Override
    public void onPause() {
        super.onPause();
        successAnimation.stop();
    }
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void networkCallBack(NetMessage netMessage) {
        switch (netMessage.getRequestCode()){
            case 1:
                if(!netMessage.getOk()){
                   ToastUtil.showToastLong(netMessage.getError());
                }
                break;
            case 2:
                if(netMessage.getOk()){
                    // Concatenation prints the boolean, so a successful code-2 reply toasts the
                    // text true.
                    ToastUtil.showToastLong(""+netMessage.getOk());
                }else{
                    ToastUtil.showToastLong(netMessage.getError());
                }
                break;
        }
    }

}
