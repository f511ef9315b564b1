/*
 * Shows the sub-locations of one address passed in by the caller. onCreate reads the extras,
 * builds the list with a footer, then posts request 1 for the children of the passed address's
 * code. networkCallBack either replaces or appends to the adapter's rows and shows the list or the
 * no-data view. Tapping the no-data text retries, and a return from the edit screen reloads. The
 * footer is detached once a reply holds fewer than Len items.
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
public class AddressList2Activity extends BaseNetWorkActivity implements
		View.OnClickListener {

	public static final String TAG = "AddressList2Activity";

	private ListView listView;

	private RelativeLayout tailView;
	private RelativeLayout nodata;
	private TextView tv_nodata;
	private AddressAdapter2 mAdaptor;
	int which_page;
	private List<AddressOne> myRatingsListItem;
	/**
	 * Page size used as the last-page test: a reply of 4 items sets allLoad and detaches the
	 * footer, while a reply of 10 keeps it.
	 */
	private static final int Len = 10;
	/**
	 * Set once a short reply arrives; nothing in this class sets it back to false.
	 */
	boolean allLoad = false;
	boolean mLastItemVisible = false;
	private int addId = -1;
	private Boolean first = true;
	private AddressOne addressModel;
	private String from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_address_two);
		findviews();
		addlisteners();
		doNetWork2(1);
	}

	private final void findviews() {
		// Both extras are required: getExtras() must be non-null, and i01 must hold the parent
		// AddressOne because doNetWork2 reads its code.
		from = getIntent().getExtras().getString("i00");
		addressModel = (AddressOne) getIntent().getExtras().getSerializable("i01");
		initTitleBarWithStringBtn(getString(R.string.address_xzdz), null);
		nodata = (RelativeLayout) findViewById(R.id.nodata);
		tv_nodata = (TextView) findViewById(R.id.tv_nodata);
		tv_nodata.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.zhuanjia_keshi_list);
		// The footer is inflated without a parent and added before setAdapter, then hidden
		// straight away until a load needs it.
		tailView = (RelativeLayout) View.inflate(mContext,
				R.layout.activity_pull_down_foot, null);
		listView.addFooterView(tailView);
		which_page = 1;
		mAdaptor = new AddressAdapter2(this);
		listView.setAdapter(mAdaptor);
		hideListFooter();
	}

	private final void addlisteners() {
		tailView.setOnClickListener(new AddressList2FooterClickListener(this));
		listView.setOnScrollListener(new AddressList2ScrollListener(this));
	}

	@Override
	protected void networkCallBack(NetMessage msg) {
		switch (msg.getRequestCode()) {
		case 1:
			// A request-1 reply always starts a fresh field list, even on failure, but the adapter
			// only receives it on success.
			myRatingsListItem = new ArrayList<AddressOne>();
			if (msg.getOk()) {
				// Children are read from the location_list field of the result, while case 2
				// parses the whole result as the array.
				List<AddressOne> getbeanlist = JsonUtils.getBeanList(msg
						.getResult().toString(), "location_list",
						AddressOne.class);
				myRatingsListItem.addAll(getbeanlist);
				// The adapter keeps this same list object, so appends in case 2 also grow
				// myRatingsListItem.
				mAdaptor.setContacts(myRatingsListItem);
				mAdaptor.notifyDataSetChanged();
				if (myRatingsListItem.size() > 0) {
					nodata.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					if (myRatingsListItem.size() < Len) {
						allLoad = true;
						hideListFooter();
					}
				} else {
					nodata.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				}
			} else {
				ToastUtil.showToastLong(msg.getError());
			}
			break;
		case 2:
			if (msg.getOk()) {
				// The local name shadows the field. Its items are appended into the adapter's
				// list, which after a case-1 load is the field's list.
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
				// On failure the footer swaps its loading indicator for the click-to-load prompt.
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
			intent.putExtra("i00", "AddressList2Activity");
			startActivityForResult(intent, 1000);
			break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Both request codes reload the list the same way; the result code and returned intent are
		// not read.
		if (requestCode == 1000) {
			doNetWork2(2);
		}else if (requestCode == 1001) {
			doNetWork2(2);
		}
	}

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

	/**
	 * Posts the parent address's code as id under request code 1, so each reply is handled in
	 * networkCallBack as a full replacement of the rows.
	 */
	final void doNetWork2(int which_page) {

		JSONObject data = new JSONObject();
		JSONObject param = new JSONObject();
		try {
			param.put("id", addressModel.getCode());
			requestJSONObjectPostMsg(
					1,
					"https://regions.example/v1/location/item.subitem.list.get",
					param, getString(R.string.progress_loading));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void hideListFooter() {
		tailView.setVisibility(View.GONE);
		// Removing the footer as well as hiding it stops the ListView from keeping a footer row
		// after the last page.
		listView.removeFooterView(tailView);
	}

	/**
	 * Shows the footer with its spinner and hides the click-to-load text; package-private, unlike
	 * the other footer helpers.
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
		final AddressList2Activity activity = AddressList2Activity.this;
		protected LayoutInflater inflater;
		protected Context context;
		private List<AddressOne> mratings;
		private int index = -1;

		public AddressAdapter2(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			mratings = new ArrayList<AddressOne>();
		}

		/**
		 * Stores the given list by reference, so later changes to that list appear on the next
		 * refresh.
		 */
		public void setContacts(List<AddressOne> mlist) {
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
			// The position doubles as the id, so ids shift whenever rows are replaced or inserted.
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder holder;
			final AddressOne model = mratings.get(position);
			// A row view is inflated only when none is recycled; the ViewHolder in the tag spares
			// the findViewById lookup on reuse.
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

			// A new listener is set on every bind, so a recycled row always carries the address
			// now at its position.
			convertView.setOnClickListener(new AddressList2ItemClickListener(this, model));
			return convertView;
		}

		private class ViewHolder {
			private TextView nameView;
		}
	}
}
