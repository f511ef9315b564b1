/*
 * Shows the user's logistics messages as a paged list with an edit mode for selecting and deleting
 * them. requestData posts a page request (request code 1) for currentPage, and networkCallBack
 * appends each new page to the list shared with LogisticAdapter, using lastPage to skip a page
 * already added. Click, edit, delete, select-all and scroll handling live in separate listener
 * classes and a handler, each built with this activity. requestStatus and requestDeleteData post
 * request codes 2 and 3, whose replies networkCallBack receives but does not act on.
 */
package com.selvolin.mobilelife.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.LogisticAdapter;
import com.selvolin.mobilelife.dao.AutoLoadListener;
import com.selvolin.mobilelife.domain.LogisticsInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsActivity extends BaseNetWorkActivitySwipe {
    private FrameLayout fl_nodata;
    private TextView tv_nodata2;
    private LogisticsInfo info;
    private LinearLayout ll_all;
    public static final int Select_All_Status_True = 1;
    public static final int Select_All_Status_False = 2;
    private ListView listView;
    /**
     * Same list instance the adapter is built with in findView; each new page is appended to it in
     * networkCallBack.
     */
    List<LogisticsInfo.MessageListEntity> list;
    boolean isEdit = false;
    boolean isUserSelectAll = true;
    private View btn_delete;
    CheckBox cb_select_all;
    public Handler handler = new LogisticsSelectAllHandler(this);
    LogisticAdapter adapter;
    View rl_bottom;
    TextView content_min;
    TextView content_max;
    /**
     * currentPage starts at 1 and lastPage at 0: the first page reply passes 1 > 0, is appended
     * and raises lastPage to 1, while a repeated reply for page 1 then fails 1 > 1 and is dropped.
     */
    int currentPage = 1;
    private int lastPage = 0;//已加载的页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_notification);
        // findView runs before requestData because the reply path uses the adapter and layouts it
        // assigns; addListener likewise needs those fields set.
        findView();
        requestData();
        addListener();
    }

    private void addListener() {
        listView.setOnItemClickListener(new LogisticsItemClickListener(this));
        bar_right_btn.setOnClickListener(new LogisticsEditClickListener(this));
        btn_delete.setOnClickListener(new LogisticsDeleteClickListener(this));
        cb_select_all.setOnCheckedChangeListener(new LogisticsSelectAllCheckListener(this));
        listView.setOnScrollListener(new AutoLoadListener(new LogisticsAutoLoadCallback(this)));
    }

    /**
     * 发送请求
     */
    final void requestData() {
        // Requests message type "1300" ten items at a time for currentPage. The post is outside
        // the try, so it is still sent if building the JSON fails partway.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("message_type_id", "1300");
            data.put("current_page", currentPage);
            data.put("page_size", 10);
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
            MyLogUtil.d("params", params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(1, "https://api.example/v1/message/message.list.get", params, getResources().getString(R.string.loading));
    }

    /**
     * Sends message_status 1 for the ids in str under request code 2.
     */
    final void requestStatus(String str) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("message_ids", str);
            data.put("message_status", 1);
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
            MyLogUtil.d("params", params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(2, "https://api.example/v1/message/message.status.update", params, getResources().getString(R.string.loading));
    }

    /**
     * Asks for a batch delete of the ids in id under request code 3.
     */
    final void requestDeleteData(String id) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("user_id", DataProvider.getInstance().getUser_id());
            data.put("message_ids", id);
            params.put("verify_info", DataProvider.verifyInfoJSON);
            params.put("data", data);
            MyLogUtil.d("params", params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestJSONObjectPostMsg(3, "https://api.example/v1/message/message.batch.delete", params, getResources().getString(R.string.loading));
    }

    private void findView() {
        initTitleBarWithStringBtn(getString(R.string.wuliu), getString(R.string.edit));
        listView = (ListView) findViewById(R.id.lv_notification);
        list = new ArrayList<>();
        btn_delete = findViewById(R.id.btn_delete);
        cb_select_all = (CheckBox) findViewById(R.id.cb_select_all);
        rl_bottom = findViewById(R.id.rl_edit_bottom);
        adapter = new LogisticAdapter(mContext, list);
        listView.setAdapter(adapter);
        ll_all = (LinearLayout) findViewById(R.id.logistics_top);
        fl_nodata = (FrameLayout) findViewById(R.id.fl_nodata);
        tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        switch (message.getRequestCode()) {
            case 1:
                if (message.getOk()) {
                    ll_all.setVisibility(View.VISIBLE);
                    fl_nodata.setVisibility(View.GONE);
                    info = JsonUtils.getBean(message.getResult().toString(), LogisticsInfo.class);
                    // This local holds only the new page and shadows the field; this.list is the
                    // accumulated list.
                    List<LogisticsInfo.MessageListEntity> list = info.getMessage_list();
                    if (currentPage > lastPage) {
                        if (this.list == null) {
                            this.list = new ArrayList<>();
                        }
                        this.list.addAll(list);
                        // lastPage advances only when a page is appended, so it counts the pages
                        // already held.
                        lastPage += 1;
                        // setList receives the same accumulated list the adapter was built with.
                        adapter.setList(this.list);
                    }
                } else {
                    // On failure the list area is hidden and the no-data view shown; its retry
                    // text gets a new click listener on every failed reply.
                    ll_all.setVisibility(View.GONE);
                    fl_nodata.setVisibility(View.VISIBLE);
                    tv_nodata2.setOnClickListener(new LogisticsRefreshClickListener(this));
                    Toast.makeText(this, "网络请求失败，请重试！", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                // The status-update and delete replies arrive here but change nothing on screen.
                break;
            case 3:
                break;
        }
    }
}
