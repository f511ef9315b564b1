/*
 * Shows the user's orders in an expandable list and offers cancelOrder and deleteOrder.
 * doNetForOrderData asks for the first page of ten orders with order_status 0 as request 1. It
 * runs when the view is created, on every resume, and after a successful cancel (request 2) or
 * delete (request 3). networkCallBack replaces orderListData and switches between the list, the
 * empty-list text and the retry layout. setListViewHeight sizes the list view from the order and
 * sku counts.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.MyAllAdapter;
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

public class MyAllOrderFragment extends BaseNetWorkFragment{
    public static final String TAG = MyAllOrderFragment.class.getSimpleName();
    private Context mContext;

    private MyOpenExpandableListView mAllListView;
    /**
     * Replaced, not cleared, on each successful list reply; starts empty.
     */
    List<OrderInfo> orderListData = new ArrayList<>();
    MyAllAdapter adapter;

    public static final int ORDER_LIST_DATA=1;//订单列表数据
    /**
     * Final order_status value sent with every list request.
     */
    public static final int state = 0;//类型


    private TextView tv_order_brief;
    private int which_page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initViews runs after setContentView so its lookups see the inflated layout, and the list
     * request is sent only after the adapter exists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        setContentView(R.layout.fragment_all_order,container);
        initViews();
        doNetForOrderData();
        initListener();

        return baseView;
    }
    private void initViews() {
        mAllListView = (MyOpenExpandableListView) findViewById(R.id.lv_all_list_view);
        tv_order_brief = (TextView) findViewById(R.id.tv_order_brief);
        tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
        nodata_to_do_net_work = (RelativeLayout) findViewById(R.id.nodata_to_do_net_work);
        // Both no-data views start hidden; only a failed list reply shows the retry layout.
        tv_nodata2.setVisibility(View.GONE);
        nodata_to_do_net_work.setVisibility(View.GONE);

        adapter = new MyAllAdapter(this);
        mAllListView.setAdapter(adapter);

    }
    private void initListener() {
        // A null indicator removes the default expand arrow from group rows.
        mAllListView.setGroupIndicator(null);
        mAllListView.setOnGroupClickListener(new MyAllOrderGroupClickListener(this));
    }
    private TextView tv_nodata2;
    private RelativeLayout nodata_to_do_net_work;
    /**
     * Reloads page 1 every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        doNetForOrderData();
    }

    /**
     * Always asks for page_no 1 with page_size 10 and user_type 1. If building the params throws,
     * nothing is sent.
     */
    private void doNetForOrderData() {
        String user_id = DataProvider.getInstance().getUser_id();
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("page_size", 10);
            data.put("page_no", 1);
            data.put("user_id", user_id);
            data.put("user_type", 1);// 默认便是1
            data.put("order_status",state);
            params.put("verify_info",DataProvider.verifyInfoJSON);
            params.put("data",data);
            if (which_page == 1) {
                requestJSONObjectPostMsg(ORDER_LIST_DATA, "https://mall.example/v1/order/order.list.get",params, getString(R.string.progress_loading));
            } else{
                requestJSONObjectPostMsg(ORDER_LIST_DATA, "https://mall.example/v1/order/order.list.get",params, getString(R.string.progress_loading));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消订单的联网操作
     * @param order_id_res
     */
    public void cancelOrder(String order_id_res){
        String user_id = DataProvider.getInstance().getUser_id();
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", user_id);
            data.put("order_id", order_id_res);
            params.put("verify_info",DataProvider.verifyInfoJSON);
            params.put("data",data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if building the params threw. A success reply, code 2, reloads the list
        // through doNetForOrderData; a failure is only logged.
        requestJSONObjectPostMsg(2,
                "https://mall.example/v1/order/order.cancel.update",params, getString(R.string.progress_loading));
    }
    /**
     * 删除订单的联网操作
     * @param order_id_res
     */
    public void deleteOrder(String order_id_res){
        String user_id = DataProvider.getInstance().getUser_id();
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", user_id);
            data.put("order_id", order_id_res);
            params.put("verify_info",DataProvider.verifyInfoJSON);
            params.put("data",data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same as cancelOrder but with code 3 and the delete endpoint; success also reloads the
        // list.
        requestJSONObjectPostMsg(3,
                "https://mall.example/v1/order/order.delete",params, getString(R.string.progress_loading));
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        switch (msg.getRequestCode()) {
            case ORDER_LIST_DATA:// 订单列表数据接口
                if (msg.getOk()) {
                    nodata_to_do_net_work.setVisibility(View.GONE);
                    // A new list replaces the old one, which the adapter keeps until message 1
                    // hands it this one and notifies it: a layout in between would otherwise
                    // read changed orders with the list view's old group sizes.
                    orderListData = new ArrayList<>(JsonUtils.getBeanList(msg
                            .getResult().toString(), "order_list",OrderInfo.class));

                    // An empty list shows tv_order_brief in place of the list and sends no handler
                    // message.
                    if (orderListData.size() > 0) {
                        mAllListView.setVisibility(View.VISIBLE);
                        tv_order_brief.setVisibility(View.GONE);
                        handler.sendEmptyMessage(1);
                    }else {
                        tv_order_brief.setVisibility(View.VISIBLE);
                        mAllListView.setVisibility(View.GONE);
                    }
                } else {
                    // Failure shows the retry layout but leaves the list and the empty-list text
                    // as they were.
                    nodata_to_do_net_work.setVisibility(View.VISIBLE);
                    MyLogUtil.e(TAG,"返回数据失败");
                }

                break;
            case 2:
                if (msg.getOk()) {
                    doNetForOrderData();
                }else{
                    MyLogUtil.e(TAG, "取消联网失败");
                }

                break;
            case 3:
                if (msg.getOk()) {
                    doNetForOrderData();
                }else {
                    MyLogUtil.e(TAG, "删除联网失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created with the fragment; receives message 1 after each non-empty list reply.
     */
    private Handler handler = new MyAllOrderHandler(this);

    /**
     * Per-row heights that setListViewHeight multiplies by the order and sku counts.
     */
    private float orderTopHeight;
    private float orderMidHeight;
    private float orderBottomHeight;
    /**
     * Expands each group the adapter currently reports, from 0 up to getGroupCount() - 1.
     */
    final void expandAllGroup() {
        for(int i = 0, count = adapter.getGroupCount(); i < count; i++){
            mAllListView.expandGroup(i);
        }
    }

    /**
     * 代码计算显示列表的高度
     * @param orderList
     * @param mListView
     */
    public void setListViewHeight(List<OrderInfo> orderList,ExpandableListView mListView){

        // Each order adds a top and a bottom row and each sku a middle row, with y20 added after
        // every middle and bottom row. Example: 2 orders with 3 skus in all, top 100, middle 80,
        // bottom 60 and y20 = 20 give 200 + 300 + 160 = 660 px, truncated to int. Every order's
        // sku list must be non-null. The new RelativeLayout.LayoutParams replace any earlier
        // params on the view.
        int orderlistNum = orderList.size();

        int skuCount = 0;
        for (int i = 0; i < orderList.size(); i++) {
            skuCount += orderList.get(i).getSku_list().size();
        }
        float dimension=getResources().getDimension(R.dimen.y20);
        int totalHeight = (int) ((orderlistNum*orderTopHeight) + ((orderMidHeight+dimension) * skuCount) + (orderlistNum*(orderBottomHeight+dimension)));
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        mListView.setLayoutParams(params);
    }
}
