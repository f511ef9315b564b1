/*
 * Shop search entry screen with a keyboard-focused search box, a tag cloud of past searches read
 * from SPLightweightDBUtil, and a tag cloud of hot keywords fetched from the server. onCreate
 * binds views, sends the hot-keyword request, builds the history tags and then attaches listeners.
 * The hot tags are built later, when networkCallBack receives request code 1. Both clouds are
 * rebuilt by clearing their FlowLayout and adding one TextView per keyword. Clicks on tags, back,
 * search and clear go to separate listener classes constructed with this activity.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.SPLightweightDBUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城搜索界面_搜索
 *
 */
public class ShopSearchActivity extends BaseNetWorkActivitySwipe {


    private String from;
    private FlowLayout fl_history, fl_hot;
    private FloatButton img_back;
    EditText et_search;
    private View txt_clean;
    private TextView txt_search, txt_history, txt_null_history,txtHot;
    /**
     * Filled by initHistorySearch from the stored JSON and replaced by a new empty list when
     * nothing is stored, so it is non-null after that call.
     */
    List<String> historyList;
    /**
     * Starts empty and is replaced by the hot_keywords array from the request 1 reply.
     */
    private List<String> hotList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);

        initView();
        requestHotData();
        initHistorySearch();
        addListeners();

    }

    private void initView() {
        from = getIntent().getExtras().getString("i00");
        if ("Fragment_main_shop_search".equals(from)) {
        }

        txtHot= (TextView) findViewById(R.id.txt_shop_search_hot);
        img_back = (FloatButton) findViewById(R.id.img_shop_search_back);
        et_search = (EditText) findViewById(R.id.et_shop_search);
        txt_clean = findViewById(R.id.txt_shop_search_clean);
        fl_hot = (FlowLayout) findViewById(R.id.fl_shop_hot_search);
        fl_history = (FlowLayout) findViewById(R.id.fl_shop_history);
        txt_search = (TextView) findViewById(R.id.txt_shop_search);
        txt_history = (TextView) findViewById(R.id.txt_shop_search_history);
        txt_null_history = (TextView) findViewById(R.id.txt_shop_search_null_history);

        // Focus plus SOFT_INPUT_STATE_VISIBLE opens the keyboard on the search box as soon as the
        // screen appears.
        et_search.requestFocus();
        et_search.setFocusable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }



    private void requestHotData() {
        JSONObject jsonPost = new JSONObject();
        JSONObject jsonReal = new JSONObject();
        try {
            jsonPost.put("user_id", DataProvider.getInstance().getUser_id());
            // If the "shopid" extra is missing, getStringExtra returns null, and org.json's put
            // with a null value leaves shop_id out of the data object.
            jsonPost.put("shop_id",getIntent().getStringExtra("shopid"));
            jsonReal.put("verify_info", DataProvider.verifyInfoJSON);
            jsonReal.put("data", jsonPost);

            MyLogUtil.e("lalala",jsonReal.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Request code 1 is the code networkCallBack turns into hot tags.
        requestJSONObjectPostMsg(1, "https://api.shop.example/v1/shop/shop.sku.hotword.get", DataProvider.getInstance().getHeaderAuthorization(),
                jsonReal, getResources().getString(R.string.loading));
    }


    /* 初始化搜索历史 */
    final void initHistorySearch() {
        // Old tags are removed first, so repeated calls do not duplicate entries.
        fl_history.removeAllViews();
        Gson gson = new Gson();
        String jsonHistory = SPLightweightDBUtil.getInstance(this).getShopSearchHistory();
        // Gson returns null for a null or empty JSON string, and the check below treats that the
        // same as an empty list.
        historyList = gson.fromJson(jsonHistory, new ShopSearchHistoryToken(this).getType());

        /*当暂时没有历史记录时*/
        if (historyList == null || historyList.size() == 0) {
            // With no history, the heading and clear button are hidden and the empty-history text
            // is shown. The loop below then adds nothing.
            historyList = new ArrayList<String>();
            txt_history.setVisibility(View.GONE);
            txt_null_history.setVisibility(View.VISIBLE);
            txt_clean.setVisibility(View.GONE);
        } else {
            txt_history.setVisibility(View.VISIBLE);
            txt_null_history.setVisibility(View.GONE);
            txt_clean.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < historyList.size(); i++) {
            TextView tv = new TextView(this);
            /* 设置文本及属性 */
            tv.setText(historyList.get(i));
            // The keyword is stored as the view's tag as well as its text.
            tv.setTag(historyList.get(i));
            tv.setTextColor(Color.rgb(33, 33, 33));
            tv.setBackgroundResource(R.drawable.search_tag_shape);
            // Text size 12 is in sp. The padding (30 horizontal, 15 vertical) and the 20 margins
            // on every side are raw pixels, so they do not scale with screen density.
            tv.setTextSize(12);
            tv.setPadding(30, 15, 30, 15);
            LinearLayout.LayoutParams tvLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvLP.setMargins(20, 20, 20, 20);
            tv.setLayoutParams(tvLP);
            /* 设置监听 */
            tv.setOnClickListener(new ShopSearchHistoryClickListener(this));
            fl_history.addView(tv);
        }
    }

    /* 初始化热门搜索记录 */
    private void initHotSearch() {
        fl_hot.removeAllViews();
        // Guards against a null list so the loop can run. An empty list simply leaves the hot area
        // blank.
        if(hotList==null||hotList.size()==0){
            hotList=new ArrayList<>();
        }
        for (int i=0;i<hotList.size();i++){
            TextView tv = new TextView(this);
            /* 设置文本及属性 */
            tv.setText(hotList.get(i));
            tv.setTag(hotList.get(i));
            tv.setTextColor(Color.rgb(33, 33, 33));
            tv.setBackgroundResource(R.drawable.search_tag_shape);
            tv.setTextSize(12);
            tv.setPadding(30, 15, 30, 15);
            LinearLayout.LayoutParams tvLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvLP.setMargins(20, 20, 20, 20);
            tv.setLayoutParams(tvLP);
            /* 设置监听 */
            tv.setOnClickListener(new ShopSearchHistoryClickListenerNew(this));
            fl_hot.addView(tv);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideSoftKeyboard();
        finish();
    }

    @Override
    protected void hideSoftKeyboard() {
        // The window token comes from the focused view, so with no focused view the keyboard is
        // left as it is. HIDE_NOT_ALWAYS leaves the keyboard open if it was shown in forced mode.
        if (getCurrentFocus() != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void addListeners() {
        img_back.setOnClickListener(new ShopSearchBackListener(this));
        txt_search.setOnClickListener(new ShopSearchButtonListener(this));
        txt_clean.setOnClickListener(new ShopSearchClearListener(this));
    }

    @Override
    protected void networkCallBack(NetMessage netMessage) {
        switch (netMessage.getRequestCode()) {
            case 1:
                if(netMessage.getOk()){

                    // Parses the reply's hot_keywords array into strings. Tags are rebuilt only
                    // when the array has at least one entry, so an empty reply keeps the current,
                    // initially empty, hot area.
                    hotList=JsonUtils.getBeanList(netMessage.getResult().toString(),"hot_keywords",String.class);
                    if(hotList.size()>0)
                        initHotSearch();
                }
                break;
            default:
                break;
        }
    }
}
