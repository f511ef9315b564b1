/*
 * Shows a pull-to-refresh, paged list of Myfamily entries fetched by POST, each row with an image,
 * a name and an add button styled by whether the entry is already added. onCreate reads the intent
 * extras and builds the views, then addlisteners hands footer clicks and scrolling to helper
 * classes, and refresh() sets up the swipe layout. Replies return through networkCallBack, which
 * swaps or extends the adapter's list and updates which_page, allLoad and the footer. The fields
 * and methods left package-visible, such as which_page, allLoad, doNetWork2, doNetWork3 and
 * setListFooterLoading, can be reached by those helper classes.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.Myfamily;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivitySwipe;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;
import com.selvolin.mobilelife.util.jsonParserUtils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists Myfamily entries with pull-to-refresh and paging. Request code 1 replaces the list,
 * code 2 appends a page, and code 3 only reports errors.
 */
public class MyFamilyAdd2Activity extends BaseNetWorkActivitySwipe implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
	public static final String TAG = "MyFamilyAdd2Activity";

	/**
	 * Assigned in refresh(), not in findviews(); a code-1 reply calls setRefreshing and
	 * setVisibility on it, so refresh() must have run before such a reply arrives.
	 */
	SwipeRefreshLayout mSwipeLayout;

	/**
	 * Page number, set to 1 in findviews() and again by each non-empty code-1 reply; a failed
	 * append steps it back by one.
	 */
	int which_page;
	/**
	 * Set once a reply brings fewer than Len items, taken to mean no later page exists; a
	 * non-empty code-1 reply clears it before checking again.
	 */
	boolean allLoad = false;
	boolean mLastItemVisible = false;

	private RelativeLayout nodata;
	private TextView tv_nodata;

	private MyFamilyAddAdapter mAdaptor;
	private ListView listView;
	private RelativeLayout tailView;

	/**
	 * Sent as page_size; a reply shorter than this counts as the last page, e.g. 7 items against
	 * 10 sets allLoad and removes the footer.
	 */
	private static final int Len = 10;

	/**
	 * Rebuilt on every code-1 reply and passed to the adapter by reference, so later code-2
	 * appends grow this same list.
	 */
	private List<Myfamily> myRatingsListItem;

	private String from;
	private String nick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_family_add_search);
		findviews();
		addlisteners();
		refresh();
	}

	/**
	 * Posts {page: {current_page, page_size}, family_id}; loadType 3, for example, sends
	 * current_page 3 and page_size 10 under code 2.
	 */
	final void doNetWork2(int loadType) {
		JSONObject jsonRequest = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			jsonRequest.put("current_page", loadType);
			jsonRequest.put("page_size", Len);
			data.put("page", jsonRequest);
			data.put("family_id", "56a60830e7026a075ad2d2b5");
			MyLogUtil.d(TAG, "--------------data------------" + data.toString());
			// loadType is the page. Page 1 shows the loading text and its reply (code 1) replaces
			// the list; a later page sends an empty message and its reply (code 2) is appended.
			if (loadType == 1) {
				requestJSONObjectPostMsg(1, "https://family-api.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(),
						data, getString(R.string.progress_loading));
			} else {
				requestJSONObjectPostMsg(2, "https://family-api.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(),
						data, "");
			}

		} catch (JSONException e) {
			// A failed put leaves the request unsent and only prints the stack trace.
			e.printStackTrace();
		}
	}

	/**
	 * Sends only family_id; loadType 1 shows the loading text and any other value posts with an
	 * empty message.
	 */
	final void doNetWork3(int loadType) {
		JSONObject jsonRequest = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			data.put("family_id", "56a60830e7026a075ad2d2b5");
			MyLogUtil.d(TAG, "--------------data------------" + data.toString());
			// This asks for the first page (no page is sent), under code 1, so its reply replaces
			// the list rather than appending.
			if (loadType == 1) {
				requestJSONObjectPostMsg(1, "https://family-api.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(),
						data, getString(R.string.progress_loading));
			} else {
				requestJSONObjectPostMsg(1, "https://family-api.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(),
						data, "");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void doNetWork(int loadType) {
	}

	private void findviews() {
		// getExtras() returns null when the intent has no extras, so the launching intent must
		// carry a bundle with i00 and i01.
		from = getIntent().getExtras().getString("i00");
		nick = getIntent().getExtras().getString("i01");

		initTitleBarWithStringBtn(getString(R.string.myf_add4), null);

		nodata = (RelativeLayout) this.findViewById(R.id.nodata);
		tv_nodata = (TextView) this.findViewById(R.id.tv_nodata);
		tv_nodata.setOnClickListener(this);

		listView = (ListView) this.findViewById(R.id.listview_my_family);
		tailView = (RelativeLayout) View.inflate(mContext, R.layout.activity_pull_down_foot, null);
		// The footer is added before setAdapter, which older ListView versions require.
		listView.addFooterView(tailView);
		which_page = 1;
		mAdaptor = new MyFamilyAddAdapter(MyFamilyAdd2Activity.this);
		listView.setAdapter(mAdaptor);																
		// The screen starts with the footer hidden; it stays in the list so it can be shown again.
		tailView.setVisibility(View.GONE);
	}

	private void addlisteners() {
		tailView.setOnClickListener(new MyFamilyAdd2LoadMoreClickListener(this));
		listView.setOnScrollListener(new MyFamilyAdd2ScrollListener(this));
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void networkCallBack(NetMessage message) {
		// The switch value is the code that was passed to requestJSONObjectPostMsg.
		switch (message.getRequestCode()) {
		case 1:
			// A fresh list is made even on failure, but it reaches the adapter only when the reply
			// holds items, so an error or an empty result leaves the old rows showing.
			myRatingsListItem = new ArrayList<Myfamily>();
			if (message.getOk()) {
				List<Myfamily> listItem = JsonUtils.getBeanList(message.getResult().toString(),
						Myfamily.class);
				myRatingsListItem.addAll(listItem);
				if (myRatingsListItem.size() > 0) {

					nodata.setVisibility(View.GONE);
					mSwipeLayout.setVisibility(View.VISIBLE);

					mAdaptor.setContacts(myRatingsListItem);
					mAdaptor.notifyDataSetChanged();
					// The replaced list pages on from its first page again.
					which_page = 1;
					allLoad = false;
					// For example, a first page of 4 items sets allLoad and removes the footer
					// from the list.
					if (myRatingsListItem.size() < Len) {
						allLoad = true;
						hideListFooter();
					}
				}

			} else {
				ToastUtil.showToastLong(message.getError());
			}
			// The swipe spinner stops after every code-1 reply, whether it succeeded or failed.
			mSwipeLayout.setRefreshing(false);
			break;

		case 2:
			if (message.getOk()) {
				List<Myfamily> listY = new ArrayList<Myfamily>();
				List<Myfamily> listItem2 = JsonUtils.getBeanList(message.getResult().toString(),
						Myfamily.class);
				listY.addAll(listItem2);
				// After a code-1 reply the adapter holds myRatingsListItem itself, so these rows
				// are added to that same list.
				mAdaptor.addConstacts(listY);
				mAdaptor.notifyDataSetChanged();
				if (listY.size() < Len) {
					allLoad = true;
					hideListFooter();
				}
			} else {
				// On failure the footer returns to its click-to-load state so the user can retry the
				// same page.
				which_page--;
				resetListFooter();
			}

			break;
		case 3:
			// Only an error toast is shown; the request methods in this class send codes 1 and 2.
			if (!message.getOk()) {
				ToastUtil.showToastLong(message.getError());
			}

			break;

		default:
			break;
		}

	}

	/**
	 * Supplies rows to the ListView from mratings, which starts as an empty list; setContacts
	 * swaps it by reference and addConstacts appends to it, and callers call notifyDataSetChanged
	 * after either.
	 */
	public class MyFamilyAddAdapter extends BaseAdapter {
		final MyFamilyAdd2Activity activity = MyFamilyAdd2Activity.this;
		protected Context context;
		protected LayoutInflater inflater;
		private List<Myfamily> mratings;

		public MyFamilyAddAdapter(Context context) {
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			this.mratings = new ArrayList<Myfamily>();
		}

		public void setContacts(List<Myfamily> contacts) {
			this.mratings = contacts;
		}

		public void addConstacts(List<Myfamily> listitemY) {
			this.mratings.addAll(listitemY);
		}

		public List<Myfamily> getMratings() {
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

		@SuppressLint("InflateParams") @Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final Myfamily myfamilyadd = mratings.get(position);
			final ViewHolder viewHolder;
			if (convertView == null) {
				// Inflated with a null parent, which the InflateParams suppression allows; the
				// layout's root parameters are then not applied.
				convertView = inflater.inflate(R.layout.activity_my_family_add_search_listviewitem, null);
				viewHolder = new ViewHolder();
				viewHolder.codeImage = (ImageView) convertView.findViewById(R.id.my_code_img);
				viewHolder.messageText = (TextView) convertView.findViewById(R.id.tv_xiaoxi);
				viewHolder.addButton = (TextView) convertView.findViewById(R.id.tv_add);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			if (myfamilyadd.getIsAdd()) {// 已添加
				viewHolder.addButton.setText(context.getResources().getString(R.string.myf_add5));
				viewHolder.addButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
				viewHolder.addButton.setTextColor(context.getResources().getColor(R.color.gray));
			} else {//未添加
				viewHolder.addButton.setText(context.getResources().getString(R.string.myf_add));
				viewHolder.addButton.setBackgroundResource(R.drawable.pay_btnen);
				viewHolder.addButton.setTextColor(context.getResources().getColor(R.color.white));
			}

			MobileLifeApplication.getImageLoader().displayImage(myfamilyadd.getImgUrl(), viewHolder.codeImage, MobileLifeApplication.getLoaderOptionsFace());
			viewHolder.messageText.setText(myfamilyadd.getName());

			// A new listener is set on each bind, so it always holds the entry and holder now
			// shown in this row, not those of an earlier use of the view.
			viewHolder.addButton.setOnClickListener(new MyFamilyAdd2ItemClickListener(this, viewHolder, myfamilyadd));

			return convertView;
		}

		class ViewHolder {
			private ImageView codeImage;
			private TextView messageText;
			TextView addButton;

			private ViewHolder() {
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	private void hideListFooter() {
		// Removed from the ListView as well as hidden; the two setters below change only its
		// visibility and do not add it back to the list.
		tailView.setVisibility(View.GONE);
		listView.removeFooterView(tailView);
	}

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
		// Finds and sets up the swipe layout and adds a global-layout listener; this method sends
		// no request itself.
		this.mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		this.mSwipeLayout.setOnRefreshListener(this);
		this.mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
				android.R.color.holo_orange_light, android.R.color.holo_green_light);
		this.mSwipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new MyFamilyAdd2LayoutListener(this));
	}

	@Override
	public void onRefresh() {
		// new Handler() binds to the calling thread's looper, here the main thread, and runs
		// MyFamilyAdd2LoadRunnable after 3000 ms.
		new Handler().postDelayed(new MyFamilyAdd2LoadRunnable(this), 3000);
	}
}
