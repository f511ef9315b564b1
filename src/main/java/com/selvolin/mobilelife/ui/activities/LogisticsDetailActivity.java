/*
 * Shows the logistics of one order together with a grid of suggested products. onCreate reads
 * extra "i00" into from and "i01" into order_id, then posts the detail request under request code
 * 1. Only after a successful reply parses to a non-null object does networkCallBack post the
 * suggestion request under request code 2, so suggestions are never loaded for a failed order.
 * Each parsed reply is stored in a field, data or suggestData, and then LOGISTIC_DATA or
 * LOGISTIC_SUGGEST_DATA is sent to the handler built with this activity.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.LogisticsAdapter;
import com.selvolin.mobilelife.adapters.LogisticsSuggestAdapter;
import com.selvolin.mobilelife.domain.LogisticDetailInfo;
import com.selvolin.mobilelife.domain.NeighborBuyInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.widget.progressdialog.GridViewWithHeaderAndFooter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流详情
 *
 */
public class LogisticsDetailActivity extends BaseNetWorkActivity {

    // view
    private GridViewWithHeaderAndFooter grid_view;
    private GridView logistics_detail_footer_much_better;
    private RelativeLayout nodata_to_do_net_work;
    private ImageView iv_goods_icon;
    TextView tv_logistics_from_1;
    TextView tv_logistics_number_1;
    // data
    LogisticsSuggestAdapter suggestAdapter;
    private View headerView;
    private View footerView;
    LogisticDetailInfo data;
    /**
     * Starts empty and grows with each successful suggestion reply; nothing in this class clears
     * it.
     */
    List<NeighborBuyInfo> suggestData = new ArrayList<>();
    LogisticsAdapter adapter;

    /**
     * Message codes sent to the handler. LOGISTIC_DATA follows the detail reply, and
     * LOGISTIC_SUGGEST_DATA follows the suggestion reply.
     */
    public static final int LOGISTIC_DATA = 0;
    public static final int LOGISTIC_SUGGEST_DATA = 1;
    public static final int LOGISTIC_BEIGUBOR_DATA = 2;
    private String from;
    private String order_id;
    /**
     * Built with this activity; it receives LOGISTIC_DATA and LOGISTIC_SUGGEST_DATA from
     * networkCallBack.
     */
    private Handler handler = new LogisticsDetailHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_logistics);
        initViews();
        // getExtras() must be non-null here; initViews has already read "i00" from the same
        // extras.
        order_id = getIntent().getExtras().getString("i01");
        getLogisticsData(order_id);// 发送请求，获取物流数据
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        initTitleBarWithStringBtn("物流详情", null);

        from = getIntent().getExtras().getString("i00");
        nodata_to_do_net_work = (RelativeLayout) findViewById(R.id.nodata_to_do_net_work);
        nodata_to_do_net_work.setVisibility(View.GONE);
        grid_view = (GridViewWithHeaderAndFooter) findViewById(R.id.logistics_detail_grid_view);
        // inflater comes from the base class; both views are inflated without a parent and
        // attached through addHeaderView and addFooterView below.
        headerView = inflater.inflate(R.layout.logistics_detail_header, null);
        footerView = inflater.inflate(R.layout.logistics_detail_footer, null);
        adapter = new LogisticsAdapter(this);
        suggestAdapter = new LogisticsSuggestAdapter(this);
        grid_view.addHeaderView(headerView);
        grid_view.addFooterView(footerView);
        grid_view.setAdapter(adapter);
        // These views live in the header, so they are looked up on headerView rather than on the
        // activity.
        iv_goods_icon = (ImageView) headerView.findViewById(R.id.iv_goods_icon);
        tv_logistics_from_1 = (TextView) headerView.findViewById(R.id.tv_logistics_from_1);
        tv_logistics_number_1 = (TextView) headerView.findViewById(R.id.tv_logistics_number_1);
        // The footer's inner grid uses suggestAdapter, separate from the adapter on the outer
        // grid.
        logistics_detail_footer_much_better = (GridView) footerView.findViewById(R.id.logistics_detail_much_betters);
        logistics_detail_footer_much_better.setAdapter(suggestAdapter);
    }

    /**
     * 发送请求，获取数据
     */
    private void getLogisticsData(String order_id) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Posts order_id and the current user id under request code 1.
            data.put("order_id", order_id);
            data.put("user_id", DataProvider.getInstance().getUser_id());
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
            requestJSONObjectPostMsg(1, "https://api.example/v1/order/order.logistics.detail.get", params, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取底部美好邻居列表
     */
    private void getSuggestData() {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
            // Request code 2; this is called only from the successful branch of the detail reply.
            requestJSONObjectPostMsg(2, "https://api.example/v1/recommend/recommend.order.neighbor.get", params, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case 1://物流数据
                if (message.getOk()) {
                    nodata_to_do_net_work.setVisibility(View.GONE);
                    data = JsonUtils.getBean(message.getResult().toString(), LogisticDetailInfo.class);
                    // A reply that parses to null hides the grid but leaves the no-data view
                    // hidden and skips the suggestion request.
                    if (data != null) {
                        // The message carries no payload, so it is sent only after data has been
                        // assigned.
                        handler.sendEmptyMessage(LOGISTIC_DATA);
                        grid_view.setVisibility(View.VISIBLE);
                        getSuggestData();
                    } else {
                        grid_view.setVisibility(View.GONE);
                    }

                } else {
                    // A failed reply hides the grid and shows the no-data view instead.
                    grid_view.setVisibility(View.GONE);
                    nodata_to_do_net_work.setVisibility(View.VISIBLE);
                    MyLogUtil.e(TAG, "返回数据失败");
                }
                break;
            case 2://美好邻居底部数据
                if (message.getOk()) {
                    // Suggestions come from the result's "sku_list" array and are appended, not
                    // replaced, before the handler is told.
                    suggestData.addAll(JsonUtils
                            .getBeanList(message.getResult().toString(),
                                    "sku_list", NeighborBuyInfo.class));
                    handler.sendEmptyMessage(LOGISTIC_SUGGEST_DATA);
                }
                break;

        }
    }
}
