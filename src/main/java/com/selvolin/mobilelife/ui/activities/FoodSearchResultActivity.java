/*
 * Shows paged search results for a keyword passed in the launching intent, with sort tabs, a
 * fallback list of recommended items when nothing is found, and a call that updates cart counts.
 * onCreate binds the views, reads the intent, wires the listeners, then sets the sort fields and
 * page and posts the first search. Every network reply comes back through networkCallBack, which
 * dispatches on the request code: 1 for search, 2 for recommendations and 4 for cart updates. The
 * sort fields, currentPage and totalPage are shared state: requestSearchResult reads them, and the
 * reply handler updates them. The value of currentPage when a reply arrives decides whether that
 * reply replaces the list or is appended to it. Many fields and methods have no access modifier,
 * so the listener classes created with this activity, which share its package, can reach them.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.FoodSearchResultAdapter;
import com.selvolin.mobilelife.adapters.SearchGuessAdapter;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.FoodSearchGuessInfo;
import com.selvolin.mobilelife.domain.FoodSearchResult;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.SearchInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.NoScrollListview;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request codes passed to requestJSONObjectPostMsg in this class are the same codes that
 * networkCallBack switches on, so a new request type needs a matching case there.
 */
public class FoodSearchResultActivity extends BaseNetWorkActivitySwipe {
    private TextView txt_search;
    //图片的点击事件
    private FloatButton img_back;
    private ImageView img_shopcar;
    //要显示的list列表数据
    private List<FoodSearchResult.SkuListEntity> mList = new ArrayList<>();
    ListView listView;
    //显示商品的对象
    FoodSearchResult foodSearchResultList;
    //商品对应的adapter
    FoodSearchResultAdapter resultAdapter;
    TextView tv_distance;
    TextView tv_dye;
    TextView txt_shoumian;
    TextView txt_shoujian;
    TextView txt_manjian;
    ImageView iv_dye;
    LinearLayout ll_dye;
    TextView tv_price;
    TextView tv_evaluate;
    private ImageView iv_product;
    private TextView tv_product;
    ImageView iv_distance;
    ImageView iv_price;
    ImageView iv_evaluate;
    //无数据时的全屏提示
    private FrameLayout fl_nodata;
    //有数据时的内容显示区域
    private RelativeLayout rl_all;
    private TextView tv_nodata2;
    private View btn_distance;
    private View btn_dye;
    private View btn_price;
    private View btn_evaluate;

