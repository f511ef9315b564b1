/*
 * Shows a paged list of top-level locations, requested with parent id "0". onCreate reads the i00
 * extra, builds the list and a hidden footer, and loads page 1. doNetWork2 sends page 1 as request
 * 1 with a progress text, and later pages as request 2 without one. networkCallBack replaces the
 * adapter's rows for request 1 and appends them for request 2, detaching the footer when a page
 * holds fewer than Len items. A matching result from a child screen returns the combined name and
 * code to the caller and closes this screen.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.AddressOne;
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

/**
 * 地址列表
 *
 */
public class AddressListActivity extends BaseNetWorkActivity implements
		View.OnClickListener {


	public static final String TAG = "AddressActivityBase";

	private ListView listView;

	private RelativeLayout tailView;
	private RelativeLayout nodata;
	private TextView tv_nodata;
	private AddressAdapter2 mAdaptor;
	int which_page;
	private List<AddressOne> myRatingsListItem;
	/**
	 * Matches the page_size sent in doNetWork2: a page of 6 items sets allLoad and detaches the
	 * footer, while a full page of 10 leaves the footer in place for the next load.
	 */
	private static final int Len = 10;
	boolean allLoad = false;
	boolean mLastItemVisible = false;
	private int addId = -1;
	private Boolean first = true;
	/**
	 * Passed as the i00 extra when the edit screen is opened.
	 */
	public static final String TAG2 = "AddressActivityAdd";
	private String from;
	/**
	 * Text returned to the caller as i01, built by appending the chosen sub-address name.
	 */
	String addressAll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_address_one);
		findviews();
		addlisteners();
		doNetWork2(1);
	}

	private final void findviews() {
		// getExtras() must be non-null or this throws; the i00 value is kept in from.
		from = getIntent().getExtras().getString("i00");
		initTitleBarWithStringBtn(getString(R.string.address_xzdz), null);
		nodata = (RelativeLayout) findViewById(R.id.nodata);
		tv_nodata = (TextView) findViewById(R.id.tv_nodata);
		tv_nodata.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.zhuanjia_keshi_list);
		tailView = (RelativeLayout) View.inflate(mContext,
				R.layout.activity_pull_down_foot, null);
		listView.addFooterView(tailView);
		which_page = 1;
		mAdaptor = new AddressAdapter2(this);
		listView.setAdapter(mAdaptor);
		// The footer is only hidden here and stays attached until hideListFooter runs on a short
		// page.
		tailView.setVisibility(View.GONE);
	}

	private final void addlisteners() {
		tailView.setOnClickListener(new AddressListFooterClickListener(this));
		listView.setOnScrollListener(new AddressListScrollListener3(this));
	}

	@Override
	protected void networkCallBack(NetMessage msg) {
		switch (msg.getRequestCode()) {
		case 1:
			// A fresh list is made for each request-1 reply. When the reply is empty or fails, the
			// adapter keeps its previous rows and the no-data view is left as it was.
			myRatingsListItem = new ArrayList<AddressOne>();
			if (msg.getOk()) {
				List<AddressOne> getbeanlist = JsonUtils.getBeanList(msg
						.getResult().toString(), AddressOne.class);
				myRatingsListItem.addAll(getbeanlist);
				if (myRatingsListItem.size() > 0) {
					nodata.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					// The adapter takes this list by reference, so request-2 appends also grow
					// myRatingsListItem.
					mAdaptor.setContacts(myRatingsListItem);
					mAdaptor.notifyDataSetChanged();
					if (myRatingsListItem.size() < Len) {
						allLoad = true;
						hideListFooter();
					}
				}
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			break;
		case 2:
			if (msg.getOk()) {
				// The local name shadows the field; only its items are appended to the adapter.
				List<AddressOne> myRatingsListItem;
				myRatingsListItem = new ArrayList<AddressOne>();
				List<AddressOne> getbeanlist = JsonUtils.getBeanList(msg
						.getResult().toString(), AddressOne.class);
				myRatingsListItem.addAll(getbeanlist);
				mAdaptor.addConstacts(myRatingsListItem);
				mAdaptor.notifyDataSetChanged();
				if (myRatingsListItem.size() < Len) {
					allLoad = true;
					hideListFooter();
				}
			} else {
				// A failed later page shows the click-to-load prompt in place of the spinner.
				resetListFooter();
			}
			break;
		default:
			break;
		}

	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.tv_nodata:
			doNetWork2(1);
			break;
		case R.id.bottom_layout_pay:
			intent = new Intent(mContext,AddressEditActivityBase.class);
			intent.putExtra("i00", TAG2);
			// The edit screen's result returns with request code 1000, which onActivityResult does
			// not act on, because it handles only 1001.
			startActivityForResult(intent, 1000);
			break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only a result that matches 1001 in both request and result code counts. It carries the
		// chosen AddressOne in i01. Its name is appended to addressAll and returned to the caller,
		// with its code in i02, with result code 1000 before this screen closes.
		if (requestCode == 1001 && resultCode == 1001) {
			addressTwo = (AddressOne) intent.getExtras().getSerializable("i01");
			addressAll = addressAll + addressTwo.getName();;
			Intent intent2 = new Intent();
			intent2.putExtra("i00", "AddressList2Activity");
			intent2.putExtra("i01", addressAll);
			intent2.putExtra("i02", addressTwo.getCode());
			setResult(1000, intent2);
			onBackPressed();
		}
	}

	/**
	 * The sub-address last chosen on the child screen; it stays set after the result is returned.
	 */
	private AddressOne addressTwo;

	/**
	 * 删除地址（requestCode=3）
	 * 
	 * @param addId 地址 id
	 */
	public void requestUI1(int addId) {

		// Builds a body from a fixed family id and the given address id, and posts it as request 3
		// with the authorization header; a JSON error is only printed.
		JSONObject data = new JSONObject();
		try {
			data.put("family_id", "56a60830e7026a075ad2d2b5");
			data.put("address_id", addId);
			MyLogUtil.d(
					TAG,
					"--------------data------------" + data.toString());
			requestJSONObjectPostMsg(
					3,
					"https://household.example/v1/family/item.delivery.address.delete",
					DataProvider.getInstance().getHeaderAuthorization(), data, "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设为默认地址（requestCode=4）
	 * 
	 * @param addId 地址 id
	 */
	public void requestUI2(int addId) {

		// Same body as requestUI1, posted as request 4 to the set-default endpoint.
		JSONObject data = new JSONObject();
		try {
			data.put("family_id", "56a60830e7026a075ad2d2b5");
			data.put("address_id", addId);
			MyLogUtil.d(
					TAG,
					"--------------data------------" + data.toString());
			requestJSONObjectPostMsg(
					4,
					"https://household.example/v1/family/item.delivery.address.default.set",
					DataProvider.getInstance().getHeaderAuthorization(), data, "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	final void doNetWork2(int which_page) {

		JSONObject data = new JSONObject();
		JSONObject param = new JSONObject();
		try {
			// Paging goes in a nested page object beside the fixed parent id "0". For which_page 3
			// the body is id "0" with page {current_page 3, page_size 10}.
			param.put("current_page", which_page);
			param.put("page_size", 10);
			data.put("id", "0");
			data.put("page", param);

			// Page 1 uses request 1, so networkCallBack replaces the list, and it shows the
			// loading text. Later pages use request 2, which appends, and pass null as the
			// progress text.
			if (which_page == 1) {
				requestJSONObjectPostMsg(
						1,
						"https://regions.example/v1/location/item.list.page.get",
						data, getString(R.string.progress_loading));
			} else {
				requestJSONObjectPostMsg(
						2,
						"https://regions.example/v1/location/item.list.page.get",
						data, null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void hideListFooter() {
		tailView.setVisibility(View.GONE);
		// Detaching the footer keeps the list from showing an empty footer row after the last
		// page.
		listView.removeFooterView(tailView);
	}

	/**
	 * Shows the spinner and hides the click-to-load text; package-private, unlike the other footer
	 * helpers.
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

	/**
	 * Backs the list rows. setContacts replaces its list and addConstacts extends it, and the
	 * caller must call notifyDataSetChanged after either.
	 */
	public class AddressAdapter2 extends BaseAdapter {
		final AddressListActivity activity = AddressListActivity.this;
		protected LayoutInflater inflater;
		protected Context context;
		private List<AddressOne> mratings;
		private int index = -1;

		public AddressAdapter2(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			mratings = new ArrayList<AddressOne>();
		}

		public void setContacts(List<AddressOne> mlist) {
			// Stores the given list by reference, so the activity's field and the adapter share
			// one list.
			mratings = mlist;
		}

		public void addConstacts(List<AddressOne> mlist) {
			mratings.addAll(mlist);
		}

		public List<AddressOne> getMratings() {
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
			// The position doubles as the id, so ids shift when rows are replaced.
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder holder;
			final AddressOne model = mratings.get(position);
			// A row view is inflated only when none is recycled; the ViewHolder in the tag spares
			// the lookup on reuse.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.activity_choose_address_one_listviewitem,
						null);
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.tv_cs);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.nameView.setText(model.getName());
			
			// A fresh listener on every bind keeps a recycled row tied to the address now at its
			// position.
			convertView.setOnClickListener(new AddressListItemClickListener(this, model));
			return convertView;
		}

		private class ViewHolder {
			private TextView nameView;
		}
	}
}
