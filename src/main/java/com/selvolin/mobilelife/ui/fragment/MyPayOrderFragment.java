/*
 * Shows the current user's orders with status 1 in a MyOpenExpandableListView, and can size a list
 * view to fit a set of orders. onCreateView binds the layout, finds the views, attaches the
 * adapter and the group click listener, then posts one list request. networkCallBack refills
 * mPayInfo on request code 1 and switches between the list, the empty-list text and the
 * network-failure layout, messaging the handler when orders arrived. setListViewHeight turns order
 * and SKU counts plus the three stored row heights into one fixed pixel height.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.MyPayAdapter;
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

public class MyPayOrderFragment extends BaseNetWorkFragment {
    /**
     * Reused across responses. Each successful list response clears it and adds the newly parsed
     * orders.
     */
    List<OrderInfo> mPayInfo = new ArrayList<OrderInfo>();
    MyPayAdapter adapter;
    public static final int ORDER_LIST_DATA = 1;
    /**
     * Sent as order_status, so only orders in this status are requested.
     */
    public static final int state = 1;
    public static final String TAG = MyPayOrderFragment.class.getSimpleName();
    private Context mContext;
    private TextView tv_order_pay_brief, tv_nodata2;//空状态提示
    private MyOpenExpandableListView expandableListView;
    private RelativeLayout nodata_to_do_net_work;
    /**
     * Header height per order, row height per SKU and footer height per order, used by
     * setListViewHeight to sum up the list height.
     */
    private float orderTopHeight, orderMidHeight, orderBottomHeight;
    /**
     * Built with this fragment and sent ORDER_LIST_DATA after a non-empty list is stored.
     */
    private Handler handler = new MyPayOrderHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is set before setContentView. The views exist before RequestData because
        // the callback writes to them.
        this.inflater = inflater;
        // 绑定布局
        setContentView(R.layout.fragment_pay_order, container);
        initView();
        addListeners();
        RequestData();
        return baseView;
    }

    private void initView() {
        expandableListView = (MyOpenExpandableListView) findViewById(R.id.lv_pay_list_view);
        tv_order_pay_brief = (TextView) findViewById(R.id.tv_order_pay_brief);
        tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
        nodata_to_do_net_work = (RelativeLayout) findViewById(R.id.nodata_to_do_net_work);
        // Both empty-state views start hidden until a response arrives.
        tv_nodata2.setVisibility(View.GONE);
        nodata_to_do_net_work.setVisibility(View.GONE);
        adapter = new MyPayAdapter(this);
        expandableListView.setAdapter(adapter);
    }

    private void addListeners() {
        // A null indicator removes the default expand arrow on group rows.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new MyPayOrderGroupClickListener(this));
    }

    /**
     * Requests page 1 with 10 items, so at most ten orders. Request code 1 routes the reply to
     * networkCallBack's list branch.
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
        // Only request code 1 is handled. Other codes fall through unchanged.
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {
                    nodata_to_do_net_work.setVisibility(View.GONE);
                    if (mPayInfo.size() > 0) {
                        mPayInfo.clear();
                    }
                    // Orders are parsed from the order_list array. An empty array takes the else
                    // branch, which hides the list and shows the brief text.
                    mPayInfo.addAll(JsonUtils.getBeanList(message.getResult().toString(), "order_list", OrderInfo.class));
                    if (mPayInfo.size() > 0) {
                        tv_order_pay_brief.setVisibility(View.GONE);
                        expandableListView.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(ORDER_LIST_DATA);//发送handler消息给UI主线程处理数据
                    } else {
                        tv_order_pay_brief.setVisibility(View.VISIBLE);
                        expandableListView.setVisibility(View.GONE);
                    }
                } else {
                    // On failure the failure layout shows, and mPayInfo keeps its last contents.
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
            expandableListView.expandGroup(i);
        }
    }

    //设置ListView的高度
    public void setListViewHeight(List<OrderInfo> orderList, ExpandableListView elv) {
        int totalHeight;
        int skuCount = 0, orderCount = 0;
        // getDimension gives pixels as a float. This line height is added once per SKU row and
        // once per order footer.
        float line_height = getResources().getDimension(R.dimen.y20);//线的高度

        orderCount = orderList.size();
        for (int i = 0; i < orderList.size(); i++) {
            // An order whose getSku_list is empty adds no rows but still counts toward the header
            // and footer terms.
            skuCount += orderList.get(i).getSku_list().size();//所有订单的sku数量相加
        }

        // 组件的高覆盖原始的参数
        totalHeight = (int) (orderCount * orderTopHeight + skuCount * (orderMidHeight + line_height) + orderCount * (orderBottomHeight + line_height));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        elv.setLayoutParams(params);
    }

}
