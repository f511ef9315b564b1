/*
 * Builds a shop screen that loads category data from the server and shows it in a plain list plus
 * an expandable list of groups and child categories. onCreateView runs its steps in a fixed order:
 * views are looked up, the list header, footer and adapters are built, the request with code 1 is
 * sent, listeners are attached, and a simulated click on the first sort tab sets the starting
 * highlight. networkCallBack turns a code-1 response into parallel parent and child lists and
 * posts a runnable to mHandler to pass them on. onClick switches the highlighted top tab or sort
 * tab, opens the search or cart activity, or shows a timed loading dialog.
 */
package com.selvolin.mobilelife.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.ContactsNew;
import com.selvolin.mobilelife.domain.Contacts_model;
import com.selvolin.mobilelife.domain.GroupNew;
import com.selvolin.mobilelife.domain.Group_modelNew;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.Parent_model;
import com.selvolin.mobilelife.ui.activities.FoodSearchActivityNew;
import com.selvolin.mobilelife.ui.activities.ShoppingCartActivity;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.util.AnimationUtil;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.DeviceUtil;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.view.adapter.ExpandableConstractAdapter;
import com.selvolin.mobilelife.view.adapter.Fragment_main_shop_adapter;
import com.mingle.widget.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance is kept in a static field, handed out by getInstance and cleared in
 * onDestroy; the class is also the click listener for every clickable view it sets up.
 */
