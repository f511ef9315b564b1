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

/**
 * Neighbor list screen. Request code 1 is used both for the request sent in doNetWork and for the
 * only case handled in networkCallBack, so the two must change together.
 */
public class Fragment_main_live extends BaseNetWorkFragment implements SwipeRefreshLayout.OnRefreshListener  ,View.OnClickListener {
	private ListView listView;
	private RelativeLayout nodata;
	private TextView tv_nodata1,tv_nodata2;
    private NeighborAdpter mAdaptor;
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
     * Returns one shared fragment, created on the first call. Every later call returns that same
     * object, so its fields and views carry over between uses.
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
		// findviews must run first: addlisteners uses tv_nodata2, and networkCallBack uses nodata
		// and mAdaptor, all assigned there. mSwipeLayout, which the callback also uses, is only
		// assigned later in refresh().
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
        // Request body shape: {"verify_info": ..., "data": {"latitude": ..., "longitude": ...}}.
        // The coordinates are sent as strings, not numbers.
        JSONObject finPostJsonObject = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            data.put("latitude","39.972907");
            data.put("longitude","116.503154");

            finPostJsonObject.put("verify_info", DataProvider.verifyInfoJSON);
            finPostJsonObject.put("data", data);
            String url = "https://api.example/v1/user/user.neighbor.list.get";

