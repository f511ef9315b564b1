/*
 * Lets the user rate one order. The order id from the launching intent drives an order-detail
 * request; when it succeeds, a tag request follows, and each parsed result is announced to the
 * handler as message 1 or 2. The rating bar, tag layout and submit button get listener objects
 * that receive this activity. showHidenByNumber switches the labels, the tag set and the button
 * state for a star count of 0 to 5, and toChange turns the positions in creditPosition into a
 * comma-separated string in strTemp. pushEvaluate then posts shop, user, order, text, rating and
 * that string under request code 3, and networkCallBack routes each response by its request code.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.EvaluateDetailAdapter;
import com.selvolin.mobilelife.domain.EvaluateTagInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.OrderDetailInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.tagflowlayout.TagFlowLayout;
import com.selvolin.mobilelife.widget.progressdialog.GridViewWithHeaderAndFooter;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateActivity extends BaseNetWorkActivity {
	/**
	 * 评价的时候的不满意，一般失望与满意
	 */
	private TextView tv_feichangbumanyi, tv_bumanyi, tv_yiban, tv_manyi,
			tv_feichangmanyi;

	/**
	 * Request code of the order-detail call made by RequestData; the submit call uses the literal
	 * 3, so these three codes must stay distinct for networkCallBack to route responses.
	 */
	public static final int EVALUATE_IMAGE = 1;
	/**
	 * Request code of the tag-list call made by getTagData.
	 */
	public static final int EVALUATE_TAG = 2;

	private GridViewWithHeaderAndFooter grid_view_evaluate_item;

	OrderDetailInfo orderDetailData;

	
	/**
	 * Parsed tag lists; null until the tag request succeeds, and both showBadTagFlowLayout and
	 * showGoodTagFlowLayout read it.
	 */
	EvaluateTagInfo evaluateTag;
	TagFlowLayout evaluate_tag_grid_view;
	EvaluateDetailAdapter adapter;
	private RecyclerView evaluate_image_recycler_view;
	EditText ard_pingjia_context;
	private TextView tv_evaluate_order_number_1, tv_evaluate_create_time_1;
	private Button bt_evaluate_button;
	int ratingBarNumber;// 返回的是几个星星
	RatingBar rb_evaluate_rating_bar;
	String credit_desc;// 评价文字

	Set<Integer> creditPosition;// 记录选中缺陷标签的位置、记录不满意--总共五个等级每个等级中选中的位置

	private RelativeLayout nodata_to_do_net_work;
	private String order_id;
	/**
	 * Holds the comma-joined positions built by toChange and sent as credit_tag_ids; it is emptied
	 * only when the submit response (code 3) arrives, whether that succeeded or not.
	 */
	private String strTemp = new String();
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_detail);
		initViews();
		// getExtras must be non-null and carry the order id under "i01"; the detail request is
		// issued here, before initListeners runs.
		Bundle bundle = getIntent().getExtras();
		order_id = bundle.getString("i01");
		RequestData(order_id);
		initListeners();
	}

	private void initViews() {
		initTitleBarWithStringBtn("评价", null);
		nodata_to_do_net_work = (RelativeLayout) findViewById(R.id.nodata_to_do_net_work);
		evaluate_image_recycler_view = (RecyclerView) findViewById(R.id.evaluate_image_recycler_view);
		tv_evaluate_order_number_1 = (TextView) findViewById(R.id.tv_evaluate_order_number_1);
		tv_evaluate_create_time_1 = (TextView) findViewById(R.id.tv_evaluate_create_time_1);
		rb_evaluate_rating_bar = (RatingBar) findViewById(R.id.rb_evaluate_rating_bar);
		tv_feichangbumanyi = (TextView) findViewById(R.id.tv_feichangbumanyi);
		tv_bumanyi = (TextView) findViewById(R.id.tv_bumanyi);
		tv_yiban = (TextView) findViewById(R.id.tv_yiban);
		tv_manyi = (TextView) findViewById(R.id.tv_manyi);
		tv_feichangmanyi = (TextView) findViewById(R.id.tv_feichangmanyi);
		evaluate_tag_grid_view = (TagFlowLayout) findViewById(R.id.evaluate_tag_grid_view);
		ard_pingjia_context = (EditText) findViewById(R.id.ard_pingjia_context);
		bt_evaluate_button = (Button) findViewById(R.id.bt_evaluate_button);
		adapter = new EvaluateDetailAdapter(this);
		// Span count 1 with HORIZONTAL orientation lays the adapter's items out as a single
		// scrolling row.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 1,
				GridLayoutManager.HORIZONTAL, false);
		evaluate_image_recycler_view.setLayoutManager(layoutManager);
		evaluate_image_recycler_view.setAdapter(adapter);
	}

	/**
	 * Needs orderDetailData already parsed; it shows only the order id and the creation time.
	 */
	final void setTopData() {
		tv_evaluate_order_number_1.setText(orderDetailData.getOrder_id());
		tv_evaluate_create_time_1.setText(orderDetailData.getOrder_create_time());
	}

	/**
	 * Receives message 1 once the order detail is parsed and message 2 once the tag lists are
	 * parsed.
	 */
	private Handler handler = new EvaluateHandler(this);

	private void initListeners() {
		rb_evaluate_rating_bar
				.setOnRatingBarChangeListener(new RatingChangeListener(this));
		evaluate_tag_grid_view.setOnSelectListener(new TagSelectListener(this));
		// 点击评价之后提交评价
		bt_evaluate_button.setOnClickListener(new EvaluateSubmitClickListener(
				this));
	}

	// 显示情况
	final void showHidenByNumber(int number) {
		// Zero stars hides the tag layout and all five labels, and disables and greys out the
		// submit button, so nothing can be sent without a rating.
		if (number == 0) {
			evaluate_tag_grid_view.setVisibility(View.GONE);
			tv_bumanyi.setVisibility(View.GONE);
			tv_yiban.setVisibility(View.GONE);
			tv_manyi.setVisibility(View.GONE);
			tv_feichangmanyi.setVisibility(View.GONE);
			tv_feichangbumanyi.setVisibility(View.GONE);
			bt_evaluate_button.setEnabled(false);
			bt_evaluate_button.setBackgroundColor(Color.GRAY);
		} else if (number == 1) {// 非常不满意
			// Stars 1 to 3 each show their own label with the unsatisfied tag set, while 4 and 5
			// show the satisfied set; any value outside 0 to 5 leaves the views as they were.
			evaluate_tag_grid_view.setVisibility(View.VISIBLE);
			tv_bumanyi.setVisibility(View.GONE);
			tv_yiban.setVisibility(View.GONE);
			tv_manyi.setVisibility(View.GONE);
			tv_feichangmanyi.setVisibility(View.GONE);
			tv_feichangbumanyi.setVisibility(View.VISIBLE);
			showBadTagFlowLayout();
			bt_evaluate_button.setEnabled(true);
			bt_evaluate_button
					.setBackgroundResource(R.drawable.green_button_whit_text_selsector);
		} else if (number == 2) {
			tv_bumanyi.setVisibility(View.VISIBLE);
			tv_yiban.setVisibility(View.GONE);
			tv_manyi.setVisibility(View.GONE);
			tv_feichangmanyi.setVisibility(View.GONE);
			tv_feichangbumanyi.setVisibility(View.GONE);
			evaluate_tag_grid_view.setVisibility(View.VISIBLE);
			showBadTagFlowLayout();
			bt_evaluate_button.setEnabled(true);
			bt_evaluate_button
					.setBackgroundResource(R.drawable.green_button_whit_text_selsector);
		} else if (number == 3) {
			tv_yiban.setVisibility(View.VISIBLE);
			tv_bumanyi.setVisibility(View.GONE);
			tv_manyi.setVisibility(View.GONE);
			tv_feichangmanyi.setVisibility(View.GONE);
			tv_feichangbumanyi.setVisibility(View.GONE);
			evaluate_tag_grid_view.setVisibility(View.VISIBLE);
			showBadTagFlowLayout();
			bt_evaluate_button.setEnabled(true);
			bt_evaluate_button
					.setBackgroundResource(R.drawable.green_button_whit_text_selsector);
		} else if (number == 4) {
			tv_manyi.setVisibility(View.VISIBLE);
			tv_bumanyi.setVisibility(View.GONE);
			tv_yiban.setVisibility(View.GONE);
			tv_feichangmanyi.setVisibility(View.GONE);
			tv_feichangbumanyi.setVisibility(View.GONE);
			evaluate_tag_grid_view.setVisibility(View.VISIBLE);
			showGoodTagFlowLayout();
			bt_evaluate_button.setEnabled(true);
			bt_evaluate_button
					.setBackgroundResource(R.drawable.green_button_whit_text_selsector);
		} else if (number == 5) {// 非常满意
			tv_feichangmanyi.setVisibility(View.VISIBLE);
			tv_bumanyi.setVisibility(View.GONE);
			tv_yiban.setVisibility(View.GONE);
			tv_manyi.setVisibility(View.GONE);
			tv_feichangbumanyi.setVisibility(View.GONE);
			evaluate_tag_grid_view.setVisibility(View.VISIBLE);
			showGoodTagFlowLayout();
			bt_evaluate_button.setEnabled(true);
			bt_evaluate_button
					.setBackgroundResource(R.drawable.green_button_whit_text_selsector);
		}
	}

	/**
	 * A fresh adapter on each call replaces the previous tag set; evaluateTag must be non-null
	 * here, which holds only after the tag request has succeeded.
	 */
	private void showBadTagFlowLayout() {
		evaluate_tag_grid_view.setAdapter(new UnsatisfyTagAdapter(this,
				evaluateTag.getUnsatisfy_list()));
	}

	private void showGoodTagFlowLayout() {
		evaluate_tag_grid_view
				.setAdapter(new SatisfyTagAdapter(this, evaluateTag
						.getSatisfy_list()));
	}

	/**
	 * Appends the positions without a trailing comma: for a set holding 2 and 5 it adds "2,5" in
	 * the set's iteration order. Comparing the counter nu with size() keeps the separator off the
	 * last element, and a null set leaves strTemp unchanged.
	 */
	final void toChange() {
		if (creditPosition != null) {
			Iterator iter = creditPosition.iterator();
			int nu = 0;
			while (iter.hasNext()) {
				nu++;
				if (nu == creditPosition.size()) {
					strTemp += iter.next();
				} else {
					strTemp += iter.next() + ",";
				}
			}
			MyLogUtil.e(TAG, strTemp);
		}
	}

	// 请求订单详情
	private void RequestData(String order_show_position) {
		// The parameter holds the order id taken from the intent; user_type is sent as the
		// constant 1 next to the user id, and the body is wrapped with the shared verify_info
		// object.
		JSONObject jsonAll = new JSONObject();
		JSONObject jo_data = new JSONObject();
		try {
			jo_data.put("order_id", order_show_position);
			jo_data.put("user_id", DataProvider.getInstance().getUser_id());
			jo_data.put("user_type", 1);

			jsonAll.put("verify_info", DataProvider.verifyInfoJSON);
			jsonAll.put("data", jo_data);

			requestJSONObjectPostMsg(EVALUATE_IMAGE,
					"https://api.shop.example/v1/order/order.detail.get", jsonAll,
					getString(R.string.progress_loading));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 获取所有的标签数据
	private void getTagData() {
		JSONObject jsonAll = new JSONObject();
		// The tag request sends an empty data object, so only verify_info identifies the caller.
		JSONObject jo_data = new JSONObject();
		try {
			jsonAll.put("verify_info", DataProvider.verifyInfoJSON);
			jsonAll.put("data", jo_data);
			requestJSONObjectPostMsg(EVALUATE_TAG,
					"https://api.shop.example/v1/credit/credit.tag.get", jsonAll,
					getString(R.string.progress_loading));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 提交评价
	final void pushEvaluate(String credit_desc) {
		// credit_tag_ids comes from strTemp, so toChange must have run for the current selection
		// before this call; orderDetailData must be non-null for getShop_id.
		JSONObject jsonAll = new JSONObject();
		JSONObject jo_data = new JSONObject();
		try {
			jo_data.put("shop_id", orderDetailData.getShop_id());
			jo_data.put("user_id", DataProvider.getInstance().getUser_id());
			jo_data.put("order_id", order_id);
			jo_data.put("credit_desc", credit_desc);
			// The star count is sent as a string, so 4 becomes "4".
			jo_data.put("credit_rate", String.valueOf(ratingBarNumber));
			jo_data.put("credit_tag_ids", strTemp);

			jsonAll.put("verify_info", DataProvider.verifyInfoJSON);
			jsonAll.put("data", jo_data);
			requestJSONObjectPostMsg(3,
					"https://api.shop.example/v1/credit/credit.order.add", jsonAll,
					getString(R.string.progress_loading));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Logs every submitted field, joined by "++", after the request is issued.
		MyLogUtil.e(TAG, orderDetailData.getShop_id() + "++"
				+ DataProvider.getInstance().getUser_id() + "++" + order_id
				+ "++" + credit_desc + "++" + ratingBarNumber + "++"
				+ strTemp);
	}

	@Override
	protected void networkCallBack(NetMessage message) {
		switch (message.getRequestCode()) {
			case EVALUATE_IMAGE:
				if (message.getOk()) {
					nodata_to_do_net_work.setVisibility(View.GONE);
					orderDetailData = JsonUtils.getBean(message.getResult()
							.toString(), OrderDetailInfo.class);
					// The tag request is issued only after the order detail parses to a non-null
					// bean, so tags are never fetched for an order that failed to load.
					if (orderDetailData != null) {
						handler.sendEmptyMessage(1);
						getTagData();
					}
				} else {
					// On failure the no-data overlay is shown and no tag request follows.
					nodata_to_do_net_work.setVisibility(View.VISIBLE);
					MyLogUtil.e(TAG, "图片数据获取失败");
				}
				break;
			case EVALUATE_TAG:
				if (message.getOk()) {
					// The lists of a previous result are emptied in place before the reference is
					// replaced with the new bean.
					if (evaluateTag != null) {
						evaluateTag.getUnsatisfy_list().clear();
						evaluateTag.getSatisfy_list().clear();
					}
					evaluateTag = JsonUtils.getBean(message.getResult()
							.toString(), EvaluateTagInfo.class);
					if (evaluateTag != null) {
						handler.sendEmptyMessage(2);
					}
				} else {
					MyLogUtil.e(TAG, "两个商品的icon获取失败");
				}
				break;
			case 3:
				if (message.getOk()) {
					message.getResult();
					// strTemp is reset on both outcomes, so a later submission starts from an
					// empty tag string; on success OrderActivity is opened with this activity's
					// TAG under "i00".
					strTemp = "";
					Intent intent = new Intent(EvaluateActivity.this,
							OrderActivity.class);
					intent.putExtra("i00", TAG);
					startActivity(intent);
				} else {
					strTemp = "";
					MyLogUtil.e(TAG, "提交评价失败");
				}
				break;
			default:
				break;
		}
	}

}