public class Fragment_main_shop extends BaseNetWorkFragment implements
		View.OnClickListener {

	/**
	 * Built in findviews and shown only from the nodata click branch; ShopDismissDialogRunnable is
	 * scheduled to run six seconds later.
	 */
	ShapeLoadingDialog shapeLoadingDialog;
	public static final String TAG = "Fragment_main_shop";
	
	/**
	 * Put under the "i00" extra when the search activity is opened, so that activity receives a
	 * value that differs from the one the cart button sends.
	 */
	public static final String TAG_SEARCH = "Fragment_main_shop_search";
	private TextView tv_head2_middle_food, tv_head2_middle_life,
			tv_head2_middle_sale, tv_jlzj, tv_dyq, tv_yhzd, tv_pjzg,
			life_tv1, life_tv2, life_tv3;

	private RelativeLayout rl_head2_middle_search;

	/**
	 * Sku list from the last successful response; the expandable-list data is only rebuilt when
	 * both this and groups are non-null.
	 */
	List<Contacts_model> contacts_list2;
	/** 服务器返回结果封装 */
	private Group_modelNew group_modelNew;
	private List<GroupNew> groups;
	private RelativeLayout nodata;
	private ImageView fab;

	private List<Parent_model> contacts_list;
	/**
	 * childs0 and childs1 are working variables reused on every pass of the parse loop in
	 * networkCallBack; each one is created fresh there before it is filled.
	 */
	private Map<String, ContactsNew> childs0;
	private List<Map<String, ContactsNew>> childs1;
	/**
	 * Index-aligned with childs: entry i holds the "group" name of category i, and childs.get(i)
	 * holds that category's child rows.
	 */
	List<Map<String, String>> parents;
	private Map<String, String> parents0;
	ExpandableConstractAdapter viewAdapter;
	List<List<Map<String, ContactsNew>>> childs;
	private ExpandableListView hide_list;

	/**
	 * Cleared in onDestroy only if it still points at the instance being destroyed.
	 */
	private static Fragment_main_shop instance = null;
	private ImageView iv_bol;
	private RelativeLayout tailView;
	private ListView listView;
	Fragment_main_shop_adapter mAdaptor;
	private LinearLayout ll_header2;

	private LinearLayout ll_tv123;
	boolean allLoad = true;

	// 记录当前列表是否是最终列表项（即是否进行加载的标志）
	boolean mLastItemVisible = false;

	/**
	 * Double-checked creation: the unlocked null test avoids taking the class lock once an
	 * instance exists, and the second test inside the lock stops two threads from each creating
	 * one.
	 */
	public static Fragment_main_shop getInstance() {
		if (instance == null) {
			synchronized (Fragment_main_shop.class) {
				if (instance == null) {
					instance = new Fragment_main_shop();
				}

			}

		}
		return instance;
	}

	private int which_page = 1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The identity check means that destroying an older fragment cannot null out a newer
		// instance that getInstance has since created.
		synchronized (Fragment_main_shop.class) {
			if (instance == this) {
				instance = null;
			}
		}
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The order of steps below matters: findviews supplies listView, hide_list and fab, which
		// initHello uses; initHello assigns tv_jlzj, which initState clicks; addlisteners needs
		// the views from findviews.
		this.inflater = inflater;
		setContentView(R.layout.fragment_main_shop, container);
		findviews();
		initHello();
		initNetData();
		addlisteners();
		initState();
		return baseView;
	}

	private void addlisteners() {
		tv_head2_middle_food.setOnClickListener(this);
		tv_head2_middle_life.setOnClickListener(this);
		tv_head2_middle_sale.setOnClickListener(this);
		rl_head2_middle_search.setOnClickListener(this);
		nodata.setOnClickListener(this);
	}

	private void initState() {
		// performClick runs the tv_jlzj branch of onClick, which makes it the highlighted sort tab
		// and hides ll_tv123, giving the screen its starting state.
		tv_jlzj.performClick();// 自动点击一次 附近折扣按钮

	}

	private void initNetData() {
		// Passing 1 makes the request show the loading text string; the response returns through
		// networkCallBack with request code 1.
		doNetWorkBigData(1);

	}

	/**
	 * 初始化列表头部、尾部和适配器
	 */
	private void initHello() {
		// The header row holds the four sort tabs and the ll_tv123 strip of three filter labels;
		// their fields are found inside this header because they are not in the main layout.
		ll_header2 = (LinearLayout) View.inflate(mContext,
				R.layout.fragment_main_shop_food_listviewhead, null);
		listView.addHeaderView(ll_header2);
		tv_jlzj = (TextView) ll_header2.findViewById(R.id.tv_jlzj);
		tv_dyq = (TextView) ll_header2.findViewById(R.id.tv_dyq);
		tv_yhzd = (TextView) ll_header2.findViewById(R.id.tv_yhzd);
		tv_pjzg = (TextView) ll_header2.findViewById(R.id.tv_pjzg);
		ll_tv123 = (LinearLayout) ll_header2.findViewById(R.id.ll_tv123);
		life_tv1 = (TextView) ll_header2.findViewById(R.id.life_tv1);
		life_tv2 = (TextView) ll_header2.findViewById(R.id.life_tv2);
		life_tv3 = (TextView) ll_header2.findViewById(R.id.life_tv3);

		tv_jlzj.setOnClickListener(this);
		tv_dyq.setOnClickListener(this);
		tv_yhzd.setOnClickListener(this);
		tv_pjzg.setOnClickListener(this);

		life_tv1.setOnClickListener(this);
		life_tv2.setOnClickListener(this);
		life_tv3.setOnClickListener(this);
		fab.setOnClickListener(this);

		// The footer starts GONE; resetListFooter and setListFooterLoading make it visible and
		// switch between its "loding" and "clicktoload" children.
		tailView = (RelativeLayout) View.inflate(mContext,
				R.layout.activity_pull_down_foot, null);
		listView.addFooterView(tailView);
		tailView.setVisibility(View.GONE);

		mAdaptor = new Fragment_main_shop_adapter(mContext);
		listView.setAdapter(mAdaptor);
		// The footer click listener and the scroll listener both receive this fragment, so they
		// can reach its members such as setListFooterLoading.
		tailView.setOnClickListener(new ShopFooterClickListener(this));
		listView.setOnScrollListener(new ShopScrollListener(this));
		viewAdapter = new ExpandableConstractAdapter(mContext, hide_list);
		hide_list.setAdapter(viewAdapter);

	}

	private void findviews() {
		tv_head2_middle_food = (TextView) findViewById(R.id.tv_head2_middle_food);
		tv_head2_middle_life = (TextView) findViewById(R.id.tv_head2_middle_life);
		tv_head2_middle_sale = (TextView) findViewById(R.id.tv_head2_middle_sale);
		rl_head2_middle_search = (RelativeLayout) findViewById(R.id.rl_head2_middle_search);
		listView = (ListView) findViewById(R.id.hide_list);
		hide_list = (ExpandableListView) findViewById(R.id.expandableListView);
		nodata = (RelativeLayout) findViewById(R.id.nodata);
		fab = (ImageView) findViewById(R.id.fab);
		iv_bol = (ImageView) findViewById(R.id.iv_bol);
		// The dialog is created here and not in onClick, so each tap on nodata reuses the same
		// dialog instance.
		shapeLoadingDialog = new ShapeLoadingDialog(mContext);

		shapeLoadingDialog.setLoadingText("加载中...");

	}

	@Override
	protected void networkCallBack(NetMessage netMessage) {
		int requestType = netMessage.getRequestCode();
		switch (requestType) {

		case 1:// 解析大数据
			// The three lists are replaced before the success check, so a failed response still
			// leaves groups, parents and childs as new empty lists and nothing is posted.
			groups = new ArrayList<GroupNew>();
			parents = new ArrayList<Map<String, String>>();
			childs = new ArrayList<List<Map<String, ContactsNew>>>();
			if (netMessage.getOk()) {
				group_modelNew = JsonUtils.getBean(netMessage.getResult()
						.toString(), Group_modelNew.class);
				groups = group_modelNew.getCategory_list();
				contacts_list2 = group_modelNew.getSku_list();
				// If either list is missing, the nodata view is not hidden and parents and childs
				// stay empty, but the runnable below is still posted.
				if(groups!=null && contacts_list2!=null){
 
				nodata.setVisibility(View.GONE);
				hide_list.setVisibility(View.VISIBLE);
				listView.setVisibility(View.VISIBLE);
				// Adds exactly one entry to childs for each group, with an empty list when the
				// group has no child categories, so the group and child positions stay aligned.
				// For example, two groups where the first has three child categories give parents
				// of size 2 and childs of [[3 maps], []].
				for (int i = 0; i < groups.size(); i++) {
					parents0 = new HashMap<String, String>();
					GroupNew gn = groups.get(i);
					// A group whose category name is null throws NullPointerException at this
					// toString call.
					parents0.put("group", gn.getCategory_name().toString());
					parents.add(parents0);
					if (groups.get(i).getChild_category_list() != null
							&& groups.get(i).getChild_category_list().size() > 0) {
						childs1 = new ArrayList<Map<String, ContactsNew>>();
						for (int i1 = 0; i1 < groups.get(i)
								.getChild_category_list().size(); i1++) {
							childs0 = new HashMap<String, ContactsNew>();
							ContactsNew cn = groups.get(i)
									.getChild_category_list().get(i1);
							childs0.put("child", cn);
							childs1.add(childs0);
						}
						childs.add(childs1);

					} else {
						childs1 = new ArrayList<Map<String, ContactsNew>>();
						childs.add(childs1);
					}
				}
				}

				// The rebuilt lists are not applied here; ShopDataAdapterRunnable, posted to
				// mHandler, receives this fragment to do that.
				mHandler.post(new ShopDataAdapterRunnable(this));

			}

			break;
		default:
			break;
		}

	}

	/**
	 * Sends a body with a single family_id field, using request code 1. Any response with that
	 * code is parsed by networkCallBack as Group_modelNew, the same as the category data.
	 */
	private void doNetWork(int whatData) {
		JSONObject obj = new JSONObject();
		JSONObject obj2 = new JSONObject();
		try {
			obj2.put("family_id", "56a60830e7026a075ad2d2b5");
			MyLogUtil.d(TAG, "--------------data------------" + obj2.toString());

			// The only difference between the two branches is the progress text: 1 passes the
			// loading string and any other value passes an empty string.
			if (whatData == 1)
				requestJSONObjectPostMsg(
						1,
						"https://service-one.example" + "/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(),
						obj2, getString(R.string.progress_loading));

			else
				requestJSONObjectPostMsg(1,
						"https://service-one.example" + "/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(),
						obj2, "");

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 附近得数据
	 * @param whatData
	 */
	private void doNetWorkBigData(int whatData) {
		// Body shape: {"phone_info":{"access_token","device_id","mac"},"custom_info":{}}; obj2 is
		// never filled, so custom_info is always an empty object.
		JSONObject obj = new JSONObject();
		JSONObject obj2 = new JSONObject();
		JSONObject obj3 = new JSONObject();
		try {
			obj.put("access_token", DataProvider.getInstance().getAccess_token());
			obj.put("device_id", DeviceUtil.getImei());
			
			obj.put("mac", DeviceUtil.getMac());
			
			obj3.put("phone_info", obj);
			obj3.put("custom_info", obj2);
			MyLogUtil.d(TAG, "--------------data1------------");

			if (whatData == 1)
 requestJSONObjectPostMsg(1,
    "https://203.0.113.46/v1/lookaround/lookaround_food_info",
     DataProvider.getInstance().getHeaderAuthorization(), obj3
			,
     getString(R.string.progress_loading));

			else
 requestJSONObjectPostMsg(1,
		"https://203.0.113.46/v1/lookaround/lookaround_food_info",
		 DataProvider.getInstance().getHeaderAuthorization(), obj3,
		"");
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	/**
	 * 测试数据
	 * @param whatData
	 */
	private void doNetWorkBigDataTest(int whatData) {
		// Builds the same body and endpoint as doNetWorkBigData but uses request code 6;
		// networkCallBack only handles code 1, so a code-6 response reaches the default branch and
		// nothing happens.
		JSONObject obj = new JSONObject();
		JSONObject obj2 = new JSONObject();
		JSONObject obj3 = new JSONObject();
		try {
			obj.put("access_token", DataProvider.getInstance().getAccess_token());
			obj.put("device_id", DeviceUtil.getImei());
			
			obj.put("mac", DeviceUtil.getMac());
			
			obj3.put("phone_info", obj);
			obj3.put("custom_info", obj2);
			MyLogUtil.d(TAG, "--------------data1------------");

			if (whatData == 1)
 requestJSONObjectPostMsg(6,
    "https://203.0.113.46/v1/lookaround/lookaround_food_info",
     DataProvider.getInstance().getHeaderAuthorization(), obj3
			,
     getString(R.string.progress_loading));

			else
 requestJSONObjectPostMsg(6,
		"https://203.0.113.46/v1/lookaround/lookaround_food_info",
		 DataProvider.getInstance().getHeaderAuthorization(), obj3,
		"");
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}


	/**
	 * Shows the footer in its tap-to-load state; setListFooterLoading below is the opposite state.
	 * Each method sets both children, so exactly one of them is visible afterwards.
	 */
	private void resetListFooter() {
		tailView.setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.loding)
				.setVisibility(View.GONE);

		tailView.findViewById(R.id.clicktoload)
				.setVisibility(View.VISIBLE);
	}

	final void setListFooterLoading() {
		tailView.setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.loding).setVisibility(View.VISIBLE);

		tailView.findViewById(R.id.clicktoload).setVisibility(View.GONE);
	}


	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {

		// Views are compared by reference, so each branch matches only the field it names; views
		// created elsewhere never match any branch.
		if (v == tv_head2_middle_food) {// 点击食品时字体变色
			ToastUtil.showToastLong("食品");
			reset_middle_text();
			tv_head2_middle_food
					.setBackgroundResource(R.drawable.activity_main_head2_middle044);
			tv_head2_middle_food.setTextColor(mContext.getResources().getColor(
					R.color.green2));
			// All three top tabs are re-enabled first and then only the chosen one is disabled, so
			// the current tab cannot be clicked again until another tab is chosen.
			enableTab_head_middle();
			enableView(tv_head2_middle_food, false);
		} else if (v == tv_head2_middle_life) {
			ToastUtil.showToastLong("生活服务");
			reset_middle_text();
			tv_head2_middle_life
					.setBackgroundResource(R.drawable.activity_main_head2_middle044);
			tv_head2_middle_life.setTextColor(mContext.getResources().getColor(
					R.color.green2));
			enableTab_head_middle();
			enableView(tv_head2_middle_life, false);
		} else if (v == tv_head2_middle_sale) {
			ToastUtil.showToastLong("拼团");
			reset_middle_text();
			tv_head2_middle_sale
					.setBackgroundResource(R.drawable.activity_main_head2_middle044);
			tv_head2_middle_sale.setTextColor(mContext.getResources().getColor(
					R.color.green2));
			enableTab_head_middle();
			enableView(tv_head2_middle_sale, false);
		} else if (v == rl_head2_middle_search) {
			ToastUtil.showToastLong("搜索");
			Intent intent5 = new Intent(mContext,FoodSearchActivityNew.class);
			intent5.putExtra("i00", TAG_SEARCH);
			mContext.startActivity(intent5);
		} else if (v == tv_jlzj) {// 附近折扣
			
			// Logs the longitude and latitude held in static fields of MobileLifeApplication; this
			// branch does not use them further.
			MyLogUtil.e("-----百度地址------", "经度："+MobileLifeApplication.mlongitude+",纬度："+MobileLifeApplication.mlatitude);
			
			// reset_head2_text sets all four sort tabs back to black with grey icons; the lines
			// below then give only the clicked tab green text and a green icon.
			reset_head2_text();
			tv_jlzj.setTextColor(mContext.getResources().getColor(
					R.color.green2));
			Drawable drawableLeft3;
			// The two-argument getDrawable with a theme does not exist on older platforms, where
			// calling it throws NoSuchMethodError; the catch falls back to the single-argument
			// form.
			try {
				drawableLeft3 = mContext.getResources().getDrawable(
						R.mipmap.daosanjiao_green, getContext().getTheme());
			} catch (NoSuchMethodError e) {
				drawableLeft3 = mContext.getResources().getDrawable(
						R.mipmap.daosanjiao_green);
			}
			// setCompoundDrawables draws the drawable using its current bounds, so they are set to
			// its minimum size here; with zero bounds the icon would not show.
			if (drawableLeft3 != null)
				drawableLeft3.setBounds(0, 0,
						drawableLeft3.getMinimumWidth(),
						drawableLeft3.getMinimumHeight());
			tv_jlzj.setCompoundDrawables(null, null, drawableLeft3, null);
			reset_layout_vis();
		} else if (v == tv_dyq) {
		 ToastUtil.showToastLong("抵用券");
		reset_head2_text();
		tv_dyq.setTextColor(mContext.getResources().getColor(
		R.color.green2));
			Drawable drawableLeft;
			try {
				drawableLeft = mContext.getResources().getDrawable(
						R.mipmap.loudou_green, getContext().getTheme());
			} catch (NoSuchMethodError e) {
				drawableLeft = mContext.getResources().getDrawable(
						R.mipmap.loudou_green);
			}
			if (drawableLeft != null) {
				drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
						drawableLeft.getMinimumHeight());
			}
			tv_dyq.setCompoundDrawables(null, null, drawableLeft, null);
			// Only this tab shows the ll_tv123 filter strip; the other three sort tabs hide it
			// through reset_layout_vis.
			ll_tv123.setVisibility(View.VISIBLE);
		} else if (v == tv_yhzd) {
			ToastUtil.showToastLong("距离");
			reset_head2_text();
			tv_yhzd.setTextColor(mContext.getResources().getColor(
					R.color.green2));
			Drawable drawableLeft1;
			try {
				drawableLeft1 = mContext.getResources().getDrawable(
						R.mipmap.daosanjiao_green, getContext().getTheme());
			} catch (NoSuchMethodError e) {
				drawableLeft1 = mContext.getResources().getDrawable(
						R.mipmap.daosanjiao_green);
			}
			if (drawableLeft1 != null)
				drawableLeft1.setBounds(0, 0,
						drawableLeft1.getMinimumWidth(),
						drawableLeft1.getMinimumHeight());
			tv_yhzd.setCompoundDrawables(null, null, drawableLeft1, null);
			reset_layout_vis();
		} else if (v == tv_pjzg) {
			ToastUtil.showToastLong("评价");
			reset_head2_text();
			tv_pjzg.setTextColor(mContext.getResources().getColor(
					R.color.green2));
			Drawable drawableLeft2;
			try {
				drawableLeft2 = mContext.getResources().getDrawable(
						R.mipmap.daosanjiao_green, getContext().getTheme());
			} catch (NoSuchMethodError e) {
				drawableLeft2 = mContext.getResources().getDrawable(
						R.mipmap.daosanjiao_green);
			}
			if (drawableLeft2 != null)
				drawableLeft2.setBounds(0, 0,
						drawableLeft2.getMinimumWidth(),
						drawableLeft2.getMinimumHeight());
			tv_pjzg.setCompoundDrawables(null, null, drawableLeft2, null);
			reset_layout_vis();
		} else if (v == life_tv1) {
			// The three filter labels only show a toast; they change no state.
			ToastUtil.showToastLong("首免");
		} else if (v == life_tv2) {
			ToastUtil.showToastLong("满减");
		} else if (v == life_tv3) {
			ToastUtil.showToastLong("抵用券");
		} else if (v == fab) {

			// The cart intent carries TAG under "i00", while the search intent carries TAG_SEARCH
			// under the same key.
			AnimationUtil.animationOne(iv_bol, 0);
			Intent intent = new Intent(mContext, ShoppingCartActivity.class);
			intent.putExtra("i00", TAG);
			mContext.startActivity(intent);
		}else if(v==nodata){
		
			shapeLoadingDialog.show();
			// A new Handler binds to the looper of the current thread, which is the UI thread
			// inside onClick, so the dismiss runnable runs there after 6000 ms.
			new Handler() .postDelayed(new ShopDismissDialogRunnable(this), 6000);
		}
	}

	protected void reset_middle_text() {
		tv_head2_middle_food
				.setBackgroundResource(R.drawable.activity_main_head2_middle022);
		tv_head2_middle_life
				.setBackgroundResource(R.drawable.activity_main_head2_middle022);
		tv_head2_middle_sale
				.setBackgroundResource(R.drawable.activity_main_head2_middle022);
		tv_head2_middle_food.setTextColor(mContext.getResources().getColor(
				R.color.black));
		tv_head2_middle_life.setTextColor(mContext.getResources().getColor(
				R.color.black));
		tv_head2_middle_sale.setTextColor(mContext.getResources().getColor(
				R.color.black));
	}

	/**
	 * Loads the grey icons once and puts the same daosanjiao instance on three tabs, while tv_dyq
	 * gets loudou; the click branch then replaces the icon on the selected tab only.
	 */
	@SuppressLint("NewApi")
	protected void reset_head2_text() {
		tv_jlzj.setTextColor(mContext.getResources().getColor(R.color.black));
		tv_dyq.setTextColor(mContext.getResources().getColor(R.color.black));
		tv_yhzd.setTextColor(mContext.getResources().getColor(R.color.black));
		tv_pjzg.setTextColor(mContext.getResources().getColor(R.color.black));
		Drawable drawableLeft2;
		try {
			drawableLeft2 = mContext.getResources().getDrawable(
					R.mipmap.daosanjiao, getContext().getTheme());
		} catch (NoSuchMethodError e) {
			drawableLeft2 = mContext.getResources().getDrawable(
					R.mipmap.daosanjiao);
		}
		if (drawableLeft2 != null)
			drawableLeft2.setBounds(0, 0, drawableLeft2.getMinimumWidth(),
					drawableLeft2.getMinimumHeight());

		Drawable drawableLeft1;
		try {
			drawableLeft1 = mContext.getResources().getDrawable(
					R.mipmap.loudou, getContext().getTheme());
		} catch (NoSuchMethodError e) {
			drawableLeft1 = mContext.getResources().getDrawable(
					R.mipmap.loudou);
		}
		if (drawableLeft1 != null)
			drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(),
					drawableLeft1.getMinimumHeight());

		tv_jlzj.setCompoundDrawables(null, null, drawableLeft2, null);
		tv_dyq.setCompoundDrawables(null, null, drawableLeft1, null);
		tv_yhzd.setCompoundDrawables(null, null, drawableLeft2, null);
		tv_pjzg.setCompoundDrawables(null, null, drawableLeft2, null);

	}

	/**
	 * Hides the filter strip and does nothing if it is already GONE or INVISIBLE.
	 */
	protected void reset_layout_vis() {
		if (ll_tv123.getVisibility() == View.VISIBLE) {
			ll_tv123.setVisibility(View.GONE);
		}
	}

	private void enableTab_head_middle() {
		tv_head2_middle_food.setEnabled(true);
		tv_head2_middle_life.setEnabled(true);
		tv_head2_middle_sale.setEnabled(true);
	}

	/**
	 * Calls setEnabled only when the current state differs from the requested one; the Boolean is
	 * auto-unboxed, so passing null throws NullPointerException.
	 */
	private void enableView(View view, Boolean enabled) {
		if (enabled) {
			if (!view.isEnabled())
				view.setEnabled(enabled);
		} else if (view.isEnabled())
			view.setEnabled(enabled);
	}

}
