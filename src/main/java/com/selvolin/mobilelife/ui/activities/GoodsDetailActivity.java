/*
 * Shows the detail page for one product SKU: it loads the product with a POST request, builds the
 * carousel, spec buttons, coupons, set-meal block and description web view from the reply, and
 * lets the user change the spec, change the cart quantity and toggle the favourite flag. onCreate
 * takes the SKU id from the "i01" extra. When that id is missing, or after five failed loads in a
 * row, it switches to demo mode and parses a built-in JSON reply instead. Every reply comes back
 * through networkCallBack, keyed by the request code given to requestJSONObjectPostMsg (1
 * recommend, 2 detail, 3 cart count, 4 favourite add, 5 favourite delete). The parsed
 * ProductDetail in productDetail is the shared state read by all the init and update methods.
 * Display changes are posted to the handler as message codes, and its pending messages are dropped
 * in onStop.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.GoodsDetailPictureAdapter;
import com.selvolin.mobilelife.adapters.GoodsDetailRecommendAdapter;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.GoodsDetailBigDataReturn;
import com.selvolin.mobilelife.domain.GoodsDetailFavorableGather;
import com.selvolin.mobilelife.domain.GoodsDetailFavorableGatherSKUItem;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.ProductDetail;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.DeviceUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.NoScrollListview;
import com.selvolin.mobilelife.views.RoundImageViewByXfermode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情界面
 */
public class GoodsDetailActivity extends BaseNetWorkActivity implements View.OnClickListener {

    /**
     * Message code for carousel autoplay. It is posted with a VIEWPAGER_FUCK_SPEED delay from
     * initViewPager and onRestart, and onRestart removes any pending copy before posting again so
     * only one timer is queued.
     */
    static final int VIEWPAGER_CIRCULATION = 0;
    static final int SCROOLVIEW_RETURN_TOP_VISABLE = 1;
    static final int SCROOLVIEW_RETURN_TOP_GOEN = 2;
    /**
     * Posted to the handler after a recommend reply (code 1) and after a detail reply (code 2) has
     * been parsed into fields.
     */
    static final int RECOMMEND_RETURN_OK = 3;
    static final int BUYJIA = 4;
    static final int BUYJIAN = 5;
    static final int BUYCLEAR = 6;
    /**
     * COLLECT is sent when the favourite button is tapped. IS_COLLECT is sent after collectTag
     * changes, and BUY_COUNT after buyNumber changes.
     */
    static final int COLLECT = 7;
    static final int IS_COLLECT = 8;
    static final int BUY_COUNT = 9;
    /**
     * Delay in milliseconds for sendEmptyMessageDelayed, so autoplay messages are five seconds
     * apart.
     */
    static final int VIEWPAGER_FUCK_SPEED = 5000;
    @InjectView(R.id.bar_title)
    TextView barTitle;
    @InjectView(R.id.btn_left)
    RelativeLayout btnLeft;
    @InjectView(R.id.image_back)
    ImageView imageBack;
    /**
     * Screen height in pixels, read from the default display in onCreate.
     */
    int height;
    /**
     * Cart quantity of the selected SKU. updateCover loads it from sku_count, the minus and plus
     * buttons keep it between 0 and 99, and a failed cart update resets it to sku_count.
     */
    int buyNumber = 0;
    /**
     * SKU id of the page. An empty value sends onCreate into demo mode, initNumberAdd matches it
     * against sku_list, and the retry view resends it.
     */
    private String goods = "";
    private Bundle mBundle;
    @InjectView(R.id.fl_view_pager)
    FrameLayout flViewPager;
    @InjectView(R.id.tv_image_detail_text)
    TextView tvImageDetailText;
    @InjectView(R.id.scrollViewId)
    ScrollView scrollViewId;
    /**
     * Back-to-top button, whose click posts a scroll runnable to scrollViewId.
     */
    @InjectView(R.id.return_head)
    ImageView returnHead;
    @InjectView(R.id.webview)
    WebView webview;
    @InjectView(R.id.iv_store)
    RoundImageViewByXfermode ivStore;
    @InjectView(R.id.rb_number)
    RatingBar rbNumber;
    @InjectView(R.id.tv_purchase_statistics)
    TextView tvPurchaseStatistics;
    @InjectView(R.id.tv_goods_evaluate)
    TextView tvGoodsEvaluate;

    @InjectView(R.id.tv_goods_one_hour_reach)
    TextView tvGoodsOneHourReach;
    @InjectView(R.id.tv_postage_rule)
    TextView tvPostageRule;

    @InjectView(R.id.ll_favorable_gather)
    LinearLayout llFavorableGather;

    @InjectView(R.id.iv_buy)
    ImageView ivBuy;
    @InjectView(R.id.iv_nobuy)
    ImageView ivNobuy;
    @InjectView(R.id.tv_buy_number)
    TextView tvBuyNumber;

    /**
     * Six spec buttons, filled by initRuleVisible from the first spec group. Their click handlers
     * map them to indices 0 to 5.
     */
    @InjectView(R.id.tv_rule1)
    TextView tvRule1;
    @InjectView(R.id.tv_rule2)
    TextView tvRule2;
    @InjectView(R.id.tv_rule3)
    TextView tvRule3;
    @InjectView(R.id.tv_rule4)
    TextView tvRule4;
    @InjectView(R.id.tv_rule5)
    TextView tvRule5;
    @InjectView(R.id.tv_rule6)
    TextView tvRule6;

    @InjectView(R.id.ll_favorable_gather_one)
    LinearLayout llFavorableGatherOne;
    @InjectView(R.id.ll_favorable_gather_one_iv)
    ImageView llFavorableGatherOneIv;
    @InjectView(R.id.ll_favorable_gather_one_tv)
    TextView llFavorableGatherOneTv;
    @InjectView(R.id.ll_favorable_gather_two)
    LinearLayout llFavorableGatherTwo;
    @InjectView(R.id.ll_favorable_gather_two_iv)
    ImageView llFavorableGatherTwoIv;
    @InjectView(R.id.ll_favorable_gather_two_tv)
    TextView llFavorableGatherTwoTv;
    @InjectView(R.id.ll_favorable_gather_three)
    LinearLayout llFavorableGatherThree;
    @InjectView(R.id.ll_favorable_gather_three_iv)
    ImageView llFavorableGatherThreeIv;
    @InjectView(R.id.ll_favorable_gather_three_tv)
    TextView llFavorableGatherThreeTv;
    @InjectView(R.id.tv_equal)
    TextView tvEqual;
    @InjectView(R.id.tv_favorable_gather_original_price)
    TextView tvFavorableGatherOriginalPrice;
    @InjectView(R.id.tv_favorable_gather_now_price)
    TextView tvFavorableGatherNowPrice;
    @InjectView(R.id.tv_favorable_text)
    TextView tvFavorableText;

    @InjectView(R.id.ll_equal)
    LinearLayout llEqual;
    @InjectView(R.id.iv_shopping_car)
    ImageView ivShoppingCar;
    @InjectView(R.id.iv_shopping_car_red_dot)
    ImageView ivShoppingCarRedDot;
    @InjectView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @InjectView(R.id.rl_share)
    RelativeLayout rlShare;

    @InjectView(R.id.rl_favorable_gather_two)
    RelativeLayout rlFavorableGatherTwo;

    @InjectView(R.id.lv_recommend)
    NoScrollListview lvRecommend;
    @InjectView(R.id.store_buy_recommend)
    TextView storeBuyRecommend;
    @InjectView(R.id.rl_him_shop_in_the_buy)
    RelativeLayout rlHimShopInTheBuy;
    @InjectView(R.id.tv_rule)
    TextView tvRule;
    @InjectView(R.id.tv_rule_assist)
    TextView tvRuleAssist;
    @InjectView(R.id.tv_rule_assist_)
    TextView tvRuleAssist_;
    @InjectView(R.id.tv_rule_)
    TextView tvRule_;
    @InjectView(R.id.ll_rule)
    LinearLayout llRule;
    /**
     * Second row of spec buttons, holding buttons 4 to 6. initRuleVisible shows it only when there
     * are at least four spec values.
     */
    @InjectView(R.id.ll_rule_assist)
    LinearLayout llRuleAssist;

