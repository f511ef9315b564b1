/*
 * Shop search results screen that reads a keyword from the "name" extra, shows it in the title,
 * and lists results through ShopSearchResultAdapter in a ListView under four sort tabs. onCreate
 * creates the request object, binds views, seeds the keyword and an empty adapter, attaches
 * listeners, and then calls requestSearchResult. Taps on the tabs, title, back, cart and top
 * button, as well as list item clicks and scrolling, go to separate listener classes given this
 * activity, and clearAllTag resets the tabs' look. For request code 1, networkCallBack installs a
 * new adapter when the reply is a non-empty array, and otherwise shows the no-result layout.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.ShopSearchResultAdapter;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.SearchInfo;
import com.selvolin.mobilelife.domain.ShopSearchResult;
import com.selvolin.mobilelife.domain.ShopSearchResultPost;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城搜索界面_搜索结果展示
 */
public class ShopSearchResultActivity extends BaseNetWorkActivitySwipe {

    public static final String TAG_SHOPPING = "ShopSearchResultActivity";
    private String search_name, from;
    private FloatButton img_back;
    private TextView txt_search;
    TextView tv_distance, tv_dye, tv_price, tv_evaluate;
    private ImageView img_shopcar;
    ImageView img_top, iv_dye, iv_evaluate, iv_distance, iv_price;
    private View btn_distance, btn_dye, btn_evaluate, btn_price;
    ListView listView;
    public static final String TAG_ITEM = "shop_search_result_item";
    private LinearLayout ll_sorry, ll_sort;
    LinearLayout ll_youhui;
    /**
     * Request parameters for the search. initData sets its seo_title to the keyword.
     */
    private ShopSearchResultPost searchInfo;
    private ShopSearchResultAdapter resultAdapter;
    /**
     * Starts as the empty list given to the first adapter. A successful array reply replaces both
     * the list and the adapter.
     */
    private List<ShopSearchResult> shopSearchResultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_shop);
        // Must exist before initData runs, because initData writes the keyword into it.
        searchInfo = new ShopSearchResultPost();
        initView();
        initData();
        addListeners();
        requestSearchResult();
    }

    private void initView() {
        /* 获得标题栏按钮 */
        img_back = (FloatButton) findViewById(R.id.img_shop_search_result_back);
        txt_search = (TextView) findViewById(R.id.et_shop_search_result);
        listView = (ListView) findViewById(R.id.listView_shop_search_result);
        tv_distance = (TextView) findViewById(R.id.txt_shop_tag_distance);
        tv_dye = (TextView) findViewById(R.id.txt_shop_tag_dye);
        tv_price = (TextView) findViewById(R.id.txt_shop_tag_price);
        tv_evaluate = (TextView) findViewById(R.id.txt_shop_tag_evaluate);
        iv_distance = (ImageView) findViewById(R.id.iv_shop_tag_distance);
        iv_dye = (ImageView) findViewById(R.id.iv_shop_tag_dye);
        iv_price = (ImageView) findViewById(R.id.iv_shop_tag_price);
        iv_evaluate = (ImageView) findViewById(R.id.iv_shop_tag_evaluate);

        btn_distance = findViewById(R.id.btn_shop_tag_distance);
        btn_dye = findViewById(R.id.btn_shop_tag_dye);
        btn_price = findViewById(R.id.btn_shop_tag_price);
        btn_evaluate = findViewById(R.id.btn_shop_tag_evaluate);

        img_top = (ImageView) findViewById(R.id.img_shop_search_result_top);
        img_shopcar = (ImageView) findViewById(R.id.img_shop_search_result_shopcar);

        ll_sort = (LinearLayout) findViewById(R.id.ll_shop_search_result_sort);
        ll_sorry = (LinearLayout) findViewById(R.id.ll_shop_search_result_sorry);

        ll_youhui= (LinearLayout) findViewById(R.id.ll_youhui_asrs);
    }

    private void initData() {
        // Falls back to an empty string when the "name" extra is absent, so the title and
        // seo_title never get null. getExtras() itself must not return null.
        search_name = getIntent().getExtras().getString("name", "");              /*设置首页搜索完毕时初试关键字*/
        SearchInfo searchinfo_main_home = (SearchInfo) getIntent().getExtras().getSerializable("i01");

        searchInfo.setSeo_title(search_name);
        shopSearchResultList = new ArrayList<>();
        // An adapter over the empty list is set at once, so the ListView has one before any reply
        // arrives.
        resultAdapter = new ShopSearchResultAdapter(shopSearchResultList, this);
        listView.setAdapter(resultAdapter);

        txt_search.setText(search_name);
    }

    private void addListeners() {
        // The title text and the back button both get a ResultBackListener, each with its own
        // instance.
        txt_search.setOnClickListener(new ResultBackListener(this));
        img_back.setOnClickListener(new ResultBackListener(this));
        img_shopcar.setOnClickListener(new SearchResultCartClickListener(this));
        listView.setOnScrollListener(new ResultScrollListener(this));
        listView.setOnItemClickListener(new SearchResultItemClickListener(this));
        btn_distance.setOnClickListener(new DistanceTabClickListener(this));
        btn_dye.setOnClickListener(new DyeTabClickListener(this));
        btn_evaluate.setOnClickListener(new EvaluateTabClickListener(this));
        btn_price.setOnClickListener(new PriceTabClickListener(this));
        img_top.setOnClickListener(new ResultTopListener(this));
    }

    /*搜索结果排序相关开始*******************************************************************************************************/
    final void clearAllTag() {
        // Every tab label turns grey and every icon is reset. The dye tab gets the loudou icon,
        // while distance, evaluate and price get daosanjiao.
        tv_distance.setTextColor(Color.parseColor("#b0b0b0"));
        tv_dye.setTextColor(Color.parseColor("#b0b0b0"));
        tv_price.setTextColor(Color.parseColor("#b0b0b0"));
        tv_evaluate.setTextColor(Color.parseColor("#b0b0b0"));

        iv_distance.setImageResource(R.mipmap.daosanjiao);
        iv_dye.setImageResource(R.mipmap.loudou);
        iv_evaluate.setImageResource(R.mipmap.daosanjiao);
        iv_price.setImageResource(R.mipmap.daosanjiao);
    }
    /*搜索结果排序相关结束*******************************************************************************************************/
    private void requestSearchResult() {
    }

    /* 请求网络回调********************************************************************************************************* */
    @Override
    protected void networkCallBack(NetMessage netMessage) {
        switch (netMessage.getRequestCode()) {
            case 1:
                if (netMessage.getOk()) {
                    // Only a JSON array counts as results; any other shape of reply is handled as
                    // no result.
                    if (netMessage.getResult().isJsonArray()) {
                        // The sort bar is shown before parsing and hidden again below if the
                        // parsed list is null or empty.
                        ll_sort.setVisibility(View.VISIBLE);
                        shopSearchResultList = JsonUtils.getBeanList(netMessage.getResult().toString(), ShopSearchResult.class);
                        // A new adapter is needed because the list field now points at a new list
                        // object that the old adapter does not hold.
                        resultAdapter = new ShopSearchResultAdapter(shopSearchResultList, this);
                        listView.setAdapter(resultAdapter);
                        // On a null or empty parse, the sort bar and list are hidden, the
                        // no-result layout is shown, and a long toast appears.
                        if (shopSearchResultList == null || shopSearchResultList.size() == 0) {
                            ll_sort.setVisibility(View.GONE);
                            listView.setVisibility(View.GONE);
                            ll_sorry.setVisibility(View.VISIBLE);
                            Toast.makeText(this, "对不起，未搜索到结果", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        ll_sort.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        ll_sorry.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "对不起，未搜索到结果", Toast.LENGTH_LONG).show();

                    }

                } else {
                    // On failure only the toast appears. The list and no-result layout keep
                    // whatever visibility they had.
                    Toast.makeText(this, "对不起，未搜索到结果", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
