/*
 * Shows the products of one shop that match a keyword passed in the launching intent, with sort
 * tabs and page-by-page loading. onCreate binds the views, reads the keyword, sets the default
 * sort state and posts the first search request. networkCallBack routes each response by its
 * request code. Code 1 fills or extends the result list. When that list is empty, it shows a sorry
 * panel and sends request 2, whose result fills a guess list. Code 4 reports a cart update. The
 * sort-order fields and currentPage are shared state that requestSearchResult reads, so handlers
 * must set them before calling it. Several members are package-visible, so the handler classes
 * built with this activity can change them.
 */
package com.selvolin.mobilelife.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.FoodSearchResultAdapter;
import com.selvolin.mobilelife.adapters.SearchGuessAdapter;
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.FoodSearchGuessInfo;
import com.selvolin.mobilelife.domain.FoodSearchResult;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.SearchInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.NoScrollListview;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopSearchResultActivityNew extends BaseNetWorkActivitySwipe {
	public static final String TAG_SHOPPING = "ShopSearchResultActivity";
	public static final String TAG_ITEM = "shop_search_result_item";
	private LinearLayout ll_sort;
	private List<FoodSearchResult.SkuListEntity> mList = new ArrayList<>();
	ListView listView;
	private FloatButton img_back;//返回按钮
	private TextView txt_search;//搜索框上面搜索文本框
	private ImageView img_shopcar;
	private View btn_distance;//距离标签框
    private View btn_dye;//优惠
	private View btn_price;
	private View btn_evaluate;//评价
	private View btn_product;//产品标签
	private String search_name;
	FoodSearchResultAdapter resultAdapter;
	private NoScrollListview guessListView;// 猜你喜欢
	private SearchGuessAdapter searchGuessAdapter;
	boolean isPriceClick = false;
	private boolean isDyeClick = true;
	boolean isDistanceClick = true;
	boolean isEvaluateClick = true;
	/**
	 * Zero-based page index sent as current_page; 0 makes the next search response replace the
	 * list, any higher value makes it append.
	 */
	int currentPage = 0;
	private int lastPage = -1;   
	/**
	 * Taken from page_info.total_page; forced to 0 when the response has no page info or a value
	 * not above zero.
	 */
	int totalPage = 1;
	ImageView img_top;
	private ScrollView sl_null;
	private LinearLayout ll_sorry;
    LinearLayout ll_dye;
	private FrameLayout fl_nodata;
	ImageView iv_evaluate, iv_distance,iv_dye,iv_price;
	private ImageView iv_product;
	TextView txt_manjian,txt_shoujian,txt_shoumian;
	TextView tv_evaluate,tv_distance,tv_dye,tv_price;
	private TextView tv_product;
	private TextView tv_nodata2;
	private RelativeLayout rl_all;
	private SearchInfo si;// 请求参数类封装
	private FoodSearchGuessInfo foodSearchGuessInfo;
	FoodSearchResult foodSearchResultList;
	/**
	 * Sent as-is in every search request; onCreate starts with price_order 0 and the other three
	 * at -1.
	 */
	int price_order,distance_order,coupon_order,comment_order;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result_food);
		// initView must run first: initData sets the adapter on listView and the text of
		// txt_search, and addListeners attaches handlers to the bound views.
		initView();
		initData();
		addListeners();
		//默认排序，距离排序，优惠排序，评论排序
		price_order = 0;
		distance_order = -1;
		coupon_order=-1;
		comment_order=-1;
		currentPage=0;
		requestSearchResult();

	}

	private void initView() {
		sl_null=(ScrollView)findViewById(R.id.sl_food_search_null);
		foodSearchGuessInfo = new FoodSearchGuessInfo();
		guessListView = (NoScrollListview) findViewById(R.id.list_search_result_guess);
		rl_all=(RelativeLayout)findViewById(R.id.rl_all);
		fl_nodata=(FrameLayout)findViewById(R.id.fl_nodata);
		tv_nodata2=(TextView) findViewById(R.id.tv_nodata2);
		img_back = (FloatButton) findViewById(R.id.img_food_search_result_back);
		txt_search = (TextView) findViewById(R.id.et_food_search_result);
		listView = (ListView) findViewById(R.id.listView_food_search_result);
		
		tv_distance = (TextView) findViewById(R.id.txt_food_tag_distance);
		tv_dye = (TextView) findViewById(R.id.txt_food_tag_dye);
		tv_price = (TextView) findViewById(R.id.txt_food_tag_price);
		tv_evaluate = (TextView) findViewById(R.id.txt_food_tag_evaluate);
		tv_product = (TextView) findViewById(R.id.txt_food_tag_product);

		iv_distance = (ImageView) findViewById(R.id.iv_food_tag_distance);
		iv_dye = (ImageView) findViewById(R.id.iv_food_tag_dye);
		iv_price = (ImageView) findViewById(R.id.iv_food_tag_price);
		iv_evaluate = (ImageView) findViewById(R.id.iv_food_tag_evaluate);
		iv_product = (ImageView) findViewById(R.id.iv_food_tag_product);

		btn_distance = findViewById(R.id.btn_food_tag_distance);
		btn_dye = findViewById(R.id.btn_food_tag_dye);
		btn_price = findViewById(R.id.btn_food_tag_price);
		btn_evaluate = findViewById(R.id.btn_food_tag_evaluate);
		btn_product = findViewById(R.id.btn_food_tag_product);

		img_top = (ImageView) findViewById(R.id.img_search_result_top);
		img_shopcar = (ImageView) findViewById(R.id.img_food_search_result_shopcar);
		ll_sort = (LinearLayout) findViewById(R.id.ll_search_result_sort);
		ll_sorry = (LinearLayout) findViewById(R.id.ll_search_result_sorry);
		ll_dye=(LinearLayout) findViewById(R.id.ll_food_search_result_dye);
		txt_manjian=(TextView) findViewById(R.id.txt_food_search_manjian);
		txt_shoujian=(TextView) findViewById(R.id.txt_food_search_shoujian);
		txt_shoumian=(TextView) findViewById(R.id.txt_food_search_shoumian);
		guessListView.setFocusable(false);
	}

	private void initData() {
		// Assumes the intent carries extras; a missing "name" entry gives an empty keyword.
		search_name = getIntent().getExtras().getString("name", "");
		si = (SearchInfo) getIntent().getExtras().getSerializable("i01");
		foodSearchResultList = new FoodSearchResult();
		// The list starts from an empty FoodSearchResult; the first page-0 response replaces this
		// adapter.
		resultAdapter = new FoodSearchResultAdapter(foodSearchResultList.getSku_list(), this);
		listView.setAdapter(resultAdapter);
		txt_search.setText(search_name);
	}

	/**
	 * Sends the given cart changes under request code 4; the body is {verify_info, data:{uuid,
	 * user_id, cell}}, and the outcome is shown as a short toast in networkCallBack.
	 */
	public void updateShoppingCart(List<CartNumModify> carts) {
		JSONObject params = new JSONObject();
		JSONObject data = new JSONObject();
		Gson gson = new Gson();
		try {
			data.put("uuid", DataProvider.getInstance().getUuid());
			data.put("user_id", DataProvider.getInstance().getUser_id());
			// Gson turns the list into a string, which is parsed back into a JSON array so that
			// "cell" nests as an array and not as a quoted string.
			data.put("cell",
					JsonUtils.getJSONArrayByJSONString(gson.toJson(carts)));
			params.put("verify_info", DataProvider.verifyInfoJSON);
			params.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyLogUtil.d(TAG, "params111:::" + params.toString());
		requestJSONObjectPostMsg(4,
				"https://api.example/v1/cart/cart.sku.number.update", params,
				getString(R.string.progress_loading));
	}

	// 请求参数
	private void initSearchInfo() {
		// Builds a SearchInfo with the same defaults that onCreate uses, plus a fixed page size of
		// 10 and the current page.
		si = new SearchInfo();
		si.setUser_id(DataProvider.getInstance().getUser_id());
		si.setKeyword(search_name);
		si.setPrice_order(0);
		si.setDistance_order(-1);
		si.setCoupon_order(-1);
		si.setComment_order(-1);
		si.setCurrent_page(currentPage);
		si.setPage_size(10);
	}

	// 添加点击事件
	private void addListeners() {
		// The search text and the back button share one handler type, so tapping the search text
		// behaves like pressing back.
		txt_search.setOnClickListener(new BackClickListener3(this));
		img_back.setOnClickListener(new BackClickListener3(this));
		img_shopcar.setOnClickListener(new CartClickListener(this));
		listView.setOnScrollListener(new ScrollListener(this));
		listView.setOnScrollListener(new TopButtonScrollListener(this, new LoadNextPageCallback(this)));
		listView.setOnItemClickListener(new SkuItemClickListener(this));
		
		btn_distance.setOnClickListener(new DistanceSortClickListener(this));
		btn_product.setOnClickListener(new DefaultSortClickListener(this));
		btn_dye.setOnClickListener(new CouponTabClickListener(this));
		btn_evaluate.setOnClickListener(new EvaluateSortClickListener(this));
		btn_price.setOnClickListener(new PriceSortClickListener(this));
		img_top.setOnClickListener(new ScrollToTopClickListener(this));
	}

    /**
     * 清空tag
     */
	final void clearAllTag(){
		tv_distance.setTextColor(Color.parseColor("#b0b0b0"));
		tv_dye.setTextColor(Color.parseColor("#b0b0b0"));
		tv_price.setTextColor(Color.parseColor("#b0b0b0"));
		tv_evaluate.setTextColor(Color.parseColor("#b0b0b0"));
		tv_product.setTextColor(Color.parseColor("#b0b0b0"));

		iv_distance.setImageResource(R.mipmap.daosanjiao);
		iv_dye.setImageResource(R.mipmap.loudou);
		iv_evaluate.setImageResource(R.mipmap.daosanjiao);
		iv_price.setImageResource(R.mipmap.daosanjiao);
		iv_product.setImageResource(R.mipmap.daosanjiao);
		
		// The drawable is placed on top, with the label text below it.
		txt_shoumian.setCompoundDrawablesWithIntrinsicBounds(null, getApplication().getResources().getDrawable(R.mipmap.shoumian) ,null, null);
		txt_shoumian.setTextColor(getApplication().getResources().getColor(R.color.black666));
		txt_shoujian.setCompoundDrawablesWithIntrinsicBounds(null, getApplication().getResources().getDrawable(R.mipmap.shoujian) ,null, null);
		txt_shoujian.setTextColor(getApplication().getResources().getColor(R.color.black666));
		txt_manjian.setCompoundDrawablesWithIntrinsicBounds(null, getApplication().getResources().getDrawable(R.mipmap.manjian) ,null, null);
		txt_manjian.setTextColor(getApplication().getResources().getColor(R.color.black666));
	}
	
	@Override
	protected void networkCallBack(NetMessage message) {
		// 这里处理各种请求的回调
		switch (message.getRequestCode()) {
		case 1:
			if (message.getOk()) {
				rl_all.setVisibility(View.VISIBLE);
				fl_nodata.setVisibility(View.GONE);
				sl_null.setVisibility(View.GONE);
                MyLogUtil.d("ahahahah","message2:"+message );
				ll_sort.setVisibility(View.VISIBLE);
				foodSearchResultList = JsonUtils.getBean(message
						.getResult().toString(), FoodSearchResult.class);
				// For example, total_page 3 gives totalPage 3; a response without page_info, or
				// with total_page 0, gives totalPage 0.
				if (foodSearchResultList != null && foodSearchResultList.getPage_info() != null
						&& foodSearchResultList.getPage_info().getTotal_page() > 0)
					totalPage = foodSearchResultList.getPage_info()
							.getTotal_page();
				else {
					totalPage = 0;
				}

				MyLogUtil.d("foodSearchResultList","foodSearchResultList"+foodSearchResultList);

				// A page-0 response builds a fresh adapter, possibly over a null list. A later
				// page appends to the adapter's existing list: with currentPage 2, its items
				// follow those of pages 0 and 1.
				if (currentPage == 0) {
					resultAdapter = new FoodSearchResultAdapter(foodSearchResultList == null ? null : foodSearchResultList.getSku_list(),this);
					resultAdapter.notifyDataSetChanged();
					listView.setVisibility(View.VISIBLE);
					listView.setAdapter(resultAdapter);
				} else if (foodSearchResultList != null && foodSearchResultList.getSku_list() != null) {
					List<FoodSearchResult.SkuListEntity> list = resultAdapter
							.getList();
					list.addAll(foodSearchResultList.getSku_list());
					resultAdapter.setList(list);
				}
				// 未找到商品
				if (foodSearchResultList == null
						|| foodSearchResultList.getSku_list() == null
						|| foodSearchResultList.getSku_list().size() == 0) {
						listView.setVisibility(View.GONE);
						ll_sorry.setVisibility(View.VISIBLE);
						Toast.makeText(this, "对不起，未搜索到结果",
								Toast.LENGTH_LONG).show();
						// The guess request fills guessListView inside sl_null, which becomes
						// visible next.
						requestGuessData();
					sl_null.setVisibility(View.VISIBLE);
				   } else {
						rl_all.setVisibility(View.VISIBLE);
						ll_sorry.setVisibility(View.GONE);
					sl_null.setVisibility(View.GONE);
					}
			} else {
				// On failure, the content is hidden and the no-data panel is shown. Tapping its
				// text runs the same handler as the default-sort tab, which sends the search
				// again.
				rl_all.setVisibility(View.GONE);
				fl_nodata.setVisibility(View.VISIBLE);
				tv_nodata2.setOnClickListener(new DefaultSortClickListener(this));
				Toast.makeText(this, "网络请求失败，请重试！", Toast.LENGTH_LONG).show();
			}
			break;
			
		case 2:
			if (message.getOk()) {

				// The guess list is rebuilt on every successful response and nothing happens on
				// failure.
				foodSearchGuessInfo = JsonUtils.getBean(message
						.getResult().toString(), FoodSearchGuessInfo.class);
				searchGuessAdapter = new SearchGuessAdapter(foodSearchGuessInfo.getSku_list(), this);
				searchGuessAdapter.notifyDataSetChanged();

				guessListView.setAdapter(searchGuessAdapter);
			}
			break;
		
		case 4:
			if (message.getOk()) {
				ToastUtil.showToastShort("成功");
			} else {
				ToastUtil.showToastShort("失败");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Posts the search under request code 1 using the keyword, the four sort orders and
	 * currentPage, with a fixed page_size of 10. shop_id comes from the intent's "shopid" string
	 * extra. If a JSONException occurs, its trace is printed and the request is still posted.
	 */
	final void requestSearchResult() {
		JSONObject params = new JSONObject();
		JSONObject data = new JSONObject();
		try {

			data.put("user_id", DataProvider.getInstance().getUser_id());
			data.put("shop_id", getIntent().getStringExtra("shopid"));

			data.put("keyword", search_name);

			data.put("price_order", price_order);
			data.put("distance_order", distance_order);
			data.put("coupon_order", coupon_order);
			data.put("comment_order", comment_order);

			data.put("current_page", currentPage);
			data.put("page_size", 10);
			params.put("verify_info", DataProvider.verifyInfoJSON);
			params.put("data", data);
			MyLogUtil.e("aaaaaaaaaaaaaa", DataProvider.getInstance().getUser_id().toString()+"                "+params.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The response returns through networkCallBack case 1, which uses currentPage to choose
		// between replacing and appending.
		requestJSONObjectPostMsg(1,"https://api.example/v1/shop/shop.sku.search", params, getResources().getString(R.string.loading));
	}
	/**
	 * Asks for recommended products for the current user and device uuid under request code 2. The
	 * request has no keyword, and its result goes to case 2 in networkCallBack.
	 */
	private void requestGuessData() {
		JSONObject params = new JSONObject();
		JSONObject data = new JSONObject();
		try {			
			data.put("user_id", DataProvider.getInstance().getUser_id());
			data.put("uuid", DataProvider.getInstance().getUuid());
			params.put("verify_info", DataProvider.verifyInfoJSON);
			params.put("data", data);
			MyLogUtil.e("~~~~~~~",params.toString());
			
		} catch (JSONException e) {
			e.printStackTrace();
		}	
		requestJSONObjectPostMsg(2,
				"https://api.example/v1/recommend/recommend.sku.search.guess.get", params, getResources()
						.getString(R.string.loading));
	}
}
