/*
 * Shows neighbors from a POST request sent with fixed coordinates, inside a swipe-to-refresh
 * container with an empty-state panel. onCreateView binds the views, sends the request, then sets
 * up the swipe container. When the reply for request code 1 arrives, networkCallBack parses it
 * into NeighborInfo rows and either hands them to the adapter or shows the empty panel. A
 * pull-to-refresh runs LiveRefreshRunnable one second later, and getInstance hands out one shared
 * fragment.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.NeighborAdpter;
import com.selvolin.mobilelife.domain.NeighborInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_main_live extends BaseNetWorkFragment implements SwipeRefreshLayout.OnRefreshListener  ,View.OnClickListener {
	private ListView listView;
	private RelativeLayout nodata;
	private TextView tv_nodata1,tv_nodata2;
    private NeighborAdpter mAdaptor;
    /**
     * Holds the list from the most recent reply; it is replaced on every callback, never merged.
     */
    private List<NeighborInfo> neighborList;
	public static final String TAG = "Fragment_main_live";
    /*----------加载框控件------------*/
    SwipeRefreshLayout mSwipeLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 恢复上次保存的状态
    }

    /**单例模式获得fragment实例*/
    private static Fragment_main_live instance = null;
    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static Fragment_main_live getInstance(){
    	if (instance == null){
    		synchronized (Fragment_main_live.class){
    			if(instance == null){
    				instance = new Fragment_main_live();
    			}
    		}
    	}
    	return instance;
    }
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.inflater = inflater;
		setContentView(R.layout.fragment_main_live,container);
		findviews();
		/** 添加listener */
		addlisteners();
		/** 发起网络请求 必须在findview后 */
		doNetWork();
        //刷新列表
        refresh();
		return baseView;
	}

    /*******
     * 发起网络请求
     ********/
    final void doNetWork(){
        // The body has the shape {"verify_info": ..., "data": {"latitude": ..., "longitude":
        // ...}}; the coordinates are constant strings, not read from the device.
        JSONObject finPostJsonObject = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            data.put("latitude","39.972907");
            data.put("longitude","116.503154");

            finPostJsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            finPostJsonObject.put("data", data);
            String url = "https://api.example/v1/user/user.neighbor.list.get";

            // Request code 1 is the value networkCallBack switches on to find this reply.
            requestJSONObjectPostMsg(1, url, finPostJsonObject, getString(R.string.progress_loading));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogUtil.i(TAG,finPostJsonObject.toString());
    }

	/*****************
	 * 设置listener
	 **************/
	private void addlisteners(){
		tv_nodata2.setOnClickListener(this);
	}
	/*****************
	 * 设置findview
	 *********************/
	private void findviews(){
		nodata = (RelativeLayout) findViewById(R.id.nodata);
		//重试
		tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
		tv_nodata1 = (TextView) findViewById(R.id.tv_nodata1);
		
		listView = (ListView) findViewById(R.id.zhuanjia_keshi_list);
        // The adapter starts with no rows; rows arrive only through setmList in networkCallBack.
        mAdaptor = new NeighborAdpter(mContext);
        listView.setAdapter(mAdaptor);
	}

	/**
	 * 子类必须实现网络成功回调方法,在ui线程里执行
	 * @param msg
	 */
	@Override
	protected void networkCallBack(NetMessage msg) {
        // Only request code 1 is handled; replies with any other code are ignored.
        switch (msg.getRequestCode()) {
            case 1:
                // The spinner is stopped before parsing. The empty view is hidden only when the
                // parsed list below has rows, and shown otherwise.
                mSwipeLayout.setVisibility(View.VISIBLE);
                mSwipeLayout.setRefreshing(false);
                    // String.valueOf turns a null result into the text "null" instead of throwing,
                    // and that text is what gets parsed.
                    String result = String.valueOf(msg.getResult());

                    // Unlike the message fragment, msg.getOk() is not checked, so a failed reply
                    // goes straight to the parser.
                    neighborList = JsonUtils.getBeanList(result, NeighborInfo.class);
					// A null or empty list shows the panel, but the adapter is not cleared; e.g. a
					// refresh that returns no rows leaves the earlier rows in the adapter behind
					// the panel.
					if (neighborList != null && neighborList.size() > 0) {
                        nodata.setVisibility(View.GONE);
                        mAdaptor.setmList(neighborList);
                        mAdaptor.notifyDataSetChanged();
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                break;
        }
	}

    /**点击事件*/
	@Override
	public void onClick(View v) {

	}

    /***
     * 刷新监听
     ****/
    @Override
    public void onRefresh() {
        // The Handler is bound to the thread that calls onRefresh, so the runnable is posted back
        // to that thread after 1000 ms.
        new Handler().postDelayed(new LiveRefreshRunnable(this), 1000);
    }

    private void refresh(){
        // mSwipeLayout is assigned only here, so networkCallBack depends on this running before
        // the reply to doNetWork arrives.
        mSwipeLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mSwipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LiveSwipeLayoutListener(this));
    }
}
