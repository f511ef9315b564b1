/*
 * Shows a paged, sortable list of goods with one tab per guide category, and can push a row's
 * count to the cart. Loading runs in a fixed order: setupViews wires the views, onActivityCreated
 * asks for the categories as request 1, and only after they arrive can request() build a goods
 * query (request 2). That query is built from mCategories, mCurrentTabIndex, mRequestKey and
 * mRequestOrder. onClick changes the last two fields from the filter bar and calls newData, while
 * updateShoppingCart sends request 3. networkCallBack dispatches every reply by its request code.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.LookAroundGoodsListAdapter;
import com.selvolin.mobilelife.domain.GuideCategories;
import com.selvolin.mobilelife.domain.GuideCategory;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.domain.LookAroundGoodsList;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.support.base.SupportRecyclerFragment;
import com.selvolin.mobilelife.support.inject.With;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.support.widget.DividerItemDecoration;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;
import com.selvolin.mobilelife.ui.view.potoview.BadgeView;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ParamsUtils;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LookaroundFragment extends SupportRecyclerFragment<LookAroundGoods> implements
        View.OnClickListener {

    /**
     * Tabs are rebuilt from each category reply in list order, so a tab's position is the matching
     * index in mCategories.
     */
    @With(R.id.tab)
    TabLayout              mTablayout;
    @With(R.id.tv_nodata2)
    private View           mNoDataButton;
    @With(R.id.nodata)
    private View           mNoDataView;
    @With(R.id.tab_content_1)
    private TextView       mPriceTab;
    @With(R.id.tab_content_2)
    private TextView       mYHTab;
    @With(R.id.tab_content_3)
    private TextView       mDistanceTab;
    @With(R.id.tab_content_4)
    private TextView       mStarsTab;
    @With(R.id.tab_2_child)
    private View           mYnContentTab;
    @With(R.id.shopping_cart)
    private ImageView      shopping_cart;
    /**
     * 当前tab
     */
    int                    mCurrentTabIndex;
    /**
     * 当前请求key
     */
    private String         mRequestKey   = "price";
    /**
     * 当前请求顺序
     */
    private int            mRequestOrder = 1;
    /**
     * 传过来的id
     */
    private String         mClassId;
    /**
     * Cart count for the badge; in this class only clearBuyCar changes it.
     */
    int                    buyNum        = 0;
    /**
     * Null until a non-empty category reply arrives; request() returns early while it is null.
     */
    private List<GuideCategory> mCategories;
    /**
     * Badge over the cart icon, created in setupViews.
     */
    BadgeView buyNumView;

    @Override
    protected int getLayoutId() {
        return R.layout.look_around_layout;
    }

    /**
     * mClassId stays null when no arguments were passed. Every filter tab, the three dropdown
     * choices, the cart icon and the retry button are routed to onClick.
     */
    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        Bundle bundle = getBundleFrom();
        if (bundle != null) {
            mClassId = bundle.getString("id");
        }
        ViewHelper.click(this, f(view, R.id.tab_1), f(view, R.id.tab_2), f(view, R.id.tab_3), f(view, R.id.tab_4), f(view, R.id.sm), f(view, R.id.sj), f(view, R.id.mj), shopping_cart,mNoDataButton);
        mTablayout.setOnTabSelectedListener(new LookaroundTabSelectListener(this));
        buyNumView = new BadgeView(mContext, shopping_cart);
        buyNumView.setTextColor(Color.WHITE);
        buyNumView.setBackgroundColor(Color.RED);
        buyNumView.setBackgroundResource(R.mipmap.sign);
        buyNumView.setTextSize(12);
        // Starts hidden; only a failed, unparsable or empty category reply shows it.
        mNoDataView.setVisibility(View.GONE);
    }

    /**
     * Only categories are asked for here; the goods list cannot load before their reply because
     * request() needs mCategories.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化时自动执行一次刷新
        getCategories();
    }

    @Override
    public RecyclerAdapter<LookAroundGoods> generateAdapter() {
        LookAroundGoodsListAdapter adapter = new LookAroundGoodsListAdapter();
        adapter.setOnIncrListener(new LookaroundIncrCartListener(this));
        adapter.setOnItemClickListener(new LookaroundItemClickListener(this));
        adapter.setOnShopClickListener(new LookaroundShopClickListener(this));
        return adapter;
    }

    /**
     * Besides returning the manager, adds the big divider to mRecyclerView, so each call adds one
     * more decoration.
     */
    @Override
    public LinearLayoutManager generateLayoutManager() {
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), 1);
        decoration.setDivider(getResources().getDrawable(R.drawable.recycler_divider_big));
        mRecyclerView.addItemDecoration(decoration);
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Sends the row's sku id and current count as one cart cell with type 0 and state 1, plus the
     * user's uuid and id, as request 3; the reply only triggers a toast. position must be a valid
     * adapter index. If either JSON block throws, the error is printed and the request still goes
     * out with what was put.
     */
    public void updateShoppingCart(int position) {
        LookAroundGoods lookAroundGoods = getAdapter().get(position);
        JSONArray productArray = new JSONArray();
        JSONObject cellObj = new JSONObject();
        try {
            cellObj.put("sku_id", lookAroundGoods.getSku_id());
            cellObj.put("count", lookAroundGoods.getSku_count());
            cellObj.put("type", 0);
            cellObj.put("state", 1);
            productArray.put(cellObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("uuid", DataProvider.getInstance().getUuid());
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("cell", productArray);
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.d(TAG, "params111:::" + params.toString());
        requestJSONObjectPostMsg(3, "https://mall.example/v1/cart/cart.sku.number.update", params, getString(R.string.progress_loading));
    }
    /**
     * Asks for the categories as request 1 with only the user id in data; the retry button calls
     * it too. If building the params throws, nothing is sent.
     */
    private void getCategories() {
        JSONObject params = ParamsUtils.getParams();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            params.put("data", data);
            requestJSONObjectPostMsg(1, "https://mall.example/v1/lookaround/lookaround.categorys.get", params,
                    getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * mRequestKey only ever holds price, starts, sm, sj or mj, so one of the four branches below
     * always fills URL, and each reads the category at mCurrentTabIndex.
     */
    @Override
    public void request() {
        if (mCategories == null) {
            return;
        }
        // Only page 1 passes progress text; later pages pass an empty string.
        String str = getCurrentPage() == 1 ? getString(R.string.progress_loading) : "";
        JSONObject params = ParamsUtils.getParams();
        JSONObject data = new JSONObject();
        String URL = "";

        // Sort queries: paged, with the key itself as the field name and the order as its string
        // value, so tab 4 with order 0 sends "starts":"0".
        if ("price".equals(mRequestKey) || "starts".equals(mRequestKey)) {
            try {
                data.put("current_page", getCurrentPage());
                data.put("page_size", 10);
                data.put("user_id", getUserId());
                data.put("category_id", mCategories.get(mCurrentTabIndex).getGuide_category_id());
                data.put("type", "" + mCategories.get(mCurrentTabIndex).getGuide_category_type());
                data.put(mRequestKey, "" + mRequestOrder);
                params.put("data", data);
                URL = "https://mall.example/v1/lookaround/lookaround.sku.list.get";
            } catch (JSONException e) {
                e.printStackTrace();
                URL = "https://mall.example/v1/lookaround/lookaround.sku.list.get";
            }
        }
        // sm and sj share one endpoint and differ only by type 0 versus 1; neither sends
        // current_page or user_id, and the category type goes under category_type.
        if ("sm".equals(mRequestKey)) {
            try {
                data.put("type", "0");
                data.put("page_size", 10);
                data.put("shop_id", "");
                data.put("category_id", mCategories.get(mCurrentTabIndex).getGuide_category_id());
                data.put("category_type", "" + mCategories.get(mCurrentTabIndex).getGuide_category_type());
                params.put("data", data);
                URL = "https://mall.example/v1/lookaround/lookaround.firstzerocutsku.list.get";
            } catch (JSONException e) {
                e.printStackTrace();
                URL = "https://mall.example/v1/lookaround/lookaround.firstzerocutsku.list.get";
            }
        }
        if ("sj".equals(mRequestKey)) {
            try {
                data.put("type", "1");
                data.put("page_size", 10);
                data.put("shop_id", "");
                data.put("category_id", mCategories.get(mCurrentTabIndex).getGuide_category_id());
                data.put("category_type", "" + mCategories.get(mCurrentTabIndex).getGuide_category_type());
                params.put("data", data);
                URL = "https://mall.example/v1/lookaround/lookaround.firstzerocutsku.list.get";
            } catch (JSONException e) {
                e.printStackTrace();
                URL = "https://mall.example/v1/lookaround/lookaround.firstzerocutsku.list.get";
            }
        }
        // mj uses its own endpoint and sends neither type nor page_size.
        if ("mj".equals(mRequestKey)) {
            try {
                data.put("shop_id", "");
                data.put("category_id", mCategories.get(mCurrentTabIndex).getGuide_category_id());
                data.put("category_type", "" + mCategories.get(mCurrentTabIndex).getGuide_category_type());
                params.put("data", data);
                URL = "https://mall.example/v1/lookaround/lookaround.fullcutsku.list.get";
            } catch (JSONException e) {
                e.printStackTrace();
                URL = "https://mall.example/v1/lookaround/lookaround.fullcutsku.list.get";
            }
        }
        requestJSONObjectPostMsg(2, URL, params, str);
    }

    /**
     * Treats an empty id and the id "0" alike, returning an empty string; any other id passes
     * through unchanged.
     */
    private String getUserId() {
        String userId = DataProvider.getInstance().getUser_id();
        return TextUtils.isEmpty(userId) || userId.equals("0") ? "" : userId;
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        int requestCode = msg.getRequestCode();
        switch (requestCode) {
            // Category reply: a null parse result, an empty list or an error shows the no-data
            // view, whose button retries with getCategories.
            case 1:
                if (msg.getOk()) {
                    GuideCategories result = JsonUtils.getBean(msg.getResult().toString(), GuideCategories.class);
                    if (result == null) {
                        mNoDataView.setVisibility(View.VISIBLE);
                        return;
                    }
                    List<GuideCategory> tabDatas = result.getGuide_category_list();
                    if (tabDatas != null && !tabDatas.isEmpty()) {
                        mNoDataView.setVisibility(View.GONE);
                        // Clears old tabs first so a retry through the no-data button does not
                        // duplicate them. The tabs are added unselected, so rebuilding them sends
                        // no request; the one selection below sends the only one.
                        mTablayout.removeAllTabs();
                        for (GuideCategory c : tabDatas) {
                            mTablayout.addTab(mTablayout.newTab().setText(c.getGuide_category_name()), false);
                        }
                        // Replaces any earlier list; from here on request() can build queries.
                        mCategories = tabDatas;

                        //首参设置为id，空不记录,记录的循环解析,没有记录置为0
                        if (!TextUtils.isEmpty(mClassId) && !mClassId.equals("-1") && TextUtils.isDigitsOnly(mClassId)) {
                            int size = tabDatas.size();
                            for (int i = 0; i < size; i++) {
                                GuideCategory c = tabDatas.get(i);
                                if (mClassId.equals(c.getGuide_category_id())) {

                                    mCurrentTabIndex = i;
                                    break;
                                }
                            }
                        } else if ("-1".equals(mClassId)) {
                            mCurrentTabIndex = 0;
                        }
                        // Posted rather than run now, so it runs on the UI thread after this
                        // callback returns.
                        mTablayout.post(new LookaroundTabSelector(this));
                    } else {
                        mNoDataView.setVisibility(View.VISIBLE);
                    }

                } else {
                    mNoDataView.setVisibility(View.VISIBLE);
                    ToastUtil.showToastShort(msg.getError());
                }
                break;
            // Goods page reply; a missing page_info makes the total page count passed to onSuccess
            // 0.
            case 2:
                if (msg.getOk()) {
                    int totalPage = 0;
                    LookAroundGoodsList lookAroundGoodsList = JsonUtils.getBean(msg.getResult().toString(),
                            LookAroundGoodsList.class);
                    if (lookAroundGoodsList != null) {
                        if (lookAroundGoodsList.getPage_info() != null) {
                            totalPage = lookAroundGoodsList.getPage_info().getTotal_page();
                        }
                        onSuccess(totalPage, lookAroundGoodsList.getSku_list());
                    }
                } else {
                    onFailed(msg.getError());
                }
                break;
            // Cart update reply; only a toast reports it and the list is not reloaded.
            case 3:
                if (msg.getOk()) {
                    ToastUtil.showToastShort("操作成功");

                } else {
                    ToastUtil.showToastShort("操作失败");
                }
                break;
        }
    }

    /**
     * Black text and idle icons on all four filter tabs; unlike reset it leaves the tab 2 dropdown
     * as it is.
     */
    private void resetTabs() {
        //        重置图标
        mPriceTab.setTextColor(Color.BLACK);
        mPriceTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
        mYHTab.setTextColor(Color.BLACK);
        mYHTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.loudou, 0);
        mDistanceTab.setTextColor(Color.BLACK);
        mDistanceTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
        mStarsTab.setTextColor(Color.BLACK);
        mStarsTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
    }

    private void reset() {
        resetTabs();
        mYnContentTab.setVisibility(View.GONE);
    }

    /**
     * Turns the right-hand drawable, index 2 of getCompoundDrawables, by its level, which for
     * drawables runs 0 to 10000: level 1 sets 5000 and level 2 sets 10000. Callers pass
     * mRequestOrder + 1, so order 1 gives 10000 and order 0 gives 5000. Drawables that are not a
     * RotateDrawable are left alone.
     */
    private void rotateImage(TextView textView, int level) {
        Drawable drawableRight = textView.getCompoundDrawables()[2];
        if (drawableRight != null && drawableRight instanceof RotateDrawable) {
            RotateDrawable rotateDrawable = (RotateDrawable) drawableRight;
            rotateDrawable.setLevel(5000 * level);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.shopping_cart:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
            case R.id.tv_nodata2:
                getCategories();
                break;
            // Tapping price again flips the order between 1 and 0; coming from another key
            // restarts at 1. The key starts as price with order 1, so the very first price tap
            // sends order 0.
            case R.id.tab_1:
                reset();
                mPriceTab.setTextColor(mContext.getResources().getColor(R.color.green3));
                // Set before rotateImage, which only acts on the drawable already in the
                // right-hand slot.
                mPriceTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_rotate, 0);
                if (!"price".equals(mRequestKey)) {
                    mRequestOrder = 1;
                } else {
                    mRequestOrder = (mRequestOrder == 1) ? 0 : 1;
                }
                rotateImage(mPriceTab, mRequestOrder + 1);
                mRequestKey = "price";
                newData();
                break;
            // Uses resetTabs rather than reset, since reset would hide the dropdown and the toggle
            // below would then always show it. This tab sends no request.
            case R.id.tab_2:
                resetTabs();
                mYHTab.setTextColor(mContext.getResources().getColor(R.color.green3));
                mYHTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.loudou_green, 0);
                mYnContentTab.setVisibility(mYnContentTab.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            // Keeps mRequestKey and mRequestOrder, so it reloads with the last sort or dropdown
            // choice.
            case R.id.tab_3:
                reset();
                mDistanceTab.setTextColor(mContext.getResources().getColor(R.color.green3));
                mDistanceTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_green, 0);
                newData();
                break;
            // Same order toggle as price, under the key starts.
            case R.id.tab_4:
                reset();
                mStarsTab.setTextColor(mContext.getResources().getColor(R.color.green3));
                mStarsTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_rotate, 0);
                if (!"starts".equals(mRequestKey)) {
                    mRequestOrder = 1;
                } else {
                    mRequestOrder = (mRequestOrder == 1) ? 0 : 1;
                }
                rotateImage(mStarsTab, mRequestOrder + 1);
                mRequestKey = "starts";
                newData();
                break;
            // The dropdown choices change only the key; tab styling and the dropdown stay as they
            // are.
            case R.id.sm:
                mRequestKey = "sm";
                newData();
                break;
            case R.id.sj:
                mRequestKey = "sj";
                newData();
                break;
            case R.id.mj:
                mRequestKey = "mj";
                newData();
                break;
        }
    }

    /**
     * Zeroes the count and hides the badge; the null check covers calls made before setupViews
     * created it.
     */
    public void clearBuyCar() {
        buyNum = 0;
        if (buyNumView != null) {
            buyNumView.hide();
        }
    }
}
