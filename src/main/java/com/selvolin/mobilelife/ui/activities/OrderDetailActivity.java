/*
 * Shows one order's details. onCreate binds the header and footer views, reads the order id from
 * the launching intent and posts a detail request. networkCallBack parses the reply into
 * orderDetailDeta, sends a message with the same code to the handler, then posts a second request
 * for neighbour purchases, whose parsed list goes into neighberBuyData. setManyData reads
 * orderDetailDeta, so it needs a non-null bean: it shows one status panel and fills the shared
 * text views and click listeners. Views must be bound before any reply arrives, because the
 * callback and setManyData use the fields set in findviews.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.MyOrderDetailAdapter;
import com.selvolin.mobilelife.adapters.OrderDetailFooterAdapter;
import com.selvolin.mobilelife.adapters.OrderDetailHeaderAdapter;
import com.selvolin.mobilelife.domain.NeighborBuyInfo;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.OrderDetailInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;
import com.selvolin.mobilelife.views.ContactSellerDialog;
import com.selvolin.mobilelife.views.MyOpenGridView;
import com.selvolin.mobilelife.widget.progressdialog.GridViewWithHeaderAndFooter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：订单详情
 */
public class OrderDetailActivity extends BaseNetWorkActivity {
	public static final String TAG = OrderDetailActivity.class.getSimpleName();

	/**
	 * Each request code is passed to requestJSONObjectPostMsg and comes back through
	 * msg.getRequestCode(). ORDER_DETAIL_DATA and NEIGHBERBUY are also used as the handler message
	 * codes.
	 */
	public static final int ORDER_DETAIL_DATA = 1;
	public static final int NEIGHBERBUY = 2;
	public static final int CANTENTUS = 3;
	public static final int CANCEL_ORDER = 4;

	/**
	 * The main grid's adapter. The nested grids in the header and footer get headerAdapter and
	 * footerAdapter.
	 */
	MyOrderDetailAdapter adapter;
	OrderDetailHeaderAdapter headerAdapter;
	OrderDetailFooterAdapter footerAdapter;
	/**
	 * Replaced by a new dialog on each showDialog call.
	 */
	ContactSellerDialog dialog;

	private TextView tv_order_detail_yohui, tv_order_detail_money, tv_order_detail_state_1, tv_order_detail_number_1,
			tv_order_detail_create_time_1, tv_order_detail_goods_money_1, tv_order_detail_sign_dress_1,
			tv_order_detail_sign_person_1, tv_order_detail_express_way, tv_order_detail_express_way_1,
			tv_order_detail_express_time, tv_order_detail_express_time_1, tv_order_detail_shop_name,
			iv_order_detail_goods_number, wuliu_time, tv_order_detail_save_money, tv_order_detail_express,
			tv_order_detail_money_in_fact, tv_order_detail_state_1_3, tv_order_detail_number_1_3,
			tv_order_detail_create_time_1_3, tv_order_detail_state_1_other_5, tv_order_detail_number_1_other_5,
			tv_order_detail_create_time_1_other_5, wuliu_detail_5, wuliu_time_5, tv_order_detail_state_1_other_4,
			tv_order_detail_number_1_other_4, tv_order_detail_create_time_1_other_4, wuliu_detail_4, wuliu_time_4,
			tv_order_detail_state_1_other, tv_order_detail_number_1_other, tv_order_detail_create_time_1_other,
			tv_order_detail_message_piao_1,tv_nodata2;
	private RelativeLayout wuliu,wuli_4,wuliu_5;
	private MyOpenGridView lv_order_detail_detail, order_detail_footer_bottom;
	private ImageView tv_order_detail_shop_icon, tijiaodingdan_icon;
	private Button querenshouhuo, button_cancel, button_pay, button_contact_5,
			button_pay_5;
	private RelativeLayout yiquxiao_1, daifahuo_2, daizhifu_3, daishouhuo_4, yiwancheng_5,nodata_to_do_net_work;