            // Code 1 here must match case 1 in networkCallBack, or the reply is ignored.
            requestJSONObjectPostMsg(1, url, finPostJsonObject, getString(R.string.progress_loading));
        } catch (JSONException e) {
            // On a JSON error no request is sent. The log line below still runs, with whatever
            // fields were put before the error.
            e.printStackTrace();
        }
        MyLogUtil.i(TAG,finPostJsonObject.toString());
    }

	/*****************
	 * 设置listener
	 **************/
	private void addlisteners(){
		// Needs findviews to have run first, or tv_nodata2 is still null here.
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
        // The adapter starts empty and is only filled from networkCallBack.
        mAdaptor = new NeighborAdpter(mContext);
        listView.setAdapter(mAdaptor);
	}

	/**
	 * 子类必须实现网络成功回调方法,在ui线程里执行
	 * @param msg
	 */
	@Override
	protected void networkCallBack(NetMessage msg) {
        // Only request code 1 is handled; any other code falls through with no change to the
        // screen.
        switch (msg.getRequestCode()) {
            case 1:
                // The empty view is hidden and the spinner stopped before parsing. These changes
                // happen even when the parsed list below turns out empty.
                nodata.setVisibility(View.GONE);
                mSwipeLayout.setVisibility(View.VISIBLE);
                mSwipeLayout.setRefreshing(false);
                    String result = "[{\"user_id\":\"10000000001\",\"image_id\":\"http://img.example/avatar1.jpg\",\"type\":\"1\",\"user_name\":\"赵一\",\"distance\":\"506.5592\",\"sex\":\"1\"},{\"user_id\":\"201605141814240028\",\"image_id\":\"http://img.example/avatar2.jpg\",\"type\":\"1\",\"user_name\":\"赵二\",\"distance\":\"506.5592\",\"sex\":\"1\"},{\"user_id\":\"10000000001\",\"image_id\":\"http://img.example/avatar3.jpg\",\"type\":\"1\",\"user_name\":\"赵三\",\"distance\":\"503.3716\",\"sex\":\"1\"},{\"user_id\":\"201605131806550245\",\"image_id\":\"http://img.example/avatar4.jpg\",\"type\":\"1\",\"user_name\":\"赵四\",\"distance\":\"504.8931\",\"sex\":\"1\"},{\"user_id\":\"201605131806550245\",\"image_id\":\"http://img.example/avatar5.jpg\",\"type\":\"1\",\"user_name\":\"赵五\",\"distance\":\"504.8931\",\"sex\":\"1\"},{\"user_id\":\"201605131806550245\",\"image_id\":\"http://img.example/avatar6.jpg\",\"type\":\"1\",\"user_name\":\"赵六\",\"distance\":\"504.8931\",\"sex\":\"0\"},{\"user_id\":\"10000000002\",\"image_id\":\"http://img.example/avatar7.jpg\",\"type\":\"1\",\"user_name\":\"赵七\",\"distance\":\"505.7072\",\"sex\":\"1\"},{\"user_id\":\"10000000001\",\"image_id\":\"http://img.example/avatar8.png\",\"type\":\"1\",\"user_name\":\"赵八\",\"distance\":\"506.497\",\"sex\":\"1\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"506.8654\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"506.8654\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"506.8654\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"506.8654\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.0254\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.0254\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.0254\",\"sex\":\"\"},{\"user_id\":\"10000000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.527\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.6398\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.6398\",\"sex\":\"\"},{\"user_id\":\"10000000001\",\"image_id\":\"\",\"type\":\"1\",\"user_name\":\"\",\"distance\":\"507.6437\",\"sex\":\"0\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"507.7687\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.2359\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.2359\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.2359\",\"sex\":\"\"},{\"user_id\":\"10000000002\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.4955\",\"sex\":\"\"},{\"user_id\":\"10000000003\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"508.7937\",\"sex\":\"\"},{\"user_id\":\"10000000006\",\"image_id\":\"\",\"type\":\"2\",\"user_name\":\"\",\"distance\":\"509.0038\",\"sex\":\"0\"},{\"user_id\":\"10000000006\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"509.0038\",\"sex\":\"\"},{\"user_id\":\"10000000003\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"509.1739\",\"sex\":\"\"},{\"user_id\":\"10000000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"509.3719\",\"sex\":\"\"},{\"user_id\":\"10000000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"510.0995\",\"sex\":\"\"},{\"user_id\":\"10000000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"510.7251\",\"sex\":\"\"},{\"user_id\":\"10000000004\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"510.9748\",\"sex\":\"\"},{\"user_id\":\"10000000004\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"511.0366\",\"sex\":\"\"},{\"user_id\":\"10000000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"511.135\",\"sex\":\"\"},{\"user_id\":\"10000000004\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"511.1974\",\"sex\":\"\"},{\"user_id\":\"10000000001\",\"image_id\":\"\",\"type\":\"1\",\"user_name\":\"\",\"distance\":\"511.8074\",\"sex\":\"1\"},{\"user_id\":\"10000000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"511.8551\",\"sex\":\"\"},{\"user_id\":\"\",\"image_id\":\"\",\"type\":\"2\",\"user_name\":\"\",\"distance\":\"573.2818\",\"sex\":\"2\"},{\"user_id\":\"\",\"image_id\":\"\",\"type\":\"2\",\"user_name\":\"\",\"distance\":\"710.2267\",\"sex\":\"0\"},{\"user_id\":\"\",\"image_id\":\"\",\"type\":\"2\",\"user_name\":\"\",\"distance\":\"920.4632\",\"sex\":\"0\"},{\"user_id\":\"10000000005\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"1111.9493\",\"sex\":\"0\"},{\"user_id\":\"201605141814240028\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"1111.9493\",\"sex\":\"\"},{\"user_id\":\"201605102040000008\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"1111.9493\",\"sex\":\"\"},{\"user_id\":\"10000000001\",\"image_id\":\"\",\"type\":\"0\",\"user_name\":\"\",\"distance\":\"1115.6113\",\"sex\":\"\"}]";

                    neighborList = JsonUtils.getBeanList(result, NeighborInfo.class);
					// A null or empty parse leaves the adapter's current rows on screen unchanged.
					if (neighborList != null && neighborList.size() > 0) {
                        mAdaptor.setmList(neighborList);
                        mAdaptor.notifyDataSetChanged();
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
        // The Handler is bound to the thread calling onRefresh, the UI thread. LiveRefreshRunnable
        // runs there after 1000 ms.
        new Handler().postDelayed(new LiveRefreshRunnable(this), 1000);
    }

    private void refresh(){
        // swipe_container must exist in fragment_main_live. This is the only place mSwipeLayout is
        // assigned.
        mSwipeLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        // The spinner cycles through these colours in the listed order.
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // A new layout listener is added on every call. It stays registered on the view tree until
        // something removes it.
        mSwipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LiveSwipeLayoutListener(this));
    }
}
