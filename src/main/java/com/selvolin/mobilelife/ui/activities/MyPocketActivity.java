/*
 * Shows a scrollable list of MyPocketModel rows under an inflated header of tab-like filter
 * controls, filled by a JSON POST sent through BaseNetWorkActivity. onCreate wires the views and
 * listeners, pre-selects the tv_jlzj tab by simulating a tap, then sends request code 1.
 * networkCallBack handles codes 1 and 2 and passes the rows to the inner AddressAdapter2. Separate
 * listener classes receive this activity and reach its footer helpers, doNetWork and
 * showPopupWindow, while which_page, allLoad and Len hold the paging state. The filter taps only
 * restyle views and show toasts, and tapping tv_nodata sends the request again with code 2.
 */
package com.selvolin.mobilelife.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.GoodsDetailCoupon;
import com.selvolin.mobilelife.domain.ListViewLabSix;
import com.selvolin.mobilelife.domain.MyPocketModel;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.DataProvider;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPocketActivity extends BaseNetWorkActivity implements View.OnClickListener {
    public static final String TAG = "MyPocketActivity";
    private SwipeRefreshLayout mSwipeLayout;
    private RelativeLayout nodata;
    private TextView tv_nodata;
    private ImageView code_img;
    private TextView tv_mypmoney;
    private TextView tv_mypcz;
    private TextView tv_myp11;
    private TextView tv_myp12;
    private TextView tv_myp13;
    private TextView tv_head2_middle_food;
    private TextView tv_head2_middle_life;
    private TextView tv_head2_middle_sale;
    private TextView tv_jlzj;
    private TextView tv_dyq;

    private TextView tv_yhzd;
    private TextView tv_pjzg;
    RelativeLayout rl_title2;
    ListView listView;
    private LinearLayout ll_tv123;
    /**
     * 底部附加view
     */
    private RelativeLayout tailView;
    /**
     * Page counter, set to 1 in findviews before any request is made.
     */
    int which_page;
    /**
     * Becomes true when a code-1 response brings fewer than Len rows, meaning no further page is
     * expected; the footer is removed at the same moment.
     */
    boolean allLoad = false;
    boolean mLastItemVisible = false;

    /**
     * 设置每页数据数量
     */
    private static final int Len = 10;

    /**
     * 适配器
     */
    private AddressAdapter2 mAdaptor;

    /**
     * Rows from the last code-1 response. The same list object goes to the adapter, and case 2 of
     * networkCallBack passes it again, so it stays null until a code-1 response arrives.
     */
    private List<MyPocketModel> contacts_list2;

    private LinearLayout ll_header2;
    private String from;
    private TextView life_tv1;
    private TextView life_tv2;
    private TextView life_tv3;
    private LinearLayout bottom_layout_pay;
    private int addId = -1;
    private Boolean first=true;
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_mypocket);
        // Order matters: findviews creates the views and adapter that addlisteners and initState
        // use, and initState's simulated tap only reaches onClick once addlisteners has attached
        // the listener.
        findviews();
        addlisteners();
        initState();
        doNetWork(1);//请求数据
    }
