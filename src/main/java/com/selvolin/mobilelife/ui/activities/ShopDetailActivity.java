/*
 * Shows one shop's page: header info and coupons, a paged product grid, a footer list filled by a
 * recommendation request, and an image carousel. onCreate binds views and listeners, configures
 * image loading and the carousel, reads the shop id from the intent, and then posts the
 * shop-detail request with code 1. networkCallBack routes each reply by its request code. Code 1
 * fills the header and coupons and then asks for the first product page, code 2 appends products
 * through addListView, code 3 fills the footer list, and code 6 reports a cart update. A product
 * page with fewer than two items counts as the end and triggers the recommendation request, while
 * the tab clicks reset the shared paging state (mNextPage, dataList, the product adapter) before
 * sending a new request.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.ShopDetailAdapter;
import com.selvolin.mobilelife.adapters.ShopDetailDiscountGridViewAdapter;
import com.selvolin.mobilelife.adapters.ShopFootListViewAdapter;
import com.selvolin.mobilelife.adapters.SortPopupWindowAdapter;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.ADInfo;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.SearchGoodsEntity;
import com.selvolin.mobilelife.domain.ShopBaseInfoEntity;
import com.selvolin.mobilelife.domain.ShopFootListViewInfo;
import com.selvolin.mobilelife.domain.ShopGridViewEntity;
import com.selvolin.mobilelife.domain.ViewFactory;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.ui.fragment.Fragment_Cycle_Viewpager;
import com.selvolin.mobilelife.util.AnimationUtil;
import com.selvolin.mobilelife.util.DataFormatUtil;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.MyOpenGridView;
import com.selvolin.mobilelife.views.ObservableScrollView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺详情界面
 */
