/*
 * Activity that shows a shop's recommended meal packages, one tab per meal, and lets the user add
 * to the cart and collect the meal that is shown. onCreate reads the meal and shop ids from the
 * intent extras and posts the list request. networkCallBack matches each reply to its request by
 * request code 1 to 4. A successful list reply makes mHandler build the tabs and fill in the meal
 * at currentTab. Plus, minus and collect clicks send requests whose replies update the shared
 * state: goodsDetailRecommend, currentTab, mealId, mBuyNumber and isCollect.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.GoodsDetailRecommentListViewAdapter;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.GoodsDetailRecommend;
import com.selvolin.mobilelife.domain.GoodsDetailRecommendBean;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailRecommendActivity extends BaseNetWorkActivity implements View.OnClickListener {

    private static final String TAG = "GoodsDetailRecommendActivity";

    @InjectView(R.id.btn_left)
    RelativeLayout btnLeft;
    @InjectView(R.id.nodata)
    RelativeLayout noData;
    @InjectView(R.id.tv_nodata1)
    TextView tvNoData1;
    @InjectView(R.id.tv_nodata2)
    TextView tvNoData2;
    /**
     * Holds the intent extras that onCreate reads the two ids from.
     */
    private Bundle mBundle;

    @InjectView(R.id.image_back)
    ImageView imageBack;
    @InjectView(R.id.bar_title)
    TextView barTitle;
    @InjectView(R.id.iv_share)
    ImageView ivShare;
    @InjectView(R.id.rl_share)
    RelativeLayout rlShare;
    @InjectView(R.id.iv_collect)
    ImageView ivCollect;
    @InjectView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @InjectView(R.id.tab)
    TabLayout tab;
    @InjectView(R.id.set_meal_main_image)
    ImageView setMealMainImage;
    @InjectView(R.id.set_meal_name)
    TextView setMealName;
    @InjectView(R.id.list)
    ListView list;
    @InjectView(R.id.shopping_cart)
    ImageView shoppingCart;
    @InjectView(R.id.small_ball)
    ImageView smallBall;
    @InjectView(R.id.original_price)
    TextView originalPrice;
    @InjectView(R.id.original_price_)
    LinearLayout originalPrice_;
    @InjectView(R.id.iv_nobuy)
    ImageView ivNobuy;
    @InjectView(R.id.tv_buy_number)
    TextView tvBuyNumber;
    @InjectView(R.id.iv_buy)
    ImageView ivBuy;
    @InjectView(R.id.rl_buy_)
    LinearLayout rlBuy;
    @InjectView(R.id.line)
    View line;
    @InjectView(R.id.set_meal_price)
    TextView setMealPrice;
    @InjectView(R.id.save_price)
    TextView savePrice;
    @InjectView(R.id.set_meal_price_)
    LinearLayout setMealPrice_;
    /**
     * Starts as the extra passed in and is overwritten by initDetail with the id of the meal being
     * shown, so the buy and collect requests that follow target that meal.
     */
    private String mealId;
    private String shopId;
    /**
     * Replaced with a new adapter each time initDetail runs.
     */
    private GoodsDetailRecommentListViewAdapter mAdapter;

    /**
     * ButterKnife.inject must run right after setContentView, because init and addlisteners use
     * the injected fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_recommend);
        ButterKnife.inject(this);
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mealId = mBundle.getString("i01");
            shopId = mBundle.getString("i02");
        } else {
            finish();
        }
        // Request code 1, which starts the flow that ends in initTab and initDetail.
        doNetWork(mealId, shopId);

        init();
        addlisteners();
    }

    /**
     * Assigned only by case 1 of networkCallBack. initTab, initDetail, the COLLECT message and
     * cases 2 to 4 all read its meal list.
     */
    GoodsDetailRecommend goodsDetailRecommend;

    /**
     * 获取推荐套餐列表网络请求
     */
    private void doNetWork(String mealId, String shopId) {
        // Wraps shop id, meal id, user id and uuid under "data" next to "verify_info". The user id
        // and uuid come from DataProvider.
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("shop_id", shopId);
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("uuid", DataProvider.getInstance().getUuid());
            data.put("meal_id", mealId);
            root.put("verify_info", DataProvider.verifyInfoJSON);
            root.put("data", data);

            // Code 1 routes the reply to the first case of networkCallBack.
            requestJSONObjectPostMsg(1, "https://api.shop.example/v1/recommend/recommend.sku.package.list.get",
                    root, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is logged even if building the JSON stopped partway with an exception.
        MyLogUtil.i(TAG, root.toString());
    }

    /**
     * count is the new total for the item, not a step: with 2 shown, a click on plus raises
     * mBuyNumber to 3 and sends 3. onClick passes mealId as skuId.
     */
    private void buy(String skuId, int count) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray cell = new JSONArray();
        JSONObject skuObject = new JSONObject();
        try {
            skuObject.put("sku_id", skuId);
            skuObject.put("count", count);
            skuObject.put("type", 1);
            skuObject.put("state", 1);
            cell.put(skuObject);
            data.put("uuid", DataProvider.getInstance().getUuid());
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("cell", cell);
            root.put("verify_info", DataProvider.verifyInfoJSON);
            root.put("data", data);
            // Code 4: the reply either confirms mBuyNumber into the meal bean or rolls it back.
            requestJSONObjectPostMsg(4, "https://api.shop.example/v1/cart/cart.sku.number.update",
                    root, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.i(TAG, root.toString());
    }

    /**
     * The skuId argument is sent under "meal_id". The COLLECT message calls this with mealId.
     */
    final void collectSku(String skuId) {
        JSONObject data = new JSONObject();
        JSONObject root = new JSONObject();
        try {
            data.put("meal_id", skuId);
            data.put("user_id", DataProvider.getInstance().getUser_id());
            root.put("verify_info", DataProvider.verifyInfoJSON);
            root.put("data", data);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Code 2: on success, case 2 marks the current meal as collected.
        requestJSONObjectPostMsg(2, "https://api.shop.example/v1/sku/sku.package.collect.add",
                root, getString(R.string.progress_loading));
        MyLogUtil.i(TAG, "collectSku:" + root.toString());
    }

    /**
     * Builds the same body as collectSku but posts to the delete path.
     */
    final void cancelCollectSku(String mealId) {
        JSONObject data = new JSONObject();
        JSONObject root = new JSONObject();
        try {
            data.put("meal_id", mealId);
            data.put("user_id", DataProvider.getInstance().getUser_id());
            root.put("verify_info", DataProvider.verifyInfoJSON);
            root.put("data", data);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Code 3: on success, case 3 marks the current meal as not collected.
        requestJSONObjectPostMsg(3, "https://api.shop.example/v1/sku/sku.package.collect.delete",
                root, getString(R.string.progress_loading));
        MyLogUtil.i(TAG, "cancelCollectSku:" + root.toString());
    }

    private void init() {

        barTitle.setText(getString(R.string.recommend_set_meal));


    }

    /**
     * Requires goodsDetailRecommend to be set. Case 1 only posts the message that leads here when
     * the meal list is non-empty. More than three meals gives scrollable tabs: 4 meals scroll, 3
     * stay fixed. Tabs are added in list order, so a tab's position matches its index in the meal
     * list. currentTab is then reset to the first meal.
     */
    final void initTab() {
        List<GoodsDetailRecommendBean> mealList = goodsDetailRecommend.getMeal_list();
        if (mealList.size() > 3) {
            tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tab.setTabMode(TabLayout.MODE_FIXED);
        }
        for (GoodsDetailRecommendBean item : mealList) {
            tab.addTab(tab.newTab().setText(item.getMeal_type()));
        }
        currentTab = 0;
    }

    /**
     * Index into the meal list of the meal on screen. initDetail and callbacks 2 to 4 use it to
     * read and update that meal.
     */
    int currentTab;

    /**
     * Prints prices with exactly two decimals, for example 12.5 as "12.50" and 3 as "3.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Shows the meal at currentTab. It copies that meal's collect state into isCollect and asks
     * the handler to redraw the heart icon. It loads the image and title, gives a new adapter the
     * meal's sku list, and prints the original, current and saved prices. It also loads mBuyNumber
     * and mealId from the meal, so later clicks act on this meal.
     */
    final void initDetail() {
        GoodsDetailRecommendBean goodsDetailRecommendBean = goodsDetailRecommend.getMeal_list().get(currentTab);
        if (goodsDetailRecommendBean != null) {
            isCollect = goodsDetailRecommendBean.getCollect_state();
            mHandler.sendEmptyMessage(UPDATE_COLLECT_STATE);
            rlShare.setVisibility(View.VISIBLE);
            rlCollect.setVisibility(View.VISIBLE);
            //设置图片
            MobileLifeApplication.getImageLoader().displayImage(goodsDetailRecommendBean.getMeal_image(), setMealMainImage);
            setMealName.setText(goodsDetailRecommendBean.getMeal_title());
            mAdapter = new GoodsDetailRecommentListViewAdapter(this);
            list.setAdapter(mAdapter);
            mAdapter.setmList(goodsDetailRecommendBean.getSku_list());
            mAdapter.notifyDataSetChanged();
            //显示价格
            originalPrice.setVisibility(View.VISIBLE);
            setMealPrice.setVisibility(View.VISIBLE);
            savePrice.setVisibility(View.VISIBLE);
            originalPrice.setText(getString(R.string.original_price_text) + decimalFormat.format(goodsDetailRecommendBean.getTotal_money()));
            // setPaintFlags replaces the whole flag set, so afterwards only the strike-through
            // flag is set on this text.
            originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            setMealPrice.setText(getString(R.string.now_price) + decimalFormat.format(goodsDetailRecommendBean.getPay_money()));
            savePrice.setText(getString(R.string.save_price) + decimalFormat.format(goodsDetailRecommendBean.getSave_money()));
            ivBuy.setVisibility(View.VISIBLE);
            ivNobuy.setVisibility(View.VISIBLE);
            tvBuyNumber.setVisibility(View.VISIBLE);
            mBuyNumber = goodsDetailRecommendBean.getMeal_count();
            mealId = goodsDetailRecommendBean.getMeal_id();
            // A count of 0 leaves the cart icon's visibility as it already was.
            if (mBuyNumber > 0) {
                shoppingCart.setVisibility(View.VISIBLE);
            }
            tvBuyNumber.setText(String.valueOf(mBuyNumber));
        }
    }

    /**
     * Every clickable view reports to onClick. Tab changes go to a RecommendTabSelectListener that
     * is given this activity.
     */
    private void addlisteners() {
        btnLeft.setOnClickListener(this);
        shoppingCart.setOnClickListener(this);
        ivNobuy.setOnClickListener(this);
        ivBuy.setOnClickListener(this);
        rlCollect.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        tvNoData2.setOnClickListener(this);
        tab.setOnTabSelectedListener(new RecommendTabSelectListener(this));
    }


    @Override
    protected void networkCallBack(NetMessage netMessage) {
        switch (netMessage.getRequestCode()) {
            case 1:
                if (netMessage.getOk()) {
                    // The result is parsed into GoodsDetailRecommend. The UI is built only when
                    // the meal list has entries, and it is built through mHandler, so the work
                    // runs in a later message instead of inside this callback.
                    goodsDetailRecommend = JsonUtils.getBean(netMessage.getResult().toString(), GoodsDetailRecommend.class);
                    if (goodsDetailRecommend != null) {
                        if (goodsDetailRecommend.getMeal_list() != null && goodsDetailRecommend.getMeal_list().size() > 0) {
                            mHandler.sendEmptyMessage(NETWORK_CALL_BACK);
                        }
                    }
                }
                MyLogUtil.d(TAG, "推荐套餐网络返回" + netMessage.toString());
                break;
            case 2:
                if (netMessage.getOk()) {
                    // Both isCollect and the bean are updated. The COLLECT message reads the bean,
                    // and initDetail copies it back into isCollect when the user returns to this
                    // tab.
                    isCollect = 1;
                    goodsDetailRecommend.getMeal_list().get(currentTab).setCollect_state(1);
                    mHandler.sendEmptyMessage(UPDATE_COLLECT_STATE);
                    MyLogUtil.i(TAG, "请求成功！REQUEST_CODE_NET_2:" + netMessage.toString());
                    ToastUtil.showToastShort("收藏成功");
                } else {
                    ToastUtil.showToastShort("收藏失败，请重试");
                }
                MyLogUtil.i(TAG, "REQUEST_CODE_NET_2:" + netMessage.toString());
                break;
            case 3:
                if (netMessage.getOk()) {
                    isCollect = 0;
                    goodsDetailRecommend.getMeal_list().get(currentTab).setCollect_state(0);
                    mHandler.sendEmptyMessage(UPDATE_COLLECT_STATE);
                    MyLogUtil.i(TAG, "请求成功！REQUEST_CODE_NET_3:" + netMessage.toString());
                    ToastUtil.showToastShort("取消收藏成功");
                } else {
                    ToastUtil.showToastShort("取消收藏失败，请重试");
                }
                MyLogUtil.i(TAG, "REQUEST_CODE_NET_3:" + netMessage.toString());
                break;
            case 4:
                // mBuyNumber already holds the new count from the click. Success saves it into the
                // bean as the confirmed count.
                if (netMessage.getOk()) {
                    //如果添加成功，才对页面进行改变
                    goodsDetailRecommend.getMeal_list().get(currentTab).setMeal_count(mBuyNumber);
                    // The number and cart icon are redrawn only for 1 to 99 or for 0, the range
                    // the plus and minus clicks keep mBuyNumber in.
                    if (mBuyNumber > 0 && mBuyNumber < 100) {
                        shoppingCart.setVisibility(View.VISIBLE);
                        tvBuyNumber.setText(String.valueOf(mBuyNumber));
                    }
                    if (mBuyNumber == 0) {
                        shoppingCart.setVisibility(View.INVISIBLE);
                        tvBuyNumber.setText(String.valueOf(mBuyNumber));
                    }
                } else {
                    // Rolls back to the meal's count as the cart last accepted it.
                    mBuyNumber = goodsDetailRecommend.getMeal_list().get(currentTab).getMeal_count();
                    // The number on screen was not changed before the reply, so after the rollback
                    // it matches again. Example: 2 shown, plus sends 3, failure sets mBuyNumber
                    // back to 2 and the text still reads 2.
                    ToastUtil.showToastShort("操作失败");
                }
                MyLogUtil.i(TAG, "REQUEST_CODE_NET_4:" + netMessage.toString());
                break;
            default:
                break;
        }
    }

    /**
     * Handler message code for a collect click. It must differ from 1 and 2, the other codes
     * handleMessage switches on.
     */
    private static final int COLLECT = 0;

    @Override
    public void onClick(View v) {
        Intent mIntent = null;
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_nobuy://减
                // Never goes below 0. The count changes before the reply arrives, and case 4 rolls
                // it back if the request fails.
                if (mBuyNumber > 0) {
                    mBuyNumber--;
                    buy(mealId, mBuyNumber);
                }
                break;
            case R.id.iv_buy://加
                // Capped at 99, which matches the under-100 check in case 4.
                if (mBuyNumber < 99) {
                    mBuyNumber++;
                    buy(mealId, mBuyNumber);
                }
                break;
            case R.id.shopping_cart://仅仅做一个跳转页面
                mIntent = new Intent(GoodsDetailRecommendActivity.this, ShoppingCartActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_nodata2:
                // Repeats the list request with the current mealId, which after initDetail is the
                // id of the meal shown, not necessarily the one from the extras.
                doNetWork(mealId, shopId);
                break;
            case R.id.rl_share:
                ToastUtil.showToastShort("开始分享");
                break;
            case R.id.rl_collect:
                // The choice between collect and cancel is made in the handler when this message
                // is processed.
                mHandler.sendEmptyMessage(COLLECT);
                break;
        }
    }

    private static final int NETWORK_CALL_BACK = 2;
    private static final int UPDATE_COLLECT_STATE = 1;
    /**
     * 0 means not collected and 1 means collected, as set by cases 3 and 2. The
     * UPDATE_COLLECT_STATE message picks the heart drawable from it.
     */
    int isCollect = 0;
    /**
     * The count on screen and in requests. Between a click and its reply it can be ahead of the
     * count the cart has accepted.
     */
    private int mBuyNumber = 0;

    /**
     * Created on the thread that builds the activity, so all three messages run on that thread's
     * loop. Returning false also lets Handler.handleMessage run after the callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_COLLECT_STATE:
                    if (isCollect == 0) {
                        ivCollect.setImageResource(R.drawable.heart_collect);
                    } else {
                        ivCollect.setImageResource(R.drawable.heart_uncollect);
                    }
                    break;
                case NETWORK_CALL_BACK:
                    initTab();
                    initDetail();
                    break;
                case COLLECT:
                     // Decides from the bean's collect_state rather than isCollect. Cases 2 and 3
                     // update both together.
                     if (goodsDetailRecommend.getMeal_list().get(currentTab).getCollect_state() == 0) {
                            collectSku(mealId);
                     } else {
                            cancelCollectSku(mealId);
                     }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so none of them touch the views or start
        // requests after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

}
