/*
 * Shows a family's delivery addresses in a ListView with a header row, a load-more footer and
 * pull-to-refresh, all filled from replies to requests the activity posts. Every list request goes
 * out under request code 1, and its reply replaces the adapter's rows. A code 2 reply appends
 * rows, and codes 3 and 4 (delete and set-default replies) only show a toast. The adapter shares
 * state with the activity: it holds the list the activity hands it, and getView reads the outer
 * first flag. onCreate must build the views and listeners before the first request, and refresh()
 * assigns the swipe layout that the reply handler uses.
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

public class MyPocketRecordActivity extends BaseNetWorkActivity implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {
    public static final String TAG="MyPocketRecordActivity";
    private TextView tv_img_cz;
    private RelativeLayout rl_wx2;
    private ListView listView;
    private String from;//地址来源
    SwipeRefreshLayout mSwipeLayout;
    private LinearLayout ll_header;
    /**
     * Page-size threshold. A reply with fewer than Len rows means there is nothing more to load: 7
     * rows gives 7 < 10, so allLoad is set and the footer is removed, while 10 rows keep the
     * footer.
     */
    private static final int Len = 10;
    private AddressAdapter2 mAdaptor;
    /**
     * Replaced by a new list on every code 1 reply; after setContacts it is the same list object
     * the adapter draws from.
     */
    private List<AddressModel> myRatingsListItem;
    /**
     * Set to true once a reply returns a short page; nothing in this class sets it back to false.
     */
    boolean allLoad = false;
    boolean mLastItemVisible = false;
    int addId = -1;
    /**
     * While true, getView draws each radio button's background from the row's default flag, after
     * the index-based choice.
     */
    Boolean first = true;
    int which_page;
    private RelativeLayout nodata, tailView;
    private TextView tv_nodata;
    private TextView bar_right_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypocket_record);
        findviews();
        addlisteners();
        // The first load passes the loading text as the last argument; the reloads from
        // onActivityResult pass an empty string instead.
        doNetWork(1);
        // mSwipeLayout is assigned only inside refresh(), and the code 1 reply handler
        // dereferences it, so that reply must be handled after this call.
        refresh();//下拉刷新更多地址
    }

    /**
     * 获取地址列表
     *
     * @param num
     */
    final void doNetWork(int num) {
        JSONObject data1 = new JSONObject();
        JSONObject data = new JSONObject();
        try {

            data.put("family_id", "56a60830e7026a075ad2d2b5");

            MyLogUtil.d(TAG, "--------------data1------------" + data.toString());
            // num 1 passes the loading text and any other value passes an empty string. Both use
            // request code 1, so the reply always takes the replace branch of networkCallBack.
            if (num == 1) {
                requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get",
                        DataProvider.getInstance().getHeaderAuthorization(), data, getString(R.string.progress_loading));
            } else {
                requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get",
                        DataProvider.getInstance().getHeaderAuthorization(), data, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化ui控件
     */
    private void findviews() {
        // The launching intent must carry extras; otherwise getExtras() returns null and this line
        // throws.
        from = getIntent().getExtras().getString("i00");
        initTitleBarWithImgBtn(getString(R.string.address_xz), null);


        // Inflated with no parent and added as a list header, so it scrolls with the rows and its
        // child views are found through ll_header rather than the activity.
        ll_header = (LinearLayout) View.inflate(mContext, R.layout.activity_mypocket_record_head, null);//listview头布局
        tv_img_cz = (TextView) ll_header.findViewById(R.id.tv_img_cz);
        rl_wx2 = (RelativeLayout) ll_header.findViewById(R.id.rl_wx2);

        //加载无数据的界面
        nodata = (RelativeLayout) findViewById(R.id.nodata);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata);
        tv_nodata.setOnClickListener(this);

        // 地址列表
        listView = (ListView) findViewById(R.id.zhuanjia_keshi_list);
        // Header and footer are added before setAdapter, which older ListView versions require for
        // addHeaderView and addFooterView.
        listView.addHeaderView(ll_header);

        tailView = (RelativeLayout) View.inflate(mContext, R.layout.activity_pull_down_foot, null);
        listView.addFooterView(tailView);
        which_page = 1;
        mAdaptor = new AddressAdapter2(this);//自定义适配器
        listView.setAdapter(mAdaptor);
        // The footer starts hidden; only setListFooterLoading and resetListFooter make it visible.
        tailView.setVisibility(View.GONE);

    }

    /**
     * 设置监听
     */
    private void addlisteners() {
        tv_img_cz.setOnClickListener(this);
        rl_wx2.setOnClickListener(this);
        // Each helper listener is given a reference to this activity.
        tailView.setOnClickListener(new RecordNextPageClickListener(this));//加载更多
        listView.setOnScrollListener(new RecordScrollListener(this));//listview滚动

    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        switch (msg.getRequestCode()) {
            case 1://获取地址
                // A fresh list is made for each reply. On failure the adapter is not updated, so
                // it keeps the previous rows and the no-data view keeps its visibility. An empty
                // result clears the rows and shows the no-data view.
                myRatingsListItem = new ArrayList<AddressModel>();
                if (msg.getOk()) {

                    myRatingsListItem.addAll(JsonUtils.getBeanList(msg.getResult().toString(), AddressModel.class));
                    if (myRatingsListItem.size() > 0) {
                        nodata.setVisibility(View.GONE);
                        mSwipeLayout.setVisibility(View.VISIBLE);
                        mAdaptor.setContacts(myRatingsListItem);
                        mAdaptor.notifyDataSetChanged();
                        // A short first page means there is no second one, so the footer goes away
                        // at once. For example, 3 rows sets allLoad and removes the footer.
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
                    ToastUtil.showToastLong(msg.getError());
                }

                // Runs on success and on failure, so the pull-to-refresh spinner stops after every
                // list reply.
                mSwipeLayout.setRefreshing(false);
                break;
            case 2:

                if (msg.getOk()) {
                    // Code 2 appends a further page to the rows the adapter already holds instead
                    // of replacing them.
                    List<AddressModel> sub = new ArrayList<AddressModel>();
                    sub.addAll(JsonUtils.getBeanList(msg.getResult().toString(), AddressModel.class));

                    mAdaptor.addConstacts(sub);
                    mAdaptor.notifyDataSetChanged();
                    if (sub.size() < Len) {
                        allLoad = true;
                        hideListFooter();
                    }
                } else {
                    // On failure the footer switches to its click-to-load state so the user can
                    // try again.
                    resetListFooter();
                }

                break;
            case 3:

                if (msg.getOk()) {
                    // Shows the ok flag as text; this branch does not reload the list after a
                    // delete.
                    ToastUtil.showToastLong(msg.getOk() + "");
                } else {
                    ToastUtil.showToastLong(msg.getError());
                }

                break;
            case 4:
                // Handled like code 3; the rows' default markers are not refreshed here.
                if (msg.getOk()) {
                    ToastUtil.showToastLong(msg.getOk() + "");
                } else {
                    ToastUtil.showToastLong(msg.getError());
                }

                break;
            default:
                break;
        }


    }

    /**
     * listView加载更多地址隐藏
     */
    private void hideListFooter() {
        tailView.setVisibility(View.GONE);
        // Nothing in this class adds the footer back after this removal.
        listView.removeFooterView(tailView);
    }

    /**
     * 加载更多显示加载中
     */
    final void setListFooterLoading() {

        // Shows the spinner and hides the click-to-load text, the reverse of resetListFooter, so
        // exactly one of the two is visible.
        tailView.setVisibility(View.VISIBLE);
        tailView.findViewById(R.id.loding).setVisibility(View.VISIBLE);
        tailView.findViewById(R.id.clicktoload).setVisibility(View.GONE);
    }

    /**
     * 加载更多
     */
    private void resetListFooter() {
        tailView.setVisibility(View.VISIBLE);
        tailView.findViewById(R.id.loding).setVisibility(View.GONE);
        tailView.findViewById(R.id.clicktoload).setVisibility(View.VISIBLE);
    }

    /**
     * 控件点击监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The no-data text doubles as a retry control and reloads the list with the loading
            // text.
            case R.id.tv_nodata:
                doNetWork(1);
                break;
            case R.id.tv_img_cz://新增地址
                Intent intent = new Intent(mContext, AddressEditActivityBase.class);
                // Tells the edit screen which screen opened it; request code 1000 brings its
                // result back to onActivityResult.
                intent.putExtra("i00", "MyPocketRecordActivity");
                startActivityForResult(intent, 1000);
                break;

            default:
                break;
        }

    }

//---------------------------------------下拉刷新更多地址----------------------------------

    /**
     * 更新地址
     */
    private void refresh() {


        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // A global-layout listener is called on every layout pass of the swipe layout's view tree
        // until it is removed.
        mSwipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new RecordLayoutListener(this));
    }


    /**
     * 下拉更新
     */
    @Override
    public void onRefresh() {
        final Handler handler = new Handler();
        // The Handler is created on the UI thread that calls onRefresh, so the runnable runs there
        // 3000 ms later rather than at once.
        handler.postDelayed(new RecordLoadRunnable(this), 3000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so the list reloads even when the opened screen was
        // cancelled. Both request codes reload through doNetWork2(2).
        if (requestCode == 1000) {
            doNetWork2(2);//刷新地址列表

        } else if (requestCode == 1001) {
            doNetWork2(2);//刷新地址列表
        }
    }


    /**
     * 删除地址接口
     *
     * @param address_id
     */
    public void requestUI1(int address_id) {
        JSONObject data = new JSONObject();
        try {
            data.put("family_id", "56a60830e7026a075ad2d2b5");
            data.put("address_id", address_id);
            MyLogUtil.d(TAG, "--------------data------------" + data.toString());
            // The delete reply comes back to networkCallBack as code 3.
            requestJSONObjectPostMsg(3, "https://api.example/v1/family/item.delivery.address.delete",
                    DataProvider.getInstance().getHeaderAuthorization(), data, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置默认地址接口
     *
     * @param address_id
     */
    public void requestUI2(int address_id) {
        JSONObject data = new JSONObject();
        try {
            data.put("family_id", "56a60830e7026a075ad2d2b5");
            data.put("address_id", address_id);
            MyLogUtil.d(TAG, "--------------data------------" + data.toString());
            // The set-default reply comes back to networkCallBack as code 4.
            requestJSONObjectPostMsg(4, "https://api.example/v1/family/item.delivery.address.default.set",
                    DataProvider.getInstance().getHeaderAuthorization(), data, "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取地址列表
     *
     * @param num
     */
    final void doNetWork2(int num) {
        JSONObject data1 = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("family_id", "56a60830e7026a075ad2d2b5");

            MyLogUtil.d(TAG, "--------------data------------" + data.toString());
            // Same body as doNetWork. The callers here pass 2, so these reloads send the empty
            // string and still use request code 1.
            if (num == 1) {
                requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get",
                        DataProvider.getInstance().getHeaderAuthorization(), data, getString(R.string.progress_loading));
            } else {
                requestJSONObjectPostMsg(1, "https://api.example/v1/family/item.delivery.address.list.get",
                        DataProvider.getInstance().getHeaderAuthorization(), data, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

//------------------------内部类--------------------------------
    /**
     * 地址ListView的适配器接口
     */
    public class AddressAdapter2 extends BaseAdapter {
        /**
         * The enclosing activity; getView also reads its first flag directly.
         */
        final MyPocketRecordActivity activity = MyPocketRecordActivity.this;
        List<AddressModel> mratings;
        /**
         * Position of the selected radio button. The starting value -1 matches no row, so every
         * button starts unchecked.
         */
        int index = -1;
        protected Context context;
        protected LayoutInflater inflater; // 将xml布局转换成View的类

        public AddressAdapter2(Context context) {
            super();
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            mratings = new ArrayList<AddressModel>();
        }

        public void setContacts(List<AddressModel> messages) {
            // Stores the caller's list itself, not a copy, so later addConstacts calls also grow
            // the activity's myRatingsListItem.
            this.mratings = messages;
        }

        public void addConstacts(List<AddressModel> messages) {
            // Appends to whatever list setContacts last stored, or to the adapter's own empty list
            // if setContacts was never called.
            this.mratings.addAll(messages);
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
            // Row ids are the positions themselves, so an id changes whenever rows are inserted
            // before it.
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final AddressModel info = mratings.get(position);

            ViewHolder holder;
            // A recycled row takes its ViewHolder from the tag, so the findViewById lookups run
            // only once per inflated row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.activity_choose_huo_listviewitem, null);
                holder = new ViewHolder();
                holder.radioButton = (RadioButton) convertView.findViewById(R.id.radio);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_huo_name);
                holder.numText = (TextView) convertView.findViewById(R.id.tv_huo_num);
                holder.tipsText = (TextView) convertView.findViewById(R.id.tv_huo_tips1);
                holder.contentText = (TextView) convertView.findViewById(R.id.tv_huo_content);
                holder.deleteText = (TextView) convertView.findViewById(R.id.tv_huo_del);
                holder.editText = (TextView) convertView.findViewById(R.id.tv_huo_edit);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //显示姓名
            holder.nameText.setText(info.getName());
            //  显示手机
            holder.numText.setText(info.getContact().getKey());
            // 默认地址
            holder.tipsText.setText("");
            //详细地址
            holder.contentText.setText(info.getLocation().getLocation_detail());
            //删除
            holder.deleteText.setOnClickListener(new AddressDeleteClickListener2(this, info, position));
            //编辑
            holder.editText.setOnClickListener(new AddressEditClickListener2(this, info));
            //单选器的选择与联动
            holder.radioButton.setOnCheckedChangeListener(null);


            // The checked-change listener is cleared above and set after setChecked here, so a
            // recycled button's state flip does not fire it.
            if (index == position) {
                holder.radioButton.setChecked(true);
                holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);
            } else {
                holder.radioButton.setChecked(false);
                holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_normal);
            }
            holder.radioButton.setOnCheckedChangeListener(new AddressCheckedChangeListener(this, info, position));


            /**
             * 判断getIs_default是否为true
             */
            if (first) {
                if (info.getIs_default()) {
                    MyLogUtil.e("------getIs_default---true------", info.getIs_default() + "");
                    holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_press);
                } else {
                    holder.radioButton.setBackgroundResource(R.mipmap.radiobutton_normal);
                    MyLogUtil.e("------getIs_default----false-----", info.getIs_default() + "");
                }
            }


            return convertView;
        }

        private class ViewHolder {
            private RadioButton radioButton;
            private TextView nameText;
            private TextView numText;
            private TextView tipsText;
            private TextView contentText;
            private TextView deleteText;
            private TextView editText;
        }

    }
}