	GridViewWithHeaderAndFooter order_detail_grid_view;

	private View headerView, footerView;
	private Context mContext;

	private String order_id;
	/**
	 * Stays null until a detail reply parses into a bean, and is replaced on each successful
	 * detail reply.
	 */
	OrderDetailInfo orderDetailDeta;
	/**
	 * Filled in place by networkCallBack: it is cleared, then refilled from each successful
	 * neighbour reply.
	 */
	List<NeighborBuyInfo> neighberBuyData = new ArrayList<NeighborBuyInfo>();

	/**
	 * Gets parsed results from networkCallBack through sendEmptyMessage, using the request codes
	 * as message codes.
	 */
	private Handler handler = new OrderDetailHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called right after super.onCreate so the open_next and close_main animations apply to
		// this transition.
		overridePendingTransition(R.anim.open_next, R.anim.close_main);
		setContentView(R.layout.activity_order_detail);

		// Must run before RequestData: the reply callback writes to the views and adapters that
		// findviews assigns.
		findviews();

		// Expects the intent extras to hold the order id under key "i01". The same value is sent
		// as order_id in the detail request.
		order_id = getIntent().getExtras().getString("i01");
		RequestData(order_id);
	}

	private void findviews() {
		// Title only; null is passed for the string button.
		initTitleBarWithStringBtn("订单详情", null);
		adapter = new MyOrderDetailAdapter(this);
		headerAdapter = new OrderDetailHeaderAdapter(this);
		footerAdapter = new OrderDetailFooterAdapter(this);

		tv_nodata2 = (TextView) findViewById(R.id.tv_nodata2);
		nodata_to_do_net_work = (RelativeLayout) findViewById(R.id.nodata_to_do_net_work);	
		// Both no-data views start hidden. networkCallBack shows nodata_to_do_net_work only when
		// the detail request fails or parses to null.
		tv_nodata2.setVisibility(View.GONE);
		nodata_to_do_net_work.setVisibility(View.GONE);
		
		order_detail_grid_view = (GridViewWithHeaderAndFooter) findViewById(R.id.order_detail_grid_view);
		// inflater is not declared in this class, so it comes from the base activity. Header and
		// footer are inflated once with no parent and then handed to the grid.
		headerView = inflater.inflate(R.layout.order_detail_header, null);
		footerView = inflater.inflate(R.layout.order_detail_footer, null);
		order_detail_grid_view.addHeaderView(headerView);
		order_detail_grid_view.addFooterView(footerView);
		order_detail_grid_view.setAdapter(adapter);
		// The header holds its own grid, backed by headerAdapter and separate from the outer
		// grid's adapter.
		lv_order_detail_detail = (MyOpenGridView) headerView.findViewById(R.id.lv_order_detail_detail);
		lv_order_detail_detail.setAdapter(headerAdapter);
		// 加载头布局
		tv_order_detail_yohui = (TextView) headerView.findViewById(R.id.tv_order_detail_yohui);
		tv_order_detail_money = (TextView) headerView.findViewById(R.id.tv_order_detail_money);
		tv_order_detail_state_1 = (TextView) headerView.findViewById(R.id.tv_order_detail_state_1);
		tv_order_detail_number_1 = (TextView) headerView.findViewById(R.id.tv_order_detail_number_1);
		tv_order_detail_create_time_1 = (TextView) headerView.findViewById(R.id.tv_order_detail_create_time_1);
		tv_order_detail_goods_money_1 = (TextView) headerView.findViewById(R.id.tv_order_detail_goods_money_1);
		tv_order_detail_sign_dress_1 = (TextView) headerView.findViewById(R.id.tv_order_detail_sign_dress_1);
		tv_order_detail_sign_person_1 = (TextView) headerView.findViewById(R.id.tv_order_detail_sign_person_1);
		tv_order_detail_express_way = (TextView) headerView.findViewById(R.id.tv_order_detail_express_way);
		tv_order_detail_express_way_1 = (TextView) headerView.findViewById(R.id.tv_order_detail_express_way_1);
		tv_order_detail_express_time = (TextView) headerView.findViewById(R.id.tv_order_detail_express_time);
		tv_order_detail_express_time_1 = (TextView) headerView.findViewById(R.id.tv_order_detail_express_time_1);
		tv_order_detail_shop_name = (TextView) headerView.findViewById(R.id.tv_order_detail_shop_name);
		iv_order_detail_goods_number = (TextView) headerView.findViewById(R.id.iv_order_detail_goods_number);
		tv_order_detail_shop_icon = (ImageView) headerView.findViewById(R.id.tv_order_detail_shop_icon);
		// =========一个布局隐藏和显示所需要的控件======================
		yiquxiao_1 = (RelativeLayout) headerView.findViewById(R.id.yiquxiao_1);
		daifahuo_2 = (RelativeLayout) headerView.findViewById(R.id.daifahuo_2);
		daizhifu_3 = (RelativeLayout) headerView.findViewById(R.id.daizhifu_3);
		daishouhuo_4 = (RelativeLayout) headerView.findViewById(R.id.daishouhuo_4);
		yiwancheng_5 = (RelativeLayout) headerView.findViewById(R.id.yiwancheng_5);
		// 一个的控件加载
		tv_order_detail_state_1_3 = (TextView) headerView.findViewById(R.id.tv_order_detail_state_1_3);
		tv_order_detail_number_1_3 = (TextView) headerView.findViewById(R.id.tv_order_detail_number_1_3);
		tv_order_detail_create_time_1_3 = (TextView) headerView.findViewById(R.id.tv_order_detail_create_time_1_3);
		// 一个的控件加载
		button_cancel = (Button) headerView.findViewById(R.id.button_cancel);
		button_pay = (Button) headerView.findViewById(R.id.button_pay);

		// 待发货的
		tv_order_detail_state_1_other = (TextView) headerView.findViewById(R.id.tv_order_detail_state_1_other);
		tv_order_detail_number_1_other = (TextView) headerView.findViewById(R.id.tv_order_detail_number_1_other);
		tv_order_detail_create_time_1_other = (TextView) headerView
				.findViewById(R.id.tv_order_detail_create_time_1_other);
		// wuliu, wuli_4 and wuliu_5 are made clickable in setManyData, each with a different
		// listener class.
		wuliu = (RelativeLayout) headerView.findViewById(R.id.wuliu);
		wuliu_time = (TextView) headerView.findViewById(R.id.wuliu_time);

		// 三个布局待收获的
		tv_order_detail_state_1_other_4 = (TextView) headerView.findViewById(R.id.tv_order_detail_state_1_other_4);
		tv_order_detail_number_1_other_4 = (TextView) headerView.findViewById(R.id.tv_order_detail_number_1_other_4);
		tv_order_detail_create_time_1_other_4 = (TextView) headerView
				.findViewById(R.id.tv_order_detail_create_time_1_other_4);
		wuli_4 = (RelativeLayout) headerView.findViewById(R.id.wuli_4);

		wuliu_detail_4 = (TextView) headerView.findViewById(R.id.wuliu_detail_4);
		wuliu_time_4 = (TextView) headerView.findViewById(R.id.wuliu_time_4);
		querenshouhuo = (Button) headerView.findViewById(R.id.querenshouhuo);
		// 四个布局 评价
		tv_order_detail_state_1_other_5 = (TextView) headerView.findViewById(R.id.tv_order_detail_state_1_other_5);
		tv_order_detail_number_1_other_5 = (TextView) headerView.findViewById(R.id.tv_order_detail_number_1_other_5);
		tv_order_detail_create_time_1_other_5 = (TextView) headerView
				.findViewById(R.id.tv_order_detail_create_time_1_other_5);
		wuliu_5 = (RelativeLayout) headerView.findViewById(R.id.wuliu_5);
		wuliu_detail_5 = (TextView) headerView.findViewById(R.id.wuliu_detail_5);
		wuliu_time_5 = (TextView) headerView.findViewById(R.id.wuliu_time_5);
		button_contact_5 = (Button) headerView.findViewById(R.id.button_contact_5);
		button_pay_5 = (Button) headerView.findViewById(R.id.button_pay_5);

		// ======底部的布局加载数据
		order_detail_footer_bottom = (MyOpenGridView) footerView.findViewById(R.id.order_detail_footer_bottom);
		order_detail_footer_bottom.setAdapter(footerAdapter);
		tv_order_detail_save_money = (TextView) footerView.findViewById(R.id.tv_order_detail_save_money);
		tv_order_detail_express = (TextView) footerView.findViewById(R.id.tv_order_detail_express);
		tv_order_detail_money_in_fact = (TextView) footerView.findViewById(R.id.tv_order_detail_money_in_fact);

	
	}

	/**
	 * Chooses the panel from getOrder_status(): 1 gives daizhifu_3, 5 or 47 give yiquxiao_1, 10
	 * gives daifahuo_2, 20 gives daishouhuo_4 and 40 gives yiwancheng_5. Any other code shows no
	 * panel, but the shared fields and listeners below are still set. For example, status 47 fails
	 * the first test, matches the second, and fills the tv_order_detail_*_1 views.
	 */
	final void setManyData() {
		if (orderDetailDeta.getOrder_status() == 1) {
			// 设置指定的那个布局
			daizhifu_3.setVisibility(View.VISIBLE);
			// The express-way and express-time rows are hidden only for statuses 1, 5 and 47. For
			// other codes they keep the layout's visibility and show getExpress_name() and
			// getExpress_time().
			tv_order_detail_express_way.setVisibility(View.GONE);
			tv_order_detail_express_way_1.setVisibility(View.GONE);
			tv_order_detail_express_time.setVisibility(View.GONE);
			tv_order_detail_express_time_1.setVisibility(View.GONE);
			tv_order_detail_state_1_3.setText(orderDetailDeta.getOrder_status_desc());
			tv_order_detail_number_1_3.setText(orderDetailDeta.getOrder_id());
			tv_order_detail_create_time_1_3.setText(orderDetailDeta.getOrder_create_time());
		} else if (orderDetailDeta.getOrder_status() == 5 || orderDetailDeta.getOrder_status() == 47) {
			yiquxiao_1.setVisibility(View.VISIBLE);
			tv_order_detail_express_way.setVisibility(View.GONE);
			tv_order_detail_express_way_1.setVisibility(View.GONE);
			tv_order_detail_express_time.setVisibility(View.GONE);
			tv_order_detail_express_time_1.setVisibility(View.GONE);
			tv_order_detail_state_1.setText(orderDetailDeta.getOrder_status_desc());
			tv_order_detail_number_1.setText(orderDetailDeta.getOrder_id());
			tv_order_detail_create_time_1.setText(orderDetailDeta.getOrder_create_time());
		} else if (orderDetailDeta.getOrder_status() == 10) {
			daifahuo_2.setVisibility(View.VISIBLE);
			tv_order_detail_state_1_other.setText(orderDetailDeta.getOrder_status_desc());
			tv_order_detail_number_1_other.setText(orderDetailDeta.getOrder_id());
			tv_order_detail_create_time_1_other.setText(orderDetailDeta.getOrder_create_time());
		} else if (orderDetailDeta.getOrder_status() == 20) {
			daishouhuo_4.setVisibility(View.VISIBLE);
			tv_order_detail_state_1_other_4.setText(orderDetailDeta.getOrder_status_desc());
			tv_order_detail_number_1_other_4.setText(orderDetailDeta.getOrder_id());
			tv_order_detail_create_time_1_other_4.setText(orderDetailDeta.getOrder_create_time());
			// Only the 20 and 40 panels show the express number.
			wuliu_detail_4.setText(orderDetailDeta.getExpress_no());
		} else if (orderDetailDeta.getOrder_status() == 40) {
			yiwancheng_5.setVisibility(View.VISIBLE);
			tv_order_detail_state_1_other_5.setText(orderDetailDeta.getOrder_status_desc());
			tv_order_detail_number_1_other_5.setText(orderDetailDeta.getOrder_id());
			tv_order_detail_create_time_1_other_5.setText(orderDetailDeta.getOrder_create_time());
			wuliu_detail_5.setText(orderDetailDeta.getExpress_no());

		}
		// The goods amount and the header total show getTotal_money(), while the amount actually
		// paid shows getPay_money().
		tv_order_detail_goods_money_1.setText("￥" + orderDetailDeta.getTotal_money());
		tv_order_detail_sign_dress_1.setText(orderDetailDeta.getReceiver_address_detail());
		tv_order_detail_sign_person_1.setText(orderDetailDeta.getReceiver_name());
		tv_order_detail_express_way_1.setText(orderDetailDeta.getExpress_name());
		tv_order_detail_express_time_1.setText(orderDetailDeta.getExpress_time());
		// 刷新上面的店铺信息
		tv_order_detail_shop_name.setText(orderDetailDeta.getShop_name());
		// The product count is wrapped in fixed text; a count of 3 gives "共3件商品".
		iv_order_detail_goods_number.setText("共" + orderDetailDeta.getTotal_product_number() + "件商品");
		// 加载底部
		tv_order_detail_save_money.setText("￥" + "-" + orderDetailDeta.getSave_money());
		tv_order_detail_express.setText("￥" + orderDetailDeta.getDeliver_money());
		tv_order_detail_money_in_fact.setText("￥" + orderDetailDeta.getPay_money());
		tv_order_detail_money.setText("￥" + orderDetailDeta.getTotal_money());
		// 设置点击事件
		wuliu.setOnClickListener(new LogisticsDetailClickListener(this));
		wuli_4.setOnClickListener(new LogisticsDetailButtonListener(this));
		wuliu_5.setOnClickListener(new LogisticsDetailLinkListener(this));
		querenshouhuo.setOnClickListener(new SignDetailClickListener(this));
		button_cancel.setOnClickListener(new CancelOrderClickListener(this)); // 取消
		button_pay.setOnClickListener(new PayOrderClickListener(this));
		button_contact_5.setOnClickListener(new ContactServiceClickListener(this));
		button_pay_5.setOnClickListener(new EvaluateOrderClickListener(this));

	}

	
	/**
	 * 请求订单详情
	 * 
	 * @param order_id
	 */
	private void RequestData(String order_id) {
		// Body shape: {"verify_info": DataProvider.verifyInfoJSON, "data": {"order_id", "user_id",
		// "user_type": 1}}. The request is posted inside the try, so a JSONException means nothing
		// is sent.
		JSONObject mJSONObject = new JSONObject();
		JSONObject dataJson = new JSONObject();
		try {

			dataJson.put("order_id", order_id);
			dataJson.put("user_id", DataProvider.getInstance().getUser_id());
			dataJson.put("user_type", 1);

			mJSONObject.put("verify_info", DataProvider.verifyInfoJSON);
			mJSONObject.put("data", dataJson);
			// The reply arrives in networkCallBack under ORDER_DETAIL_DATA, and the progress text
			// is shown while it loads.
			requestJSONObjectPostMsg(ORDER_DETAIL_DATA, "https://mall.example/v1/order/order.detail.get", mJSONObject, getString(R.string.progress_loading));
		} catch (JSONException e) {

			e.printStackTrace();
		}

	}

	/**
	 * 获取邻居在购买的数据
	 */
	private void getNeighborBuyData() {
		// Same envelope as RequestData, but data carries only user_id. Called from networkCallBack
		// only after a detail bean has parsed.
		JSONObject mJSONObject = new JSONObject();
		JSONObject dataJson = new JSONObject();
		try {
			dataJson.put("user_id", DataProvider.getInstance().getUser_id());
			mJSONObject.put("verify_info", DataProvider.verifyInfoJSON);
			mJSONObject.put("data", dataJson);

			requestJSONObjectPostMsg(NEIGHBERBUY, "https://mall.example/v1/recommend/recommend.order.neighbor.get", mJSONObject, getString(R.string.progress_loading));
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}

	/**
	 * 取消订单
	 * 
	 * @param order_id
	 */
	public void cancelOrder(String order_id) {
		// Same envelope, with user_id and order_id in data. It is public and takes the id as an
		// argument rather than reading the field.
		JSONObject mJSONObject = new JSONObject();
		JSONObject dataJson = new JSONObject();
		try {
			dataJson.put("user_id", DataProvider.getInstance().getUser_id());
			dataJson.put("order_id", order_id);
			mJSONObject.put("verify_info", DataProvider.verifyInfoJSON);
			mJSONObject.put("data", dataJson);
		} catch (JSONException e) {

			e.printStackTrace();
		}
		// Unlike the other two requests, this post sits outside the try, so it is sent even if a
		// put threw, with whatever the objects hold.
		requestJSONObjectPostMsg(CANTENTUS, "https://mall.example/v1/order/order.cancel.update", mJSONObject, getString(R.string.progress_loading));
	}

	@Override
	protected void networkCallBack(NetMessage msg) {
		// Dispatches on the code each request was posted with. Any other code reaches default and
		// does nothing here.
		switch (msg.getRequestCode()) {
		case ORDER_DETAIL_DATA:
			if (msg.getOk()) {
				// A success clears an earlier failure's no-data view before the result is parsed.
				nodata_to_do_net_work.setVisibility(View.GONE);
				// An empty or unparsable result gives a null bean. That path hides the grid and
				// shows the no-data view.
				orderDetailDeta = JsonUtils.getBean(msg.getResult().toString(), OrderDetailInfo.class);
				if (null != orderDetailDeta) {
					handler.sendEmptyMessage(ORDER_DETAIL_DATA);
					// Chained only after a bean parses, so a failed or empty detail reply never
					// triggers the neighbour request.
					getNeighborBuyData(); // 获取邻居正在购买的数据
				} else {
					order_detail_grid_view.setVisibility(View.GONE);
					nodata_to_do_net_work.setVisibility(View.VISIBLE);
				}
			} else {
				// A failed request hides the whole grid, header and footer included, and shows the
				// no-data view.
				order_detail_grid_view.setVisibility(View.GONE);
				nodata_to_do_net_work.setVisibility(View.VISIBLE);
				MyLogUtil.e(TAG, "返回数据失败" + msg.getResult());
			}
			break;
		case NEIGHBERBUY:
			if (msg.getOk()) {
				if (neighberBuyData.size() > 0) {
					// Clearing before addAll replaces the list instead of appending, so a repeated
					// reply does not duplicate entries.
					neighberBuyData.clear();
				}
				// Parses the array under key "neighbor_sku_list" into NeighborBuyInfo beans.
				neighberBuyData.addAll(JsonUtils.getBeanList(msg.getResult().toString(), "neighbor_sku_list",
						NeighborBuyInfo.class));
				// An empty result sends no handler message, though the list has already been
				// cleared.
				if (neighberBuyData.size() > 0) {
					handler.sendEmptyMessage(NEIGHBERBUY);
				}
			} else {
				MyLogUtil.e(TAG, "联网失败" + msg.getResult());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 显示联系卖家对话框
	 * 
	 * @param content
	 * @param id
	 * @param ifPost
	 * @param order_id
	 */
	final void showDialog(String content, int id, boolean ifPost, String order_id) {
		// Builds a new ContactSellerDialog each call, passing content and ifPost, and keeps it in
		// dialog. The click listener is set after show() and carries id and order_id to
		// CancelOrderDialogListener along with this activity.
		dialog = new ContactSellerDialog(this, content, ifPost);
		dialog.show();
		dialog.setClicklistener(new CancelOrderDialogListener(this, id, order_id));
	}
}
