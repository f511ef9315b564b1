/*
 * Shows the current user's orders with status 20 in an expandable list. onCreateView binds the
 * layout, finds the views and attaches the adapter, posts a list request, then sets the group
 * click listener. networkCallBack handles only request code 1: it refills signData and switches
 * between the list, the empty-list text and the network-failure layout. A non-empty result is
 * passed on to the handler as an ORDER_LIST_DATA message, and expandAllGroup opens every group the
 * adapter reports.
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
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.MySignAdapter;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.OrderInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.MyOpenExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MySignOrderFragment extends BaseNetWorkFragment {
    /**
     * Reused across responses. Each successful list response clears it and adds the newly parsed
     * orders.
     */
    List<OrderInfo> signData = new ArrayList<OrderInfo>();
    MySignAdapter adapter;
    public static final int ORDER_LIST_DATA = 1;
    /**
     * Sent as order_status, so only orders in this status are requested.
     */
    public static final int state = 20;
    private TextView tv_order_sign_brief, tv_nodata2;//空状态提示
    private ExpandableListView mSignListView;
    private RelativeLayout nodata_to_do_net_work;
    /**
     * Built with this fragment and sent ORDER_LIST_DATA after a non-empty list is stored.
     */
    private Handler handler = new MySignOrderHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is set before setContentView. initView must come before RequestData because
        // the callback writes to those views.
        this.inflater = inflater;
        // 绑定布局
        setContentView(R.layout.fragment_sign_order, container);
        initView();
        RequestData();
        initListener();
        return baseView;
    }

    private void initView() {
        // The view is cast to MyOpenExpandableListView but kept as a plain ExpandableListView, so
        // only base-class methods are used on it.
        mSignListView = (MyOpenExpandableListView) findViewById(R.id.lv_sign_list_view);
        tv_order_sign_brief = (TextView) findViewById(R.id.tv_order_sign_brief);
        tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
        nodata_to_do_net_work = (RelativeLayout) findViewById(R.id.nodata_to_do_net_work);
        tv_nodata2.setVisibility(View.GONE);
        nodata_to_do_net_work.setVisibility(View.GONE);
        adapter = new MySignAdapter(this);
        mSignListView.setAdapter(adapter);
    }

    private void initListener() {
        // A null indicator removes the default expand arrow on group rows.
        mSignListView.setGroupIndicator(null);
        mSignListView.setOnGroupClickListener(new MySignOrderGroupClickListener(this));
    }

    /**
     * Requests page 1 with 10 items, so at most ten orders. Request code 1 routes the reply to
     * networkCallBack.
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

    @Override
    protected void networkCallBack(NetMessage message) {
        // Only request code 1 is handled. Other codes are ignored.
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {
                    nodata_to_do_net_work.setVisibility(View.GONE);
                    if (signData.size() > 0) {
                        signData.clear();
                    }
                    // Orders are parsed from the order_list array. An empty array takes the else
                    // branch, which hides the list and shows the brief text.
                    signData.addAll(JsonUtils.getBeanList(message.getResult().toString(), "order_list", OrderInfo.class));
                    if (signData.size() > 0) {//更新数据。
                        tv_order_sign_brief.setVisibility(View.GONE);
                        mSignListView.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(ORDER_LIST_DATA);//发送handler消息给UI主线程处理数据
                    } else {
                        tv_order_sign_brief.setVisibility(View.VISIBLE);
                        mSignListView.setVisibility(View.GONE);
                    }
                } else {
                    // On failure the failure layout shows, and signData keeps its last contents.
                    nodata_to_do_net_work.setVisibility(View.VISIBLE);
                    MyLogUtil.e(TAG, "返回数据失败");
                }
                break;
        }
    }

    // ExpandableListView展开所有组
    final void expandAllGroup() {
        // Bounded by the adapter's group count, so no groups means no calls.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mSignListView.expandGroup(i);
        }
    }

}
