/*
 * Lists free-zone goods in a paged recycler view, lets the user choose a sort tab, and keeps
 * running totals of the amount made free and the amount still to pay as cart counts change. The
 * base class drives paging through request(), which posts the current page and the chosen sort key
 * with code 1; networkCallBack passes the parsed page to onSuccess or onFailed. Tapping a tab
 * resets all the tabs, highlights the chosen one, stores its key in mRequestKey and reloads
 * through newData. updCartCount recomputes both totals over every loaded item and posts a count
 * update for one item with code 2, whose reply only shows a toast.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.FreeBuyAdapter;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.domain.LookAroundGoodsList;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.support.base.SupportRecyclerActivity;
import com.selvolin.mobilelife.support.inject.With;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ParamsUtils;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks; setupViews registers onClick for the four tabs, the cart icon and the
 * no-data button.
 */
public class FreeBuyActivity extends SupportRecyclerActivity<LookAroundGoods> implements View.OnClickListener {

    @With(R.id.will_free)
    private TextView mFreeTextView;
    @With(R.id.will_pay)
    private TextView mWillPayTextView;
    @With(R.id.tab_price_text)
    private TextView mTagPrice;
    @With(R.id.tab_hot_text)
    private TextView mTagHot;
    @With(R.id.tab_distance_text)
    private TextView mTagDistance;
    @With(R.id.tab_comment_text)
    private TextView mTagComment;
    @With(R.id.nodata)
    private View mNoDataView;
    @With(R.id.tv_nodata2)
    private View mNoDataButton;
    /**
     * Sort key sent by request() with the value "0"; the tabs set it to price, sales, distance or
     * score.
     */
    private String mRequestKey = "price";

    @Override
    protected int getLayoutId() {
        return R.layout.free_buy_layout;
    }

    @Override
    protected void setupViews(@Nullable Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);

        initTitleBarWithImgBtn("首免专区",null);
        mNoDataView.setVisibility(View.GONE);
        // All six views send their taps to onClick in this class.
        ViewHelper.click(this,
                f(R.id.tab_price), f(R.id.tab_hot),
                f(R.id.tab_distance), f(R.id.tab_comment),
                f(R.id.shopping_cart), mNoDataButton);

        // Both totals show zero until updCartCount recomputes them.
        mWillPayTextView.setText(Html.fromHtml("需支付:<font color='#FF5001'>￥0</font>"));
        mFreeTextView.setText(Html.fromHtml("已免金额:<font color='#FF5001'>￥0</font>"));

