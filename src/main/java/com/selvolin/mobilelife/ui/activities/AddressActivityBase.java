/*
 * Shows a paged list of delivery addresses and lets the user add, edit, delete or mark one as
 * default. Each network call goes through requestJSONObjectPostMsg with a request code, and
 * networkCallBack branches on that code: 1 replaces the list, 2 appends a page, and 3 and 4 report
 * the delete and set-default results. The adapter gives each row's buttons listener objects that
 * hold the adapter, the row's model and its position. A footer view under the list serves paging
 * and is removed for good once a short page shows the list is complete. Closing the add or edit
 * screen reloads the first page.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressModel;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressActivityBase extends BaseNetWorkActivity implements
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
	public static final String TAG = "AddressActivityBase";
	public static final String TAG2 = "AddressActivityAdd";
	/**
	 * Page size sent as page_size; a page with fewer rows than this is taken as the last one.
	 */
	private static final int Len = 10;
	private LinearLayout bottom_layout_pay;
	private ListView listView;
	/**
	 * Set once a page comes back shorter than Len, and never reset in this class, even when the
	 * list is reloaded.
	 */
	boolean allLoad = false;
	boolean mLastItemVisible = false;
	private RelativeLayout tailView;
	SwipeRefreshLayout mSwipeLayout;
	int which_page;
	private RelativeLayout nodata;
	private TextView tv_nodata;
	private AddressAdapter2 mAdaptor;
	int addId=-1;
	/**
	 * While true, each row's badge and button background follow the server's is_default flag
	 * instead of the local index choice.
	 */
	Boolean first=true;
	private List<AddressModel> myRatingsListItem;
	// 接收跳转
	private String from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_huo);
		findviews();
		addlisteners();
		// The code-1 reply uses mSwipeLayout, which refresh() assigns on the next line, so that
		// reply must not arrive before refresh() has run.
		doNetWork(1);
		refresh();
	}

	/**
	 * Asks for page n. n == 1 shows the loading text and its result (code 1) replaces the whole
	 * list; a later page is sent with an empty message and its result (code 2) is appended.
	 */
	final void doNetWork(int n) {
		JSONObject data1 = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			data1.put("current_page", n);
			data1.put("page_size", Len);
			data.put("page", data1);
			data.put("family_id",
					"56a60830e7026a075ad2d2b5");
			MyLogUtil.d(TAG,
					"--------------data1------------" + data.toString());
			if (n == 1) {
				requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(),
						data, getString(R.string.progress_loading));
			} else {
				requestJSONObjectPostMsg(2, "https://api.example/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(),
						data, "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void findviews() {
		// getExtras() must not be null here, so every caller has to pass at least one extra, such
		// as "i00".
		from = getIntent().getExtras().getString("i00");
		initTitleBarWithStringBtn(getString(R.string.address_xz), null);
		bar_right_btn.setText(getString(R.string.address_swmr));
		bar_right_btn.setTextSize(12);
		bar_right_btn.setOnClickListener(new AddressClickListener(this));

		bottom_layout_pay = (LinearLayout) findViewById(R.id.bottom_layout_pay);
		nodata = (RelativeLayout) findViewById(R.id.nodata);
		tv_nodata = (TextView) findViewById(R.id.tv_nodata);
		tv_nodata.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.zhuanjia_keshi_list);
		tailView = (RelativeLayout) View.inflate(mContext,
				R.layout.activity_pull_down_foot, null);
		// The footer is added before setAdapter and then hidden. Older ListView versions accept
		// addFooterView only before an adapter is set.
		listView.addFooterView(tailView);
		which_page = 1;
		mAdaptor = new AddressAdapter2(this);
		listView.setAdapter(mAdaptor);
		tailView.setVisibility(View.GONE);
	}

	private void addlisteners() {
		bottom_layout_pay.setOnClickListener(this);
		tailView.setOnClickListener(new AddressNextPageClickListener(this));
		listView.setOnScrollListener(new AddressListScrollListener(this));
	}

	@Override
	protected void networkCallBack(NetMessage msg) {
		switch (msg.getRequestCode()) {
		case 1:
			// Case 1 always starts a fresh list. An empty result clears the adapter and shows the
			// no-data view, leaving the title button as it was.
			myRatingsListItem = new ArrayList<AddressModel>();
			if (msg.getOk()) {
				myRatingsListItem.addAll(JsonUtils.getBeanList(msg.getResult()
						.toString(), AddressModel.class));
				if (myRatingsListItem.size() > 0) {
					bar_right_btn.setVisibility(View.VISIBLE);
					nodata.setVisibility(View.GONE);
					mSwipeLayout.setVisibility(View.VISIBLE);
					// The adapter keeps this same list object, not a copy, so later page-2 appends
					// also grow myRatingsListItem.
					mAdaptor.setContacts(myRatingsListItem);
					mAdaptor.notifyDataSetChanged();
					// With Len 10, a first page of 7 rows sets allLoad and removes the footer. A
					// page of exactly 10 leaves it in place, so one more page is still requested.
					if (myRatingsListItem.size() < Len) {
						allLoad = true;
						hideListFooter();
					}
				} else {
					nodata.setVisibility(View.VISIBLE);
					mAdaptor.setContacts(myRatingsListItem);
					mAdaptor.notifyDataSetChanged();
				}
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			// Runs on success and on failure alike, so the pull-to-refresh spinner always stops.
			mSwipeLayout.setRefreshing(false);
			break;
		case 2:
			if (msg.getOk()) {
				List<AddressModel> tmp = new ArrayList<AddressModel>();
				tmp.addAll(JsonUtils.getBeanList(msg.getResult().toString(),
						AddressModel.class));
				// Appends in place to the list that the adapter already holds. The rows above keep
				// their positions, and so does the index choice.
				mAdaptor.addConstacts(tmp);
				mAdaptor.notifyDataSetChanged();
				// An empty or short page ends the paging. For example, 0 < 10 sets allLoad and
				// drops the footer.
				if (tmp.size() < Len) {
					allLoad = true;
					hideListFooter();
				}
			} else {
				// A failed page switches the footer to its click-to-load state, so a tap on
				// tailView can request the page again.
				resetListFooter();
			}
			break;
		case 3:
			if (msg.getOk()) {
				// Concatenating the boolean shows the text "true". The list is not reloaded or
				// changed after a delete.
				ToastUtil.showToastLong("" + msg.getOk());
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			break;
		case 4:
			if (msg.getOk()) {
				// Same as case 3. The radio state set locally in the adapter stays as it is,
				// whatever the server answers.
				ToastUtil.showToastLong("" + msg.getOk());
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Removing the footer takes it out of the list entirely. Later calls to setListFooterLoading
	 * or resetListFooter only change the detached view.
	 */
	private void hideListFooter() {
		tailView.setVisibility(View.GONE);
		listView.removeFooterView(tailView);
	}

	/**
	 * Shows the spinner part of the footer and hides the tap-to-retry part. This is the reverse of
	 * resetListFooter.
	 */
	final void setListFooterLoading() {
		tailView.setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.loding).setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.clicktoload)
				.setVisibility(View.GONE);
	}

	private void resetListFooter() {
		tailView.setVisibility(View.VISIBLE);
		tailView.findViewById(R.id.loding).setVisibility(View.GONE);
		tailView.findViewById(R.id.clicktoload)
				.setVisibility(View.VISIBLE);
	}

	/**
	 * Inner adapter that reads the outer activity's first flag. mratings is replaced by
	 * setContacts and grown by addConstacts.
	 */
	public class AddressAdapter2 extends BaseAdapter {
		final AddressActivityBase activity = AddressActivityBase.this;
		protected Context context;
		protected LayoutInflater inflater;
		List<AddressModel> mratings;
		/**
		 * Row chosen by the radio button. The value -1 means no row is chosen, so every row starts
		 * out unchecked.
		 */
		int index = -1; // 点击item,记录位置

		public AddressAdapter2(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			mratings = new ArrayList<AddressModel>();
		}

		public void setContacts(List<AddressModel> contacts) {
			this.mratings = contacts;
		}

		public void addConstacts(List<AddressModel> contacts) {
			this.mratings.addAll(contacts);
		}

		public List<AddressModel> getMratings() {
			return mratings;
		}

		@Override
		public int getCount() {
			return mratings.size();
		}

		@Override
		public Object getItem(int position) {
			return mratings.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Position indexes mratings directly. The list footer is handled by ListView itself,
			// not by this adapter.
			final AddressModel distributionModel = mratings.get(position);

			ViewHolder viewHolder = null;
			// A new row is inflated only when no recycled view is given. Otherwise the holder
			// saved with setTag is reused, so no view lookups are repeated.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.activity_choose_huo_listviewitem, null);
				viewHolder = new ViewHolder();
				viewHolder.radioButton = (RadioButton) convertView
						.findViewById(R.id.radio);
				viewHolder.nameView = (TextView) convertView
						.findViewById(R.id.tv_huo_name);
				viewHolder.numView = (TextView) convertView
						.findViewById(R.id.tv_huo_num);
				viewHolder.tipsView = (TextView) convertView
						.findViewById(R.id.tv_huo_tips1);
				viewHolder.contentView = (TextView) convertView
						.findViewById(R.id.tv_huo_content);
				viewHolder.contentView = (TextView) convertView
						.findViewById(R.id.tv_huo_content);
				viewHolder.deleteView = (TextView) convertView.findViewById(R.id.tv_huo_del);
				viewHolder.editView = (TextView) convertView.findViewById(R.id.tv_huo_edit);
				viewHolder.defaultLabel = (TextView) convertView.findViewById(R.id.tv_huo_default);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// 赋值操作
			viewHolder.nameView.setText(distributionModel.getName());
			// The row expects getContact() and getLocation() to be non-null for every model. A
			// missing one throws while the row is being drawn.
			viewHolder.numView.setText(distributionModel.getContact().getKey());
			viewHolder.tipsView.setText("");
			viewHolder.contentView.setText(distributionModel.getLocation().getLocation_detail());

			// 删除
			viewHolder.deleteView
					.setOnClickListener(new AddressBaseDeleteClickListener(this,distributionModel,position));
			// 编辑
			viewHolder.editView
					.setOnClickListener(new AddressEditClickListener3(this, distributionModel));
			// The listener is cleared before setChecked below and set after it, so a recycled row
			// whose checked state flips does not fire it.
			viewHolder.radioButton.setOnCheckedChangeListener(null);
			// 设置默认
			if (index == position) {
				viewHolder.radioButton.setChecked(true);
				viewHolder.defaultLabel.setVisibility(View.VISIBLE);
				viewHolder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);
			} else {
				viewHolder.radioButton.setChecked(false);
				viewHolder.defaultLabel.setVisibility(View.GONE);
				viewHolder.radioButton.setBackgroundResource(R.mipmap.radiobutton_normal);
			}
			// The new listener captures this row's current model and position, because a recycled
			// view may have shown a different address before.
			viewHolder.radioButton.setOnCheckedChangeListener(new AddressCheckedChangeListener2(this, distributionModel, position));
			// Applied after the index branch, so while first is true the badge and background come
			// from is_default. The checked state still comes from index.
			if (first) {
				if (distributionModel.getIs_default()) {
					MyLogUtil.e("------getIs_default---true------", distributionModel.getIs_default().toString());
					viewHolder.defaultLabel.setVisibility(View.VISIBLE);
					viewHolder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);
				} else {
					viewHolder.radioButton.setBackgroundResource(R.mipmap.radiobutton_normal);
					viewHolder.defaultLabel.setVisibility(View.GONE);
					MyLogUtil.e("------getIs_default----false-----", distributionModel.getIs_default().toString());
				}
			}

			return convertView;
		}

		private class ViewHolder {
			private RadioButton radioButton;
			private TextView nameView;
			private TextView numView;
			private TextView tipsView;
			private TextView contentView;
			private TextView deleteView;
			private TextView editView;
			private TextView defaultLabel;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The no-data text also acts as a retry button, which fetches page 1 with the loading
		// text.
		case R.id.tv_nodata:// 重新加载
			doNetWork(1);
			break;
		case R.id.bottom_layout_pay:
			Intent intent = new Intent(mContext, AddressEditActivityBase.class);
			intent.putExtra("i00", TAG2);
			// Code 1000 is matched in onActivityResult, so the list reloads when the add screen
			// closes.
			startActivityForResult(intent, 1000);
			overridePendingTransition(R.anim.open_main, R.anim.close_next);
			break;
		default:
			break;
		}
	}

	private void refresh() {
		mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light,
				android.R.color.holo_red_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_green_light);

		mSwipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new AddressSwipeLayoutListener(this));
	}

	@Override
	public void onRefresh() {
		// Waits 3000 ms before running the load task. The spinner stays visible until a code-1
		// reply stops it in networkCallBack.
		new Handler().postDelayed(new AddressActivityBaseLoadRunnable(this), 3000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode and data are not checked, so the list reloads even when the add or edit
		// screen is cancelled.
		if (requestCode == 1000) {
			doNetWork2(2);
		}else if (requestCode == 1001) {
			doNetWork2(2);
		}
	}

	/**
	 * 删除网络请求
	 * @param id
	 */
	public void requestUI1(int id) {
		JSONObject data = new JSONObject();
		try {
			data.put("family_id",
					"56a60830e7026a075ad2d2b5");
			// The reply comes back under code 3, and networkCallBack only shows a toast for it.
			data.put("address_id", id);

			MyLogUtil.d(TAG,
					"--------------data------------" + data.toString());
			requestJSONObjectPostMsg(3,
					"https://api.example/v1/family/item.delivery.address.delete",
					DataProvider.getInstance().getHeaderAuthorization(), data, "");
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * 设置默认网络请求
	 * @param id
	 */
	public void requestUI2(int id) {
		JSONObject data = new JSONObject();
		try {
			data.put("family_id",
					"56a60830e7026a075ad2d2b5");
			data.put("address_id", id);

			MyLogUtil.d(TAG,
					"--------------data------------" + data.toString());
			// The reply comes back under code 4. The row shown as default is changed only by the
			// adapter's index and first values.
			requestJSONObjectPostMsg(4,
					"https://api.example/v1/family/item.delivery.address.default.set",
					DataProvider.getInstance().getHeaderAuthorization(), data, "");
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * The first page again (no page is sent, so the server answers its first), under code 1, so
	 * the reply replaces the list.
	 */
	final void doNetWork2(int n) {
		JSONObject data1 = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			data.put("family_id",
					"56a60830e7026a075ad2d2b5");
			MyLogUtil.d(TAG,
					"--------------data------------" + data.toString());
			// Both branches use code 1, so the reply always replaces the list. Only the loading
			// text depends on n.
			if (n == 1) {
				requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(),
						data, getString(R.string.progress_loading));
			} else {
				requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get",
						DataProvider.getInstance().getHeaderAuthorization(),
						data, "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
