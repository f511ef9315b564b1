/*
 * Shows a paged list of address records fetched by POST, with swipe-to-refresh and a footer row
 * for further pages, above a horizontal RecyclerView filled from a local singleton. initUI wires
 * the views, installs the swipe listener through refresh(), sets up both adapters, and registers
 * separate listener and runnable objects, each given this activity, for the footer, list scroll,
 * recycler item clicks and the delayed swipe reload. Replies arrive in networkCallBack keyed by
 * request code. Code 1 rebuilds the first page and code 2 appends a later one. A reply with fewer
 * than 10 items sets allLoad and drops the footer.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.domain.LabRecyclerListViewDemo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.RecyclerListViewDemo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.view.adapter.DemoAdapter;
import com.selvolin.mobilelife.view.adapter.RecyclerViewAdapterDemo;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 列表demo
 */
public class NewListViewActivityDemo extends BaseNetWorkActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener 
{

	public static final String TAG = "NewListViewActivityDemo";
	private ListView listView;
	SwipeRefreshLayout mSwipeLayout;
	/**
	 * Set to 1 in initUI.
	 */
	int which_page;
	DemoAdapter mAdaptor;
	/**
	 * Set to true once a page reply holds fewer than 10 items.
	 */
	boolean allLoad = false;
	boolean mLastItemVisible = false;
	private static final int Len = 10;
	private RelativeLayout tailView;
	List<AddressModel> myRatingsListItem;
	private LinearLayout lldata;
	private RelativeLayout rlgouwuche, rlthree, rlnodata, rlone, rltwo;
	private ImageView img_jump;
	private TextView tv_nodata;
	private String from;
	// recycler_view所需
	private RecyclerView recycler_View;
	RecyclerViewAdapterDemo recycler_Adapter;
	private FloatButton image_back;
	/**
	 * Replaced by the singleton's list in jiashuju, so the empty list created here is not what the
	 * adapter ends up showing.
	 */
	private List<RecyclerListViewDemo> rvd =new ArrayList<RecyclerListViewDemo>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newlistview);
		initUI();
	}

	@Override
	public void onRefresh() 
	{
		// The Handler binds to the calling thread's looper, which is the main thread for this
		// callback, so the runnable runs on the UI thread 3000 ms after the swipe; the spinner is
		// stopped later in networkCallBack under code 1.
		new Handler().postDelayed(new DemoLoadRunnable(this), 3000);
	}

	@Override
	public void onClick(View v) 
	{

		switch (v.getId()) 
		{
		case R.id.tv_nodata2:
			// Retries from the no-data panel by reloading page 1 with no progress text.
			doNetWork2(1);

			break;
		}

	}

	private void initUI() 
	{
		// getExtras() returns null when the launching intent carries no extras, so this activity
		// must be started with a bundle.
		from = this.getIntent().getExtras().getString("i00");
		initTitleBarWithStringBtn(getString(R.string.demo2), null);
		rlone = (RelativeLayout) findViewById(R.id.rlone);
		rltwo = (RelativeLayout) findViewById(R.id.rltwo);
		lldata = (LinearLayout) findViewById(R.id.lldata);
		rlnodata = (RelativeLayout) findViewById(R.id.rlnodata);
		tv_nodata = (TextView) findViewById(R.id.tv_nodata2);
		tv_nodata.setOnClickListener(this);
		rlthree = (RelativeLayout) findViewById(R.id.rlthree);
		rlgouwuche = (RelativeLayout) findViewById(R.id.rlgouwuche);
		img_jump = (ImageView) findViewById(R.id.iv_jump);
		img_jump.setOnClickListener(this);
		rlone = (RelativeLayout) findViewById(R.id.rlone);
		// Must run before any code 1 reply, because networkCallBack calls setRefreshing on
		// mSwipeLayout.
		refresh();
		rlone.setVisibility(View.VISIBLE);
		rltwo.setVisibility(View.VISIBLE);
		rlthree.setVisibility(View.GONE);
		rlgouwuche.setVisibility(View.GONE);
		lldata.setVisibility(View.GONE);
		// Starts with the no-data panel showing, but jiashuju below swaps the two panels at once.
		rlnodata.setVisibility(View.VISIBLE);
		listView = (ListView) findViewById(R.id.new_list);
		// The footer is added before setAdapter because older ListView versions reject footers
		// added after an adapter is set. It starts hidden and stays in the list until it is needed.
		tailView = (RelativeLayout) View.inflate(mContext, R.layout.activity_pull_down_foot, null);
		listView.addFooterView(tailView);
		which_page = 1;
		mAdaptor = new DemoAdapter(this);
		listView.setAdapter(mAdaptor);
		// Hidden only after setAdapter, so the footer stays attached to the list while it is not
		// shown.
		tailView.setVisibility(View.GONE);

		// 添加的recycler_view
		recycler_View = (RecyclerView) findViewById(R.id.recycler_view);
		recycler_Adapter = new RecyclerViewAdapterDemo(this);
		/** 设置LinearLayoutManager */
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext);
		/** 设置横向排列 */
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recycler_View.setLayoutManager(linearLayoutManager);
		recycler_View.setAdapter(recycler_Adapter);
		jiashuju();
		// currentProduct is still 0 here, because field initializers run before onCreate, so the
		// first recycler item is selected.
		recycler_Adapter.setSelectIndex(currentProduct);
		recycler_Adapter.notifyDataSetChanged();

		tailView.setOnClickListener(new DemoNextPageClickListener(this));
		listView.setOnScrollListener(new DemoScrollListener(this));
		recycler_Adapter.setOnItemClickLitener(new DemoItemClickListener(this));

	}
    /**
     * Shows the data panel and hands the singleton's list to the recycler adapter, whether or not
     * that list has items.
     */
    private void jiashuju()
    {
    	rlnodata.setVisibility(View.GONE);
		lldata.setVisibility(View.VISIBLE);
		rvd = LabRecyclerListViewDemo.getmInstance().getmParent_model();
		recycler_Adapter.setContacts(rvd);
		recycler_Adapter.notifyDataSetChanged();
    }
	int currentProduct = 0;

	@Override
	protected void networkCallBack(NetMessage msg) 
	{
		switch (msg.getRequestCode()) 
		{
		case 1:
			// Recreated on every code 1 reply, so a failed reply leaves it empty and an earlier
			// page 1 is not kept.
			myRatingsListItem = new ArrayList<AddressModel>();
			if (msg.getOk()) 
			{

				// 解析json
				myRatingsListItem.addAll(JsonUtils.getBeanList(msg.getResult().toString(), AddressModel.class));
				// With zero items the panels are left as they were.
				if (myRatingsListItem.size() > 0) 
				{
					rlnodata.setVisibility(View.GONE);
					lldata.setVisibility(View.VISIBLE);
					mHandler.post(new DemoContactsRefreshRunnable(this));
					// The threshold matches page_size 10. For example, a reply of 7 items sets
					// allLoad and removes the footer, while exactly 10 keeps the footer for
					// another page.
					if (myRatingsListItem.size() < 10) {
						allLoad = true;
						hideListFooter();
					}
				}
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			// Runs after both success and failure, so the swipe spinner always stops on a code 1
			// reply.
			mSwipeLayout.setRefreshing(false);
			break;
		case 2:
			if (msg.getOk()) {
				List<AddressModel> temp = new ArrayList<AddressModel>();
				temp.addAll(JsonUtils.getBeanList(msg.getResult().toString(), AddressModel.class));
				// Appends the later page to the rows already in the adapter instead of replacing
				// them.
				mAdaptor.addConstacts(temp);
				mAdaptor.notifyDataSetChanged();
				if (temp.size() < 10) {
					allLoad = true;
					hideListFooter();
				}
			} else {
				// On a failed page the footer shows its click-to-load text again in place of the
				// spinner.
				resetListFooter();
			}
			break;

		case 3:
			if (msg.getOk()) {
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			break;
		}
	}

	/**
	 * Removes the footer from the list as well as hiding it.
	 */
	private void hideListFooter() {
		tailView.setVisibility(View.GONE);
		listView.removeFooterView(tailView);
	}

	/**
	 * Shows the footer with its spinner and hides the click-to-load text.
	 */
	final void setListFooterLoading() {
		tailView.setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.loding).setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.clicktoload).setVisibility(View.GONE);
	}

	private void resetListFooter() {
		tailView.setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.loding).setVisibility(View.GONE);
		tailView.findViewById(R.id.clicktoload).setVisibility(View.VISIBLE);
	}

	private void refresh() {
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
				android.R.color.holo_orange_light, android.R.color.holo_green_light);
		// The listener is added on the swipe layout's view tree, so it fires on each global layout
		// pass of that tree.
		mSwipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new DemoLayoutListener(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	// 获取ListView上面的数据
	final void doNetWork(int which) {
		// For which = 2 the body is {"page":{"current_page":2,"page_size":10},"family_id":...}.
		// Page 1's reply arrives in networkCallBack under request code 1, a later page's under 2.
		JSONObject page = new JSONObject();
		JSONObject del = new JSONObject();
		try {
			page.put("current_page", which);
			page.put("page_size", 10);
			del.put("page", page);
			del.put("family_id", "56a60830e7026a075ad2d2b5");

			// Only the first page passes the loading text; later pages pass an empty message and
			// come back under code 2, which appends them.
			if (which == 1) {
				requestJSONObjectPostMsg(1, "https://apifamily.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), del, this.getString(R.string.progress_loading));
			} else {
				requestJSONObjectPostMsg(2, "https://apifamily.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), del, "");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same request as doNetWork, but it never passes the loading text and its reply always comes
	 * under code 1, replacing the list.
	 */
	final void doNetWork2(int which) {
		JSONObject page = new JSONObject();
		JSONObject del = new JSONObject();
		try {
			page.put("current_page", which);
			page.put("page_size", 10);
			del.put("page", page);
			del.put("family_id", "56a60830e7026a075ad2d2b5");
			requestJSONObjectPostMsg(1, "https://apifamily.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), del, "");

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void requestUI1(int flag) {

	}

}