    @InjectView(R.id.viewpager_goods_picture)
    ViewPager viewpagerGoodsPicture;
    /**
     * Holds one dot per carousel page. initDot builds the dots and updateDescAndDot enables the
     * current one.
     */
    @InjectView(R.id.ll_dot_layout)
    LinearLayout llDotLayout;
    @InjectView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @InjectView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @InjectView(R.id.tv_goods_price)
    TextView tvGoodsPrice;

    @InjectView(R.id.ll_tag)
    LinearLayout llTag;

    /**
     * Empty-state layout, shown when a detail request fails and hidden on every detail reply.
     * Tapping tvNodata resends the detail request.
     */
    @InjectView(R.id.nodata)
    RelativeLayout nodata;
    @InjectView(R.id.tv_nodata2)
    TextView tvNodata;

    @InjectView(R.id.ll_activity_one)
    LinearLayout llActivityOne;
    @InjectView(R.id.ll_activity_two)
    LinearLayout llActivityTwo;
    @InjectView(R.id.tv_activity_one)
    TextView tvActivityOne;

    @InjectView(R.id.tv_activity_one_info)
    TextView tvActivityOneInfo;
    @InjectView(R.id.tv_activity_two)
    TextView tvActivityTwo;
    @InjectView(R.id.tv_activity_two_info)
    TextView tvActivityTwoInfo;
    @InjectView(R.id.tv_activity_three)
    TextView tvActivityThree;
    @InjectView(R.id.tv_activity_three_info)
    TextView tvActivityThreeInfo;
    @InjectView(R.id.tv_activity_four)
    TextView tvActivityFour;
    @InjectView(R.id.tv_activity_four_info)
    TextView tvActivityFourInfo;

    /**
     * Carousel adapter, created in initViewPager and recreated in updateCover. It stays null until
     * the detail data arrives, which is why onRestart checks it before restarting autoplay.
     */
    private GoodsDetailPictureAdapter viewPagerAdapter;
    private GoodsDetailRecommendAdapter listViewAdapter;

    /**
     * Mirrors collect_state of the selected SKU: true when it is 1. It is updated by updateCover
     * and by the favourite add and delete replies.
     */
    boolean collectTag = false;

    private ArrayList<String> listViewPager = new ArrayList<>();

    /**
     * Formats prices with exactly two decimals, so 22.1 becomes "22.10" and 244.5 becomes
     * "244.50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private List<GoodsDetailFavorableGatherSKUItem> otherSkuList;
    private List<GoodsDetailFavorableGather> packageList;
    /**
     * Index into both sku_list and the spec buttons. It starts at 0, is changed by initNumberAdd
     * and updateCover, and is read by every path that needs the current SKU.
     */
    int selectRule = 0;//默认选中的规格
    /**
     * Number of values in the first spec group (sps[0].pvalues). updateRule and initRuleVisible
     * handle only 0 to 6.
     */
    private int ruleCount = 0;//总共有几个规格
    /**
     * Number of product images before any spec image is appended. updateCover compares the
     * carousel size to this value to decide whether to append or replace. For example, with 4
     * product images the first spec switch grows the list from 4 to 5, and later switches see 5
     * and replace the last entry.
     */
    private int mProductImageNumber = 0;
    /**
     * False until updateCover has run once. This lets the first call through even when the chosen
     * index equals the default selectRule of 0.
     */
    private boolean tag = false;
    private GoodsDetailBigDataReturn goodsDetailBigDataReturn;
    /**
     * When true, detail replies are ignored and the built-in JSON is parsed instead.
     */
    private boolean demonstrate = false;
    /**
     * Counts consecutive failed detail requests. When it reaches maxTry (5), the page switches to
     * demo mode, and a successful reply resets it to 0.
     */
    private int netTry = 0;
    private int maxTry = 5;

    /**
     * Receives the message codes above. It is built with a reference to this activity, and onStop
     * clears all its pending messages.
     */
    Handler handler = new GoodsDetailMessageHandler(this);

