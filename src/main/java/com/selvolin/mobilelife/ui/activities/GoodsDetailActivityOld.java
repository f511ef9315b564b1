/*
 * Shows a product detail screen: it reads a product id from the launching intent, binds the views,
 * fills a looping image carousel and a web view, and posts a recommendation request whose reply
 * lands in networkCallBack under request code 1. The callback stores the recommended SKU list and
 * the package list, then posts RECOMMEND_RETURN_OK to the activity's handler. initFavorableLayout
 * and initFavorableListView read those two lists, so they can only run after the callback has set
 * them. Clicks are either handled directly or turned into message codes sent to the same handler,
 * and the lifecycle methods stop and restart the carousel message.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.GoodsDetailPictureAdapter;
import com.selvolin.mobilelife.adapters.GoodsDetailRecommendAdapter;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.GoodsDetailBigDataReturn;
import com.selvolin.mobilelife.domain.GoodsDetailFavorableGather;
import com.selvolin.mobilelife.domain.GoodsDetailFavorableGatherJean;
import com.selvolin.mobilelife.domain.GoodsDetailFavorableGatherSKUItem;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.DeviceUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.NoScrollListview;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailActivityOld extends BaseNetWorkActivitySwipe implements View.OnClickListener {

    /**
     * Screen height in pixels, read once in onCreate from the default display.
     */
    int height;

    /**
     * Both lists stay null until a successful reply to request code 1 is parsed in
     * networkCallBack.
     */
    List<GoodsDetailFavorableGatherSKUItem> otherSkuList;
    List<GoodsDetailFavorableGather> packageList;

    ScrollView scrollView;
    private LinearLayout dotLayout;
    private WebView webView;
    ViewPager viewPager;
    private NoScrollListview lvRecomment;
    ImageView returnHead;

    private LinearLayout llFavorableGather;
    private TextView tvFavorableText;
    private ImageView llFavorableGatherOneIv;
    private TextView llFavorableGatherOneTv;
    private TextView originalPrice;
    private TextView favorableGatherNowPrice;
    private ImageView llFavorableGatherTwoIv;
    private TextView llFavorableGatherTwoTv;
    private LinearLayout llFavorableGatherThree;
    private ImageView llFavorableGatherThreeIv;
    private TextView llFavorableGatherThreeTv;

    ImageView ivCollect;
    private ImageView ivShare;
    private ImageView ivStore;
    private ImageView ivBuy;
    private ImageView ivNoBuy;
    private ImageView ivShoppingCar;
    TextView tvBuyNumber;

    /**
     * Current purchase count; the shopping-cart click only proceeds when it is non-zero.
     */
    int buyNumber = 0;

    /**
     * Product id sent as sku_id; this default is kept only when the intent carries no extras.
     */
    private Long goods = 10058l;
    boolean collectTag = false;

    /**
     * Carousel image URLs; filled by doNetWork before initViewPager builds the adapter and dots
     * from it.
     */
    private ArrayList<String> listViewPager = new ArrayList<>();

    private GoodsDetailRecommendAdapter listViewAdapter;
    private GoodsDetailPictureAdapter viewPagerAdapter;

    /**
     * Message codes for the handler; onStop and onRestart touch only VIEWPAGER_CIRCULATION, while
     * onDestroy clears every code.
     */
    static final int VIEWPAGER_CIRCULATION = 0;
    static final int SCROOLVIEW_RETURN_TOP_VISABLE = 1;
    static final int SCROOLVIEW_RETURN_TOP_GOEN = 2;
    static final int RECOMMEND_RETURN_OK = 3;
    static final int BUYJIA = 4;
    static final int BUYJIAN = 5;
    static final int BUYCLEAR = 6;
    static final int COLLECT = 7;
    Handler handler = new GoodsDetailActivityOldMessageHandler(this);
    private Bundle mBundle;
    private GoodsDetailBigDataReturn goodsDetailBigDataReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: findviews must bind the views before init uses them, and doNetWork must
        // fill listViewPager before initViewPager sizes the dots and takes a modulo by its size.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        //old方式获取 设备屏幕高度
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        height = wm.getDefaultDisplay().getHeight();
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // When extras exist but lack "i01", Bundle.getLong returns 0, which replaces the
            // default id.
            goods = mBundle.getLong("i01");
        }
        ToastUtil.showToastShort("接收到Long值：" + goods);
        findviews();
        doNetWork();
        init();
    }

    /**
     * 执行网络请求的方法
     */
    private void doNetWork() {
        //创建轮播图集合数据
        listViewPager.add("http://shanxi.sinaimg.cn/2013/0729/U9902P1196DT20130729092801.jpg");
        listViewPager.add("http://img.taopic.com/uploads/allimg/120827/214833-120RGJA476.jpg");
        listViewPager.add("http://www.1mr.cn/news/uppic/2012060509485373499.jpg");
        listViewPager.add("http://pic31.nipic.com/20130708/9873092_112552917000_2.jpg");
        listViewPager.add("http://pic7.nipic.com/20100613/2419558_122943079685_2.jpg");
        listViewPager.add("http://pic33.nipic.com/20130912/9885883_204133924000_2.jpg");
        // The product id from onCreate becomes the sku_id of the recommendation request.
        requestBigDataRecommend(goods);
    }

    /**
     * 大数据推荐
     */
    private void requestBigDataRecommend(Long mGoods) {
        // The body has the shape {phone_info: {access_token, device_id, mac}, custom_info:
        // {sku_id}}.
        JSONObject phone_info = new JSONObject();
        JSONObject custom_info = new JSONObject();
        JSONObject body = new JSONObject();

        try {
            phone_info.put("access_token", DataProvider.getInstance().getAccess_token());
            phone_info.put("device_id", DeviceUtil.getImei());
            phone_info.put("mac", DeviceUtil.getMac());
            custom_info.put("sku_id", mGoods);

            body.put("phone_info", phone_info);
            body.put("custom_info", custom_info);

            // Request code 1 is the value networkCallBack switches on to route this reply.
            requestJSONObjectPostMsg(1, "https://192.168.200.46/v1/lookaround/lookaround_food_product",
                    DataProvider.getInstance().getHeaderAuthorization(), body, "");
        } catch (JSONException e) {
            // If any put fails, the exception is only printed and no request is sent, so the
            // favorable and recommendation sections are never filled.
            e.printStackTrace();
        }
    }

    private void init() {
        initViewPager();
        initWebView();
        initListener();
    }

    /**
     * 初始化满减搭配套餐部分
     */
    final void initFavorableLayout() {
        //新建一个decimal对象进行依次金额的设置
        DecimalFormat mDecimalFormat = new DecimalFormat("0.00");

        //因为商品数据可以为零个或者n个  所以要根据套餐中的商品数目来初始化显示界面
        //根据满减活动类型 去设置标题样式

        if (packageList.get(0).getSku_list().size() > 1) {
            // The title prefix depends on package_type: 101 and 102 each pick their own title
            // string, and every other value falls back to the third. The discount is formatted
            // with "0.00", so 5 becomes "5.00" and 12.5 becomes "12.50".
            if (packageList.get(0).getPackage_type()==101){
                tvFavorableText.setText(getResources().getString(R.string.recommend_activity_title1) + getResources().getString(R.string.recommend_text1) +
                        mDecimalFormat.format(packageList.get(0).getPackage_discount_price()) + getResources().getString(R.string.recommend_text2));
            }else if (packageList.get(0).getPackage_type()==102){
                tvFavorableText.setText(getResources().getString(R.string.recommend_activity_title2) + getResources().getString(R.string.recommend_text1) +
                        mDecimalFormat.format(packageList.get(0).getPackage_discount_price()) + getResources().getString(R.string.recommend_text2));
            }else {
                tvFavorableText.setText(getResources().getString(R.string.recommend_activity_title3) + getResources().getString(R.string.recommend_text1) +
                        mDecimalFormat.format(packageList.get(0).getPackage_discount_price()) + getResources().getString(R.string.recommend_text2));
            }
            // The first two SKU slots are always filled here, since the enclosing check guarantees
            // at least two entries.
            llFavorableGatherOneTv.setText(getResources().getString(R.string.ren_ming_bi) + mDecimalFormat.format(packageList.get(0).getSku_list().get(0).getPrice()));
            MobileLifeApplication.getImageLoader().displayImage("https://files.shop.example/" + packageList.get(0).getSku_list().get(0).getImage_id(), llFavorableGatherOneIv, MobileLifeApplication.getLoaderoptions_CODE());
            llFavorableGatherTwoTv.setText("￥" + mDecimalFormat.format(packageList.get(0).getSku_list().get(1).getPrice()));
            MobileLifeApplication.getImageLoader().displayImage("https://files.shop.example/" + packageList.get(0).getSku_list().get(1).getImage_id(), llFavorableGatherTwoIv, MobileLifeApplication.getLoaderoptions_CODE());
            // The third slot is shown only when the list has exactly three SKUs. With two or with
            // four or more it is hidden, so any SKU past the third is never displayed.
            if (packageList.get(0).getSku_list().size() == 3) {
                llFavorableGatherThreeTv.setText("￥" + mDecimalFormat.format(packageList.get(0).getSku_list().get(2).getPrice()));
                MobileLifeApplication.getImageLoader().displayImage("https://files.shop.example/" + packageList.get(0).getSku_list().get(2).getImage_id(), llFavorableGatherThreeIv, MobileLifeApplication.getLoaderoptions_CODE());
                llFavorableGatherThree.setVisibility(View.VISIBLE);
            } else {
                llFavorableGatherThree.setVisibility(View.GONE);
            }
            originalPrice.setText(getResources().getString(R.string.original_price_text) + mDecimalFormat.format(packageList.get(0).getPackage_market_price()));
            // The market price is drawn struck through, next to the package price shown below it.
            originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            favorableGatherNowPrice.setText(getResources().getString(R.string.ren_ming_bi) + mDecimalFormat.format(packageList.get(0).getPackage_price()));
            llFavorableGather.setVisibility(View.VISIBLE);
            // Registering the click only here means the favorable-section branch of onClick can
            // fire only after packageList is populated.
            llFavorableGather.setOnClickListener(this);
        }
    }

    /**
     * 初始化监听事件
     **/
    private void initListener() {
        // Page changes and scroll-view touches go to helper listener classes that receive this
        // activity.
        viewPager.setOnPageChangeListener(new GoodsDetailActivityOldPageChangeListener(this));
        //监听ScrollView向上滑动的状态
        scrollView.setOnTouchListener(new GoodsDetailActivityOldTouchListener(this));
        returnHead.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivStore.setOnClickListener(this);
        ivBuy.setOnClickListener(this);
        ivNoBuy.setOnClickListener(this);
        ivShoppingCar.setOnClickListener(this);
    }


    /**
     * 初始化推荐的listView
     **/
    final void initFavorableListView() {
        // Requires otherSkuList from the network callback; the list view stays hidden until this
        // runs.
        listViewAdapter = new GoodsDetailRecommendAdapter(this, otherSkuList);
        lvRecomment.setAdapter(listViewAdapter);
        lvRecomment.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化ViewPager ,此处为弹性轮播,图片无限轮播
     **/
    private void initViewPager() {
        viewPagerAdapter = new GoodsDetailPictureAdapter(this, listViewPager);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(listViewPager.size() * 1000000);
        // The first automatic advance is queued 2000 ms after setup.
        handler.sendEmptyMessageDelayed(VIEWPAGER_CIRCULATION, 2000);
        initDot();
        updateDescAndDot();
    }

    /**
     * 更新dot
     **/
    final void updateDescAndDot() {
        // Maps the virtual page index back to an image index, then enables only that dot so the
        // selector drawable's enabled state marks it. For example, page 6000007 with 6 images
        // gives dot 1.
        int position = viewPager.getCurrentItem() % listViewPager.size();
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            dotLayout.getChildAt(i).setEnabled(i == position);
        }
    }

    /**
     * 初始化WebView的属性
     **/
    private void initWebView() {
        // Page loading is handled by a dedicated client class that is given this activity.
        webView.setWebViewClient(new GoodsDetailActivityOldWebViewClient(this));
        webView.loadUrl("http://m.youdao.com/?keyfrom=web.index");
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();
        WebSettings settings = webView.getSettings();

        // Pinch zoom works but the on-screen zoom buttons are hidden, because built-in controls
        // are enabled while their display is turned off.
        settings.setSupportZoom(true); //支持缩放 
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //支持js
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    /**
     * 初始化控件
     **/
    private void findviews() {
        // Sets the title bar text to the store name string.
        initTitleBarWithStringBtn(getString(R.string.store_name), null);

        scrollView = (ScrollView) findViewById(R.id.scrollViewId);
        webView = (WebView) findViewById(R.id.webview);
        viewPager = (ViewPager) findViewById(R.id.viewpager_goods_picture);
        dotLayout = (LinearLayout) findViewById(R.id.ll_dot_layout);
        lvRecomment = (NoScrollListview) findViewById(R.id.lv_recommend);
        originalPrice = (TextView) findViewById(R.id.tv_favorable_gather_original_price);
        favorableGatherNowPrice = (TextView) findViewById(R.id.tv_favorable_gather_now_price);
        returnHead = (ImageView) findViewById(R.id.return_head);

        llFavorableGather = (LinearLayout) findViewById(R.id.ll_favorable_gather);
        tvFavorableText = (TextView) findViewById(R.id.tv_favorable_text);
        llFavorableGatherThree = (LinearLayout) findViewById(R.id.ll_favorable_gather_three);
        llFavorableGatherOneIv = (ImageView) findViewById(R.id.ll_favorable_gather_one_iv);
        llFavorableGatherOneTv = (TextView) findViewById(R.id.ll_favorable_gather_one_tv);
        llFavorableGatherTwoIv = (ImageView) findViewById(R.id.ll_favorable_gather_two_iv);
        llFavorableGatherTwoTv = (TextView) findViewById(R.id.ll_favorable_gather_two_tv);
        llFavorableGatherThreeIv = (ImageView) findViewById(R.id.ll_favorable_gather_three_iv);
        llFavorableGatherThreeTv = (TextView) findViewById(R.id.ll_favorable_gather_three_tv);

        ivCollect = (ImageView) findViewById(R.id.iv_collect);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivStore = (ImageView) findViewById(R.id.iv_store);
        ivBuy = (ImageView) findViewById(R.id.iv_buy);
        ivNoBuy = (ImageView) findViewById(R.id.iv_nobuy);
        tvBuyNumber = (TextView) findViewById(R.id.tv_buy_number);
        ivShoppingCar = (ImageView) findViewById(R.id.iv_shopping_car);
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {
                    //发送成功后 进行套餐部分 和  推荐部分 数据的填充
                    goodsDetailBigDataReturn = JsonUtils.getBean(message.getResult().toString(), GoodsDetailBigDataReturn.class);
                    otherSkuList = goodsDetailBigDataReturn.getOther_sku_list();
                    packageList = goodsDetailBigDataReturn.getPackage_list();
                    handler.sendEmptyMessage(RECOMMEND_RETURN_OK);
                } else {
                    // On failure only a log line is written; both lists stay null and neither
                    // section is shown.
                    MyLogUtil.e(TAG, "REQUEST_CODE_NET_1: 大数据部返回数据失败");
                }
                break;
        }
    }

    /**
     * 初始化页面轮播指示的dot
     **/
    private void initDot() {
        // Adds one dot per carousel image, each 14 × 14 pixels (LayoutParams take raw pixels).
        // Every dot after the first has a 17-pixel left margin.
        for (int i = 0; i < listViewPager.size(); i++) {
            // 给轮播指示布局  添加dot
            View view = new View(this);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(14, 14);
            params.leftMargin = i == 0 ? 0 : 17;
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.selector_dot);
            dotLayout.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_favorable_gather:
                Intent intent = new Intent();
                intent.setClass(GoodsDetailActivityOld.this, GoodsDetailRecommendActivity.class);
                Bundle bundle = new Bundle();
                // The whole package list is wrapped in a serializable holder under key "i01" for
                // GoodsDetailRecommendActivity to read.
                bundle.putSerializable("i01", new GoodsDetailFavorableGatherJean(packageList));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.return_head:
                // The scroll-to-top work is posted to the scroll view's queue rather than run
                // inside the click.
                scrollView.post(new ScrollToTopTask(this));
                break;
            case R.id.iv_collect:
                ToastUtil.showToastLong("添加收藏/取消收藏");
                handler.sendEmptyMessage(COLLECT);
                break;
            case R.id.iv_share:
                ToastUtil.showToastLong("开始分享");
                break;
            case R.id.iv_store:
                ToastUtil.showToastLong("进入商店");
                break;
            case R.id.iv_buy:
                // The buy and no-buy buttons do not change the count here; they only send BUYJIA
                // or BUYJIAN to the handler.
                handler.sendEmptyMessage(BUYJIA);
                break;
            case R.id.iv_nobuy:
                handler.sendEmptyMessage(BUYJIAN);
                break;
            case R.id.iv_shopping_car:
                // With a count of zero only a toast is shown. Otherwise a toast with the count is
                // shown and BUYCLEAR is sent.
                if (buyNumber == 0) {
                    ToastUtil.showToastLong("神，您买俩吧");
                } else {
                    ToastUtil.showToastLong("带着" + buyNumber + "去购物车");
                    handler.sendEmptyMessage(BUYCLEAR);
                }
                break;
        }
    }


    @Override
    protected void onStop() {
        // Removes only the carousel message, so the pager stops advancing while the screen is not
        // visible.
        super.onStop();
        //移除Handler中的轮播消息
        handler.removeMessages(VIEWPAGER_CIRCULATION);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Removing any pending carousel message before queuing a new one keeps a single 2000 ms
        // loop after the activity returns.
        handler.removeMessages(VIEWPAGER_CIRCULATION);
        handler.sendEmptyMessageDelayed(VIEWPAGER_CIRCULATION, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so nothing queued reaches the
        // handler after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
