/*
 * Shows the current user's orders with status 40 in an expandable list, and can delete an order
 * and then reload the list. onCreateView binds the layout, finds the views, attaches the adapter
 * and the group click listener, then posts a list request. networkCallBack routes each response by
 * request code: it refills the shared evaluateData list and switches between the list, the
 * empty-list text and the network-failure layout. A non-empty result is passed on to the handler
 * as an ORDER_LIST_DATA message, and expandAllGroup opens every group the adapter reports.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.MyEvaluateAdapter;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.OrderInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyEvaluateOrderFragment extends BaseNetWorkFragment {
    /**
     * Holds the orders from the latest successful list response. Each response replaces its
     * contents rather than appending to them.
     */
    List<OrderInfo> evaluateData = new ArrayList<OrderInfo>();
    MyEvaluateAdapter adapter;
    public static final int ORDER_LIST_DATA = 40;
    /**
     * Sent as order_status in the list request, so the server is asked only for orders in this
     * status.
     */
    public static final int state = 40;
    private TextView tv_order_evaluate_brief, tv_nodata2;//空状态提示
    private ExpandableListView mEvaluateListView;
    private RelativeLayout nodata_to_do_net_work;
    private ScrollView mScroll;
    /**
     * Receives ORDER_LIST_DATA after a non-empty list has been parsed. It is built with this
     * fragment, so it holds a reference back to it.
     */
    private Handler handler = new MyEvaluateOrderHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is stored in the base class field before setContentView runs. The views are
        // set up before RequestData because the response callback writes to them.
        this.inflater = inflater;
        // 绑定布局
        setContentView(R.layout.fragment_evaluate_order, container);
        initView();
        initListener();
        RequestData();
        return baseView;
    }

    private void initView() {
        mEvaluateListView = (ExpandableListView) findViewById(R.id.lv_evaluate_list_view);
        tv_order_evaluate_brief = (TextView) findViewById(R.id.tv_order_evaluate_brief);
        tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
        nodata_to_do_net_work = (RelativeLayout) findViewById(R.id.nodata_to_do_net_work);
        // Both empty-state views start hidden. networkCallBack decides which one to show once a
        // response arrives.
        tv_nodata2.setVisibility(View.GONE);
        nodata_to_do_net_work.setVisibility(View.GONE);
        adapter = new MyEvaluateAdapter(this);
        mEvaluateListView.setAdapter(adapter);
    }

    private void initListener() {
        // A null indicator removes the default expand arrow drawn on each group row.
        mEvaluateListView.setGroupIndicator(null);
        mEvaluateListView.setOnGroupClickListener(new MyEvaluateOrderGroupClickListener(this));
    }

    /**
     * Builds a body shaped {verify_info, data:{...}} that asks for page 1 with 10 items, so at
     * most the first ten orders are requested. Request code 1 routes the reply to the list branch
     * of networkCallBack.
     */
    private void RequestData() {
        JSONObject newJsonObject = new JSONObject();
        JSONObject newJsonObject2 = new JSONObject();

        try {
            newJsonObject2.put("page_size", 10);//每页显示数量
            newJsonObject2.put("page_no", 1);//当前第几页
            newJsonObject2.put("user_id", DataProvider.getInstance().getUser_id());// 用户id
            newJsonObject2.put("user_type", 1);//用户角色
            newJsonObject2.put("order_status", state);//订单状态

            newJsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            newJsonObject.put("data", newJsonObject2);
            String url = "https://orders.example/v1/order/order.list.get";
            requestJSONObjectPostMsg(1, url, newJsonObject, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除订单
     * @param order_id
     */
    public void deleteOrder(String order_id){
        JSONObject newJsonObject = new JSONObject();
        JSONObject newJsonObject2 = new JSONObject();

        try {
            newJsonObject2.put("user_id", DataProvider.getInstance().getUser_id());// 用户id
            newJsonObject2.put("order_id", order_id);// 订单号
            newJsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            newJsonObject.put("data", newJsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Request code 2 sends the reply to the delete branch of networkCallBack. On success that
        // branch calls RequestData again, so the list is fetched anew from page 1.
        String url = "https://orders.example/v1/order/order.delete";
        requestJSONObjectPostMsg(2, url, newJsonObject, getString(R.string.progress_loading));
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        // Code 1 is the list request and code 2 is the delete. A response with any other code is
        // ignored.
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {
                    nodata_to_do_net_work.setVisibility(View.GONE);
                    if (evaluateData.size() > 0) {
                        evaluateData.clear();
                    }
                    // Orders are read from the order_list array of the result. If that array holds
                    // none, the else branch below shows the empty text in place of the list.
                    evaluateData.addAll(JsonUtils.getBeanList(message.getResult().toString(), "order_list", OrderInfo.class));
                    if (evaluateData.size() > 0) {
                        tv_order_evaluate_brief.setVisibility(View.GONE);
                        mEvaluateListView.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(ORDER_LIST_DATA);//发送handler消息给UI主线程处理数据
                    } else {
                        tv_order_evaluate_brief.setVisibility(View.VISIBLE);
                        mEvaluateListView.setVisibility(View.GONE);
                    }
                } else {
                    // On failure only the failure layout is shown. evaluateData and the list keep
                    // whatever they held from the last success.
                    nodata_to_do_net_work.setVisibility(View.VISIBLE);
                    MyLogUtil.e(TAG, "返回数据失败");
                }
                break;

            case 2:
                if (message.getOk()) {
                     RequestData();
                } else {
                    MyLogUtil.e(TAG, "删除联网失败");
                }
                break;
        }
    }

    // ExpandableListView展开所有组
    final void expandAllGroup() {
        // The group count comes from the adapter, so with no orders the loop runs zero times.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mEvaluateListView.expandGroup(i);
        }
    }
}
