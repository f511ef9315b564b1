/*
 * Shows the user's wallet summary. onCreate binds the views and click targets, then posts a
 * home-info request for the current user id, and networkCallBack case 1 parses the reply into a
 * MyPocketModelNew, hides the no-data view and fills the total and four money fields. The activate
 * button opens MyPocketChongzhiActivityNew with the summary's url under request code 1001, and
 * onActivityResult reloads the summary when that screen returns data. Tapping ll_content1 or
 * ll_content2 swaps the two panels with paired zoom animations.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.MyPocketModelNew;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPocketActivityNew extends BaseNetWorkActivitySwipe implements View.OnClickListener {

    public static final String TAG = MyPocketActivityNew.class.getSimpleName();
    private String from;

    private RelativeLayout nodata;
    private TextView tv_nodata;
    private ScrollView scrollview1;
    private LinearLayout llceng1;
    private LinearLayout ll_content1;
    private LinearLayout ll_content2;
    private Button btn_jh;
    private Button btn_cz;
    private RelativeLayout rl_content1;
    private RelativeLayout rl_content2;
    private RelativeLayout rl_content3;
    private RelativeLayout rl_content4;
    private TextView tv_content0;
    private TextView tv_content2;
    private TextView tv_content22;
    private TextView tv_content222;
    private TextView tv_content2222;
    /**
     * Holds whatever the last code-1 reply produced: the parsed summary, or a fresh empty model
     * when that reply failed. onClick reads its url when it opens the activation screen.
     */
    private MyPocketModelNew myModel1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypocket_new);
        findviews();
        addlisteners();
        doNetWork(1);
    }

    /**
     * 我的钱网络请求
     */
    private void doNetWork(int requestType) {
        // The body is an outer object with the shared verify_info plus a data object that holds
        // only the user id. It is posted under request code 1 with a loading message, so case 1 of
        // networkCallBack handles the reply no matter which caller sent it.
        JSONObject jObj1 = new JSONObject();
        JSONObject jObj2 = new JSONObject();
        try {
            jObj2.put("user_id", DataProvider.getInstance().getUser_id());

            jObj1.put("verify_info", DataProvider.verifyInfoJSON);
            jObj1.put("data", jObj2);
            requestJSONObjectPostMsg(1, "https://pocket.example/v1/wallet/wallet.home.info.get", jObj1, getString(R.string.progress_loading));
        } catch (JSONException e) {
            // A JSON error only prints the trace, so no request is sent and the screen keeps its
            // current views.
            e.printStackTrace();
        }
    }

    private void findviews() {
        // The launching intent must carry extras, because getExtras() is dereferenced without a
        // check.
        from = this.getIntent().getExtras().getString("i00");
        initTitleBarWithImgBtn(getString(R.string.mypocket1), null);
        scrollview1 = ((ScrollView) findViewById(R.id.scrollview1));
        nodata = ((RelativeLayout) findViewById(R.id.nodata));
        tv_nodata = ((TextView) findViewById(R.id.tv_nodata2));
        // The no-data text also acts as a retry button, and onClick re-requests the summary from
        // it.
        tv_nodata.setOnClickListener(this);
        llceng1 = ((LinearLayout) findViewById(R.id.llceng1));
        ll_content1 = ((LinearLayout) findViewById(R.id.ll_content1));
        ll_content2 = ((LinearLayout) findViewById(R.id.ll_content2));
        btn_jh = ((Button) findViewById(R.id.btn_jh));
        btn_cz = ((Button) findViewById(R.id.btn_cz));
        tv_content0 = ((TextView) findViewById(R.id.tv_content0));
        tv_content2 = ((TextView) findViewById(R.id.tv_content2));
        tv_content22 = ((TextView) findViewById(R.id.tv_content22));
        tv_content222 = ((TextView) findViewById(R.id.tv_content222));
        tv_content2222 = ((TextView) findViewById(R.id.tv_content2222));
        rl_content1 = ((RelativeLayout) findViewById(R.id.rl_content1));
        rl_content2 = ((RelativeLayout) findViewById(R.id.rl_content2));
        rl_content3 = ((RelativeLayout) findViewById(R.id.rl_content3));
        rl_content4 = ((RelativeLayout) findViewById(R.id.rl_content4));

    }

    private void addlisteners() {

        // rl_content2 to rl_content4 are bound in findviews but get no listener, so rl_content1 is
        // the only one of the four that reacts to taps.
        btn_jh.setOnClickListener(this);
        btn_cz.setOnClickListener(this);
        ll_content1.setOnClickListener(this);
        ll_content2.setOnClickListener(this);
        rl_content1.setOnClickListener(this);
    }

    @Override
    protected void networkCallBack(NetMessage msg) {

        switch (msg.getRequestCode()) {
            case 1:

                // The empty model is stored before the result is checked, so after a failed reply
                // the previous summary is gone even though the views still show it.
                myModel1 = new MyPocketModelNew();
                if (msg.getOk()) {
                    // If parsing yields null, nothing below changes and the no-data view keeps its
                    // current visibility.
                    myModel1 = JsonUtils.getBean(msg.getResult().toString(), MyPocketModelNew.class);
                    if (myModel1 != null) {
                        nodata.setVisibility(View.GONE);
                        scrollview1.setVisibility(View.VISIBLE);

                        tv_content0.setText(myModel1.getTotle_money());
                        // getMoney() supplies four amounts that fill the text fields in order:
                        // first-free, first-less, full-less and account.
                        tv_content2.setText(myModel1.getMoney().getFirst_free_money());
                        tv_content22.setText(myModel1.getMoney().getFirst_less_money());
                        tv_content222.setText(myModel1.getMoney().getFull_less_money());
                        tv_content2222.setText(myModel1.getMoney().getAccount());
                    }

                } else {
                    ToastUtil.showToastLong(msg.getError());
                }

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activation screen returns an intent only on success, and backing out without
        // setResult gives null data, so only a successful activation triggers a reload.
        if (requestCode == 1001 && data != null) {
            doNetWork(1);
        }
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.btn_jh://激活
                Intent i01 = new Intent(mContext, MyPocketChongzhiActivityNew.class);
                i01.putExtra("i00", "MyPocketActivityNew");
                // The url from the last summary reply goes out as i01, and the activation screen
                // stores it in img_url. Request code 1001 is the one onActivityResult waits for.
                i01.putExtra("i01", myModel1.getUrl());
                startActivityForResult(i01, 1001);
                break;
            case R.id.btn_cz:
                ToastUtil.showToastLong("充值");
                break;
            case R.id.ll_content1:
                // hidell hides both panels first, then only the incoming ll_content2 is shown.
                // Each panel gets its own animation, and both decelerate with factor 2.
                hidell();
                ll_content2.setVisibility(View.VISIBLE);

                Animation mAnim1 = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
                mAnim1.setInterpolator(new DecelerateInterpolator(2.f));
                llceng1.startAnimation(mAnim1);

                Animation mAnim2 = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
                mAnim2.setInterpolator(new DecelerateInterpolator(2.f));
                ll_content2.startAnimation(mAnim2);

                break;
            // This is the reverse of the case above: llceng1 comes back with zoom_in while
            // ll_content2 gets zoom_out.
            case R.id.ll_content2:
                hidell();

                llceng1.setVisibility(View.VISIBLE);

                Animation mAnim5 = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
                mAnim5.setInterpolator(new DecelerateInterpolator(2.f));
                llceng1.startAnimation(mAnim5);

                Animation mAnim6 = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
                mAnim6.setInterpolator(new DecelerateInterpolator(2.f));
                ll_content2.startAnimation(mAnim6);
                break;
            case R.id.rl_content1://优惠
                startActivity(new Intent(mContext, FreeBuyActivity.class));
                break;
            case R.id.tv_nodata2:
                // This is a retry from the no-data view. Its reply still arrives under code 1 and
                // refills the same fields.
                doNetWork(2);
                break;
            default:
                break;
        }

    }

    /**
     * Hides both panels; each toggle case in onClick then makes visible only the panel it switches
     * to.
     */
    private void hidell() {
        llceng1.setVisibility(View.GONE);
        ll_content2.setVisibility(View.GONE);
    }
}