    /**
     * Parsed detail reply. It is null until the first detail response, so the click paths that use
     * it check for null first.
     */
    ProductDetail productDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Views must be injected before the listeners are registered at the end of onCreate and
        // before any reply touches them.
        ButterKnife.inject(this);
        WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        height = wm.getDefaultDisplay().getHeight();
        mBundle = getIntent().getExtras();
        if(mBundle!=null){
            // Bundle.getString returns null when the "i01" key is absent, so goods can become null
            // here. TextUtils.isEmpty below treats null and "" alike.
            goods = mBundle.getString("i01");
        }
        if(TextUtils.isEmpty(goods)){
            demonstrate = true;
            ToastUtil.showToastShort("Sku传入失败，进入演示模式");
            // Demo mode still sends a real detail request. Its reply is replaced by the built-in
            // JSON in networkCallBack because demonstrate is already true.
            goDemonstrate();
        }else{
            requestGoodsDetail(goods);//开始做商品详情
        }
        // Listeners are registered before any data exists, so early taps must cope with
        // productDetail being null. The buy and spec paths check for this, either directly or
        // through updateCover.
        initListener();
    }

    /**
     * 给规格选择一个数字
     */
    final void initNumberAdd() {
        // Picks the spec button matching the SKU id the page was opened with. It stops at the
        // first sku_list entry whose sku_id equals goods, for example setting selectRule to 2 when
        // the third entry matches. With no match, or a null list, selectRule is left unchanged. It
        // is package-private, so other classes in this package can call it.
        if(productDetail.getSku_list()!=null){
            for(int i=0;i<productDetail.getSku_list().size();i++){
                if(goods.equals(productDetail.getSku_list().get(i).getSku_id())){
                    selectRule = i;
                    break;
                }
            }
        }
    }

    private void goDemonstrate(){
        // Replaces the page's SKU id with a fixed one, so the retry view and spec matching use it
        // from now on.
        goods = "201605172019520020";
        requestGoodsDetail(goods);//开始做商品详情
    }

    private void doNetWork(){
        //轮播图的假数据
        listViewPager.add("http://shanxi.sinaimg.cn/2013/0729/U9902P1196DT20130729092801.jpg");
        listViewPager.add("http://img.taopic.com/uploads/allimg/120827/214833-120RGJA476.jpg");
        listViewPager.add("http://www.1mr.cn/news/uppic/2012060509485373499.jpg");
        listViewPager.add("http://pic31.nipic.com/20130708/9873092_112552917000_2.jpg");
        listViewPager.add("http://pic7.nipic.com/20100613/2419558_122943079685_2.jpg");
        listViewPager.add("http://pic33.nipic.com/20130912/9885883_204133924000_2.jpg");
        //从网络获取推荐的数据
        requestBigDataRecommend(goods);
    }

    private void requestBigDataRecommend(String sku_id) {
        // Builds {"phone_info":{access_token, device_id, mac}, "custom_info":{sku_id}} and posts
        // it with request code 1 and an authorization header. The reply fills otherSkuList and
        // packageList in networkCallBack. A JSONException only prints a stack trace and no request
        // is sent.
        JSONObject phoneInfo = new JSONObject();
        JSONObject customInfo = new JSONObject();
        JSONObject requsetJson = new JSONObject();
        try {
            phoneInfo.put("access_token", DataProvider.getInstance().getAccess_token());
            phoneInfo.put("device_id", DeviceUtil.getImei());
            phoneInfo.put("mac", DeviceUtil.getMac());
            customInfo.put("sku_id",sku_id);
            requsetJson.put("phone_info",phoneInfo);
            requsetJson.put("custom_info",customInfo);
            //method ：url	后退按钮的时候携带,返回的回调码
            //json：json的请求
            requestJSONObjectPostMsg(1,"https://192.168.200.46/v1/lookaround/lookaround_food_product", DataProvider.getInstance().getHeaderAuthorization(),requsetJson,"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestGoodsDetail(String id) {
        // Builds {"verify_info":..., "data":{"user_id","sku_id"}} and posts it with request code 2
        // and a loading message. The reply is handled in networkCallBack case 2.
        JSONObject requsetJson = new JSONObject();
        JSONObject mJson = new JSONObject();
        try {
            mJson.put("user_id",DataProvider.getInstance().getUser_id());
            mJson.put("sku_id",id);
            requsetJson.put("verify_info",DataProvider.verifyInfoJSON);
            requsetJson.put("data",mJson);
            requestJSONObjectPostMsg(2, "https://shop.example/v1/sku/sku.detail.get",requsetJson, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logged after the try block, so the body is logged even when building it threw part-way.
        MyLogUtil.i(TAG,requsetJson.toString());
    }

    /**
     * 商品数量的选择
     */
    private void buy(String sku_id,int count){
        // Sends the new absolute quantity, not a delta. The callers change buyNumber before
        // calling, so with buyNumber 2 a tap on plus sends count 3. The body wraps a single cell
        // {sku_id, count, type 0, state 1} together with uuid and user_id, and the reply arrives
        // as request code 3.
        JSONObject requsetJson = new JSONObject();
        JSONObject mJson = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("sku_id",sku_id);
            object.put("count",count);
            object.put("type",0);
            object.put("state",1);
            array.put(object);
            mJson.put("uuid",DataProvider.getInstance().getUuid());
            mJson.put("user_id",DataProvider.getInstance().getUser_id());
            mJson.put("cell",array);
            requsetJson.put("verify_info",DataProvider.verifyInfoJSON);
            requsetJson.put("data",mJson);
            requestJSONObjectPostMsg(3, "https://shop.example/v1/cart/cart.sku.number.update",requsetJson, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.i(TAG,requsetJson.toString());
    }

    /**
     *收藏
     */
    final void collectSku(String skuId){
        // Posts the favourite-add request with code 4. The post sits outside the try block, so it
        // is sent even if filling the JSON threw. A successful reply sets collect_state to 1 on
        // the selected SKU.
        JSONObject mJson = new JSONObject();
        JSONObject requsetJson = new JSONObject();
        try {
            mJson.put("sku_id",skuId);
            mJson.put("user_id",DataProvider.getInstance().getUser_id());
            requsetJson.put("verify_info",DataProvider.verifyInfoJSON);
            requsetJson.put("data",mJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(4,"https://shop.example/v1/sku/sku.collect.add",requsetJson, getString(R.string.progress_loading));
        MyLogUtil.i(TAG,"collectSku:"+requsetJson.toString());
    }
    /**
     * 取消收藏
     */
    final void cancelCollectSku(String skuId){
        // Posts the favourite-delete request with code 5, outside the try block like collectSku. A
        // successful reply sets collect_state to 0 on the selected SKU.
        JSONObject mJson = new JSONObject();
        JSONObject requsetJson = new JSONObject();
        try {
            mJson.put("sku_id",skuId);
            mJson.put("user_id",DataProvider.getInstance().getUser_id());
            requsetJson.put("verify_info",DataProvider.verifyInfoJSON);
            requsetJson.put("data",mJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(5,"https://shop.example/v1/sku/sku.collect.delete",requsetJson, getString(R.string.progress_loading));
    }

    /**
     * 初始化各项数据和监听
     */
    final void init() {
        // Order matters. initViewPager creates viewPagerAdapter and mProductImageNumber, and
        // initRule sets ruleCount. updateRule runs last, so updateCover finds the adapter and the
        // spec count in place, and it replaces the goods-level price set by initDetail with the
        // selected SKU's formatted price. This method must run only after productDetail has been
        // set.
        initViewPager();
        initDetail();
        initWebView();
        initShopInfo();
        initRule();
        initFavorableLayout();
        updateRule(selectRule,ruleCount);
        //初始化网页
        getHtmlContent(productDetail.getGoods_detail());
    }

    /**
     * 刷新网页加载
     */
    private void getHtmlContent(final String url){
        // Each call starts a new background thread that runs a GoodsDetailDescriptionLoader with
        // this activity and the description URL.
        Thread myThread = new Thread(new GoodsDetailDescriptionLoader(this,url));
        myThread.start();
    }

    /**
     * 选择规则
     */
    private void updateRule(int selected,int count) {
        // count is the number of spec values. For 0 or 1 the first button is selected and cover 0
        // is shown whatever selected is. For 2 to 6, only the button at selected is marked and the
        // other visible buttons are cleared, then updateCover(selected) runs. A selected value
        // outside 0 to count-1, or a count above 6, matches no case and changes nothing.
        switch (count){
            case 0:
                tvRule1.setSelected(true);
                updateCover(0);
                break;
            case 1:
                tvRule1.setSelected(true);
                updateCover(0);
                break;
            case 2:
                if(selected==0){
                    tvRule1.setSelected(true);
                    tvRule2.setSelected(false);
                    updateCover(0);
                }else{
                    tvRule1.setSelected(false);
                    tvRule2.setSelected(true);
                    updateCover(1);
                }
                break;
            case 3:
                switch (selected){
                    case 0:
                        tvRule1.setSelected(true);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        updateCover(0);
                        break;
                    case 1:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(true);
                        tvRule3.setSelected(false);
                        updateCover(1);
                        break;
                    case 2:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(true);
                        updateCover(2);
                        break;
                }
                break;
            case 4:
                switch (selected){
                    case 0:
                        tvRule1.setSelected(true);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(false);
                        updateCover(0);
                        break;
                    case 1:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(true);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(false);
                        updateCover(1);
                        break;
                    case 2:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(true);
                        tvRule4.setSelected(false);
                        updateCover(2);
                        break;
                    case 3:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(true);
                        updateCover(3);
                        break;
                }
                break;
            case 5:
                switch (selected){
                    case 0:
                        tvRule1.setSelected(true);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(false);
                        tvRule5.setSelected(false);
                        updateCover(0);
                        break;
                    case 1:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(true);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(false);
                        tvRule5.setSelected(false);
                        updateCover(1);
                        break;
                    case 2:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(true);
                        tvRule4.setSelected(false);
                        tvRule5.setSelected(false);
                        updateCover(2);
                        break;
                    case 3:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(true);
                        tvRule5.setSelected(false);
                        updateCover(3);
                        break;
                    case 4:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(false);
                        tvRule5.setSelected(true);
                        updateCover(4);
                        break;
                }
                break;
            case 6:
                switch (selected){
                    case 0:
                        tvRule1.setSelected(true);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(false);
                        tvRule5.setSelected(false);
                        tvRule6.setSelected(false);
                        updateCover(0);
                        break;
                    case 1:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(true);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(false);
                        tvRule5.setSelected(false);
                        tvRule6.setSelected(false);
                        updateCover(1);
                        break;
                    case 2:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(true);
                        tvRule4.setSelected(false);
                        tvRule5.setSelected(false);
                        tvRule6.setSelected(false);
                        updateCover(2);
                        break;
                    case 3:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(true);
                        tvRule5.setSelected(false);
                        tvRule6.setSelected(false);
                        updateCover(3);
                        break;
                    case 4:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(false);
                        tvRule5.setSelected(true);
                        tvRule6.setSelected(false);
                        updateCover(4);
                        break;
                    case 5:
                        tvRule1.setSelected(false);
                        tvRule2.setSelected(false);
                        tvRule3.setSelected(false);
                        tvRule4.setSelected(false);
                        tvRule5.setSelected(false);
                        tvRule6.setSelected(true);
                        updateCover(5);
                        break;
                }
                break;
        }
    }

    /**
     * 切换规格后更新轮播图、活动、价格、收藏状态和购买数量
     */
    private void updateCover(int selectPosition){//这个参数是当前选择的规格
        // Runs when the spec actually changes, or on the very first call. selectRule and tag are
        // updated before the data checks below, so a call made before the data arrives records the
        // choice and uses up the first-call pass without changing the display.
        if(selectPosition != selectRule || !tag){//如果和初始规格不一样、tag 为 false
            selectRule  = selectPosition;
            tag = true;
            // The size check keeps the index inside sku_list. For example, 4 spec buttons but only
            // 3 SKUs means a tap on button 4 does nothing here.
            if(productDetail!=null
                    &&productDetail.getSku_list()!=null
                    &&productDetail.getSku_list().size()>selectPosition
                    &&viewPagerAdapter!=null
                    &&viewPagerAdapter.getList()!=null){
                List<String> list = viewPagerAdapter.getList();//拿到当前轮播图列表
                // At most one spec image ever sits after the product images. It is appended the
                // first time and swapped out on every later switch, so with 3 product images the
                // list holds 4 entries after any number of switches.
                if(mProductImageNumber == list.size()){//如果只有商品原图，则追加规格图
                    list.add(productDetail.getSku_list().get(selectRule).getSku_image());
                }else{//否则替换最后一张规格图
                    list.remove(list.size()-1);
                    list.add(productDetail.getSku_list().get(selectRule).getSku_image());
                }
                // A new adapter over the same list makes the ViewPager drop its cached pages and
                // show the new spec image. setCurrentItem then jumps, with animation, to that last
                // entry.
                viewPagerAdapter = new GoodsDetailPictureAdapter(mContext, list);
                viewPagerAdapter.setList(list);
                viewpagerGoodsPicture.setAdapter(viewPagerAdapter);
                viewpagerGoodsPicture.setCurrentItem(list.size()-1,true);
                // Dots are rebuilt because the list may have grown by one.
                initDot();
                updateDescAndDot();//更新轮播图下标题和圆点
                initFavorable();//更新活动
                // Replaces the goods-level price string from initDetail with the chosen SKU's
                // price in two decimals, for example 22.3 shown as "22.30".
                tvGoodsPrice.setText(getString(R.string.ren_ming_bi) + decimalFormat.format(productDetail.getSku_list().get(selectPosition).getSku_price()));
                //收藏按钮是否显示红色
                if(productDetail.getSku_list().get(selectRule).getCollect_state()==1){
                    collectTag= true;
                }else{
                    collectTag= false;
                }
                // The favourite and share buttons become visible only once a SKU has been resolved
                // here.
                rlCollect.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
                // The quantity and favourite state come from the chosen SKU, then the handler is
                // asked to redraw both.
                buyNumber = productDetail.getSku_list().get(selectRule).getSku_count();
                handler.sendEmptyMessage(IS_COLLECT);
                handler.sendEmptyMessage(BUY_COUNT);
            }
        }
    }

    private void initFavorable() {
        // Hides every coupon row and label first, so switching to a SKU with fewer coupons leaves
        // none from the previous one.
        llActivityOne.setVisibility(View.GONE);
        llActivityTwo.setVisibility(View.GONE);
        tvActivityOne.setVisibility(View.GONE);
        tvActivityOneInfo.setVisibility(View.GONE);
        tvActivityTwo.setVisibility(View.GONE);
        tvActivityTwoInfo.setVisibility(View.GONE);
        tvActivityThree.setVisibility(View.GONE);
        tvActivityThreeInfo.setVisibility(View.GONE);
        tvActivityFour.setVisibility(View.GONE);
        tvActivityFourInfo.setVisibility(View.GONE);
        if(productDetail.getSku_list()!=null&&productDetail.getSku_list().size()>0){
            // Only the first four coupons of the selected SKU are shown and any further ones are
            // skipped. Coupons 0 and 1 share llActivityOne, and coupons 2 and 3 share
            // llActivityTwo, which is why only i==0 and i==2 show the rows. An empty coupon_list
            // shows nothing.
            for(int i=0;i<productDetail.getSku_list().get(selectRule).getCoupon_list().size();i++){
                //活动的背景处理 和  活动的：info处理 和 活动的 显示：str处理
                int color= Integer.parseInt(productDetail.getSku_list().get(selectRule).getCoupon_list().get(i).getCoupon_color().substring(1),16);
                if(i==0){
                    llActivityOne.setVisibility(View.VISIBLE);
                    // coupon_color must be "#" followed by six hex digits. The "#" is dropped and
                    // the rest parsed in base 16, then adding 0xFF000000 makes it opaque, so
                    // "#112233" becomes 0xFF112233. SRC_IN tints the label's background drawable
                    // with that colour.
                    tvActivityOne.getBackground().setColorFilter(new PorterDuffColorFilter(0xFF000000+color, PorterDuff.Mode.SRC_IN));
                    tvActivityOne.setText(productDetail.getSku_list().get(selectRule).getCoupon_list().get(i).getCoupon_str());
                    tvActivityOne.setVisibility(View.VISIBLE);
                    tvActivityOneInfo.setText(productDetail.getSku_list().get(selectRule).getCoupon_list().get(i).getCoupon_info());
                    tvActivityOneInfo.setVisibility(View.VISIBLE);
                }
                if(i==1){
                    tvActivityTwo.getBackground().setColorFilter(new PorterDuffColorFilter(0xFF000000+color, PorterDuff.Mode.SRC_IN));
                    tvActivityTwo.setText(productDetail.getSku_list().get(selectRule).getCoupon_list().get(i).getCoupon_str());
                    tvActivityTwo.setVisibility(View.VISIBLE);
                    tvActivityTwoInfo.setText(productDetail.getSku_list().get(selectRule).getCoupon_list().get(i).getCoupon_info());
                    tvActivityTwoInfo.setVisibility(View.VISIBLE);
                }
                if(i==2){
                    llActivityTwo.setVisibility(View.VISIBLE);
                    tvActivityThree.getBackground().setColorFilter(new PorterDuffColorFilter(0xFF000000+color, PorterDuff.Mode.SRC_IN));
                    tvActivityThree.setText(productDetail.getSku_list().get(selectRule).getCoupon_list().get(i).getCoupon_str());
                    tvActivityThree.setVisibility(View.VISIBLE);
                    tvActivityThreeInfo.setText(productDetail.getSku_list().get(selectRule).getCoupon_list().get(i).getCoupon_info());
                    tvActivityThreeInfo.setVisibility(View.VISIBLE);
                }
                if(i==3){
                    tvActivityFour.getBackground().setColorFilter(new PorterDuffColorFilter(0xFF000000+color, PorterDuff.Mode.SRC_IN));
                    tvActivityFour.setText(productDetail.getSku_list().get(selectRule).getCoupon_list().get(i).getCoupon_str());
                    tvActivityFour.setVisibility(View.VISIBLE);
                    tvActivityFourInfo.setText(productDetail.getSku_list().get(selectRule).getCoupon_list().get(i).getCoupon_info());
                    tvActivityFourInfo.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // Shown when sku_list is null or empty. In that case no coupon is drawn.
            ToastUtil.showToastShort("商品数据错误或SkuList为空");
        }
    }

    /**
     * 商品介绍中的商品规则的显示
     */
    private void initRule() {
        // Only the first spec group is used. A null or empty sps list, or a first key of "###",
        // hides the whole spec block and leaves ruleCount at 0.
        if( productDetail.getSps()!=null && productDetail.getSps().size()!=0 && !productDetail.getSps().get(0).getPkey().equals("###")) {
            llRule.setVisibility(View.VISIBLE);
            tvRule.setText(productDetail.getSps().get(0).getPkey());
            tvRule.setVisibility(View.VISIBLE);
            tvRule_.setVisibility(View.VISIBLE);
            // The second-row label gets the same text but is INVISIBLE, so it takes up the same
            // space as the visible label without showing.
            tvRuleAssist.setText(productDetail.getSps().get(0).getPkey());
            tvRuleAssist.setVisibility(View.INVISIBLE);
            tvRuleAssist_.setVisibility(View.INVISIBLE);
            ruleCount = productDetail.getSps().get(0).getPvalues().size();
            initRuleVisible(ruleCount);
        }else{
            llRule.setVisibility(View.GONE);
        }
    }

    private void initRuleVisible(int size) {
        // Buttons 1 to 3 are on the first row and 4 to 6 in llRuleAssist. Unused buttons are made
        // INVISIBLE rather than GONE, so the used ones keep their positions. For example, size 5
        // fills buttons 1 to 5 from pvalues[0..4], shows the second row and hides button 6. A size
        // of 0, or above 6, leaves every button as it is.
        switch (size){
            case 0:
                break;
            case 1:
                tvRule1.setVisibility(View.VISIBLE);
                tvRule1.setText(productDetail.getSps().get(0).getPvalues().get(0));
                tvRule2.setVisibility(View.INVISIBLE);
                tvRule3.setVisibility(View.INVISIBLE);
                llRuleAssist.setVisibility(View.GONE);
                tvRule4.setVisibility(View.INVISIBLE);
                tvRule5.setVisibility(View.INVISIBLE);
                tvRule6.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvRule1.setVisibility(View.VISIBLE);
                tvRule1.setText(productDetail.getSps().get(0).getPvalues().get(0));
                tvRule2.setVisibility(View.VISIBLE);
                tvRule2.setText(productDetail.getSps().get(0).getPvalues().get(1));
                tvRule3.setVisibility(View.INVISIBLE);
                llRuleAssist.setVisibility(View.GONE);
                tvRule4.setVisibility(View.INVISIBLE);
                tvRule5.setVisibility(View.INVISIBLE);
                tvRule6.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvRule1.setVisibility(View.VISIBLE);
                tvRule1.setText(productDetail.getSps().get(0).getPvalues().get(0));
                tvRule2.setVisibility(View.VISIBLE);
                tvRule2.setText(productDetail.getSps().get(0).getPvalues().get(1));
                tvRule3.setVisibility(View.VISIBLE);
                tvRule3.setText(productDetail.getSps().get(0).getPvalues().get(2));
                llRuleAssist.setVisibility(View.GONE);
                tvRule4.setVisibility(View.INVISIBLE);
                tvRule5.setVisibility(View.INVISIBLE);
                tvRule6.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tvRule1.setVisibility(View.VISIBLE);
                tvRule1.setText(productDetail.getSps().get(0).getPvalues().get(0));
                tvRule2.setVisibility(View.VISIBLE);
                tvRule2.setText(productDetail.getSps().get(0).getPvalues().get(1));
                tvRule3.setVisibility(View.VISIBLE);
                tvRule3.setText(productDetail.getSps().get(0).getPvalues().get(2));
                llRuleAssist.setVisibility(View.VISIBLE);
                tvRule4.setVisibility(View.VISIBLE);
                tvRule4.setText(productDetail.getSps().get(0).getPvalues().get(3));
                tvRule5.setVisibility(View.INVISIBLE);
                tvRule6.setVisibility(View.INVISIBLE);
                break;
            case 5:
                tvRule1.setVisibility(View.VISIBLE);
                tvRule1.setText(productDetail.getSps().get(0).getPvalues().get(0));
                tvRule2.setVisibility(View.VISIBLE);
                tvRule2.setText(productDetail.getSps().get(0).getPvalues().get(1));
                tvRule3.setVisibility(View.VISIBLE);
                tvRule3.setText(productDetail.getSps().get(0).getPvalues().get(2));
                llRuleAssist.setVisibility(View.VISIBLE);
                tvRule4.setVisibility(View.VISIBLE);
                tvRule4.setText(productDetail.getSps().get(0).getPvalues().get(3));
                tvRule5.setVisibility(View.VISIBLE);
                tvRule5.setText(productDetail.getSps().get(0).getPvalues().get(4));
                tvRule6.setVisibility(View.INVISIBLE);
                break;
            case 6:
                tvRule1.setVisibility(View.VISIBLE);
                tvRule1.setText(productDetail.getSps().get(0).getPvalues().get(0));
                tvRule2.setVisibility(View.VISIBLE);
                tvRule2.setText(productDetail.getSps().get(0).getPvalues().get(1));
                tvRule3.setVisibility(View.VISIBLE);
                tvRule3.setText(productDetail.getSps().get(0).getPvalues().get(2));
                llRuleAssist.setVisibility(View.VISIBLE);
                tvRule4.setVisibility(View.VISIBLE);
                tvRule4.setText(productDetail.getSps().get(0).getPvalues().get(3));
                tvRule5.setVisibility(View.VISIBLE);
                tvRule5.setText(productDetail.getSps().get(0).getPvalues().get(4));
                tvRule6.setVisibility(View.VISIBLE);
                tvRule6.setText(productDetail.getSps().get(0).getPvalues().get(5));
                break;
        }
    }

    /**
     * 初始化商品介绍页店铺的信息：店铺名称、店铺图标、购买人数、评分
     */
    private void initShopInfo() {
        // goods_info must be non-null here, since only shop_info is checked. Without shop_info the
        // title and store icon image are not set, but the icon view is still shown.
        if(productDetail.getGoods_info().getShop_info()!=null){
            barTitle.setText(productDetail.getGoods_info().getShop_info().getShop_name());
            MobileLifeApplication.getImageLoader().displayImage(productDetail.getGoods_info().getShop_info().getShop_image(), ivStore);//店铺图标的显示
        }
        ivStore.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(productDetail.getGoods_info().getBuy_count())) {//买的人数
            tvPurchaseStatistics.setText(productDetail.getGoods_info().getBuy_count());
        } else {
            tvPurchaseStatistics.setText(getString(R.string.unknown));
        }
        tvPurchaseStatistics.setVisibility(View.VISIBLE);
        // The same stars value drives the rating bar and the numeric text beside it.
        rbNumber.setRating(productDetail.getGoods_info().getStars());
        rbNumber.setVisibility(View.VISIBLE);
        tvGoodsEvaluate.setText(String.valueOf(productDetail.getGoods_info().getStars()));
        tvGoodsEvaluate.setVisibility(View.VISIBLE);
    }
    /**
     * 初始化商品介绍页的介绍：商品名称、标题、价格、预计到达速度、运费描述
     */
    private void initDetail() {
        // Everything here depends on goods_info. Without it nothing is filled, the coupons are not
        // drawn and the buy buttons stay in their layout state.
        if( productDetail.getGoods_info()!=null){
            initFavorable();//商品活动
            if (!TextUtils.isEmpty(productDetail.getGoods_info().getGoods_name())) {
                tvGoodsName.setText(productDetail.getGoods_info().getGoods_name());
            } else {
                tvGoodsName.setText(getString(R.string.unknown));
            }
            tvGoodsName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(productDetail.getGoods_info().getGoods_title())) {
                tvGoodsTitle.setText(productDetail.getGoods_info().getGoods_title());
            } else {
                tvGoodsTitle.setText("");
            }
            tvGoodsTitle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(productDetail.getGoods_info().getGoods_price())) {
                // The goods-level price string is shown as received, without formatting. When the
                // spec data is valid, init's later updateRule call replaces it with the formatted
                // SKU price.
                tvGoodsPrice.setText(getString(R.string.ren_ming_bi) + productDetail.getGoods_info().getGoods_price());
            } else {
                tvGoodsPrice.setText((getString(R.string.ren_ming_bi)) + getString(R.string.unknown));
            }
            tvGoodsPrice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(productDetail.getGoods_info().getSpeed())) {
                tvGoodsOneHourReach.setText(productDetail.getGoods_info().getSpeed());
            } else {
                tvGoodsOneHourReach.setText(getString(R.string.unknown));
            }
            tvGoodsOneHourReach.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(productDetail.getGoods_info().getDeliver())) {
                tvPostageRule.setText(getString(R.string.freight) + productDetail.getGoods_info().getDeliver());
            } else {
                tvPostageRule.setText(getString(R.string.freight) + getString(R.string.unknown));
            }
            tvPostageRule.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.VISIBLE);
            ivNobuy.setVisibility(View.VISIBLE);
            tvBuyNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 商品套餐活动
     */
    private void initFavorableLayout() {
        // The set-meal block appears only when the meal has at least two SKUs, because entries 0
        // and 1 are read without further checks.
        if ( productDetail.getMeal_info()!=null && productDetail.getMeal_info().getSku_list() != null && productDetail.getMeal_info().getSku_list().size() > 1) {
            //切记先要判断不为空和不为空的字符，否则空字符一样显示出来
            if (!TextUtils.isEmpty(productDetail.getMeal_info().getMeal_type()) && !TextUtils.isEmpty(productDetail.getMeal_info().getMeal_name())) {
                tvFavorableText.setText(productDetail.getMeal_info().getMeal_type() + "(" + productDetail.getMeal_info().getMeal_name() + ")");
            } else {
                tvFavorableText.setText(getString(R.string.unknown));
            }
            llFavorableGatherOneTv.setText(getString(R.string.ren_ming_bi)+decimalFormat.format(productDetail.getMeal_info().getSku_list().get(0).getSku_price()));
            MobileLifeApplication.getImageLoader().displayImage(productDetail.getMeal_info().getSku_list().get(0).getSku_image(), llFavorableGatherOneIv, MobileLifeApplication.getLoaderoptions_CODE());

            llFavorableGatherTwoTv.setText(getString(R.string.ren_ming_bi)+decimalFormat.format(productDetail.getMeal_info().getSku_list().get(1).getSku_price()));
            MobileLifeApplication.getImageLoader().displayImage(productDetail.getMeal_info().getSku_list().get(1).getSku_image(), llFavorableGatherTwoIv, MobileLifeApplication.getLoaderoptions_CODE());

            // A third item is shown when present. More than three items change the trailing sign
            // from "=" to "…", so four or more read as "a + b + c …".
            if (productDetail.getMeal_info().getSku_list().size() > 2) {
                llFavorableGatherThreeTv.setText(getString(R.string.ren_ming_bi)+decimalFormat.format(productDetail.getMeal_info().getSku_list().get(2).getSku_price()));
                MobileLifeApplication.getImageLoader().displayImage(productDetail.getMeal_info().getSku_list().get(2).getSku_image(), llFavorableGatherThreeIv, MobileLifeApplication.getLoaderoptions_CODE());
                llFavorableGatherThree.setVisibility(View.VISIBLE);
            } else {
                llFavorableGatherThree.setVisibility(View.GONE);
            }
            if (productDetail.getMeal_info().getSku_list().size() > 3) {
                tvEqual.setText("…");
            } else {
                tvEqual.setText("=");
            }
            tvFavorableGatherOriginalPrice.setText(getResources().getString(R.string.original_price_text)+decimalFormat.format(productDetail.getMeal_info().getTotal_money()));
            // setPaintFlags replaces the text view's paint flags with the strike-through flag, so
            // the original total is crossed out next to the pay price.
            tvFavorableGatherOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvFavorableGatherNowPrice.setText(getResources().getString(R.string.ren_ming_bi)+decimalFormat.format(productDetail.getMeal_info().getPay_money()));
            llFavorableGather.setVisibility(View.VISIBLE);
            llFavorableGather.setOnClickListener(this);
        }
    }

    private void initListener() {
        // The page-change and touch callbacks receive this activity. The scroll view's touch
        // callback drives the back-to-top button, and all plain clicks go to onClick.
        viewpagerGoodsPicture.setOnPageChangeListener(new GoodsDetailPageChangeListener(this));
        scrollViewId.setOnTouchListener(new GoodsDetailTouchListener(this));//滑动过程的回调控制返回顶部图片的显示隐藏
        returnHead.setOnClickListener(this);
        rlCollect.setOnClickListener(this);
        rlShare.setOnClickListener(this);

        ivStore.setOnClickListener(this);//店铺头像
        ivBuy.setOnClickListener(this);
        ivNobuy.setOnClickListener(this);
        ivShoppingCar.setOnClickListener(this);

        tvRule1.setOnClickListener(this);
        tvRule2.setOnClickListener(this);
        tvRule3.setOnClickListener(this);
        tvRule4.setOnClickListener(this);
        tvRule5.setOnClickListener(this);
        tvRule6.setOnClickListener(this);

        // Registered here at startup and again in initFavorableLayout when the meal block is
        // filled.
        llFavorableGather.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        tvNodata.setOnClickListener(this);
    }

    /**
     * 初始化购买该商品的其他人也购买的listView
     */
    private void initFavorableListView() {
        listViewAdapter = new GoodsDetailRecommendAdapter(this, otherSkuList);
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        // The carousel is built only when goods_images is present, even if the list is empty. With
        // a null list the frame stays in its layout state and no autoplay is posted.
        if(productDetail.getGoods_info()!=null&&productDetail.getGoods_info().getGoods_images()!=null){//如果商品图不为空
            flViewPager.setVisibility(View.VISIBLE);
            mProductImageNumber = productDetail.getGoods_info().getGoods_images().size();//原图的数量
            viewPagerAdapter = new GoodsDetailPictureAdapter(this, productDetail.getGoods_info().getGoods_images());
            // With no product images, the carousel shows the first SKU's image alone. This needs a
            // non-empty sku_list.
            if(productDetail.getGoods_info().getGoods_images().size()==0){//原图为 0 则 目前的图就只能是sku原图了
                List<String> list = new ArrayList<>();
                list.add(productDetail.getSku_list().get(0).getSku_image());//默认选择第一个规格sku，然后展示
                viewPagerAdapter.setList(list);
            }
            viewpagerGoodsPicture.setAdapter(viewPagerAdapter);
            // The start page is a multiple of the image count, so the modulo in updateDescAndDot
            // maps it to image 0. For example, 4 images start at page 4,000,000, and 4,000,000 % 4
            // = 0. With 0 images the start page is 0.
            viewpagerGoodsPicture.setCurrentItem(productDetail.getGoods_info().getGoods_images().size() * 1000000);//设置一个较大的起始位置以便循环轮播
            // Starts autoplay. Later messages depend on the handler, and onStop and onRestart
            // cancel and re-arm this timer.
            handler.sendEmptyMessageDelayed(VIEWPAGER_CIRCULATION, VIEWPAGER_FUCK_SPEED);
            initDot();
            updateDescAndDot();
            initTag();//商品tag
        }
    }
    /**
     * 商品tag的设置
     */
    private void initTag() {
        // Clearing first keeps repeated calls from duplicating tags. Every tag view shares one
        // LayoutParams object: width x100, left margin x10, centred.
        llTag.removeAllViews();
        if(productDetail.getGoods_info().getTag_list()!=null
                &&productDetail.getGoods_info().getTag_list().size()>0){
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.x100), LinearLayout.LayoutParams.MATCH_PARENT);
            mParams.setMargins(getResources().getDimensionPixelSize(R.dimen.x10),0,0,0);
            mParams.gravity = Gravity.CENTER;
            for(int i=0;i<productDetail.getGoods_info().getTag_list().size();i++){
                TextView tv = new TextView(mContext);
                tv.setLayoutParams(mParams);
                tv.setGravity(Gravity.CENTER);
                tv.setBackground(getResources().getDrawable(R.drawable.tag_shape));
                tv.setTextColor(getResources().getColor(R.color.yellow));
                tv.setTextSize(14);
                tv.setText(productDetail.getGoods_info().getTag_list().get(i).getTag_name());
                llTag.addView(tv);
            }
        }
    }

    /**
     * 每次页面切换，或者网络回传，都要调用这个方法，来更新页面对应的标题和点的位置
     */
    final void updateDescAndDot(){
        // Maps the ViewPager's large page number back to a product-image index and enables only
        // that dot. For example, page 4,000,006 with 4 images gives index 2, which lights the
        // third dot. With no product images the index is fixed at 0, which also avoids a modulo by
        // zero.
        int index = 0;
        if(productDetail.getGoods_info().getGoods_images().size()==0){//如果原图为空，则只有sku原图
            index = 0;
        }else{
            index = viewpagerGoodsPicture.getCurrentItem() % productDetail.getGoods_info().getGoods_images().size();
        }
        for (int i = 0; i < llDotLayout.getChildCount(); i++) {
            llDotLayout.getChildAt(i).setEnabled(i == index);
        }
    }

    private void initWebView() {
        // The description header and the recommend section are shown even when there is no
        // description URL.
        tvImageDetailText.setVisibility(View.VISIBLE);//这个是图文详情的文字
        storeBuyRecommend.setVisibility(View.VISIBLE);
        rlHimShopInTheBuy.setVisibility(View.VISIBLE);
        // WebView settings are applied only when a description URL exists. The page itself is
        // loaded through getHtmlContent, called from init.
        if (!TextUtils.isEmpty(productDetail.getGoods_detail())) {
            webview.setWebViewClient(new GoodsDetailWebViewClient(this));
            //设置滚动条的风格
            webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            webview.requestFocus();//设置页面的焦点需要的(FoucsTraversal)
            WebSettings webSettings = webview.getSettings();
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(false);//是否显示缩放按钮
            webSettings.setUseWideViewPort(true);//将内容宽度调整为适合大屏幕设备
            webSettings.setLoadWithOverviewMode(true);//总是是否加载完成后缩放到view适合的大小
            // setMixedContentMode exists from API 21 on, hence the version check.
            if (Build.VERSION.SDK_INT >= 21) {//如果是5.0,则允许http和https混合使用
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);//是否和和JS可以开启本地窗口
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 总是不使用缓存
        }
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        // The cases match the request codes passed to requestJSONObjectPostMsg: 1 recommend, 2
        // detail, 3 cart count, 4 favourite add, 5 favourite delete.
        switch (msg.getRequestCode()) {
            case 1:
                if(msg.getOk()){
                    // On success the recommend lists are stored and RECOMMEND_RETURN_OK is posted.
                    // On failure only a log line is written.
                    goodsDetailBigDataReturn = JsonUtils.getBean(msg.getResult().toString(), GoodsDetailBigDataReturn.class);
                    //在这里进行Message 的 sendEmpty 把 数据带过去
                    otherSkuList = goodsDetailBigDataReturn.getOther_sku_list();
                    packageList = goodsDetailBigDataReturn.getPackage_list();
                    handler.sendEmptyMessage(RECOMMEND_RETURN_OK);
                }else{
                    MyLogUtil.i(TAG, "REQUEST_CODE_NET_1: 大数据部返回数据失败" + msg.toString());
                }
                break;
            case 2:
                // Every detail reply first hides the empty state. Failure shows it again below.
                nodata.setVisibility(View.GONE);
                // In demo mode the server's answer, whether success or failure, is ignored and the
                // built-in JSON is parsed as the detail instead.
                if(demonstrate){
                    String mString = "{\"goods_info\":{\"goods_id\":\"201604291637000003\",\"goods_name\":\"美国进口青啤梨 青啤梨 青啤梨 4粒/0.9-1kg\",\"goods_title\":\"四川双流黄柠檬\",\"tag_list\":[{\"tag_id\":\"1\",\"tag_name\":\"农场\"},{\"tag_id\":\"3\",\"tag_name\":\"进口\"}],\"goods_images\":[\"http://www.bufsun.com/uploadfiles/60712ab3-d012-47ea-a01a-9ca4e50c51d3.jpg\",\"http://img01.ttmimg.com/3C/7E/1040210211460002_400.jpg\",\"http://www.zhaixian.com/images/201306/source_img/1089_P_1370544685628.jpg\",\"http://m.yiteng365.com/photos/72919_64811_6.jpg?c=2466532020011\"],\"speed\":\"一小时达\",\"deliver\":\"满35元免运费配送\",\"goods_price\":\"22-44.00\",\"shop_info\":{\"shop_id\":\"1\",\"shop_name\":\"爱鲜蜂旗舰店\",\"shop_image\":\"http://bcs.91.com/pcsuite-dev/f640adb80102d1289b4a051530665427c.png\"},\"buy_count\":\"27位邻居已购买\",\"stars\":4.1},\"sps\":[{\"pkey\":\"规格\",\"pvalues\":[\"1kg/份\",\"2kg/份\",\"3kg/份\",\"4kg/份\",\"5kg/份\",\"6kg/份\"]}],\"sku_list\":[{\"sku_id\":\"201604291637000001\",\"sku_check\":0,\"sku_pki\":\"1\",\"sku_price\":22.10,\"sku_image\":\"http://g.hiphotos.baidu.com/image/h%3D200/sign=3ddd22088001a18befeb154fae2f0761/eaf81a4c510fd9f96123f14d222dd42a2834a4da.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"首免\",\"coupon_info\":\"20\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"满减\",\"coupon_info\":\"9000减1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"满减\",\"coupon_info\":\"500减100\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"满减\",\"coupon_info\":\"50减10\"}]},{\"sku_id\":\"201604291637000002\",\"sku_check\":0,\"sku_pki\":\"2\",\"sku_price\":22.20,\"sku_image\":\"http://pic.58pic.com/58pic/16/60/18/23E58PICzNY_1024.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"首免\",\"coupon_info\":\"20\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"满减\",\"coupon_info\":\"9000减1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"满减\",\"coupon_info\":\"500减100\"}]},{\"sku_id\":\"201604291637000003\",\"sku_check\":0,\"sku_pki\":\"3\",\"sku_price\":22.30,\"sku_image\":\"http://pic21.nipic.com/20120524/9907754_223015381101_2.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"首免\",\"coupon_info\":\"20\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"满减\",\"coupon_info\":\"9000减1000\"}]},{\"sku_id\":\"201604291637000004\",\"sku_check\":0,\"sku_pki\":\"4\",\"sku_price\":22.40,\"sku_image\":\"http://a4.att.hudong.com/10/97/01300309316150134432978826132_02_250_250.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"首免\",\"coupon_info\":\"20\"}]},{\"sku_id\":\"201604291637000005\",\"sku_check\":0,\"sku_pki\":\"5\",\"sku_price\":22.50,\"sku_image\":\"http://img4.imgtn.bdimg.com/it/u=4095100473,1485234035&fm=21&gp=0.jpg\",\"collect_state\":1,\"coupon_list\":[]},{\"sku_id\":\"2016042916370000061\",\"sku_check\":0,\"sku_pki\":\"6\",\"sku_price\":22.60,\"sku_image\":\"http://img3.imgtn.bdimg.com/it/u=44733022,1035746159&fm=21&gp=0.jpg\",\"collect_state\":1,\"coupon_list\":[{\"coupon_color\":\"#00C5A7\",\"coupon_str\":\"满减\",\"coupon_info\":\"9000减1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"满减\",\"coupon_info\":\"9000减1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"满减\",\"coupon_info\":\"9000减1000\"},{\"coupon_color\":\"#FFA600\",\"coupon_str\":\"满减\",\"coupon_info\":\"9000减1000\"}]}],\"meal_info\":{\"meal_id\":\"9527\",\"meal_type\":\"优惠套餐\",\"meal_name\":\"夏日清凉套餐\",\"sku_list\":[{\"sku_id\":\"201604291637000007\",\"sku_image\":\"http://i1.ce.cn/ce/life/xxsh/dwyd/200909/22/W020090922351057588500.jpg\",\"sku_price\":44.10},{\"sku_id\":\"201604291637000008\",\"sku_image\":\"http://img4.duitang.com/uploads/item/201408/01/20140801214608_QByKM.png\",\"sku_price\":44.20}],\"total_money\":254.5,\"save_money\":10.0,\"pay_money\":244.5},\"goods_detail\":\"http://digi.163.com/16/0119/10/BDMF1K9S001628BV_all.html\"}";
                    productDetail = JsonUtils.getBean(mString, ProductDetail.class);
                    handler.sendEmptyMessage(RECOMMEND_RETURN_OK);
                }else{
                    //msg.getResult 解析 初始化界面，刷新轮播图和网页详情，注意这里获得JSONObject，同时注意根据json解析json
                    if(msg.getOk()){
                        productDetail = JsonUtils.getBean(msg.getResult().toString(),ProductDetail.class);
                        handler.sendEmptyMessage(RECOMMEND_RETURN_OK);
                        netTry = 0;
                    }else{
                        // Failures are counted until maxTry. For example, after the third failure
                        // netTry is 3 and the toast reports 2 attempts left. The fifth failure
                        // sets demo mode and requests again, and that reply takes the demo branch
                        // above.
                        if(++netTry>=maxTry){
                            demonstrate = true;
                            ToastUtil.showToastShort("进入演示模式");
                            goDemonstrate();
                        }
                        nodata.setVisibility(View.VISIBLE);
                        ToastUtil.showToastShort(getString(R.string.pleasechecknet)+"还有"+(maxTry-netTry)+"次进入演示模式");
                    }
                }
                MyLogUtil.i(TAG, "REQUEST_CODE_NET_2: 商品详情返回数据" + msg.toString());
                break;
            case 3:
                if(msg.getOk()){
                    // Success keeps the quantity the tap already set and only redraws it. Failure
                    // resets buyNumber to the selected SKU's stored sku_count before redrawing.
                    handler.sendEmptyMessage(BUY_COUNT);
                }else{
                    buyNumber = productDetail.getSku_list().get(selectRule).getSku_count();
                    handler.sendEmptyMessage(BUY_COUNT);
                }
                break;
            case 4:
                // The SKU's collect_state is updated along with collectTag, so switching specs
                // away and back in updateCover shows the new state. A failed reply changes
                // nothing.
                if(msg.getOk()){
                    collectTag = true;
                    productDetail.getSku_list().get(selectRule).setCollect_state(1);
                    ToastUtil.showToastShort("收藏成功");
                    handler.sendEmptyMessage(IS_COLLECT);
                }
                break;
            case 5:
                if(msg.getOk()){
                    // Mirrors case 4 in reverse: state 0 and collectTag false.
                    collectTag = false;
                    productDetail.getSku_list().get(selectRule).setCollect_state(0);
                    ToastUtil.showToastShort("取消收藏成功");
                    handler.sendEmptyMessage(IS_COLLECT);
                }
                break;
        }
    }

    /**
     * 初始化点的设置
     */
    private void initDot() {
        // Draws one dot per carousel entry, spec image included. Each dot is 14 by 14 pixels with
        // a 17-pixel gap before every dot but the first. The selector_dot background reacts to the
        // enabled flag that updateDescAndDot sets.
        if(viewPagerAdapter.getList()!=null){
            llDotLayout.removeAllViews();
            for (int i = 0; i < viewPagerAdapter.getList().size(); i++) {
                View view = new View(this);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(14, 14);
                mParams.leftMargin = i == 0 ? 0 : 17;
                view.setLayoutParams(mParams);
                view.setBackgroundResource(R.drawable.selector_dot);
                llDotLayout.addView(view);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_store:
                // Opens the shop page only when the shop id can be read, passing it under the "id"
                // key.
                if(productDetail!=null&&productDetail.getGoods_info()!=null&&productDetail.getGoods_info().getShop_info()!=null){//这里需要判断，以免进去后闪退
                    Intent mIntent = new Intent(this, ShopDetailActivity.class);
                    mIntent.putExtra("id",productDetail.getGoods_info().getShop_info().getShop_id());//shopId数据传递
                    startActivity(mIntent);
                }
            break;
            // Spec buttons 1 to 6 map to indices 0 to 5. updateRule ignores indices beyond
            // ruleCount.
            case R.id.tv_rule1:
                updateRule(0,ruleCount);
                break;
            case R.id.tv_rule2:
                updateRule(1,ruleCount);
                break;
            case R.id.tv_rule3:
                updateRule(2,ruleCount);
                break;
            case R.id.tv_rule4:
                updateRule(3,ruleCount);
                break;
            case R.id.tv_rule5:
                updateRule(4,ruleCount);
                break;
            case R.id.tv_rule6:
                updateRule(5,ruleCount);
                break;
            // Minus stops at 0 and plus stops at 99. Both change buyNumber before the request is
            // sent, the reply redraws the value, and a failed reply resets it to the stored
            // sku_count.
            case R.id.iv_nobuy:
                if(buyNumber>0&&productDetail!=null&&productDetail.getSku_list()!=null&&productDetail.getSku_list().size()>selectRule){
                    buy(productDetail.getSku_list().get(selectRule).getSku_id(),--buyNumber);
                }
                break;
            case R.id.iv_buy:
                if(buyNumber<99&&productDetail!=null&&productDetail.getSku_list()!=null&&productDetail.getSku_list().size()>selectRule){
                    buy(productDetail.getSku_list().get(selectRule).getSku_id(),++buyNumber);
                }
                break;
            case R.id.ll_favorable_gather:
                // Passes meal_id as "i01" and shop_id as "i02". productDetail, meal_info,
                // goods_info and shop_info are read here without null checks.
                Intent mIntent = new Intent(this, GoodsDetailRecommendActivity.class);
                mIntent.putExtra("i01",productDetail.getMeal_info().getMeal_id());
                mIntent.putExtra("i02",productDetail.getGoods_info().getShop_info().getShop_id());
                startActivity(mIntent);
                break;
            case R.id.iv_shopping_car:
                startActivity(new Intent(this,ShoppingCartActivity.class));
                break;
            case R.id.return_head:
                scrollViewId.post(new GoodsDetailScrollToTopRunnable(this));
                break;
            case R.id.tv_nodata2:
                requestGoodsDetail(goods);
                break;
            case R.id.rl_share:
                //这里是分享功能
                ToastUtil.showToastLong("开始分享");
                break;
            case R.id.rl_collect:
                // Only posts COLLECT. The handler decides between adding and removing the
                // favourite.
                handler.sendEmptyMessage(COLLECT);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes every pending handler message, carousel timer included, so nothing fires while
        // the page is not visible.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Autoplay is re-armed only once the carousel exists. Removing first keeps a single timer
        // queued.
        if(viewPagerAdapter!=null){
            handler.removeMessages(VIEWPAGER_CIRCULATION);
            handler.sendEmptyMessageDelayed(VIEWPAGER_CIRCULATION, VIEWPAGER_FUCK_SPEED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