        newData();
    }

    @Override
    public RecyclerAdapter<LookAroundGoods> generateAdapter() {
        FreeBuyAdapter adapter = new FreeBuyAdapter();
        adapter.setOnItemClickListener(new FreeBuyItemClickListener(this));
        adapter.setOnIncrListener(new FreeBuyIncrCartListener(this));
        return adapter;
    }

    final void updCartCount(int position) {

        //计算
        DecimalFormat df = new DecimalFormat("0.00");
        // The totals cover every item loaded so far, not only the item at position.
        List<LookAroundGoods> lookAroundGoodList = getAdapter().getAll();
        double needPay = 0.0, yeadybuy = 0.0;

        // The first unit of each item counts as free and every further unit as payable. Example:
        // price 12.5 with count 3 adds 12.50 to the free amount and 2 × 12.5 = 25.00 to the amount
        // due; a count of 0 adds nothing.
        for (LookAroundGoods listBean : lookAroundGoodList) {
            if (listBean.getSku_count() >= 1) {
                yeadybuy += listBean.getSku_price();
            }
            if (listBean.getSku_count() > 1) {
                double temp = listBean.getSku_price();
                needPay += (listBean.getSku_count() - 1) * temp;
            }
        }

        mWillPayTextView.setText(Html.fromHtml("需支付:<font color='#FF5001'>￥" + df.format(needPay) + "</font>"));
        mFreeTextView.setText(Html.fromHtml("已免金额:<font color='#FF5001'>￥" + df.format(yeadybuy) + "</font>"));

        JSONArray array=new JSONArray();

        try {
            JSONObject obj2=new JSONObject();
            // position must be a valid index in the adapter's list, because only that item's id
            // and count are sent; type 0 and state 1 are always sent as fixed values.
            obj2.put("sku_id",lookAroundGoodList.get(position).getSku_id());
            obj2.put("count",lookAroundGoodList.get(position).getSku_count());

            obj2.put("type",0);
            obj2.put("state",1);

            array.put(obj2);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        JSONObject params = new JSONObject();
        JSONObject dataParam = new JSONObject();

        try {
            dataParam.put("uuid", DataProvider.getInstance().getUuid());
            dataParam.put("user_id", DataProvider.getInstance().getUser_id());
            dataParam.put("cell", array);
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", dataParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.d(TAG, "params111:::" + params.toString());
        // Code 2 makes networkCallBack show only a success or failure toast.
        requestJSONObjectPostMsg(2,
                "https://api.market.example/v1/cart/cart.sku.number.update",
                params, getString(R.string.progress_loading));
    }

    private String getUserId_2() {
        String user_id = DataProvider.getInstance().getUser_id();
        // An empty id or "0" is sent as an empty string.
        if (TextUtils.isEmpty(user_id) || user_id.equals("0")) {
            return "";
        } else {
            return user_id;
        }
    }

    @Override
    public void request() {
        // The loading message is shown only for the first page; later pages load with an empty
        // message.
        String progressMsg = getCurrentPage() == 1 ?
                getString(R.string.progress_loading) : "";
        JSONObject params = ParamsUtils.getParams();
        JSONObject data = new JSONObject();
        try {
            data.put("current_page", getCurrentPage());
            data.put("page_size", 10);
            data.put("user_id", getUserId_2());
            // The sort is chosen by which key is present, and its value is always "0".
            data.put(mRequestKey, "0");
            // The post sits inside the try block, so a failed put skips the request entirely.
            params.put("data", data);
            requestJSONObjectPostMsg(1,
                    "https://api.market.example/v1/wallet/wallet.freezone.sku.list.get",
                    params, progressMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {
                    LookAroundGoodsList list = JsonUtils.getBean(
                            message.getResult().toString(), LookAroundGoodsList.class);
                    // A null parse or an empty page shows the no-data view and returns without
                    // calling onSuccess.
                    if (list == null) {
                        mNoDataView.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A missing page_info is passed on as 0 total pages.
                    int totalPage = list.getPage_info() != null ?
                            list.getPage_info().getTotal_page() : 0;
                    List<LookAroundGoods> datas = list.getSku_list();
                    if (datas == null || datas.isEmpty()) {
                        mNoDataView.setVisibility(View.VISIBLE);
                        return;
                    }
                    mNoDataView.setVisibility(View.GONE);
                    onSuccess(totalPage, datas);
                } else {
                    mNoDataView.setVisibility(View.VISIBLE);
                    onFailed(message.getError());
                }
                break;
            case 2:
                if (message.getOk()) {
                    ToastUtil.showToastShort("操作成功");
                } else {
                    ToastUtil.showToastShort("操作失败");
                }
                break;
        }
    }

    /**
     * Sets all four tabs back to black text with the black arrow, before onClick highlights the
     * chosen tab in green.
     */
    private void reset() {
        mTagPrice.setTextColor(0xFF000000);
        mTagPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
        mTagHot.setTextColor(0xFF000000);
        mTagHot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
        mTagDistance.setTextColor(0xFF000000);
        mTagDistance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
        mTagComment.setTextColor(0xFF000000);
        mTagComment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_black, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_price: {
                reset();
                mTagPrice.setTextColor(getResources().getColor(R.color.green3));
                mTagPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_green, 0);
                mRequestKey = "price";
                newData();
            }
            break;
            case R.id.tab_hot: {
                reset();
                mTagHot.setTextColor(getResources().getColor(R.color.green3));
                mTagHot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_green, 0);
                mRequestKey = "sales";
                newData();
            }
            break;
            case R.id.tab_distance: {
                reset();
                mTagDistance.setTextColor(getResources().getColor(R.color.green3));
                mTagDistance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_green, 0);
                mRequestKey = "distance";
                newData();
            }
            break;
            case R.id.tab_comment: {
                reset();
                mTagComment.setTextColor(getResources().getColor(R.color.green3));
                mTagComment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.daosanjiao_green, 0);
                mRequestKey = "score";
                newData();
            }
            break;
            case R.id.shopping_cart: {
                startActivity(new Intent(this, ShoppingCartActivity.class));
            }
            break;
            // Retrying from the no-data view reloads with the current sort key.
            case R.id.tv_nodata2: {
                newData();
            }
            break;
            default:
                break;
        }
    }
}