private void initState(){
    // performClick runs onClick for tv_jlzj, so the screen opens with that tab styled as selected
    // and its toast shown.
    tv_jlzj.performClick();
}

    /**
     * Builds the POST body and sends it with the shared authorization header. query_type picks the
     * request code that comes back in networkCallBack: 1 shows the loading text, and any other
     * value uses code 2 with an empty progress message.
     */
    final void doNetWork(int query_type) {// 请求数据
        JSONObject data1 = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // family_id is a fixed literal, not a value taken from the intent or from
            // DataProvider.
            data.put("family_id",
                    "56a60830e7026a075ad2d2b5"
            );
            MyLogUtil.d(TAG, "--------------data------------" + data.toString());
            if (query_type == 1) {
                requestJSONObjectPostMsg(
                        1,
                        "https://api.example/v1/family/item.delivery.address.list.get",

                        DataProvider.getInstance().getHeaderAuthorization(),
                        data, getString(R.string.progress_loading));
            } else {
                requestJSONObjectPostMsg(
                        2,
                        "https://api.example/v1/family/item.delivery.address.list.get",

                        DataProvider.getInstance().getHeaderAuthorization(),
                        data, "");
            }
        } catch (JSONException e) {
            // If building the body throws a JSONException, the trace is printed and the method
            // returns without calling the request helper.
            e.printStackTrace();
        }
    }

    private void findviews() {
        // getExtras() must be non-null, because launching this screen without extras makes this
        // line throw a NullPointerException.
        from = getIntent().getExtras().getString("i00");
        initTitleBarWithImgBtn(getString(R.string.mypocket1), null);
        rl_title2 = (RelativeLayout) findViewById(R.id.rl_title2);
        nodata = (RelativeLayout) findViewById(R.id.nodata);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata);
        tv_nodata.setOnClickListener(this);
        //-----------------header2----------------------
        ll_header2 = (LinearLayout) View.inflate(
                mContext, R.layout.activity_mypocket_head, null);
        code_img = (ImageView) ll_header2
                .findViewById(R.id.code_img);
        tv_mypmoney = (TextView) ll_header2
                .findViewById(R.id.tv_mypmoney);
        tv_mypcz = (TextView) ll_header2
                .findViewById(R.id.tv_mypcz);

        tv_myp11 = (TextView) ll_header2
                .findViewById(R.id.tv_myp11);
        tv_myp12 = (TextView) ll_header2
                .findViewById(R.id.tv_myp12);
        tv_myp13 = (TextView) ll_header2
                .findViewById(R.id.tv_myp13);
        tv_head2_middle_food = (TextView) ll_header2
                .findViewById(R.id.tv_head2_middle_food);
        tv_head2_middle_life = (TextView) ll_header2
                .findViewById(R.id.tv_head2_middle_life);
        tv_head2_middle_sale = (TextView) ll_header2
                .findViewById(R.id.tv_head2_middle_sale);
        tv_jlzj = (TextView) ll_header2
                .findViewById(R.id.tv_jlzj);
        tv_dyq = (TextView) ll_header2
                .findViewById(R.id.tv_dyq);
        tv_yhzd = (TextView) ll_header2
                .findViewById(R.id.tv_yhzd);
        tv_pjzg = (TextView) ll_header2
                .findViewById(R.id.tv_pjzg);

        ll_tv123 = (LinearLayout) ll_header2
                .findViewById(R.id.ll_tv123);
        life_tv1 = (TextView) ll_header2
                .findViewById(R.id.life_tv1);
        life_tv2 = (TextView) ll_header2
                .findViewById(R.id.life_tv2);
        life_tv3 = (TextView) ll_header2
                .findViewById(R.id.life_tv3);

        // -------------ListView-----------------------
        listView = (ListView) this.findViewById(R.id.zhuanjia_keshi_list);
        // Header and footer are added before setAdapter, because on Android versions before 4.4
        // addHeaderView throws once an adapter is set.
        listView.addHeaderView(ll_header2);

        tailView = (RelativeLayout) View.inflate(mContext,
                R.layout.activity_pull_down_foot, null);
        // The footer is added now but hidden at the end of this method; setListFooterLoading and
        // resetListFooter make it visible in one of its two states.
        listView.addFooterView(tailView);
        which_page = 1;
        mAdaptor = new AddressAdapter2(this);
        listView.setAdapter(mAdaptor);
        // hide loading more data footer
        tailView.setVisibility(View.GONE);
    }

    private void addlisteners() {
        tv_head2_middle_food.setOnClickListener(this);
        tv_head2_middle_life.setOnClickListener(this);
        tv_head2_middle_sale.setOnClickListener(this);
        tv_jlzj.setOnClickListener(this);
        tv_dyq.setOnClickListener(this);
        tv_yhzd.setOnClickListener(this);
        tv_pjzg.setOnClickListener(this);

        life_tv1.setOnClickListener(this);
        life_tv2.setOnClickListener(this);
        life_tv3.setOnClickListener(this);
        // The load-more and scroll listeners receive this activity, so they can reach its
        // package-visible members such as setListFooterLoading and doNetWork.
        tailView.setOnClickListener(new MyPocketLoadMoreClickListener(this));
        listView
                .setOnScrollListener(new MyPocketScrollListener(
                        this));
    }

    @Override
    protected void networkCallBack(NetMessage msg) {
        // Request codes match those chosen in doNetWork: 1 is the first load with a progress
        // message, and 2 is the silent request sent from tv_nodata.
        switch (msg.getRequestCode()) {
            case 1:
                // A fresh empty list is stored first, so the field is non-null even when the
                // request fails, although on failure it is not given to the adapter.
                contacts_list2 = new ArrayList<MyPocketModel>();
                if (msg.getOk()) {
                    contacts_list2 = ListViewLabSix.getmInstance().getmParent_model();
                    // With zero rows nothing changes here, and the empty view and the list keep
                    // their current visibility.
                    if (contacts_list2.size() > 0) {
                        nodata.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        mAdaptor.setContacts(contacts_list2);
                        this.mAdaptor.notifyDataSetChanged();
                        // Example: 7 rows is below Len (10), so allLoad is set and the footer is
                        // removed; exactly 10 rows leaves the hidden footer in place for a next
                        // page.
                        if (contacts_list2.size() < Len) {
                            allLoad = true;
                            hideListFooter();
                        }
                    }
                } else {
                    // On failure the error text is shown as a long toast and the list views are
                    // left as they were.
                    ToastUtil.showToastLong(msg.getError());
                }
                break;
            case 2:

                // Code 2 switches to the empty view whatever msg.getOk() reports, then gives the
                // adapter contacts_list2 again, the list from the last code-1 response.
                nodata.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                mAdaptor.setContacts(contacts_list2);
                this.mAdaptor.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_nodata:
                doNetWork(2);
                break;
            case R.id.tv_head2_middle_food://生鲜
                ToastUtil.showToastLong("生鲜食品");
                // Selecting a middle tab: all three are reset to the unselected look and the
                // tapped one is restyled. Then all are enabled and the tapped one is disabled, so
                // it cannot be tapped again until another tab is chosen.
                reset_middle_text();
                tv_head2_middle_food.setBackgroundResource(R.drawable.activity_main_head2_middle044);
                tv_head2_middle_food.setTextColor(mContext.getResources().getColor(R.color.green2));
                enableTab_head_middle();
                enableView(tv_head2_middle_food, false);
                break;
            case R.id.tv_head2_middle_life://生活
                ToastUtil.showToastLong("生活服务");
                reset_middle_text();
                tv_head2_middle_life.setBackgroundResource(R.drawable.activity_main_head2_middle044);
                tv_head2_middle_life.setTextColor(mContext.getResources().getColor(R.color.green2));
                enableTab_head_middle();
                enableView(tv_head2_middle_life, false);
                break;
            case R.id.tv_head2_middle_sale://拼团
                ToastUtil.showToastLong("拼团");
                reset_middle_text();
                tv_head2_middle_sale.setBackgroundResource(R.drawable.activity_main_head2_middle044);
                tv_head2_middle_sale.setTextColor(mContext.getResources().getColor(R.color.green2));
                enableTab_head_middle();
                enableView(tv_head2_middle_sale, false);
                break;
            case R.id.tv_jlzj:
                ToastUtil.showToastLong("价格");
                // reset_head2_text restores all four sort tabs to black text and their default
                // icons before this one turns green.
                reset_head2_text();
                tv_jlzj.setTextColor(mContext.getResources().getColor(R.color.green2));
                Drawable jlzjD;
                try {
                    // getDrawable(int, Theme) exists from API 21 on. On older devices the call
                    // throws NoSuchMethodError and the one-argument form is used instead.
                    jlzjD = mContext.getResources().getDrawable(R.mipmap.daosanjiao_green, getTheme());
                } catch (NoSuchMethodError e) {
                    jlzjD = mContext.getResources().getDrawable(R.mipmap.daosanjiao_green);
                }
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; with unset bounds the icon would have zero size and not
                // appear.
                if (jlzjD != null)
                    jlzjD.setBounds(0, 0,
                            jlzjD.getMinimumWidth(), jlzjD.getMinimumHeight());
                tv_jlzj.setCompoundDrawables(null, null, jlzjD, null);
                // Choosing any sort tab other than tv_dyq hides the ll_tv123 row, which only
                // tv_dyq shows.
                reset_layout_vis();
                break;
            case R.id.tv_dyq://抵用券

                ToastUtil.showToastLong("抵用券");
                reset_head2_text();
                tv_dyq.setTextColor(mContext.getResources().getColor(R.color.green2));
                Drawable dyqD;
                try {
                    dyqD = mContext.getResources().getDrawable(R.mipmap.loudou_green, getTheme());
                } catch (NoSuchMethodError e) {
                    dyqD = mContext.getResources().getDrawable(R.mipmap.loudou_green);
                }
                if (dyqD != null)
                    dyqD.setBounds(0, 0,
                            dyqD.getMinimumWidth(), dyqD.getMinimumHeight());
                tv_dyq.setCompoundDrawables(null, null, dyqD, null);
                // tv_dyq is the only tab that opens ll_tv123, and the row stays open until
                // tv_jlzj, tv_yhzd or tv_pjzg is chosen.
                ll_tv123.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_yhzd:

                ToastUtil.showToastLong("距离");
                reset_head2_text();
                tv_yhzd.setTextColor(mContext.getResources().getColor(R.color.green2));
                Drawable yhzdD;
                try {
                    yhzdD = mContext.getResources().getDrawable(R.mipmap.daosanjiao_green, getTheme());
                } catch (NoSuchMethodError e) {
                    yhzdD = mContext.getResources().getDrawable(R.mipmap.daosanjiao_green);
                }
                if (yhzdD != null)
                    yhzdD.setBounds(0, 0,
                            yhzdD.getMinimumWidth(), yhzdD.getMinimumHeight());
                tv_yhzd.setCompoundDrawables(null, null, yhzdD, null);
                reset_layout_vis();
                break;
            case R.id.tv_pjzg://评价

                ToastUtil.showToastLong("评价");
                reset_head2_text();
                tv_pjzg.setTextColor(mContext.getResources().getColor(R.color.green2));
                Drawable pjzgD;
                try {
                    pjzgD = mContext.getResources().getDrawable(R.mipmap.daosanjiao_green, getTheme());
                } catch (NoSuchMethodError e) {
                    pjzgD = mContext.getResources().getDrawable(R.mipmap.daosanjiao_green);
                }
                if (pjzgD != null)
                    pjzgD.setBounds(0, 0,
                            pjzgD.getMinimumWidth(), pjzgD.getMinimumHeight());
                tv_pjzg.setCompoundDrawables(null, null, pjzgD, null);
                reset_layout_vis();
                break;
            case R.id.life_tv1://首免
                // The three life_tv options only show a toast; they neither filter the list nor
                // change any state.
                ToastUtil.showToastLong("首免");
                break;
            case R.id.life_tv2://满减
                ToastUtil.showToastLong("满减");
                break;
            case R.id.life_tv3://抵用券
                ToastUtil.showToastLong("抵用券");

                break;
            case R.id.tv_myp4:

                // The extra uses the same "i00" key that findviews reads from its own launch
                // intent, here naming this activity as the caller.
                Intent intent = new Intent(mContext, MobileMainActivity.class);
                intent.putExtra("i00", "MyPocketActivity");
                startActivity(intent);
                break;
        }
    }

    /**
     * # hide loading more data view
     */
    private void hideListFooter() {
        // The footer is both hidden and detached from the ListView, and no code in this class adds
        // it back.
        tailView.setVisibility(View.GONE);
        listView.removeFooterView(tailView);
    }

    /**
     * 请求更多数据时页尾提示信息。
     */
    final void setListFooterLoading() {
        // Shows the footer with its loading indicator and hides the tap-to-load prompt;
        // resetListFooter does the reverse.
        tailView.setVisibility(View.VISIBLE);
        tailView.findViewById(R.id.loding).setVisibility(View.VISIBLE);
        tailView.findViewById(R.id.clicktoload).setVisibility(View.GONE);
    }

    private void resetListFooter() {
        // Returns the footer to its idle state, with the tap-to-load prompt visible and the
        // loading indicator hidden.
        tailView.setVisibility(View.VISIBLE);
        tailView.findViewById(R.id.loding).setVisibility(View.GONE);
        tailView.findViewById(R.id.clicktoload).setVisibility(View.VISIBLE);
    }

    protected void reset_middle_text() {
        // Puts all three middle tabs back to the unselected background and black text; the caller
        // then applies the selected look to one of them.
        tv_head2_middle_food.setBackgroundResource(R.drawable.activity_main_head2_middle022);
        tv_head2_middle_life.setBackgroundResource(R.drawable.activity_main_head2_middle022);
        tv_head2_middle_sale.setBackgroundResource(R.drawable.activity_main_head2_middle022);

        tv_head2_middle_food.setTextColor(mContext.getResources().getColor(R.color.black));
        tv_head2_middle_life.setTextColor(mContext.getResources().getColor(R.color.black));
        tv_head2_middle_sale.setTextColor(mContext.getResources().getColor(R.color.black));
    }

    private void enableTab_head_middle() {
        // Re-enables every middle tab, so the one disabled by an earlier selection can be tapped
        // again.
        tv_head2_middle_food.setEnabled(true);
        tv_head2_middle_life.setEnabled(true);
        tv_head2_middle_sale.setEnabled(true);
    }

    //组件的捕获焦点，是否enabled改变
    private void enableView(View v, Boolean isEnabled) {
        // setEnabled is only called when the state actually differs, so a view already in the
        // wanted state is left untouched.
        if (isEnabled) {
            if (!v.isEnabled()) {
                v.setEnabled(isEnabled);
            }
        } else {
            if (v.isEnabled()) {
                v.setEnabled(isEnabled);
            }

        }
    }

    /**
     * SuppressLint covers the API 21 getDrawable overload; the NoSuchMethodError catches below
     * handle devices that lack it.
     */
    @SuppressLint("NewApi")
    protected void reset_head2_text() {

        tv_jlzj.setTextColor(mContext.getResources().getColor(R.color.black));
        tv_dyq.setTextColor(mContext.getResources().getColor(R.color.black));
        tv_yhzd.setTextColor(mContext.getResources().getColor(R.color.black));
        tv_pjzg.setTextColor(mContext.getResources().getColor(R.color.black));
        Drawable jlzjD, dyqD;
        try {
            jlzjD = mContext.getResources().getDrawable(R.mipmap.daosanjiao, getTheme());
        } catch (NoSuchMethodError e) {
            jlzjD = mContext.getResources().getDrawable(R.mipmap.daosanjiao);
        }
        if (jlzjD != null)
            jlzjD.setBounds(0, 0,
                    jlzjD.getMinimumWidth(), jlzjD.getMinimumHeight());
        try {
            dyqD = mContext.getResources().getDrawable(R.mipmap.loudou, getTheme());
        } catch (NoSuchMethodError e) {
            dyqD = mContext.getResources().getDrawable(R.mipmap.loudou);
        }
        if (dyqD != null)
            dyqD.setBounds(0, 0,
                    dyqD.getMinimumWidth(), dyqD.getMinimumHeight());

        // A single drawable instance, jlzjD, is set on three views, so those three share its
        // bounds and state, while dyqD goes only to tv_dyq.
        tv_jlzj.setCompoundDrawables(null, null, jlzjD, null);
        tv_dyq.setCompoundDrawables(null, null, dyqD, null);
        tv_yhzd.setCompoundDrawables(null, null, jlzjD, null);
        tv_pjzg.setCompoundDrawables(null, null, jlzjD, null);
    }

    protected void reset_layout_vis() {
        // Hides ll_tv123 only if it is showing; when it is already hidden the call does nothing.
        if (ll_tv123.getVisibility() == View.VISIBLE) {

            ll_tv123.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each MyPocketModel to a recycled row view. It holds the caller's own list object,
     * which setContacts and setMyRatings replace and addConstacts extends in place.
     */
    public class AddressAdapter2 extends BaseAdapter {
        protected LayoutInflater inflater;
        protected Context context;
        final MyPocketActivity activity = MyPocketActivity.this;

        private TextView tvNav;
        private String[] pingjia = {};

        private List<MyPocketModel> myRatings;
        private class ViewHolder {// 用于显示的ListView的控件id（优化目的）

            ImageView headImage;// 头像
            TextView deliveryText;// 配送方式
            TextView titleText;// 商家一句话名字

            TextView neighborText;// 邻
            TextView couponOneText;// 首免
            TextView couponTwoText;// 满减
            TextView couponThreeText;// 抵用券
            TextView distanceText;// 距离
            TextView redEnvelopeText;// 红包


            RatingBar ratingBar;
            LinearLayout openLayout;
            ImageView openImage;//是否展开

        }

        public AddressAdapter2(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            // Starts with an empty list, so getCount returns 0 before any data is set.
            myRatings = new ArrayList<MyPocketModel>();
        }

        public void setContacts(List<MyPocketModel> contacts) {
            this.myRatings = contacts;
        }

        public void addConstacts(List<MyPocketModel> resultArray) {
            // Appends into the list last passed in, so a list given through setContacts grows too;
            // notifyDataSetChanged must follow for the rows to redraw.
            this.myRatings.addAll(resultArray);
        }

        public List<MyPocketModel> getMyRatings() {
            return myRatings;
        }

        public void setMyRatings(List<MyPocketModel> myRatings) {
            this.myRatings = myRatings;
        }

        @Override
        public int getCount() {
            return myRatings.size();
        }

        @Override
        public Object getItem(int position) {
            return myRatings.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so an id names a slot, not a particular item,
            // and changes when the data changes.
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView,
                            final ViewGroup parent) {
            MyPocketModel mData = myRatings.get(position);
            ViewHolder holder;
            // ViewHolder pattern: child views are found once when a row is inflated, then reused
            // through the view tag when the ListView recycles that row.
            if (convertView == null) {
                // Inflated with a null parent, which is why the InflateParams lint warning is
                // suppressed.
                convertView = inflater.inflate(R.layout.fragment_main_food_right_listviewitem_tz3, null);
                holder = new ViewHolder();
                holder.headImage = (ImageView) convertView.findViewById(R.id.life_iv_head1);
                holder.titleText = (TextView) convertView.findViewById(R.id.life_tv_title);
                holder.couponOneText = (TextView) convertView.findViewById(R.id.life_tv_mian);
                holder.couponTwoText = (TextView) convertView.findViewById(R.id.life_tv_jian);
                holder.distanceText = (TextView) convertView.findViewById(R.id.life_tv_money2);
                holder.redEnvelopeText = (TextView) convertView.findViewById(R.id.tv_hongbao);
                holder.couponThreeText = (TextView) convertView.findViewById(R.id.life_tv_three2);
                holder.deliveryText = (TextView) convertView.findViewById(R.id.life_tv_three3);
                holder.neighborText = (TextView) convertView.findViewById(R.id.life_tv_three4);
                holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingbar);
                holder.openLayout = (LinearLayout) convertView.findViewById(R.id.ll_open);
                holder.openImage = (ImageView) convertView.findViewById(R.id.iv_open);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The image goes through the application-wide loader with its shared face options,
            // keyed by getImage_id().
            MobileLifeApplication.getImageLoader().displayImage(
                    mData.getImage_id(), holder.headImage,
                    MobileLifeApplication.getLoaderOptionsFace2());

            // Delivery codes 101 to 104 all show main_delivery1. For any other code the text is
            // not set, so a recycled row keeps its previous text.
            if (mData.getDelivery()==102) {
                holder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));

            } else if (mData.getDelivery()==101) {
                holder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));

            } else if (mData.getDelivery()==104) {
                holder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));

            }else if (mData.getDelivery()==103) {
                holder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));

            }
            holder.titleText.setText(mData.getTitle());
            holder.neighborText.setText(mData.getNeighbor() + context.getResources().getString(R.string.main_neighbor));
            // The distance value is divided by 1000 and shown with a km suffix.
            holder.distanceText.setText((mData.getDistance()) / 1000 + "km");
            // The red-envelope line is parsed as HTML: the resource label, then a large orange
            // fullwidth yuan sign followed by the amount.
            holder.redEnvelopeText.setText(Html.fromHtml(context.getResources().getString(R.string.hongbao1) + "<font color='#FF5001'><big>\uFFE5" + mData.getRedenvelope() + "</big></font>"));
            GoodsDetailCoupon listModel;
            // All coupon views and the expand arrow are hidden first, so a recycled row does not
            // keep the previous item's coupons.
            holder.couponOneText.setVisibility(View.GONE);
            holder.couponTwoText.setVisibility(View.GONE);
            holder.couponThreeText.setVisibility(View.GONE);
            holder.openImage.setVisibility(View.GONE);

            if (mData.getCoupon_list() != null) {

                // With more than three coupons only the first three are read and the expand arrow
                // is shown; with three or fewer all are read and the arrow stays hidden. Example:
                // types 103, 101, 102, 101 show the 103 and 102 texts, hide the 101 text, skip the
                // fourth entry and show the arrow.
                if (mData.getCoupon_list().size() > 3) {
                    for (int i = 0; i < 3; i++) {

                        listModel = mData.getCoupon_list().get(i);

                        if (listModel.getCoupon_type() == 101) {
                            holder.couponOneText.setText(listModel.getCoupon_name());
                            // A 101 coupon is shown only if no 102 text is visible yet. A later
                            // coupon of the same type overwrites the name, so with two 101 entries
                            // the second name is shown.
                            holder.couponOneText.setVisibility(holder.couponTwoText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        } else if (listModel.getCoupon_type() == 102) {
                            holder.couponTwoText.setText(listModel.getCoupon_name());
                            holder.couponTwoText.setVisibility(View.VISIBLE);
                            // A type 102 coupon hides the 101 text, whichever of the two comes
                            // first.
                            if (holder.couponOneText.getVisibility() == View.VISIBLE) {

                                holder.couponOneText.setVisibility(View.GONE);
                            }

                        } else if (listModel.getCoupon_type() == 103) {
                            holder.couponThreeText.setText(listModel.getCoupon_name());
                            holder.couponThreeText.setVisibility(View.VISIBLE);
                        }

                    }

                    holder.openImage.setVisibility(View.VISIBLE);
                } else {
                    // Same rules over every coupon: types 102 then 101 leave only the 102 text
                    // visible, and a type other than 101, 102 or 103 changes nothing.
                    for (int i = 0; i < mData.getCoupon_list().size(); i++) {

                        listModel = mData.getCoupon_list().get(i);

                        if (listModel.getCoupon_type() == 101) {
                            holder.couponOneText.setText(listModel.getCoupon_name());
                            holder.couponOneText.setVisibility(holder.couponTwoText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        } else if (listModel.getCoupon_type() == 102) {
                            holder.couponTwoText.setText(listModel.getCoupon_name());
                            holder.couponTwoText.setVisibility(View.VISIBLE);
                            if (holder.couponOneText.getVisibility() == View.VISIBLE) {

                                holder.couponOneText.setVisibility(View.GONE);
                            }

                        } else if (listModel.getCoupon_type() == 103) {
                            holder.couponThreeText.setText(listModel.getCoupon_name());
                            holder.couponThreeText.setVisibility(View.VISIBLE);
                        }

                    }
                    holder.openImage.setVisibility(View.GONE);
                }

            }

            // Progress is twice the score with any fraction dropped, so a score of 4 sets progress
            // 8.
            holder.ratingBar.setProgress((int) (mData.getScore() * 2));
            Log.v("-----ratingBar-------", "" + mData.getScore());

                // New listeners are created on every bind, replacing those from the row's previous
                // use; only the arrow's listener receives the row position.
                convertView.setOnClickListener(new AddressAdapter2BlankClickListener(this));
                holder.openImage.setOnClickListener(new AddressAdapter2ShowPopupClickListener(this, position));
                holder.headImage.setOnClickListener(new AddressAdapter2PlaceholderClickListener(this));


            return convertView;
        }

    }
    PopupWindow popupWindow;

    final void showPopupWindow(View view, int position) {
        // Width comes from x200, height from y110 and the horizontal offset from x440, all read as
        // pixel values by getDimension.
        float heightP = mContext.getResources().getDimension(
                R.dimen.y110);
        float widthP = mContext.getResources().getDimension(R.dimen.x440);
        float dip10 = mContext.getResources().getDimension(R.dimen.x200);
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_window_notification_delete, null);
        View pop_delete = contentView.findViewById(R.id.pop_delete);
        // The delete view carries the row position in its tag for its click listener to read.
        pop_delete.setTag(position);
        pop_delete.setOnClickListener(new MyPocketDismissClickListener(this));
        // The window is created only on the first call and reused on later calls.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, (int) dip10,
                    (int) heightP, true);
        }
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new MyPocketTouchListener(this));
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.mipmap.pop_del));
        // The y offset of minus the anchor's height lifts the popup so its top lines up with the
        // anchor's top rather than its bottom; the x offset shifts it right by the x440 dimension.
        popupWindow.showAsDropDown(view, (int) widthP, -view.getHeight());
    }
}
