/*
 * Success page reached from PayResultHandler with the order ids and amount in its extras.
 * findviews reads them, shows them in two text lines and wires the back button; onCreate then
 * calls doNetWork(1) to load recommended items, which networkCallBack puts in the grid, or it
 * reveals ll_head2 when the reply fails or is empty. Leaving by the back button or the back key
 * clears the order_ids and order_money memory-cache entries and opens MobileMainActivity.
 * updateShoppingCart posts cart quantities under request code 2, which networkCallBack does not
 * handle.
 */
package com.selvolin.mobilelife.pays;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.JsonData;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.view.adapter.PayGuessULikeAdapterS;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivityNewS extends BaseNetWorkActivitySwipe implements View.OnClickListener{
    public static final String TAG="WXPayEntryActivityNewS";
    private static final int Len = 10;

    /**
     * Static, so it is shared across instances and overwritten by each findviews call.
     */
    public static String from;

    private FloatButton image_back;
    private LinearLayout ll_head2;
    private TextView tv_content1;
    private TextView tv_content2;

    private GridView listView;
    private ScrollView scrollview;
    private RelativeLayout nodata;
    private TextView tv_nodata;
    private PayGuessULikeAdapterS mAdaptor;
    private LinearLayout ll_header22;
    private TextView ll_header22_tv_cxzf;
    private RelativeLayout tailView;
    private int which_page;
    private boolean allLoad = false;
    private boolean mLastItemVisible = false;

    private List<PackageOneKeyBuyBeanNew> myRatingsListItem;
    /**
     * Both stay empty unless i00 names one of the two accepted callers; in that case they hold the
     * i01 and i02 extras.
     */
    private String order_ids = "";
    private String order_money = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_results);
        findviews();
        addlisteners();
        doNetWork(1);
    }
    /**
     * Same request as in WXPayEntryActivityNew: user_id under data plus verify_info; type 1 uses
     * code 1 with the loading text, other types use code 2 with null text.
     */
    private void doNetWork(int type) {
        JSONObject requestJSONObject = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", DataProvider.getInstance().getUser_id());
            requestJSONObject.put("verify_info", DataProvider.verifyInfoJSON);
            requestJSONObject.put("data", jsonObject);
            if(type == 1){
                requestJSONObjectPostMsg(1,"https://api.mall.example/v1/recommend/recommend.order.pay.guess.get", requestJSONObject, getString(R.string.progress_loading));
            }else{
                requestJSONObjectPostMsg(2,"https://api.mall.example/v1/recommend/recommend.order.pay.guess.get", requestJSONObject, null);
            }
        } catch (JSONException e) {
            // A JSON error here skips the post, so networkCallBack is not called for this load.
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // The remaining steps still run after super returns, so the cache is cleared and
        // MobileMainActivity opened even if the default handling already finishes this activity.
        super.onBackPressed();
        JsonData.getApplication().setMemCache("order_ids", "");
        JsonData.getApplication().setMemCache("order_money", "");
        // Mirrors PayClearCacheClickListener on image_back, so change both together.
        startActivity(new Intent(WXPayEntryActivityNewS.this, MobileMainActivity.class));
        finish();
    }
    private void findviews() {
        from = getIntent().getExtras().getString("i00");
        // from.equals throws if i00 is missing, so every launcher must set it.
        if (from.equals("MyPocketPayActivity")){
            order_ids = getIntent().getExtras().getString("i01");
            order_money = getIntent().getExtras().getString("i02");
        }
        // Both checks read the same extras; any other caller leaves order_ids and order_money as
        // empty strings.
        if (from.equals("WXPayEntryActivity")){
            order_ids = getIntent().getExtras().getString("i01");
            order_money = getIntent().getExtras().getString("i02");
        }

        image_back = (FloatButton) findViewById(R.id.image_back);
        image_back.setOnClickListener(new PayClearCacheClickListener(WXPayEntryActivityNewS.this));
        initTitleBarWithStringBtn(getString(R.string.pay_success_title),null);

        ll_head2 = (LinearLayout)findViewById(R.id.ll_head2);
        tv_content1 = (TextView) findViewById(R.id.tv_content1);
        tv_content2 = (TextView) findViewById(R.id.tv_content2);
        // The text is resource, value, pay_geek21: an order_money of "12.5" gives pay_geek1, then
        // 12.5, then pay_geek21, and a missing i02 extra shows as the literal null.
        tv_content1.setText(getResources().getString(R.string.pay_geek1)+order_money+getResources().getString(R.string.pay_geek21));
        tv_content2.setText(getResources().getString(R.string.pay_geek2)+order_ids+getResources().getString(R.string.pay_geek21));
        scrollview = (ScrollView)findViewById(R.id.scrollview);
        nodata = (RelativeLayout) findViewById(R.id.nodata);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata2);
        tv_nodata.setOnClickListener(this);
        listView = (GridView) findViewById(R.id.zhuanjia_gridview);
        which_page = 1;
        mAdaptor = new PayGuessULikeAdapterS(WXPayEntryActivityNewS.this);
        listView.setAdapter(mAdaptor);
    }

    private void addlisteners() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void networkCallBack(NetMessage netMessage) {
        switch (netMessage.getRequestCode()){
            case 1:
                // A fresh list for each reply, so reloads replace the grid's items.
                myRatingsListItem = new ArrayList<PackageOneKeyBuyBeanNew>();
                if (netMessage.getOk()) {
                    myRatingsListItem.addAll(
                            JsonUtils.getBeanList(netMessage.getResult().toString(), "sku_list",PackageOneKeyBuyBeanNew.class)
                    );
                    // An empty sku_list or a failed reply reveals ll_head2 and leaves the grid
                    // untouched.
                    if (myRatingsListItem != null && (myRatingsListItem.size()) > 0) {
                        nodata.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        mAdaptor.setContacts(myRatingsListItem);
                        mAdaptor.notifyDataSetChanged();
                    }else{
                        ll_head2.setVisibility(View.VISIBLE);
                    }
                }else{
                    ll_head2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only tv_nodata2 has this activity as its listener; tapping it repeats the code-1
            // load.
            case R.id.tv_nodata2:
                doNetWork(1);
                break;
            default:
                break;
        }
    }

    /**
     * Serialises the list with Gson, puts it under cell with uuid and user_id, and posts it with
     * request code 2.
     */
    public void updateShoppingCart(List<CartNumModify> cartItemList) {
        JSONObject requestJSONObject = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        Gson parser = new Gson();
        try {
            jsonObject.put("uuid", DataProvider.getInstance().getUuid());
            jsonObject.put("user_id", DataProvider.getInstance().getUser_id());
            jsonObject.put("cell",JsonUtils.getJSONArrayByJSONString(parser.toJson(cartItemList)));
            requestJSONObject.put("verify_info", DataProvider.verifyInfoJSON);
            requestJSONObject.put("data", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted outside the try, so a failed put still sends the request with the keys added so
        // far.
        requestJSONObjectPostMsg(2,"https://api.mall.example/v1/cart/cart.sku.number.update", requestJSONObject, getString(R.string.progress_loading));

    }
}
