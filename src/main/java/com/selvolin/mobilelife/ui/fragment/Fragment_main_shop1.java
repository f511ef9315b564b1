/*
 * Shows the shop home screen and fills it from two POST requests sent when the view is created and
 * again from the retry text. networkCallBack routes each reply by its request code: code 3 fills
 * the banner carousel, the guide-category grid and the free-item grid, and code 1 fills the
 * hot-item grid. The callback uses mSwipeLayout, which refresh() assigns, so the views must be
 * bound before any reply is handled. The fragment also keeps a cart badge, posts cart quantity
 * updates, and animates a dot flying from a tapped view toward the cart icon.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.domain.Shop1InfoBeanNew;
import com.selvolin.mobilelife.domain.Shop1advert_listBeanNew;
import com.selvolin.mobilelife.domain.Shop1free_sku_listBeanNew;
import com.selvolin.mobilelife.domain.Shop1guide_category_listBeanNew;
import com.selvolin.mobilelife.lunbo.CircleFlowIndicator;
import com.selvolin.mobilelife.lunbo.ViewFlow;
import com.selvolin.mobilelife.ui.activities.FoodSearchActivityNew;
import com.selvolin.mobilelife.ui.activities.LoginActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.ui.view.potoview.BadgeView;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.view.adapter.MainImageAdapter;
import com.selvolin.mobilelife.view.adapter.Shop1ggzqAdapter;
import com.selvolin.mobilelife.view.adapter.Shop1lyzqAdapter;
import com.selvolin.mobilelife.view.adapter.Shop1rmzqAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *新商城界面
 *
 */
