/*
 * Shows a search screen with two rows of word chips: hot words fetched from the server under
 * request code 1, and past searches restored from SPLightweightDBUtil as a Gson-decoded string
 * list. onCreate reads the "i00" extra, focuses the search box with the keyboard requested, starts
 * the hot-word request and builds the history chips. It then attaches the back, search and clear
 * listeners, each of which receives this activity. When the hot-word response arrives,
 * networkCallBack either rebuilds the hot chips or swaps in a retry overlay.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.util.SPLightweightDBUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.fab.FloatButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodSearchActivityNew extends BaseNetWorkActivitySwipe {
	private LinearLayout ll_all;
	private FrameLayout fl_nodata;
	private TextView tv_nodata2;

	private TextView txtHot, txt_history, txt_null_history;
	private FloatButton img_back;
	EditText et_search;
	private TextView txt_search;
	private View txt_clean;
	private FlowLayout fl_hot, fl_history;
	/**
	 * Decoded history; never null after initHistorySearch, which replaces a missing or empty
	 * result with an empty list.
	 */
	List<String> historyList;

	/**
	 * Hot words from the last successful response; starts empty.
	 */
	private List<String> hotList = new ArrayList<>();
	private String from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_food);
		initView();
		requestHotData();
		initHistorySearch();
		addListeners();
	}

	private void initView() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// getExtras must be non-null; the "i00" value is kept in from.
		from = bundle.getString("i00");
		if ("Fragment_main_shop_search".equals(from)) {
		}
		ll_all = (LinearLayout) findViewById(R.id.ll_food_search_all);
		fl_nodata = (FrameLayout) findViewById(R.id.fl_nodata);
		tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
		txtHot = (TextView) findViewById(R.id.txt_food_search_hot);
		img_back = (FloatButton) findViewById(R.id.img_food_search_back);

		et_search = (EditText) findViewById(R.id.et_food_search);
		txt_clean = (View) findViewById(R.id.txt_food_search_clean);
		fl_hot = (FlowLayout) findViewById(R.id.fl_food_hot_search);
		fl_history = (FlowLayout) findViewById(R.id.fl_food_history);
		txt_search = (TextView) findViewById(R.id.txt_food_search);
		txt_history = (TextView) findViewById(R.id.txt_food_search_history);
		txt_null_history = (TextView) findViewById(R.id.txt_food_search_null_history);

		// Focus goes to the search box before asking the window to show the keyboard once it is
		// shown.
		et_search.requestFocus();
		et_search.setFocusable(true);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	final void requestHotData() {
		JSONObject jo_data = new JSONObject();
		JSONObject jo_all = new JSONObject();
		try {
			jo_data.put("user_id", DataProvider.getInstance().getUser_id());

			jo_all.put("verify_info", DataProvider.verifyInfoJSON);
			jo_all.put("data", jo_data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The request is sent even if building the JSON threw, carrying whatever fields were
		// added; it also passes the authorization header from DataProvider.
		requestJSONObjectPostMsg(1, "https://api.shop.example/v1/sku/sku.hotword.get", DataProvider.getInstance().getHeaderAuthorization(), jo_all, getResources().getString(R.string.loading));
	}

	// 历史搜索
	final void initHistorySearch() {
		// Clearing first lets this method be called again to refresh the row without duplicating
		// chips.
		fl_history.removeAllViews();

		String result = SPLightweightDBUtil.getInstance(this)
				.getFoodSearchHistory();
		Gson gson = new Gson();
		historyList = gson.fromJson(result, new StringListType(this).getType());

		// No stored history, whether the decode gave null or an empty list, hides the title and
		// the clean button and shows the empty-history label instead.
		if (historyList == null || historyList.size() == 0) {
			historyList = new ArrayList<String>();
			txt_history.setVisibility(View.GONE);
			txt_null_history.setVisibility(View.VISIBLE);
			txt_clean.setVisibility(View.GONE);

		} else {
			txt_history.setVisibility(View.VISIBLE);
			txt_null_history.setVisibility(View.GONE);
			txt_clean.setVisibility(View.VISIBLE);
		}
		// Each chip carries its word both as text and as view tag; padding and margins are in
		// pixels, and the text size of 12 is in sp.
		for (int i = 0; i < historyList.size(); i++) {
			TextView txt = new TextView(this);
			txt.setText(historyList.get(i));
			txt.setTag(historyList.get(i));
			txt.setTextColor(Color.rgb(33, 33, 33));
			txt.setBackgroundResource(R.drawable.search_tag_shape);
			txt.setTextSize(12);
			txt.setPadding(30, 15, 30, 15);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(20, 20, 20, 20);
			txt.setLayoutParams(params);
			txt.setOnClickListener(new HistoryTagClickListener(this));
			fl_history.addView(txt);
		}
	}

	/**
	 * Same chip layout as the history row, but these chips get HistoryTagSearchListener; a null
	 * list becomes empty, so the loop then adds nothing.
	 */
	private void initHotSearch() {
		fl_hot.removeAllViews();

		if (hotList == null || hotList.size() == 0) {
			hotList = new ArrayList<String>();
		}
		for (int i = 0; i < hotList.size(); i++) {
			TextView txt = new TextView(this);
			txt.setText(hotList.get(i));
			txt.setTag(hotList.get(i));
			txt.setTextColor(Color.rgb(33, 33, 33));
			txt.setBackgroundResource(R.drawable.search_tag_shape);
			txt.setTextSize(12);
			txt.setPadding(30, 15, 30, 15);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(20, 20, 20, 20);
			txt.setLayoutParams(params);
			txt.setOnClickListener(new HistoryTagSearchListener(this));
			fl_hot.addView(txt);
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed runs first, then the keyboard is hidden and finish is called
		// explicitly.
		super.onBackPressed();
		hideSoftKeyboard();
		finish();
	}

	@Override
	protected void hideSoftKeyboard() {
		// The window token comes from the focused view, so with nothing focused the keyboard is
		// left as it is.
		if (getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void addListeners() {
		img_back.setOnClickListener(new BackClickListener(this));
		txt_search.setOnClickListener(new SearchClickListener(this));
		txt_clean.setOnClickListener(new ClearHistoryClickListener(this));
	}

	@Override
	protected void networkCallBack(NetMessage message) {
		switch (message.getRequestCode()) {
		case 1:
			if (message.getOk()) {
				ll_all.setVisibility(View.VISIBLE);
				fl_nodata.setVisibility(View.GONE);
				// Words are read from the hot_keywords array of the result, and chips are rebuilt
				// only when at least one word came back.
				hotList = JsonUtils.getBeanList(message.getResult().toString(),
						"hot_keywords", String.class);
				if (hotList.size() > 0) {
					initHotSearch();
				}
			} else {
				// On failure the content is hidden, the no-data frame is shown, tv_nodata2 gets a
				// listener holding this activity, and a long toast is shown.
				ll_all.setVisibility(View.GONE);
				fl_nodata.setVisibility(View.VISIBLE);
				tv_nodata2.setOnClickListener(new FoodSearchNewHotDataClickListener(this));
				Toast.makeText(FoodSearchActivityNew.this, "网络请求失败，请重试！",
						Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
	}

}
