/*
 * Lists a family's delivery addresses in a paged, pull-to-refresh ListView and lets the user
 * delete an entry, make one the default or go on to payment validation. doNetWork asks for pages
 * of Len items. Page 1 replies under code 1 and replaces the adapter's list, later pages reply
 * under code 2 and are appended, and a short page marks everything as loaded and removes the
 * footer. Row buttons call back into requestUI1 and requestUI2, whose replies under codes 3 and 4
 * only show a toast. Returning from a started screen refetches the list through doNetWork2, whose
 * reply also comes under code 1.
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

public class MyPocketChooseCardActivity extends BaseNetWorkActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public static final String TAG = MyPocketChooseCardActivity.class.getSimpleName();
    private String from;

    private ListView listView;
    private AddressAdapter2 mAdaptor;
    private RelativeLayout tailView;
    private RelativeLayout nodata;
    /**
     * Number of the last page asked for. A non-empty code-1 reply resets it to 1, and a failed
     * code-2 reply steps it back by one.
     */
    int which_page;
    /**
     * Set once a reply brings fewer than Len items, meaning there is no further page. Each
     * non-empty code-1 reply clears it again.
     */
    boolean allLoad = false;
    boolean mLastItemVisible = false;
    int addId = -1;
    Boolean first = true;
    /**
     * This is the page_size sent with each request and also the limit for a short, final page.
     * With 10, a reply of 7 items marks the list fully loaded, while 10 items leave room for
     * another page.
     */
    private final static int Len = 10;
    SwipeRefreshLayout mSwipeLayout;
    private TextView tv_nodata;
    /**
     * The adapter keeps this same list object, so items appended by code-2 replies also land in
     * it.
     */
    private List<AddressModel> myRatingsListItem;
    private LinearLayout bottom_layout_pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypocket_choosecard);
        findviews();
        addlisteners();
        refresh();
    }

    /**
     * 地址列表网络请求: page requestType of the list.
     */
    final void doNetWork(int requestType) {
        JSONObject jObj1 = new JSONObject();
        JSONObject jObj2 = new JSONObject();
        try {
            // The paging object sits inside the body under page, next to the family id. There is
            // no verify_info wrapper here, and authorization goes in a header instead.
            jObj1.put("current_page", requestType);
            jObj1.put("page_size", Len);
            jObj2.put("page", jObj1);
            jObj2.put("family_id", "56a60830e7026a075ad2d2b5");
            MyLogUtil.d(TAG, "--------------data1------------" + jObj2.toString());

            if (requestType == 1) {
                // The first page's reply comes back under code 1 and replaces the list; a later
                // page's comes back under code 2 and is appended to it.
                requestJSONObjectPostMsg(1, "https://addresses.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), jObj2, getString(R.string.progress_loading));
            } else {
                requestJSONObjectPostMsg(2, "https://addresses.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), jObj2, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void findviews() {
        from = this.getIntent().getExtras().getString("i00");
        initTitleBarWithStringBtn(getString(R.string.address_xz), getString(R.string.address_swmr));
        bar_right_btn.setTextSize(12);
        bar_right_btn.setOnClickListener(new MyPocketChooseCardSubmitClickListener(this));
        bottom_layout_pay = ((LinearLayout) findViewById(R.id.bottom_layout_pay));
        nodata = ((RelativeLayout) findViewById(R.id.nodata));
        tv_nodata = ((TextView) findViewById(R.id.tv_nodata));
        tv_nodata.setOnClickListener(this);
        listView = ((ListView) findViewById(R.id.zhuanjia_keshi_list));
        // Inflated without a parent because it is attached to the list as a footer just below.
        tailView = (RelativeLayout) View.inflate(mContext, R.layout.activity_pull_down_foot, null);
        // The footer is added before setAdapter, which older platform versions require. It is then
        // hidden; it stays in the list so it can be shown again.
        listView.addFooterView(tailView);
        which_page = 1;
        mAdaptor = new AddressAdapter2(this);
        listView.setAdapter(mAdaptor);
        tailView.setVisibility(View.GONE);
    }

    private void addlisteners() {
        bottom_layout_pay.setOnClickListener(this);
        tailView.setOnClickListener(new MyPocketChooseCardLoadMoreClickListener(this));
        listView.setOnScrollListener(new MyPocketChooseCardScrollListener(this));

    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        switch (msg.getRequestCode()) {
            case 1:
                // A new list is built for each reply. An empty result clears the adapter and
                // shows the no-data view.
                myRatingsListItem = new ArrayList<AddressModel>();
                if (msg.getOk()) {
                    myRatingsListItem.addAll(JsonUtils.getBeanList(msg.getResult().toString(), AddressModel.class));
                    if (myRatingsListItem.size() > 0) {
                        nodata.setVisibility(View.GONE);
                        // mSwipeLayout is only assigned in refresh, so refresh must have run
                        // before any code-1 reply arrives.
                        mSwipeLayout.setVisibility(View.VISIBLE);
                        mAdaptor.setContacts(myRatingsListItem);
                        mAdaptor.notifyDataSetChanged();
                        // The replaced list pages on from its first page again.
                        which_page = 1;
                        allLoad = false;
                        // Example with Len 10: a first page of 4 items sets allLoad and removes
                        // the footer, while a page of 10 keeps it for more.
                        if (myRatingsListItem.size() < Len) {
                            allLoad = true;
                            hideListFooter();
                        }
                    } else {
                        mAdaptor.setContacts(myRatingsListItem);
                        mAdaptor.notifyDataSetChanged();
                        nodata.setVisibility(View.VISIBLE);
                        mSwipeLayout.setVisibility(View.GONE);
                    }
                } else {
                    // On failure the list and views stay as they were, and only the refresh
                    // spinner is stopped below.
                    ToastUtil.showToastLong(msg.getError());
                }
                // Runs for success and failure alike, so the pull-to-refresh spinner is always
                // turned off.
                mSwipeLayout.setRefreshing(false);
                break;

            case 2:
                if (msg.getOk()) {
                    List<AddressModel> listMore = new ArrayList<AddressModel>();
                    listMore.addAll(JsonUtils.getBeanList(msg.getResult().toString(), AddressModel.class));
                    // Appends to the list the adapter currently holds, which is the one set by the
                    // last code-1 reply.
                    mAdaptor.addConstacts(listMore);
                    mAdaptor.notifyDataSetChanged();
                    // A full page leaves the footer as it is, while a short page ends paging.
                    if (listMore.size() < Len) {
                        allLoad = true;
                        hideListFooter();
                    }
                } else {
                    // On failure the "click to load" footer comes back so the user can retry the
                    // same page.
                    which_page--;
                    resetListFooter();
                }
                break;
            case 3:
                // The delete reply only shows a toast. The list is not reloaded here, so the
                // deleted row stays until the next list request.
                if (msg.getOk()) {
                    ToastUtil.showToastLong("" + msg.getOk());
                } else {
                    ToastUtil.showToastLong(msg.getError());
                }
                break;
            case 4:
                // The set-default reply is handled the same way: a toast and no reload, so the
                // radio buttons are not redrawn from the server's data.
                if (msg.getOk()) {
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
     * Unlike the other two footer helpers, this one also detaches the footer from the ListView,
     * and none of the shown code adds it back.
     */
    private void hideListFooter() {
        tailView.setVisibility(View.GONE);
        listView.removeFooterView(tailView);
    }

    /**
     * Loading state: the spinner is shown and the click-to-load text is hidden. resetListFooter
     * sets the opposite state.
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

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.bottom_layout_pay:
                Intent i01 = new Intent(mContext, MyPocketPayValidationActivity.class);
                i01.putExtra("i00", TAG);
				// onActivityResult reloads on request code 1000 whatever the result code or data,
				// so even backing out of the next screen refreshes the list.
				startActivityForResult(i01, 1000);
                break;
            case R.id.tv_nodata:
                // The retry always asks for page 1, so its reply replaces the whole list.
                doNetWork(1);
                break;
        }
    }

    private void refresh() {
        // networkCallBack uses this field on every code-1 reply, which is why onCreate calls
        // refresh before any reply can arrive.
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // The first layout pass of the swipe container is handed to a listener that receives this
        // activity.
        mSwipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new MyPocketChooseCardLayoutListener(this));
    }

    @Override
    public void onRefresh() {
        // The reload itself runs in MyPocketChooseCardLoadRunnable 3000 ms after the pull. The
        // no-argument Handler posts it on the main thread, where onRefresh is called.
        new Handler().postDelayed(new MyPocketChooseCardLoadRunnable(this), 3000);
    }



    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both request codes lead to the same reload. doNetWork2 asks without a page object and
		// replies under code 1, so the list is replaced rather than appended.
		if(requestCode==1000){
		    doNetWork2(2);
		}else if(requestCode==1001){
		    doNetWork2(2);
		}
	}

	/**
	 * Binds each address to a row with delete and edit buttons and a radio button for the default.
	 * The listeners are rebuilt on every bind, using that row's model and position.
	 */
	public class AddressAdapter2 extends BaseAdapter {
        final MyPocketChooseCardActivity activity = MyPocketChooseCardActivity.this;
        protected Context context;
        protected LayoutInflater inflater;
        /**
         * Starts empty. setContacts swaps in the caller's list object, and addConstacts appends
         * into whichever list is current.
         */
        List<AddressModel> mratings;
        /**
         * Position whose radio is drawn as checked. The initial -1 matches no row, so every row
         * starts unchecked.
         */
        int index = -1;

        // Constructor
        public AddressAdapter2(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            mratings = new ArrayList<AddressModel>();
        }

        public void setContacts(List<AddressModel> mratings) {
            this.mratings = mratings;
        }

        public void addConstacts(List<AddressModel> mratings) {
            this.mratings.addAll(mratings);
        }

        public List<AddressModel> getMratings() {
            return this.mratings;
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
            // Ids are list positions, so they shift whenever the list is replaced.
            return position;
        }

        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            AddressModel ref = mratings.get(position);
            AddressViewHolder holder;
            // A row view is inflated only when no recycled one is passed in, and its child views
            // are cached in the tag so that rebinding skips the lookups.
            if (convertView == null) {
                holder = new AddressViewHolder();
                convertView = inflater.inflate(R.layout.activity_choose_huo_listviewitem, null);
                holder.radioButton = (RadioButton) convertView.findViewById(R.id.radio);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_huo_name);
                holder.numView = (TextView) convertView.findViewById(R.id.tv_huo_num);
                holder.tipsView = (TextView) convertView.findViewById(R.id.tv_huo_tips1);
                holder.contentView = (TextView) convertView.findViewById(R.id.tv_huo_content);
                holder.deleteView = (TextView) convertView.findViewById(R.id.tv_huo_del);
                holder.editView = (TextView) convertView.findViewById(R.id.tv_huo_edit);
                convertView.setTag(holder);
            } else {
                holder = (AddressViewHolder) convertView.getTag();
            }

            holder.nameView.setText(ref.getName());
            holder.numView.setText(ref.getContact().getKey());
            // The tips line is cleared on every bind because a recycled view may still carry text
            // from its earlier row.
            holder.tipsView.setText("");
            holder.contentView.setText(ref.getLocation().getLocation_detail());
            // Fresh listeners capture this row's model and position, so a recycled view never acts
            // on the item it showed before.
            holder.deleteView.setOnClickListener(new AddressDeleteClickListener(this, ref, position));
            holder.editView.setOnClickListener(new AddressEditClickListener(this, ref));
            // This is cleared before setChecked below and set after it, so a state change made
            // there does not reach the listener for this row.
            holder.radioButton.setOnCheckedChangeListener(null);

            if (index == position) {
                holder.radioButton.setChecked(true);
                holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);
            } else {
                holder.radioButton.setChecked(false);
                holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_normal);
            }
            holder.radioButton.setOnCheckedChangeListener(new AddressDefaultCheckListener(this, ref, position));
            // This check runs after the index check. While first is true, the item's is_default
            // flag decides the background even when index points at another row, but the checked
            // state set above stays as it is.
            if (first) {
                if (ref.getIs_default()) {
                    MyLogUtil.e("------getIs_default---true------", ref.getIs_default().toString());
                    holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);
                } else {
                    holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_normal);
                    MyLogUtil.e("------getIs_default----false-----", ref.getIs_default().toString());
                }
            }
            return convertView;
        }

        private class AddressViewHolder {
            private TextView nameView;
            private TextView numView;
            private TextView tipsView;
            private TextView contentView;
            private TextView deleteView;
            private TextView editView;
            private RadioButton radioButton;
        }
    }

    //删除
    public void requestUI1(int id) {
        // Sends the family id and address id in a flat body under code 3, with the authorization
        // header.
        JSONObject jObj2 = new JSONObject();
        try {
            jObj2.put("family_id", "56a60830e7026a075ad2d2b5");
            jObj2.put("address_id", id);
            MyLogUtil.d(TAG, "--------------data------------" + jObj2.toString());
            requestJSONObjectPostMsg(3, "https://addresses.example/v1/family/item.delivery.address.delete", DataProvider.getInstance().getHeaderAuthorization(), jObj2, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //默认
    public void requestUI2(int id) {
        // The body is the same as in requestUI1, but it goes to the set-default endpoint under
        // code 4.
        JSONObject jObj2 = new JSONObject();
        try {
            jObj2.put("family_id", "56a60830e7026a075ad2d2b5");
            jObj2.put("address_id", id);
            MyLogUtil.d(TAG, "--------------data------------" + jObj2.toString());
            requestJSONObjectPostMsg(4, "https://addresses.example/v1/family/item.delivery.address.default.set", DataProvider.getInstance().getHeaderAuthorization(), jObj2, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 地址列表网络请求2
     */
    final void doNetWork2(int requestType) {
        // Unlike doNetWork, no page object is sent, and both branches post under code 1. The reply
        // therefore replaces the whole list and resets which_page to 1, and requestType only
        // decides whether a loading message is passed.
        JSONObject jObj1 = new JSONObject();
        JSONObject jObj2 = new JSONObject();
        try {
            jObj2.put("family_id", "56a60830e7026a075ad2d2b5");
            MyLogUtil.d(TAG, "--------------data------------" + jObj2.toString());

            if (requestType == 1) {
                requestJSONObjectPostMsg(1, "https://addresses.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), jObj2, getString(R.string.progress_loading));
            } else {
                requestJSONObjectPostMsg(1, "https://addresses.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), jObj2, "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