public class ShopDetailActivity extends BaseNetWorkActivitySwipe implements
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

	private LinearLayout mSearchShop;
	private ImageView mSort, mBack, mMyCollect;
	GridView mDiscountGridView;
	private ShopDetailAdapter shopDetailAdapter;
	private ShopFootListViewAdapter shopFootListViewAdapter;
	ShopDetailDiscountGridViewAdapter shopDetailDiscountGridViewAdapter;
	private LinearLayout mLinear1, mLinear2, mLinear3, mLinear4;
	private PopupWindow mPopupWindow;
	private TextView mAllFood, mHotSale, mPriceSort, mSale;
	// 点三角形
	private ImageView mAllShop_dsj, mHotSale_dsj, mPrice_dsj, mSale_dsj;
	private ListView mList;
	private MyOpenGridView mGridView;
	private TextView asd_loading;
	private LinearLayout asd_bigdata_neighbor;
	private List<String> items;
	private List<ShopFootListViewInfo> shopFootListViewInfos;
	private FrameLayout mDiscount;
	ImageView mExpandView;
	private ImageView mSearch;
	private ImageView mShopCar;
	private ImageView mShare;
	private TextView mShopName;
	private TextView mShopTitle;
	private TextView mNumber;
	private SearchGoodsEntity searchGoodsEntity;
	private ShopGridViewEntity foodSearchResultList;
	/**
	 * Products gathered across pages. addListView appends each page's sku_list here and hands the
	 * list to shopDetailAdapter, so tab changes must clear or replace it.
	 */
	private List dataList;
	private LinearLayout mLinTop;
	/**
	 * Shop id from the intent extra "id". It is sent in the body of every shop request.
	 */
	private String shop_id;
	public static final String TAG = "ShopDetailActivity";
	private ListView mShopEndListView;
	private final static int ALL = 1;
	private final static int MM = 2;
	private ImageView mSmallBall;
	// 返回头部
	ObservableScrollView mScrollView;
	ImageView mToTop;
	private final static int SCROOLVIEW_RETURN_TOP_VISABLE = 1;
	private final static int SCROOLVIEW_RETURN_TOP_GOEN = 2;

	private ImageView mShopImg;
	private TextView mLocation;

	private RatingBar mRatingBar;
	private String logo_image_id;
	private TextView mHangOut;
	private TextView mTextStart;
	private TextView mTextDiscount;
	private ShopBaseInfoEntity shopdetails;
	private SwipeRefreshLayout mSwipeRefreshLayout;

	/**
	 * Set true once the footer list is shown after the last product page, and false while more
	 * pages may follow.
	 */
	boolean isBottom = false;

	int all = 2;

	/**
	 * Passes every message on to the default Handler handling.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	// 获取单例
	private static ShopDetailActivity instance = null;

	/**
	 * Lazily builds one object with the constructor under a class-wide lock. It checks for null
	 * both before and after locking, so simultaneous first callers create only one.
	 */
	public static ShopDetailActivity getInstance() {
		if (instance == null) {
			synchronized (ShopDetailActivity.class) {
				if (instance == null) {
					instance = new ShopDetailActivity();
				}
			}
		}
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_detail);
		// The coupon list must exist before ExpandView below and before the code 1 reply appends
		// coupons to it.
		list = new ArrayList<ShopBaseInfoEntity.CouponListEntity>();
		findviews();
		addlisteners();
		configImageLoader();
		initialize();
		// init reads shop_id, which netRequest puts into the request body, so it must run first.
		init();
		netRequest();// 请求店铺详情
		MobileLifeApplication.getImageLoader().displayImage(logo_image_id, mShopImg,
				MobileLifeApplication.getLoaderSDImagefang());

		// Created before ExpandView, which feeds this adapter. At this point no coupons have
		// arrived and the grid has no adapter yet, so ExpandView only hides the expand arrow and
		// leaves the grid height alone.
		shopDetailDiscountGridViewAdapter = new ShopDetailDiscountGridViewAdapter(
				this);

		ExpandView();
		ToTop();

		// The footer area stays hidden until a short product page or a recommendation reply
		// reveals it.
		mShopEndListView.setVisibility(View.GONE);
		asd_bigdata_neighbor.setVisibility(View.GONE);
	}

	private void init() {
		// An empty or missing id ends the activity. Otherwise the product list, its result holder
		// and its adapter are created.
		shop_id = getIntent().getStringExtra("id");
		if (TextUtils.isEmpty(shop_id)) {
			finish();
		} else {
			dataList = new ArrayList();
			foodSearchResultList = new ShopGridViewEntity();
			shopDetailAdapter = new ShopDetailAdapter(this);
		}

	}

	/**
	 * @Description: 获取店铺详情
	 */
	private void netRequest() {
		// Body shape shared by every request here: verify_info plus a data object holding the
		// parameters. A JSONException is only printed, and the request is still sent.
		JSONObject jsonObject = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			json.put("verify_info", DataProvider.verifyInfoJSON);
			jsonObject.put("user_id", DataProvider.getInstance().getUser_id());
			jsonObject.put("shop_id", shop_id);
			json.put("data", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Request code 1 routes the reply to the first case of networkCallBack.
		requestJSONObjectPostMsg(1, "https://api.shop.example/v1/shop/shop.detail.get", json, getResources()
				.getString(R.string.loading));
	}

	/**
	 * 接收网络结果
	 * 
	 * @param netMessage
	 */
	@Override
	protected void networkCallBack(NetMessage netMessage) {
		// Replies are matched to requests by the code passed to requestJSONObjectPostMsg. Code 1
		// is shop detail, and code 2 is product pages (NetRequest2, NetRequestFy, NetRequest4 and
		// NetRequest5 all send it). Code 3 is recommendations, and code 6 is the cart update.
		switch (netMessage.getRequestCode()) {
		case 1:
			if (netMessage.getOk()) {
				// Asks for product page 1 as soon as the detail call succeeds, before the header
				// is filled.
				NetRequest2();
				shopdetails = JsonUtils.getBean(netMessage.getResult()
						.getAsJsonObject().toString(), null,
						ShopBaseInfoEntity.class);
				mShopName.setText(shopdetails.getShop_name());
				mLocation.setText(shopdetails.getShop_location());
				logo_image_id = shopdetails.getShop_image();

				// The stored score is scaled by ten for the stars, so 0.45 becomes a rating of
				// 4.5.
				mRatingBar.setRating(shopdetails.getStarts() * 10.0F);
				mHangOut.setText(shopdetails.getView_count());
				MobileLifeApplication.getImageLoader().displayImage(shopdetails.getShop_image(),
						mShopImg, MobileLifeApplication.getLoaderSDImagefang());
				mTextStart
						.setText(DataFormatUtil.formatPrice2(shopdetails.getStarts()) + "");
				// With coupons, they are appended to list, bound to the grid, and passed through
				// ExpandView, which caps what is shown at six. Without coupons, the coupon row is
				// hidden and the no-discount text is shown.
				if (shopdetails.getCoupon_list().size() > 0) {
					list.addAll(shopdetails.getCoupon_list());
					shopDetailDiscountGridViewAdapter.setmContext(list);
					mDiscountGridView
							.setAdapter(shopDetailDiscountGridViewAdapter);
					ExpandView();
					mLinTop.setVisibility(View.VISIBLE);
					mTextDiscount.setVisibility(View.GONE);
				} else {
					mLinTop.setVisibility(View.GONE);
					mTextDiscount.setVisibility(View.VISIBLE);
				}

				// A collect_state of 0 shows the pressed icon, and any other value shows the
				// normal one.
				if (shopdetails.getCollect_state() == 0) {

					mMyCollect.setImageResource(R.mipmap.collect_press);
				} else {
					mMyCollect.setImageResource(R.mipmap.collect_normal);
				}
			} else {
				ToastUtil.showToastLong(getString(R.string.pleasechecknet));
			}
			break;
		case 2:
			addListView(netMessage);
			break;

		case 3:
			addOtherShopListView(netMessage);
			break;
		case 4:
			addListView(netMessage);
			break;
		case 5:
			addListView(netMessage);
			break;
		case 6: {
			if (netMessage.getOk()) {
				ToastUtil.showToastShort("操作成功");
			} else {
				ToastUtil.showToastShort("失败");
			}
			break;

		}
		case 7:

			// This case adds no parsed items to dataList. It only decides whether to reveal the
			// footer and then rebinds the adapter.
			if (foodSearchResultList == null) {
				foodSearchResultList = new ShopGridViewEntity();
			}
			if (netMessage.getOk()) {
				List list = JsonUtils.getBeanList(netMessage.getResult()
						.toString(), ShopGridViewEntity.class);
				// Fewer than two entries, including a null parse, is treated as the last page.
				if (list == null || list.size() < 2) {
					asd_loading.setVisibility(View.GONE);
					asd_bigdata_neighbor.setVisibility(View.VISIBLE);
					mShopEndListView.setVisibility(View.VISIBLE);
				} else {
					isBottom = false;
				}
				mGridView.setAdapter(shopDetailAdapter);
				shopDetailAdapter.notifyDataSetChanged();
			}

			break;

		default:
			break;

		}
	}

	/**
	 * @param netMessage
	 */
	private void addListView(NetMessage netMessage) {
		// Cleared on entry, so a failed reply also leaves the list open for another page.
		isBottom = false;
		if (netMessage.getOk()) {
			// Counts successful pages: after page 1 succeeds, mNextPage is 2, the number to
			// request next.
			mNextPage++;
			foodSearchResultList = JsonUtils.getBean(netMessage.getResult()
					.toString(), ShopGridViewEntity.class);
			// Appends rather than replaces, so pages accumulate. Callers reset dataList when
			// switching tabs.
			dataList.addAll(foodSearchResultList.getSku_list());
			shopDetailAdapter.setmList(dataList);

			mGridView.setAdapter(shopDetailAdapter);
			shopDetailAdapter.notifyDataSetChanged();
			// A page of two or more items is taken as having more to come. Anything smaller shows
			// the footer, sets isBottom and loads recommendations.
			if (foodSearchResultList != null
					&& foodSearchResultList.getSku_list().size() >= 2) {
				isBottom = false;
			} else {
				asd_loading.setVisibility(View.GONE);
				asd_bigdata_neighbor.setVisibility(View.VISIBLE);
				mShopEndListView.setVisibility(View.VISIBLE);
				isBottom = true;
				NetRequest3();

			}
		} else {
			// A failure past the last page counts as the end. With total_page 3 from the last
			// parsed page, three successful pages leave mNextPage at 4. Since 4 > 3,
			// recommendations are loaded instead of the error toast being shown.
			if (mNextPage > foodSearchResultList.getPage_info().getTotal_page()) {
				NetRequest3();
			} else {
				ToastUtil.showToastLong(getString(R.string.defeat));
			}

		}
	}

	/**
	 * @Description: 添加脚布局
	 * 
	 * @param netMessage
	 */
	private void addOtherShopListView(NetMessage netMessage) {
		isBottom = false;
		// Replaced on every reply, so a new footer list is not merged with an earlier one.
		shopFootListViewInfos = new ArrayList<ShopFootListViewInfo>();
		if (netMessage.getOk()) {
			asd_loading.setVisibility(View.GONE);
			asd_bigdata_neighbor.setVisibility(View.VISIBLE);
			mShopEndListView.setVisibility(View.VISIBLE);
			isBottom = true;
			// Items are read from the sku_list field of the reply and shown through a fresh
			// adapter.
			shopFootListViewInfos = JsonUtils.getBeanList(netMessage
					.getResult().toString(), "sku_list",
					ShopFootListViewInfo.class);
			shopFootListViewAdapter = new ShopFootListViewAdapter(this);
			shopFootListViewAdapter.setmList(shopFootListViewInfos);
			mShopEndListView.setAdapter(shopFootListViewAdapter);
			shopFootListViewAdapter.notifyDataSetChanged();
		} else {
			ToastUtil.showToastLong("到底了！");
		}

	}

	/**
	 * 首页顶部的按钮找到
	 */
	private void findviews() {
		mSearchShop = (LinearLayout) findViewById(R.id.shopsearch);
		mSort = (ImageView) findViewById(R.id.sort);

		mGridView = (MyOpenGridView) findViewById(R.id.shopDetailGridView);

		asd_loading = (TextView) findViewById(R.id.asd_loading);
		asd_bigdata_neighbor = (LinearLayout) findViewById(R.id.invalid_text);
		mLinTop = (LinearLayout) findViewById(R.id.lintop);
		mShopCar = (ImageView) findViewById(R.id.shopping_cart);
		mShopName = (TextView) findViewById(R.id.shop_Name);
		mShopImg = (ImageView) findViewById(R.id.shop_img);
		mAllFood = (TextView) findViewById(R.id.all_food);
		mHotSale = (TextView) findViewById(R.id.hot_sale);
		mPriceSort = (TextView) findViewById(R.id.price_sort);
		mSale = (TextView) findViewById(R.id.sale);
		mAllShop_dsj = (ImageView) findViewById(R.id.all_food_dsj);
		mHotSale_dsj = (ImageView) findViewById(R.id.hot_sale_dsj);
		mPrice_dsj = (ImageView) findViewById(R.id.price_sort_dsj);
		mSale_dsj = (ImageView) findViewById(R.id.sale_dsj);
		mLinear1 = (LinearLayout) findViewById(R.id.linear1);
		mLinear2 = (LinearLayout) findViewById(R.id.linear2);
		mLinear3 = (LinearLayout) findViewById(R.id.linear3);
		mLinear4 = (LinearLayout) findViewById(R.id.linear4);
		mDiscount = (FrameLayout) findViewById(R.id.discount);
		mExpandView = (ImageView) findViewById(R.id.expand_view);
		mDiscountGridView = (GridView) findViewById(R.id.shopDetailDiscountGridView);
		mSearch = (ImageView) findViewById(R.id.search);
		mShopEndListView = (ListView) findViewById(R.id.alreadybuy);
		mSmallBall = (ImageView) findViewById(R.id.small_ball);
		mToTop = (ImageView) findViewById(R.id.return_head);
		mScrollView = (ObservableScrollView) findViewById(R.id.scrollview);
		mBack = (ImageView) findViewById(R.id.back);
		mMyCollect = (ImageView) findViewById(R.id.collect);
		mRatingBar = (RatingBar) findViewById(R.id.ratingbar);
		mLocation = (TextView) findViewById(R.id.shoplocation);
		mHangOut = (TextView) findViewById(R.id.hangout);
		mTextStart = (TextView) findViewById(R.id.text_start);
		mTextDiscount = (TextView) findViewById(R.id.text_discount);
	}

	/**
	 * 首页顶部的按钮加监听
	 */
	private void addlisteners() {
		mSort.setOnClickListener(this);
		mShopCar.setOnClickListener(this);
		mLinear1.setOnClickListener(this);
		mLinear2.setOnClickListener(this);
		mLinear3.setOnClickListener(this);
		mLinear4.setOnClickListener(this);
		mDiscount.setOnClickListener(this);
		mExpandView.setOnClickListener(this);
		mSearchShop.setOnClickListener(this);
		mSearch.setOnClickListener(this);
		mBack.setOnClickListener(this);
		mMyCollect.setOnClickListener(this);
		// Shows the back-to-top button once the vertical offset passes 2000. An offset of 2500
		// shows it, while 1500 or 0 hides it.
		mScrollView
				.setOnScrollListener(new ObservableScrollView.OnScrollListener() {

					@Override
					public void onScroll(int l, int t, int oldl, int oldt) {
						if (t > 2000) {
							mToTop.setVisibility(View.VISIBLE);
						} else {

							mToTop.setVisibility(View.GONE);

						}
						if (t == 0) {
							mToTop.setVisibility(View.GONE);
						}
					}
				});
		mScrollView.setOnScrollListener(new ShopDetailScrollListener(this));

	}

	// 以下为点击事件
	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.return_head:
			// Posted, so the jump runs from the view's message queue after work already queued
			// there.
			mScrollView.post(new Runnable() {
				@Override
				public void run() {

					mScrollView.scrollTo(0, 0);
				}
			});
			break;
		case R.id.shopping_cart:
			Intent intent1 = new Intent(this, ShoppingCartActivity.class);
			intent1.putExtra("i00", "ShopDetailActivity");
			startActivity(intent1);
			break;
		case R.id.collect:
			// Only toggles collectTag, the icon and a toast; this branch sends no request.
			if (collectTag == true) {
				collectTag = false;
				mMyCollect.setImageResource(R.mipmap.collect_press);
				ToastUtil.showToastLong(getString(R.string.cancelcollect));
			} else {
				collectTag = true;
				mMyCollect.setImageResource(R.mipmap.evaluate_normal);
				ToastUtil.showToastLong(getString(R.string.collect));
			}
			break;
		case R.id.sort:// 筛选
			showPopupWindow(paramView);
			break;
		case R.id.back:
			finish();
			break;
		case R.id.shopsearch:// 搜索店铺
			Intent intent = new Intent(this, ShopSearchActivity.class);
			intent.putExtra("i00", "ShopDetailActivity");
			intent.putExtra("shopid", shop_id);
			startActivity(intent);
			break;

		case R.id.linear1:
			// All-products tab: hides the footer, resets the page to 1, empties dataList in place
			// and requests page 1.
			mShopEndListView.setVisibility(View.GONE);
			asd_bigdata_neighbor.setVisibility(View.GONE);
			mNextPage = 1;
			dataList.clear();
			NetRequest2();
			btnNormal();
			mAllFood.setTextColor(Color.parseColor("#8BC638"));
			mAllShop_dsj.setImageResource(R.mipmap.daosanjiao_green);
			break;
		// 热销排行
		case R.id.linear2:
			// refreshView resets paging and swaps in a new list and adapter before the request, so
			// the reply starts a fresh grid.
			refreshView();
			NetRequest4();
			btnNormal();
			mHotSale.setTextColor(Color.parseColor("#8BC638"));
			mHotSale_dsj.setImageResource(R.mipmap.daosanjiao_green);
			break;
		case R.id.linear3:
			refreshView();
			mNextPage = 1;
			// This tab posts the recommendation request (code 3), whose reply fills the footer
			// list rather than the grid.
			NetRequest3();
			btnNormal();
			mPriceSort.setTextColor(Color.parseColor("#8BC638"));
			mPrice_dsj.setImageResource(R.mipmap.loudou_green);
			break;
		// 最新降价
		case R.id.linear4:
			refreshView();
			NetRequest5();
			btnNormal();
			mSale.setTextColor(Color.parseColor("#8BC638"));
			mSale_dsj.setImageResource(R.mipmap.daosanjiao_green);
			break;

		default:
			break;

		}

	}

	/**
	 * Resets the shared paging state: page 1, an empty product list, an empty result holder and a
	 * new adapter. addListView binds the grid to the new adapter on the next code 2 reply.
	 */
	private void refreshView() {
		mShopEndListView.setVisibility(View.GONE);
		asd_bigdata_neighbor.setVisibility(View.GONE);
		mNextPage = 1;
		dataList = new ArrayList();
		foodSearchResultList = new ShopGridViewEntity();
		shopDetailAdapter = new ShopDetailAdapter(this);
	}

	/**
	 * Serializes the changed cart rows with Gson into a JSON array under cell, alongside uuid and
	 * user_id. The reply arrives with request code 6 and only shows a success or failure toast.
	 */
	public void updateShoppingCart(List<CartNumModify> cartNumModifies) {
		JSONObject jsonObject = new JSONObject();
		JSONObject json = new JSONObject();
		Gson gson = new Gson();
		try {
			json.put("uuid", DataProvider.getInstance().getUuid());
			json.put("user_id", DataProvider.getInstance().getUser_id());
			json.put("cell",
					JsonUtils.getJSONArrayByJSONString(gson
							.toJson(cartNumModifies)));
			jsonObject.put("verify_info", DataProvider.verifyInfoJSON);
			jsonObject.put("data", json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		requestJSONObjectPostMsg(6, "https://api.shop.example/v1/cart/cart.sku.number.update", jsonObject,
				getString(R.string.progress_loading));
	}

	/**
	 * Next product page to request. It is reset to 1 on tab changes and raised by addListView
	 * after each successful page.
	 */
	int mNextPage = 1;

	/**
	 * Page 1 goes through NetRequest2, which always sends current_page 1. Later pages go through
	 * NetRequestFy with the given number, and both replies use code 2.
	 */
	final void doNetWork2(int page) {
		if (page == 1) {
			NetRequest2();
		} else {
			NetRequestFy(page);
		}

	}

	/**
	 * @Description: 店铺首页
	 */
	private void NetRequest2() {
		JSONObject jsonObject = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			json.put("verify_info", DataProvider.verifyInfoJSON);
			jsonObject.put("current_page", 1);
			jsonObject.put("shop_id", shop_id);
			// Ten items per page. addListView treats a page of fewer than two as the last one.
			jsonObject.put("page_size", 10);
			json.put("data", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		requestJSONObjectPostMsg(2, "https://api.shop.example/v1/shop/shop.sku.list.get", json, getResources()
				.getString(R.string.loading));
	}

	/**
	 * @Description: 店铺首页分页
	 * 
	 * @param currentPage
	 */
	private void NetRequestFy(int currentPage) {
		JSONObject jsonObject = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			json.put("verify_info", DataProvider.verifyInfoJSON);
			jsonObject.put("current_page", currentPage);
			jsonObject.put("shop_id", shop_id);
			jsonObject.put("page_size", 10);
			json.put("data", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		requestJSONObjectPostMsg(2, "https://api.shop.example/v1/shop/shop.sku.list.get", json, getResources()
				.getString(R.string.loading));
	}

	/**
	 * @Description: 推荐
	 */
	private void NetRequest3() {
		// Sends no paging fields. The reply uses code 3 and fills the footer list.
		JSONObject jsonObject = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			json.put("verify_info", DataProvider.verifyInfoJSON);
			jsonObject.put("shop_id", shop_id);
			jsonObject.put("user_id", DataProvider.getInstance().getUser_id());
			json.put("data", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		requestJSONObjectPostMsg(3, "https://api.shop.example/v1/recommend/recommend.sku.other.get", json,
				getResources().getString(R.string.loading));
	}

	/**
	 * @Description: 热销排行
	 */
	private void NetRequest4() {
		JSONObject jsonObject = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			json.put("verify_info", DataProvider.verifyInfoJSON);
			jsonObject.put("current_page", 1);
			jsonObject.put("shop_id", shop_id);
			jsonObject.put("page_size", 10);
			// Same as the first-page request plus a price field of 0. The reply still uses code 2,
			// so it goes through addListView.
			jsonObject.put("price", 0);
			json.put("data", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		requestJSONObjectPostMsg(2, "https://api.shop.example/v1/shop/shop.sku.list.get", json, getResources()
				.getString(R.string.loading));
	}

	/**
	 * @Description: 最新降价
	 */
	private void NetRequest5() {
		JSONObject jsonObject = new JSONObject();
		JSONObject json = new JSONObject();
		try {
			json.put("verify_info", DataProvider.verifyInfoJSON);
			jsonObject.put("current_page", 1);
			jsonObject.put("shop_id", shop_id);
			jsonObject.put("page_size", 10);
			// Adds a sales field of 0. Code 2 again routes the reply to addListView.
			jsonObject.put("sales", 0);
			json.put("data", jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		requestJSONObjectPostMsg(2, "https://api.shop.example/v1/shop/shop.sku.list.get", json, getResources()
				.getString(R.string.loading));
	}

	/**
	 * Returns all four tab labels and icons to the unselected look before the caller highlights
	 * one.
	 */
	private void btnNormal() {
		mAllFood.setTextColor(Color.parseColor("#333333"));
		mHotSale.setTextColor(Color.parseColor("#333333"));
		mPriceSort.setTextColor(Color.parseColor("#333333"));
		mSale.setTextColor(Color.parseColor("#333333"));
		mAllShop_dsj.setImageResource(R.mipmap.daosanjiao);
		mHotSale_dsj.setImageResource(R.mipmap.daosanjiao);
		mPrice_dsj.setImageResource(R.mipmap.loudou);
		mSale_dsj.setImageResource(R.mipmap.daosanjiao);
	}

	/**
	 * Builds a new popup on each tap with four fixed category labels and shows it below the tapped
	 * view, shifted 135 pixels left.
	 */
	private void showPopupWindow(View paramView) {
		// 设置弹出窗体需要的布局文件
		View localView = LayoutInflater.from(ShopDetailActivity.this).inflate(
				R.layout.activity_shop_detail_popupwindow, null);
		mList = (ListView) localView.findViewById(R.id.popupwindow);
		items = new ArrayList<String>();
		items.add("生鲜水果");
		items.add("乳制品");
		items.add("休闲零食");
		items.add("蛋糕甜点");
		SortPopupWindowAdapter adapter = new SortPopupWindowAdapter(this, items);
		mList.setAdapter(adapter);
		// 设置宽度
		mPopupWindow = new PopupWindow(localView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// PopupWindow点击返回键消失
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setTouchable(true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.showAsDropDown(paramView, -135, 0);
	}

	// 初始化轮转Viewpager
	// 广告所要展示的图片地址
	private String[] imageUrls = new String[] {
			"http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg",
			"http://pic30.nipic.com/20130626/8174275_085522448172_2.jpg",
			"http://pic18.nipic.com/20111215/577405_080531548148_2.jpg",
			"http://pic15.nipic.com/20110722/2912365_092519919000_2.jpg",
			"http://pic.58pic.com/58pic/12/64/27/55U58PICrdX.jpg" };

	Fragment_Cycle_Viewpager cycleViewPager;
	@SuppressLint("NewApi")
	private void initialize() {
		// The carousel fragment is declared in the layout, so it is found by id after
		// setContentView.
		cycleViewPager = (Fragment_Cycle_Viewpager) getFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);

		// One ADInfo per url, each carrying its index in the content text.
		for (int i = 0; i < imageUrls.length; i++) {
			ADInfo info = new ADInfo();
			info.setUrl(imageUrls[i]);
			info.setContent("图片-->" + i);
			infos.add(info);
		}

		// 将最后一个ImageView添加进来
		views.add(ViewFactory.getImageView(this,
				infos.get(infos.size() - 1).getUrl()));
		// The views list gets the last image in front and the first image at the end. Five urls
		// therefore give seven views ordered 4,0,1,2,3,4,0, which lets the pager wrap around at
		// both ends.
		for (int i = 0; i < infos.size(); i++) {
			views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
		}
		// 将第一个ImageView添加进来
		views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));

		// 设置循环
		cycleViewPager.setCycle(true);

		// The listener passed here does nothing on image clicks.
		cycleViewPager.setData(views, infos, mAdCycleViewListener);
		// 设置轮播
		cycleViewPager.setWheel(true);

		// 设置轮播时间
		cycleViewPager.setTime(2000);
		// 设置圆点指示图标组居中显示
		cycleViewPager.setIndicatorCenter();
	}

	private List<ImageView> views = new ArrayList<ImageView>();
	private List<ADInfo> infos = new ArrayList<ADInfo>();

	private Fragment_Cycle_Viewpager.ImageCycleViewListener mAdCycleViewListener = new Fragment_Cycle_Viewpager.ImageCycleViewListener() {

		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
		}

	};

	// 图片加载
	private void configImageLoader() {
		// 初始化ImageLoader
		@SuppressWarnings("deprecation")
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(R.mipmap.icon_stub) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.mipmap.icon_empty) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.mipmap.icon_error) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.build(); // 创建配置过得DisplayImageOption对象

		// Configures the shared ImageLoader singleton. LIFO order loads the most recently
		// requested image first, and the thread priority is Thread.NORM_PRIORITY - 2, which is 3.
		// Only one cached size per image is kept in memory, and disk cache files are named by MD5.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);

	}

	/**
	 * Coupons from the shop-detail reply. Case 1 of networkCallBack appends to this list rather
	 * than replacing it.
	 */
	List<ShopBaseInfoEntity.CouponListEntity> list;// 优惠券

	/**
	 * Shows at most six coupons. Above six, the first six are bound, the expand arrow appears and
	 * a ShopDiscountToggleListener takes clicks on the coupon area. Otherwise all coupons are
	 * bound and the arrow is hidden. Either way, the grid height is recomputed from the bound
	 * items.
	 */
	public void ExpandView() {

		if (list.size() > 6) {
			shopDetailDiscountGridViewAdapter.setmContext(list.subList(0, 6));
			shopDetailDiscountGridViewAdapter.notifyDataSetChanged();
			mExpandView.setVisibility(View.VISIBLE);
			setListViewHeightBasedOnChildren(mDiscountGridView);
			mDiscount.setOnClickListener(new ShopDiscountToggleListener(this));

		} else {
			shopDetailDiscountGridViewAdapter.setmContext(list);
			shopDetailDiscountGridViewAdapter.notifyDataSetChanged();
			mExpandView.setVisibility(View.GONE);

			setListViewHeightBasedOnChildren(mDiscountGridView);
			mDiscount.setEnabled(true);

		}
	}

	// 设置GridView展开的高度
	public void setListViewHeightBasedOnChildren(GridView gridView) {
		// 获取GridView对应的Adapter
		BaseAdapter listAdapter = (BaseAdapter) gridView.getAdapter();
		// Before the grid has an adapter there is nothing to measure, so its height is left as is.
		if (listAdapter == null) {
			// pre-condition
			return;
		}
		int totalHeight = 0;
		// Steps by three, measuring the first item of each row of a three-column grid. Six items
		// measure items 0 and 3, giving two row heights.
		for (int i = 0; i < listAdapter.getCount(); i += 3) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, gridView);
			// Measures with unspecified width and height, so each item reports its natural size.
			listItem.measure(0, 0);
			// 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight();
			// 统计所有子项的总高度
		}

		// Fixing the height to the summed rows makes the grid take its full content height inside
		// the scroll view.
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		params.height = totalHeight;
		gridView.setLayoutParams(params);
	}

	// 小球动画
	public void AddFoodAnim() {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 6000);
		// The animation starts at once; the delayed runnable above does nothing.
		AnimationUtil.animationOne(mSmallBall, 0);

	}

	private boolean collectTag = false;

	// 返回头部
	private void ToTop() {
		// Returning false leaves touch handling to the scroll view itself.
		mScrollView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
				return false;
			}

		});
		// The back-to-top click is handled by the return_head case in onClick.
		mToTop.setOnClickListener(this);

	}

	@Override
	public void onRefresh() {
		// After 3000 ms, only ends the refresh indicator and shows a toast; nothing is reloaded.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// 设置不要刷新
				mSwipeRefreshLayout.setRefreshing(false);
				ToastUtil.showToastLong("新的内容加载中");
			}
		}, 3000);
	}
}
