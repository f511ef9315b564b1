/*
 * Shows a family's delivery addresses in a pull-to-refresh list and lets the user pick one.
 * onCreate wires the views, requests page one and then sets up the swipe layout. Every list
 * request carries the same fixed family_id and the shared authorization header. networkCallBack
 * dispatches replies by request code: 1 replaces the adapter's rows, 2 appends a further page, and
 * 3 and 4 answer the delete and set-default calls made by requestUI1 and requestUI2. The footer
 * view tracks paging through allLoad, while AddressAdapter2 renders each address and keeps the
 * selected position in index and the default-marking switch in first.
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

/***
 * 选择家庭地址
 */
public class AddressChooseActivity extends BaseNetWorkActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private List<AddressModel> myRatingsListItem;// 存放Item项数据
    /**
     * Sent as page_size; a reply with fewer rows than this is taken as the last page, so a page of
     * 7 rows means nothing more is asked for.
     */
    private static final int Len = 10;// 每一次加载所显示的最大条目

    private ListView listView;
    private AddressAdapter2 mAdaptor;
    private RelativeLayout tailView;
    private RelativeLayout nodata;
    private TextView tv_nodata;
    public static final String TAG = "AddressChooseActivity";
    private String from;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_choose);
        findviews();
        addlisteners();
        doNetWork(1);
        // refresh() is what assigns mSwipeLayout, which the code 1 branch of networkCallBack
        // dereferences, so it has to run before that reply is handled.
        refresh();
    }


    int which_page;
    /**
     * Turns true once a reply holds fewer than Len rows; no code in this class sets it back to
     * false.
     */
    boolean allLoad = false;
    boolean mLastItemVisible = false;
    int addId = -1;

    /**
     * Asks for that page. Mode 1 shows the loading text as a progress message and its reply (code
     * 1) replaces the whole list; a later page sends an empty one and its reply (code 2) is
     * appended.
     */
    final void doNetWork(int dialog_controll_mode) {
        JSONObject data2 = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The mode argument doubles as current_page, so doNetWork(1) asks for page one;
            // doNetWork(3) would ask for page 3 with page_size 10 and its reply would be appended.
            data2.put("current_page", dialog_controll_mode);
            data2.put("page_size", Len);
            data.put("page", data2);
            // The same fixed family_id is sent by every request of this activity.
            data.put("family_id", "56a60830e7026a075ad2d2b5");
            MyLogUtil.d(TAG, "--------------data1------------"
                    + data.toString());
            if (dialog_controll_mode == 1)
            //刷新
            {
                requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), data, getString(R.string.progress_loading));
            } else {
                requestJSONObjectPostMsg(2, "https://api.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), data, "");
            }
        } catch (JSONException e) {
            // A JSONException can only come from building the body; it is printed and no request
            // is sent.
            e.printStackTrace();
        }
    }

    private void findviews() {
        // getExtras() is used without a null check, so the launching intent must carry extras.
        from = this.getIntent().getExtras().getString("i00");
        initTitleBarWithStringBtn(getString(R.string.address_xzdz), getString(R.string.address_gl));
        bar_right_btn.setOnClickListener(new AddressChooseClickListener(this));
        nodata = (RelativeLayout) findViewById(R.id.nodata);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata);
        tv_nodata.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.zhuanjia_keshi_list);
        tailView = (RelativeLayout) View.inflate(mContext, R.layout.activity_pull_down_foot, null);
        // The footer is added before setAdapter, which ListView required on releases before API
        // 19; it stays hidden until paging needs it.
        listView.addFooterView(tailView);
        which_page = 1;
        mAdaptor = new AddressAdapter2(this);
        listView.setAdapter(mAdaptor);
        tailView.setVisibility(View.GONE);
    }

    private void addlisteners() {
        tailView.setOnClickListener(new FooterLoadClickListener(this));
        // Both listeners are handed the activity itself; setListFooterLoading and doNetWork are
        // package-private, so classes in this package can call them.
        listView.setOnScrollListener(new AddressListScrollListener2(this));
    }

    @Override
    protected void networkCallBack(NetMessage netMessage) {
        switch (netMessage.getRequestCode()) {
            case 1:
                // A fresh list on every reply. A failure leaves the adapter contents and the
                // no-data view as they were; an empty result clears the adapter and shows the
                // no-data view.
                myRatingsListItem = new ArrayList<AddressModel>();
                if (netMessage.getOk()) {
                    myRatingsListItem.addAll(JsonUtils.getBeanList(netMessage.getResult().toString(), AddressModel.class));
                    if (myRatingsListItem.size() > 0) {
                        nodata.setVisibility(View.GONE);
                        mSwipeLayout.setVisibility(View.VISIBLE);
                        mAdaptor.setContacts(myRatingsListItem);
                        mAdaptor.notifyDataSetChanged();
                        // A first page shorter than Len, e.g. 4 addresses, means there is nothing
                        // to page through, so the footer is removed at once.
                        if (myRatingsListItem.size() < Len) {
                            allLoad = true;
                            hideListFooter();
                        }
                    } else {
                        mAdaptor.setContacts(myRatingsListItem);
                        mAdaptor.notifyDataSetChanged();
                        nodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToastLong(netMessage.getError());
                }
                // Runs on success and on failure alike, so the pull-down spinner always stops
                // after a code 1 reply.
                mSwipeLayout.setRefreshing(false);
                break;
            case 2:
                if (netMessage.getOk()) {
                    List<AddressModel> ratingsListItem2 = new ArrayList<AddressModel>();// 存放Item项数据
                    ratingsListItem2.addAll(JsonUtils.getBeanList(netMessage.getResult().toString(), AddressModel.class));
                    // addConstacts appends into the adapter's current list, which after a code 1
                    // reply is the same object as myRatingsListItem, so that field grows too.
                    mAdaptor.addConstacts(ratingsListItem2);
                    mAdaptor.notifyDataSetChanged();

                    if (ratingsListItem2.size() < Len) {
                        // all loaded
                        allLoad = true;
                        hideListFooter();
                    }
                } else {
                    // A failed page brings the footer back with the click-to-load text instead of
                    // the spinner.
                    resetListFooter();
                }
                break;
            case 3:
                if (netMessage.getOk()) {
                    // Success only shows the boolean as text; the list is not reloaded after a
                    // delete.
                    ToastUtil.showToastLong("" + netMessage.getOk());
                } else {
                    ToastUtil.showToastLong(netMessage.getError());
                }
                break;
            case 4:
                if (netMessage.getOk()) {
                    // Same handling as the delete reply: a toast, and no reload of the list.
                    ToastUtil.showToastLong("" + netMessage.getOk());
                } else {
                    ToastUtil.showToastLong(netMessage.getError());
                }
                break;

            default:
                break;
        }
    }

    private void hideListFooter() {
        tailView.setVisibility(View.GONE);
        // Detaches the footer from the ListView once every page is in.
        listView.removeFooterView(tailView);
    }


    final void setListFooterLoading() {
        // Spinner shown and click-to-load text hidden; resetListFooter below sets the opposite
        // pair.
        tailView.setVisibility(View.VISIBLE);
        tailView.findViewById(R.id.loding).setVisibility(View.VISIBLE);
        tailView.findViewById(R.id.clicktoload).setVisibility(View.GONE);
    }

    private void resetListFooter() {
        tailView.setVisibility(View.VISIBLE);
        tailView.findViewById(R.id.loding).setVisibility(View.GONE);
        tailView.findViewById(R.id.clicktoload).setVisibility(View.VISIBLE);
    }

    SwipeRefreshLayout mSwipeLayout;

    /**
     * 下拉刷新重写方法
     */
    @Override
    public void onRefresh() {
        // Handler() binds to the looper of the calling thread, the UI thread for this callback, so
        // the runnable runs there after 3000 ms; the spinner keeps turning until a code 1 reply
        // calls setRefreshing(false).
        new Handler().postDelayed(new AddressChooseLoadRunnable(this), 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        // Both request codes lead to the same reload; resultCode and data are not examined, so a
        // cancelled child screen also triggers it.
        if (requestCode == 1000) {
            doNetWork2(2);
        } else if (requestCode == 1001) {
            doNetWork2(2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_nodata:
                // Tapping the no-data text asks for page one again, with the loading message.
                doNetWork(1);
                break;
        }
    }


    private void refresh() {
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        //设置颜色
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // The global layout listener is handed this activity and fires on every layout pass of the
        // swipe layout.
        mSwipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SwipeDistanceLayoutListener(this));
    }


    // 给地址界面的adapter设置数据绑定
    public class AddressAdapter2 extends BaseAdapter {
        final AddressChooseActivity activity = AddressChooseActivity.this;
        protected Context context;
        protected LayoutInflater inflater;
        private List<AddressModel> mratings;

        public void setContacts(List<AddressModel> mratings2) {
            // Keeps the caller's list itself, not a copy, so a later addConstacts writes into that
            // same list.
            this.mratings = mratings2;
        }

        public void addConstacts(List<AddressModel> mratings2) {
            this.mratings.addAll(mratings2);
        }

        public List<AddressModel> getMratings() {
            return mratings;
        }

        public AddressAdapter2(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.mratings = new ArrayList<AddressModel>();

        }

        @Override
        public int getCount() {
            return this.mratings.size();
        }

        @Override
        public Object getItem(int item) {
            return mratings.get(item);
        }

        @Override
        public long getItemId(int id) {
            // The row position doubles as the id.
            return id;
        }

        private class ViewHolder {
            private RadioButton radioButton;
            private TextView nameView;
            private TextView numView;
            private TextView tipsView;
            private TextView contentView;
            private TextView contentMoreView;

        }

        /**
         * Selected row position; -1 matches no position, so every row renders unchecked until it
         * changes.
         */
        int index = -1;

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {

            final AddressModel rate = mratings.get(position);
            ViewHolder holder;
            if (convertView == null) {
                // Inflated with a null parent, so the item layout's root layout params are not
                // applied; the lint warning for that is suppressed above.
                convertView = inflater.inflate(R.layout.activity_choose_listviewitem,
                        null);
                holder = new ViewHolder();
                holder.radioButton = (RadioButton) convertView
                        .findViewById(R.id.radio);
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.tv_huo_name);
                holder.numView = (TextView) convertView
                        .findViewById(R.id.tv_huo_num);
                holder.tipsView = (TextView) convertView
                        .findViewById(R.id.tv_huo_tips1);
                holder.contentView = (TextView) convertView
                        .findViewById(R.id.tv_huo_content);
                holder.contentMoreView = (TextView) convertView
                        .findViewById(R.id.tv_huo_contentmo);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameView.setText(rate.getName());
            holder.numView.setText(rate.getContact().getKey());
            // Set on every bind, so a recycled row never keeps text from another address.
            holder.tipsView.setText("");
            holder.contentView.setText(rate.getLocation().getLocation_detail());
            // The listener is replaced on every bind so a recycled button reports the current row.
            // It is cleared before setChecked below and set after it, so that call never fires it.
            holder.radioButton.setOnCheckedChangeListener(null);
            // The selected row gets the checked button, the extra content line and the pressed
            // background; every other row gets the normal look, which also resets recycled views.
            if (index == position) {
                holder.radioButton.setChecked(true);
                holder.contentMoreView.setVisibility(View.VISIBLE);
                holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);

            } else {
                holder.radioButton.setChecked(false);
                holder.contentMoreView.setVisibility(View.GONE);
                holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_normal);
            }
            holder.radioButton.setOnCheckedChangeListener(new AddressAdapterCheckedListener(this, rate, position));
            // While first is true, the default flag decides the detail line and background,
            // overriding the index-based look above but not the checked state; with index -1, the
            // default address still shows the pressed background while its button stays unchecked.
            if (first) {
                if (rate.getIs_default()) {
                    MyLogUtil.e("------getIs_default---true------", rate.getIs_default().toString());
                    holder.contentMoreView.setVisibility(View.VISIBLE);
                    holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);
                } else {
                    MyLogUtil.e("------getIs_default----false-----", rate.getIs_default().toString());
                    holder.contentMoreView.setVisibility(View.GONE);
                    holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_normal);
                }

            }
            // Replaced on every bind so a recycled row reports the address it now shows.
            convertView.setOnClickListener(new AddressAdapterClickListener(this, rate));
            return convertView;
        }
    }

    Boolean first = true;

    /**
     * Sends addressId to the delete endpoint with request code 3; networkCallBack only toasts the
     * reply.
     */
    public void requestUI1(int addressId) {
        JSONObject data = new JSONObject();
        try {
            data.put("family_id", "56a60830e7026a075ad2d2b5");
            data.put("address_id", addressId);
            MyLogUtil.d(TAG, "--------------data------------"
                    + data.toString());
            requestJSONObjectPostMsg(3, "https://api.example/v1/family/item.delivery.address.delete", DataProvider.getInstance().getHeaderAuthorization(), data, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same body as requestUI1, sent with request code 4 to the set-default endpoint.
     */
    public void requestUI2(int addressId) {
        JSONObject data = new JSONObject();
        try {
            data.put("family_id", "56a60830e7026a075ad2d2b5");
            data.put("address_id", addressId);
            MyLogUtil.d(TAG, "--------------data------------"
                    + data.toString());
            requestJSONObjectPostMsg(4, "https://api.example/v1/family/item.delivery.address.default.set", DataProvider.getInstance().getHeaderAuthorization(), data, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param dialog_controll_mode,1表示显示对话框
     */
    final void doNetWork2(int dialog_controll_mode) {

        JSONObject data2 = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Unlike doNetWork, the body carries no page object, only the family_id.
            data.put("family_id", "56a60830e7026a075ad2d2b5");
            MyLogUtil.d(TAG, "--------------data------------"
                    + data.toString());
            if (dialog_controll_mode == 1)
            //刷新
            {
                requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), data, getString(R.string.progress_loading));
            } else {
                // Both branches use request code 1, so the reply replaces the whole list; the mode
                // only decides whether the loading text is shown.
                requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get", DataProvider.getInstance().getHeaderAuthorization(), data, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