    private View btn_product;
    //传过来的搜索内容，即搜索框里的内容
    private String search_name;
    private LinearLayout ll_sort;
    private LinearLayout ll_sorry;
    //向上按钮
    ImageView img_top;
    boolean isPriceClick = false;
    boolean isEvaluateClick = true;
    private boolean isDyeClick = true;
    boolean isDistanceClick = true;
    //当前的page为1
    int currentPage=1;
    //上一次加载的page
    private int lastPage=-1;
    //总的页数
    int totalPage = 1;
    /**
     * These four are sent as-is as price_order, distance_order, coupon_order and comment_order;
     * onCreate starts them at 0, -1, -1 and -1.
     */
    int price_order;
    int distance_order;
    int coupon_order;
    int comment_order;
    //传给后台的类
    private SearchInfo si;
    public static final String TAG_SHOPPING = "FoodSearchResultActivity";
    public static final String TAG_ITEM = "food_search_result_item";
    /**
     * 为了实现搜索相关ui
     */
    //    搜索为0时提示相关
    private ScrollView sl_null;
    private FoodSearchGuessInfo foodSearchGuessInfo;
    private NoScrollListview guessListView;
    //    猜你喜欢的适配器
    private SearchGuessAdapter searchGuessAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_food);
        initView();
        initData();
        addListeners();
        // The sort state and page are set after the views and listeners exist and just before the
        // first request, so the opening search always asks for page 1 with price_order 0 and the
        // other orders at -1.
        price_order = 0;
        distance_order = -1;
        coupon_order = -1;
        comment_order = -1;
        currentPage = 1;
        requestSearchResult();

    }

    /**
     * 初始化view
     */
    private void initView() {
        sl_null = (ScrollView) findViewById(R.id.sl_food_search_null);
        foodSearchGuessInfo = new FoodSearchGuessInfo();
        guessListView = (NoScrollListview) findViewById(R.id.list_search_result_guess);
        rl_all = (RelativeLayout) findViewById(R.id.rl_all);
        fl_nodata = (FrameLayout) findViewById(R.id.fl_nodata);
        tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
        //图片的点击事件
        img_back = (FloatButton) findViewById(R.id.img_food_search_result_back);
        //搜索框
        txt_search = (TextView) findViewById(R.id.et_food_search_result);
        //显示的图片列表
        listView = (ListView) findViewById(R.id.listView_food_search_result);
        tv_distance = (TextView) findViewById(R.id.txt_food_tag_distance);
        tv_dye = (TextView) findViewById(R.id.txt_food_tag_dye);
        tv_price = (TextView) findViewById(R.id.txt_food_tag_price);
        tv_evaluate = (TextView) findViewById(R.id.txt_food_tag_evaluate);
        tv_product = (TextView) findViewById(R.id.txt_food_tag_product);

        iv_distance = (ImageView) findViewById(R.id.iv_food_tag_distance);
        iv_dye = (ImageView) findViewById(R.id.iv_food_tag_dye);
        iv_price = (ImageView) findViewById(R.id.iv_food_tag_price);
        iv_evaluate = (ImageView) findViewById(R.id.iv_food_tag_evaluate);
        iv_product = (ImageView) findViewById(R.id.iv_food_tag_product);
        btn_distance = findViewById(R.id.btn_food_tag_distance);
        btn_dye = findViewById(R.id.btn_food_tag_dye);
        btn_price = findViewById(R.id.btn_food_tag_price);
        btn_evaluate = findViewById(R.id.btn_food_tag_evaluate);
        btn_product = findViewById(R.id.btn_food_tag_product);
        img_top = (ImageView) findViewById(R.id.img_search_result_top);
        img_shopcar = (ImageView) findViewById(R.id.img_food_search_result_shopcar);
        ll_sort = (LinearLayout) findViewById(R.id.ll_search_result_sort);
        ll_sorry = (LinearLayout) findViewById(R.id.ll_search_result_sorry);
        ll_dye = (LinearLayout) findViewById(R.id.ll_food_search_result_dye);
        txt_manjian = (TextView) findViewById(R.id.txt_food_search_manjian);
        txt_shoujian = (TextView) findViewById(R.id.txt_food_search_shoujian);
        txt_shoumian = (TextView) findViewById(R.id.txt_food_search_shoumian);
        guessListView.setFocusable(false);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads the extras Bundle directly, so the launching intent must carry extras; a missing
        // "name" falls back to an empty keyword.
        Bundle b = getIntent().getExtras();
        search_name = b.getString("name", "");
        //传过来的搜索内容，即搜索框里的内容
        //传给后台的类
        si = (SearchInfo) b.getSerializable("i01");
        //显示商品的对象
        foodSearchResultList = new FoodSearchResult();
        // Until the first reply arrives, the list shows the sku list of an empty FoodSearchResult;
        // search case 1 later installs a new adapter.
        resultAdapter = new FoodSearchResultAdapter(foodSearchResultList.getSku_list(), this);
        listView.setAdapter(resultAdapter);
        txt_search.setText(search_name);
    }


    /**
     * 请求更新购物车的方法
     */
    public void updateShoppingCart(List<CartNumModify> list) {
        JSONObject params = new JSONObject();

        JSONObject dataParam = new JSONObject();
        Gson g = new Gson();

        try {
            dataParam.put("uuid", DataProvider.getInstance().getUuid());
            dataParam.put("user_id", DataProvider.getInstance().getUser_id());
            // Gson turns the CartNumModify list into a JSON string, which is then converted to a
            // JSONArray so that it nests under "cell" as an array rather than as a quoted string.
            dataParam.put("cell", JsonUtils.getJSONArrayByJSONString(g.toJson(list)));
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.d(TAG, "params111:::" + params.toString());
        // Code 4 sends the reply to the toast-only branch of networkCallBack; the post goes out
        // even if building params threw, carrying whatever was put before the failure.
        requestJSONObjectPostMsg(4,
                "https://api.market.example/v1/cart/cart.sku.number.update",
                params, getString(R.string.progress_loading));

    }

    private void initSearchInfo() {
        // Builds a SearchInfo with the same sort defaults that onCreate uses and a page size of
        // 10; currentPage is read at call time, so a call made after paging records that later
        // page.
        si = new SearchInfo();
        //用户的id
        si.setUser_id(DataProvider.getInstance().getUser_id());
        //传过来的搜索内容，即搜索框里的内容
        si.setKeyword(search_name);
        si.setPrice_order(0);
        si.setDistance_order(-1);
        si.setCoupon_order(-1);
        si.setComment_order(-1);
        //设置当前请求的页
        si.setCurrent_page(currentPage);
        //每页显示的界面数值
        si.setPage_size(10);
    }

    /**
     * 添加各种监听
     */
    private void addListeners() {
        //搜索框的点击监听
        txt_search.setOnClickListener(new FoodSearchResultCloseClickListener(this));
        // The back button and the search text both use the same close-listener class.
        img_back.setOnClickListener(new FoodSearchResultCloseClickListener(this));
        img_shopcar.setOnClickListener(new FoodSearchResultCartClickListener(this));
        //注册滑动监听
        listView.setOnScrollListener(new ListScrollListener(this));
        listView.setOnScrollListener(new FoodSearchResultAutoLoadListener(this,
                new FoodSearchResultLoadMoreCallback(this)));
        listView.setOnItemClickListener(new FoodSearchResultItemClickListener(this));
        //距离监听
        btn_distance.setOnClickListener(new FoodSearchResultDistanceClickListener(this));
        btn_product.setOnClickListener(new FoodSearchResultDefaultSortClickListener(this));
        btn_dye.setOnClickListener(new FoodSearchResultDyeClickListener(this));
        //评价监听
        btn_evaluate.setOnClickListener(new FoodSearchResultEvaluateClickListener(this));
        //升降监听
        btn_price.setOnClickListener(new FoodSearchResultPriceClickListener(this));
        //滑动到相应位置置顶
        img_top.setOnClickListener(new FoodSearchResultScrollTopClickListener(this));
    }

    /**
     * 全部标签置灰
     */
    final void clearAllTag() {
        // Returns every sort tab to its unselected look: grey #b0b0b0 text and the default icon
        // for the five tabs, and the original top drawable with black666 text for the three
        // discount labels.
        tv_distance.setTextColor(Color.parseColor("#b0b0b0"));
        tv_dye.setTextColor(Color.parseColor("#b0b0b0"));
        tv_price.setTextColor(Color.parseColor("#b0b0b0"));
        tv_evaluate.setTextColor(Color.parseColor("#b0b0b0"));
        tv_product.setTextColor(Color.parseColor("#b0b0b0"));
        //全部图标置灰
        iv_distance.setImageResource(R.mipmap.daosanjiao);
        iv_dye.setImageResource(R.mipmap.loudou);
        iv_evaluate.setImageResource(R.mipmap.daosanjiao);
        iv_price.setImageResource(R.mipmap.daosanjiao);
        iv_product.setImageResource(R.mipmap.daosanjiao);
        // The drawable goes in the top slot, so each discount label keeps its icon above the text.
        txt_shoumian.setCompoundDrawablesWithIntrinsicBounds(null, this.getApplication().getResources().getDrawable(R.mipmap.shoumian), null, null);
        txt_shoumian.setTextColor(this.getApplication().getResources().getColor(R.color.black666));
        txt_shoujian.setCompoundDrawablesWithIntrinsicBounds(null, this.getApplication().getResources().getDrawable(R.mipmap.shoujian), null, null);
        txt_shoujian.setTextColor(this.getApplication().getResources().getColor(R.color.black666));
        txt_manjian.setCompoundDrawablesWithIntrinsicBounds(null, this.getApplication().getResources().getDrawable(R.mipmap.manjian), null, null);
        txt_manjian.setTextColor(this.getApplication().getResources().getColor(R.color.black666));

    }

    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {

                    // The content area is shown and both empty-state views are hidden before
                    // parsing; the no-results branch below may show them again.
                    rl_all.setVisibility(View.VISIBLE);
                    fl_nodata.setVisibility(View.GONE);
                    sl_null.setVisibility(View.GONE);
                    MyLogUtil.d("ahahahah", "message2:" + message);
                    ll_sort.setVisibility(View.VISIBLE);
                    // A parse that yields null is replaced by an empty result, so the getters
                    // called afterwards still have an object to work on.
                    foodSearchResultList = JsonUtils.getBean(message.getResult().toString(), FoodSearchResult.class);
                    if (foodSearchResultList == null) {
                        foodSearchResultList = new FoodSearchResult();
                    }
                    // Example: total_page 3 gives totalPage 3, while a missing page_info or a
                    // total_page of 0 gives 0.
                    if (foodSearchResultList != null && foodSearchResultList.getPage_info() != null && foodSearchResultList.getPage_info().getTotal_page() > 0) {
                        //当前总页数
                        totalPage = foodSearchResultList.getPage_info().getTotal_page();
                    } else {
                        totalPage = 0;
                    }
                    MyLogUtil.d("foodSearchResultList", "foodSearchResultList" + foodSearchResultList.toString());
                    //如果当前的currentPage是1，刷新全部数据
                    if (currentPage == 1) {
                        resultAdapter = new FoodSearchResultAdapter(foodSearchResultList.getSku_list(), this);
                        resultAdapter.notifyDataSetChanged();
                        listView.setVisibility(View.VISIBLE);
                        listView.setAdapter(resultAdapter);
                    } else {
                        //否则将下一页的数据添加到原数据的后边
                        List<FoodSearchResult.SkuListEntity> nextList = resultAdapter.getList();
                        if (foodSearchResultList.getSku_list() != null) {
                            nextList.addAll(foodSearchResultList.getSku_list());
                        }
                        //刷新适配器
                        resultAdapter.setList(nextList);
                    }
                    // Tested on the list from this reply: an empty reply hides the list, shows the
                    // sorry row and the scroll area, and asks for recommendations with code 2.
                    if (foodSearchResultList == null || foodSearchResultList.getSku_list() == null
                            || foodSearchResultList.getSku_list().size() == 0) {
                        listView.setVisibility(View.GONE);
                        ll_sorry.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "对不起，未搜索到结果", Toast.LENGTH_LONG).show();
                        requestGuessData();
                        sl_null.setVisibility(View.VISIBLE);
                    } else {
                        rl_all.setVisibility(View.VISIBLE);
                        ll_sorry.setVisibility(View.GONE);
                        sl_null.setVisibility(View.GONE);
                    }

                } else {
                    // On failure the content area is hidden, and the no-data text gets the same
                    // listener class as the default-sort tab, so tapping it runs that tab's
                    // action.
                    rl_all.setVisibility(View.GONE);
                    fl_nodata.setVisibility(View.VISIBLE);
                    tv_nodata2.setOnClickListener(new FoodSearchResultDefaultSortClickListener(this));
                    Toast.makeText(this, "网络请求失败，请重试！", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if (message.getOk()) {
                    // Reply to requestGuessData; a new adapter is built each time, so the list
                    // shows only the latest recommendations.
                    foodSearchGuessInfo = JsonUtils.getBean(message.getResult().toString(),
                            FoodSearchGuessInfo.class);
                    searchGuessAdapter = new SearchGuessAdapter(foodSearchGuessInfo.getSku_list(), this);
                    searchGuessAdapter.notifyDataSetChanged();
                    guessListView.setAdapter(searchGuessAdapter);
                }
                break;
            case 4:
                if (message.getOk()) {

                    ToastUtil.showToastShort("成功");
                } else {

                    ToastUtil.showToastShort("失败");
                }
                break;
        }

    }

    /**
     * 请求搜索商品的方法
     */
    final void requestSearchResult() {
        JSONObject params = new JSONObject();
        //封装参数
        JSONObject data = new JSONObject();

        // Sends the current sort fields and currentPage, so a caller must change those fields
        // before calling this; the page size is fixed at 10, and the post goes out with code 1
        // even if a put failed.
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("keyword", search_name);
            data.put("price_order", price_order);
            data.put("distance_order", distance_order);
            data.put("coupon_order", coupon_order);
            data.put("comment_order", comment_order);
            //当前的页码
            data.put("current_page", currentPage);
            data.put("page_size", 10);
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
            MyLogUtil.e("aaaaaaaaaaaaaa", DataProvider.getInstance().getUser_id().toString() + "                "
                    + params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(1, "https://api.market.example/v1/sku/sku.search", params, getResources().getString(R.string.loading));
    }

    private void requestGuessData() {
        // Asks for recommended items using only user_id and uuid; in this class it is called only
        // when a search reply comes back empty.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("uuid", DataProvider.getInstance().getUuid());
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
            MyLogUtil.e("~~~~~~~", params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(2, "https://api.market.example/v1/recommend/recommend.sku.search.guess.get", params, getResources().getString(R.string.loading));

    }


}