@SuppressWarnings("deprecation")
public class Fragment_main_shop1 extends BaseNetWorkFragment  implements
        SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {

    /**
     * Public name of this fragment, separate from the "i00" extra that onClick builds from the
     * same text.
     */
    public static final String TAG = "Fragment_main_shop1";
    private MainImageAdapter mainImageAdapter;
    private Shop1rmzqAdapter mAdaptor;
    private Shop1ggzqAdapter mAdaptor2;
    private Shop1lyzqAdapter mAdaptor3;

    private ViewFlow viewFlow;
    private boolean allLoad = false;
    private boolean mLastItemVisible=false;
    private TextView tv_more1,tv_more;

    private GridView listView,listView2,listView3;
    private int which_page;

    private ImageView goto_shopcart;
    private LinearLayout ll_header22;
    private TextView ll_header22_tv_cxzf;
    SwipeRefreshLayout mSwipeLayout;
    private RelativeLayout nodata,tailView,search_title;
    private LinearLayout rldata;

    private TextView tv_nodata2;
    private ScrollView scrollview;
    private static final int Len = 10;
    /**
     * Single shared fragment that getInstance creates on first use.
     */
    private static Fragment_main_shop1 instance = null;
    List<PackageOneKeyBuyBeanNew> myRatingsListItem;
    private Shop1InfoBeanNew myListItem;
    private List<Shop1advert_listBeanNew>advert_list;
    List<Shop1guide_category_listBeanNew> guide_category_list;
    List<Shop1free_sku_listBeanNew> free_sku_list;
    public Fragment_main_shop1() {
        super();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Checks for null once outside the class lock and again inside it, so that of two racing first
     * callers only one constructs the fragment.
     */
    public static Fragment_main_shop1 getInstance() {
        if (instance == null) {
            synchronized (Fragment_main_shop1.class) {
                if (instance == null) {
                    instance = new Fragment_main_shop1();
                }
            }
        }
        return instance;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must be inflated before findviews runs, because findviews looks up its views.
        // Requests go out next, and refresh() then binds the swipe layout and the badge.
        this.inflater = inflater;
        setContentView(R.layout.fragment_main_shop1, container);
        findviews();
        doNetWork1(1);
        doNetWork2(1);
        refresh();
        return baseView;
    }
    /**
     * Sends the body {verify_info, data:{user_id}} with request code 3, which networkCallBack
     * handles as the home-info reply (banners, guide categories, free items).
     */
    final void doNetWork1(int page) {
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();

        try {
            object1.put("user_id", DataProvider.getInstance().getUser_id());
            object.put("verify_info", DataProvider.verifyInfoJSON);
            object.put("data", object1);
            requestJSONObjectPostMsg( 3,"https://shop.example/v1/mobile/mobile.home.info.get", object,
                    getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same body as doNetWork1 but with request code 1, which networkCallBack treats as the
     * hot-item list read from "sku_list".
     */
    final void doNetWork2(int page) {
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();

        try {
            object1.put("user_id", DataProvider.getInstance().getUser_id());
            object.put("verify_info", DataProvider.verifyInfoJSON);
            object.put("data", object1);
            requestJSONObjectPostMsg( 1, "https://shop.example/v1/mobile/mobile.home.hot.get", object,
                    getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * A user_id that is empty or exactly "0" counts as logged out. That case opens LoginActivity
     * and returns false, so a caller should stop its action whenever this returns false.
     */
    public boolean isLogin() {
        boolean f = false;
        String user_id = DataProvider.getInstance().getUser_id();
        if (TextUtils.isEmpty(user_id) || user_id.equals("0")) {//登录
            startActivity(new Intent(getActivity(), LoginActivity.class));

        } else {
            f = true;
        }
        return f;
    }

    /**
     * Binds the views. Each of the three grids gets its own adapter and item-click listener, and
     * the search bar, retry text, cart icon and "more" text get click handlers.
     */
    private void findviews() {
        scrollview=(ScrollView) findViewById(R.id.scrollview);
        search_title=(RelativeLayout) findViewById(R.id.search_title);
        search_title.setOnClickListener(this);
        goto_shopcart= (ImageView) findViewById(R.id.goto_shopcart);
        rldata= (LinearLayout) findViewById(R.id.rldata);
        goto_shopcart.setOnClickListener(new ShopCartClickListener(this));

        nodata = (RelativeLayout) findViewById(R.id.nodata);
        tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);

        tv_nodata2.setOnClickListener(this);

        tv_more1 =(TextView) findViewById(R.id.tv_more1);
        // The text is parsed as HTML so that "HOT" shows in the given colour between the colon and
        // the string resource.
        tv_more1.setText(Html.fromHtml("："+"<font color='#ff5000'>HOT</font>"+getResources().getString(R.string.shop1_lyzq1)));
        listView3 = (GridView) findViewById(R.id.zhuanjia_gridview_lyzq1);
        // Making the grids non-focusable keeps them from taking focus inside the enclosing scroll
        // view.
        listView3.setFocusable(false);
        tv_more =(TextView) findViewById(R.id.tv_more);
        tv_more.setOnClickListener(new FreeBuyClickListener(this));

        mAdaptor3 = new Shop1lyzqAdapter(mContext);
        listView3.setAdapter(mAdaptor3);

        listView2 = (GridView) findViewById(R.id.zhuanjia_gridview_ggzq1);
        listView2.setFocusable(false);

        mAdaptor2 = new Shop1ggzqAdapter(mContext);
        listView2.setAdapter(mAdaptor2);

        listView = (GridView) findViewById(R.id.zhuanjia_gridview_rmzq1);
        listView.setFocusable(false);

        which_page =  1;

        // Unlike the other two adapters, the hot-item adapter is also given this fragment.
        mAdaptor = new Shop1rmzqAdapter(mContext,this);
        listView.setAdapter(mAdaptor);

        listView2.setOnItemClickListener(new GuideCategoryItemClickListener(this));
        listView3.setOnItemClickListener(new FreeSkuItemClickListener(this));
        listView.setOnItemClickListener(new PackageOneKeyBuyItemClickListener(this));

        scrollview.scrollTo(0,20);

    }

    /**
     * Runs on every home-info reply that has at least one advert. Each call looks up the ViewFlow
     * again, gives it a new adapter over the list, and restarts auto-play.
     */
    private void updateViewThreeData(List<Shop1advert_listBeanNew> advert_list) {

        viewFlow = (ViewFlow) findViewById(R.id.viewflow);
        viewFlow.setTimeSpan(4000);
        mainImageAdapter = new MainImageAdapter(this, advert_list);
        viewFlow.setAdapter(mainImageAdapter);
        // The side buffer is set to the real number of adverts.
        viewFlow.setmSideBuffer(advert_list.size()); // 实际图片张数
        CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);

        viewFlow.setFlowIndicator(indic);
        viewFlow.setTimeSpan(4000);
        // The start position is a large multiple of the advert count. For example, 3 adverts give
        // position 3000.
        viewFlow.setSelection(advert_list.size() * 1000); // 设置初始位置
        viewFlow.startAutoFlowTimer(); // 启动自动播放
    }

    /**
     * Dispatches each reply by the request code set when it was sent. Only codes 1 and 3 have
     * branches, so the cart-update reply (code 2) is not processed here.
     */
    @Override
    protected void networkCallBack(NetMessage message) {
        int len;
        switch (message.getRequestCode()) {
            case 1:
                // A new list is built on each reply. The adapter gets it only when parsing yields
                // items, so a failed or empty reply leaves the previous hot items on screen.
                myRatingsListItem=new ArrayList<PackageOneKeyBuyBeanNew>();
                if (message.getOk()) {
                    myRatingsListItem.addAll(JsonUtils
                            .getBeanList(message.getResult().toString(),"sku_list", PackageOneKeyBuyBeanNew.class));
                    if(myRatingsListItem != null && myRatingsListItem.size() > 0){
                        nodata.setVisibility(View.GONE);
                        mSwipeLayout.setVisibility(View.VISIBLE);

                        mAdaptor.setContacts(myRatingsListItem);
                        mAdaptor.notifyDataSetChanged();

                    }
                }
                // The refresh spinner is stopped whether or not the request succeeded.
                mSwipeLayout.setRefreshing(false);
                break;
            case 3:
                // All home-info state is reset first. Any section that comes back missing or empty
                // keeps its old adapter contents, because that adapter is not updated.
                myListItem = new Shop1InfoBeanNew();
                advert_list =new ArrayList<Shop1advert_listBeanNew>();
                guide_category_list=new ArrayList<>();
                free_sku_list=new ArrayList<>();
                if (message.getOk()) {

                    // If parsing yields null, neither the empty page nor the content is toggled,
                    // and only the spinner is stopped below.
                    myListItem=JsonUtils.getBean(message.getResult().toString(),Shop1InfoBeanNew.class);
                    if(myListItem != null){
                        nodata.setVisibility(View.GONE);
                        mSwipeLayout.setVisibility(View.VISIBLE);
                        //幻灯片数据。
                        if(myListItem.getAdvert_list() !=null && myListItem.getAdvert_list().size() > 0){
                            advert_list = myListItem.getAdvert_list();
                            updateViewThreeData(advert_list);

                        }
                        // 导购分类，最多显示8个
                        if(myListItem.getGuide_category_list() != null && myListItem.getGuide_category_list().size()>0){
                            // The list is capped at 8 entries. For example, 11 categories give len
                            // 8 and items 0 to 7, while 5 give len 5. subList returns a view over
                            // the bean's own list.
                            len = myListItem.getGuide_category_list().size() > 8 ? 8 : myListItem.getGuide_category_list().size();
                            guide_category_list = myListItem.getGuide_category_list().subList(0, len);
                            mAdaptor2.setContacts(guide_category_list);
                            mAdaptor2.notifyDataSetChanged();
                        }

                        // 免费商品，最多显示8个
                        if(myListItem.getFree_sku_list() != null && myListItem.getFree_sku_list().size()>0){
                            // Uses the same cap of 8 as the guide categories, applied to the free
                            // items.
                            len = myListItem.getFree_sku_list().size() > 8 ? 8 : myListItem.getFree_sku_list().size();
                            free_sku_list = myListItem.getFree_sku_list().subList(0, len);
                            mAdaptor3.setContacts(free_sku_list);
                            mAdaptor3.notifyDataSetChanged();
                        }

                    }
                } else {

                    // The empty page with its retry text appears only when the home-info request
                    // fails. A failed hot-item request never shows it.
                    nodata.setVisibility(View.VISIBLE);
                    mSwipeLayout.setVisibility(View.GONE);
                }
                mSwipeLayout.setRefreshing(false);
                break;
        }


    }
    @Override
    public void onClick(View v) {
        // A tap on the search bar opens the search screen. A tap on the retry text sends both home
        // requests again with page 1.
        switch (v.getId()) {
            case R.id.search_title:
                Intent intent = new Intent(getActivity(),FoodSearchActivityNew.class);
                // The search screen receives this fragment's name under the key "i00".
                intent.putExtra("i00", "Fragment_main_shop1");
                startActivity(intent);
                break;
            case R.id.tv_nodata2://重新加载数据
                doNetWork1(1);
                doNetWork2(1);
                break;

        }
    }
    @Override
    public void onRefresh() {
        // ShopDataRefreshRunnable is posted to run 3000 ms later through a Handler created on the
        // calling thread. The spinner itself is stopped in networkCallBack.
        new Handler().postDelayed(new ShopDataRefreshRunnable(this), 3000);
    }
    /**
     * 刷新listview和TextView的显示
     */
    private void refresh() {
        // 初始化购物车小红点儿
        initView();
        // 刷新商品，下拉菜单
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        // The swipe layout is bound only here, after the first requests have been issued in
        // onCreateView, and it is the same object networkCallBack later shows, hides and stops.
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // ShopSwipeLayoutListener is attached as a global-layout listener on the swipe layout's
        // view tree, so it is called on every layout pass of that tree.
        mSwipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ShopSwipeLayoutListener(this));

    }

    /**
     * Posts the current user's uuid, user_id and the changed quantities with request code 2. If
     * building the JSON fails, the exception is printed and the request is still sent with
     * whatever fields were added.
     */
    @SuppressWarnings("unchecked")
    public void updateShoppingCart(List<CartNumModify> carNumModifies) {
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        Gson gson = new Gson();
        try {
            object1.put("uuid", DataProvider.getInstance().getUuid());// uuid
            object1.put("user_id", DataProvider.getInstance().getUser_id());// 用户ID
            // The list is turned into a JSON string with Gson and parsed back into a JSON array,
            // so "cell" nests as an array rather than as a quoted string.
            object1.put("cell", JsonUtils.getJSONArrayByJSONString(gson.toJson(carNumModifies)));

            object.put("verify_info", DataProvider.verifyInfoJSON);
            object.put("data", object1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg( 2,"https://shop.example/v1/cart/cart.sku.number.update", object, getString(R.string.progress_loading));
    }

    // 清空buyNum的数量
    public void clearBuyCar() {
        // Resets the count. The badge is hidden only if initView has already created it, which
        // happens during refresh().
        buyNum = 0;
        if (buyNumView != null) {
            buyNumView.hide();
        }
    }

    /**
     * The badge is anchored to the cart icon. It is created in initView, and clearBuyCar hides it.
     */
    BadgeView buyNumView;
    int buyNum = 0;


    /**
     * The badge is created on goto_shopcart, so findviews must run first or the anchor is still
     * null.
     */
    private void initView() {
        // 显示小圆点
        buyNumView = new BadgeView(mContext, goto_shopcart);
        buyNumView.setTextColor(Color.WHITE);
        buyNumView.setBackgroundColor(Color.RED);
        buyNumView.setBackgroundResource(R.mipmap.sign);
        buyNumView.setTextSize(12);
    }

    /**
     * 添加到购物车动画
     */
    public void buyCarAnim(View view,Boolean needBadge) {
        // The start point is the tapped view's position in window coordinates, and the flying dot
        // is a new ImageView using the same image as the badge.
        int[] start_location = new int[2];
        view.getLocationInWindow(start_location);
        ImageView fly_dot = new ImageView(mContext);
        fly_dot.setImageResource(R.mipmap.sign);
        setAnim(fly_dot, start_location,needBadge);
    }

    /**
     * 设置动画
     */
    private void setAnim(final View v, int[] start_location,Boolean needBadge) {

        // Each animation creates a new full-screen layer and places the dot at the start point
        // before computing the path.
        ViewGroup anim_layout = this.createAnimLayout();
        anim_layout.addView(v);
        View view = this.addViewToAnimLayout(anim_layout,v,
                start_location);
        int[] end_location = new int[2];
        goto_shopcart.getLocationInWindow(end_location); // 终点为购物车图标
        // 计算位移
        int endX = 0 - start_location[0]
                + end_location[0];// 动画位移的X坐标
        // The offsets are relative to the start point. X ends at the cart icon's x, for example
        // start 100 and cart 600 give endX 500. Y ends at window y 40 whatever the cart's height,
        // for example start 900 gives endY -860.
        int endY = 0 - start_location[1] + 40;// 动画位移的y坐标
        // Linear motion on X combined with accelerating motion on Y makes the dot follow a curve
        // that drops faster toward its end.
        TranslateAnimation translateAnimationX = new TranslateAnimation(
                0, endX, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(
                0, 0, 0, endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationY.setFillAfter(true);

        // false means each child keeps its own interpolator rather than sharing the set's
        // interpolator.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(800);// 动画的执行时间
        // addViewToAnimLayout returns the dot it was given, so the animation runs on the dot.
        view.startAnimation(set);
        // 动画监听事件
        set.setAnimationListener(new CartBadgeAnimationListener(this, v, needBadge));
    }

    /**
     * 创建动画层
     */
    private ViewGroup createAnimLayout() {
        // Every call adds another transparent layer, filling the whole window, to the window's
        // decor view, and returns it so the dot can be placed on it.
        ViewGroup rootView = (ViewGroup) this.getActivity().getWindow()
                .getDecorView();
        LinearLayout animLayout = new LinearLayout(this.getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;

    }

    /**
     * 将view添加到动画层
     */
    private View addViewToAnimLayout(final ViewGroup vg,
                                     final View view, int[] location) {
        // Left and top margins are set to the window coordinates, so inside the full-screen layer
        // the dot sits where the tapped view is. The same view is returned.
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

}
