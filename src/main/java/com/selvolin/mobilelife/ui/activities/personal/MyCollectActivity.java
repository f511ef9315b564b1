/*
 * Drives the "my collection" screen, which holds three lists of ShopInfo rows with an edit mode
 * for selecting and deleting them. onCreate reads two row heights, then calls findviews,
 * addlisteners and init in that order; init creates the lists and adapters and then starts a
 * refresh thread. onClick is the hub for every tap: it toggles edit mode from the title button,
 * handles select-all, deletes checked rows, clears the invalid list and switches the highlighted
 * tab. After changing any list it passes the same list back to its adapter, redraws it and sets
 * the list view's height by hand from the row count.
 */
package com.selvolin.mobilelife.ui.activities.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.adapters.MyCollectInvalidFoodAdapter;
import com.selvolin.mobilelife.adapters.MyCollectOtherShopAdapter;
import com.selvolin.mobilelife.adapters.MyCollectSortShopGuessYouLikeAdapter;
import com.selvolin.mobilelife.adapters.MyCollectSortShopListViewAdapter;
import com.selvolin.mobilelife.adapters.MyCollectTopListViewAdapter;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.ShopInfo;
import com.selvolin.mobilelife.ui.base.BaseNetWorkActivity;
import com.selvolin.mobilelife.util.MyLogUtil;
import com.selvolin.mobilelife.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseNetWorkActivity implements View.OnClickListener {
    /**
     * SHOP and FOOD are the two values STATUS takes; under SHOP the delete action prunes mList1,
     * under FOOD it prunes mList and mList4.
     */
    private static final int SHOP = 1;
    private static final int FOOD = 2;
    private TextView mCleanInvalidText, mMycollectlifeservice, mMycollectfood;
    /**
     * Pixel height of one top-list row, read in onCreate; setListViewHeightBasedOnChildren
     * multiplies it by the row count.
     */
    private float mTopHeight;
    /**
     * Pixel height of one sort-shop row, used the same way by
     * setSortShopListViewHeightBasedOnChildren.
     */
    private float mSortShopHeight;
    private TextView mDelete;
    private Spinner mSort;
    LinearLayout mFootLin, mInvalidText;
    private static final int INTTDATA = 1;
    Button mEdit;
    View mShopcart;
    /**
     * Rows of myCollectTopListViewAdapter; its checked flags drive select-all, and in FOOD mode
     * checked rows are deleted.
     */
    List<ShopInfo> mList;
    /**
     * Rows of myCollectSortShopListViewAdapter; in SHOP mode the delete action removes its checked
     * rows.
     */
    List<ShopInfo> mList1;
    List<ShopInfo> mList2;
    List<ShopInfo> mList3;
    /**
     * Static, so every instance shares one value and it outlives a single screen; it starts at
     * SHOP.
     */
    static int STATUS = SHOP;
    RelativeLayout mClearinvalidlayout;
    ListView mOtherShopBuy, mNeighbor;
    /**
     * Static so that isSelectedAll can reach it. It holds the checkbox of whichever instance last
     * ran findviews, until that instance is destroyed.
     */
    static CheckBox mAllSelect;
    /**
     * Rows of myCollectInvalidFoodAdapter; the clear-invalid action empties it, and in FOOD mode
     * delete removes its checked rows along with mList's.
     */
    List<ShopInfo> mList4;
    ListView mTopListView, mInvalidList;
    MyCollectTopListViewAdapter myCollectTopListViewAdapter;
    MyCollectSortShopListViewAdapter myCollectSortShopListViewAdapter;
    MyCollectInvalidFoodAdapter myCollectInvalidFoodAdapter;
    MyCollectOtherShopAdapter myCollectOtherShopAdapter;
    MyCollectSortShopGuessYouLikeAdapter myCollectSortShopGuessYouLikeAdapter;
    Handler mHandler = new MyCollectUpdateHandler(this);
    TextView mTxt, mTextlinjunyemaile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycollect_food);

        // getDimension returns pixels for the current display, so these heights can be multiplied
        // by row counts directly.
        this.mTopHeight = getResources().getDimension(R.dimen.y370);
        this.mSortShopHeight = getResources().getDimension(R.dimen.y300);
        initTitleBarWithStringBtn(getString(R.string.mycollect),
                getString(R.string.edit));
        // findviews must run first, because addlisteners and init use the view fields it fills in.
        findviews();
        addlisteners();
        init();
    }

    private void initdata() {
        // The refresh runs on its own thread, started after init has created every list and
        // adapter.
        MyCollectRefreshThread mRefreshThread = new MyCollectRefreshThread(this);
        mRefreshThread.start();
    }

    private void init() {
        MyLogUtil.d(TAG, "time1:" + System.currentTimeMillis());
        // Every list starts empty, and each adapter has no rows until setmList is called on it.
        mList = new ArrayList<>();
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mList3 = new ArrayList<>();
        mList4 = new ArrayList<>();

        myCollectSortShopListViewAdapter = new MyCollectSortShopListViewAdapter(this);
        myCollectTopListViewAdapter = new MyCollectTopListViewAdapter(this);
        myCollectOtherShopAdapter = new MyCollectOtherShopAdapter(this);
        myCollectSortShopGuessYouLikeAdapter = new MyCollectSortShopGuessYouLikeAdapter(
                this);
        myCollectInvalidFoodAdapter = new MyCollectInvalidFoodAdapter(this);
        mTopListView.setAdapter(myCollectTopListViewAdapter);
        mInvalidList.setAdapter(myCollectInvalidFoodAdapter);
        mOtherShopBuy.setAdapter(myCollectOtherShopAdapter);
        // One adapter instance backs both mOtherShopBuy and mNeighbor, so both show the same rows.
        // The sort-shop and guess-you-like adapters are created here but not attached to any list.
        mNeighbor.setAdapter(myCollectOtherShopAdapter);


        MyLogUtil.d(TAG, "time2:" + System.currentTimeMillis());
        initdata();
    }

    private void findviews() {
        mEdit = (Button) findViewById(R.id.bar_right_btn_string);
        mFootLin = (LinearLayout) findViewById(R.id.bottom_mycollect);
        mTopListView = (ListView) findViewById(R.id.topListView);

        mInvalidList = (ListView) findViewById(R.id.invalid_list);
        mOtherShopBuy = (ListView) findViewById(R.id.other_shop_buy_list);
        mNeighbor = (ListView) findViewById(R.id.neighbor_buy_list);
        mDelete = (TextView) findViewById(R.id.textView45);
        mAllSelect = (CheckBox) findViewById(R.id.ivSelectAll);
        mSort = (Spinner) findViewById(R.id.sort);
        mTextlinjunyemaile = (TextView) findViewById(R.id.text_linjunyemaile);
        mTxt = (TextView) findViewById(R.id.neighbor);
        mCleanInvalidText = (TextView) findViewById(R.id.clear_invalid_list);
        mShopcart = (View) findViewById(R.id.shopcart);
        mClearinvalidlayout = (RelativeLayout) findViewById(R.id.clear_invalid_layout);
        mMycollectlifeservice = (TextView) findViewById(R.id.mycollectlifeservice);
        mMycollectfood = (TextView) findViewById(R.id.mycollectfood);
        mInvalidText = (LinearLayout) findViewById(R.id.invalid_text);
    }

    private void addlisteners() {
        mEdit.setOnClickListener(this);
        mAllSelect.setOnClickListener(this);
        mDelete.setOnClickListener(this);
        mCleanInvalidText.setOnClickListener(this);
        mMycollectfood.setOnClickListener(this);
        mMycollectlifeservice.setOnClickListener(this);
        mShopcart.setOnClickListener(new MyCollectCartClickListener(this));
        mSort.setOnItemSelectedListener(new MyCollectSortSelectListener(this));
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only while it still holds this instance's checkbox. If a newer
        // instance has already replaced it, that reference stays.
        if (mAllSelect == findViewById(R.id.ivSelectAll)) {
            mAllSelect = null;
        }
        super.onDestroy();
    }

    @Override
    protected void networkCallBack(NetMessage message) {
        // No request code has a case, so every response falls to default and is ignored.
        switch (message.getRequestCode()) {
            default:
                break;
        }

    }

    /**
     * 1 checks the shared select-all box; any other value unchecks it. mAllSelect is non-null only
     * between an instance's findviews and its onDestroy, so calls must come in that window.
     */
    public static void isSelectedAll(int setSelectedAll) {
        if (setSelectedAll == 1) {
            mAllSelect.setChecked(true);
        } else {
            mAllSelect.setChecked(false);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_right_btn_string:
                // Edit mode is read from the button label rather than from a flag, so label and
                // mode must change together. Both branches first clear every checked flag, count
                // and select-all flag. Entering edit mode then shows the footer and the per-row
                // delete buttons; leaving hides them.
                if (mEdit.getText().equals(getString(R.string.edit))) {
                    mAllSelect.setChecked(false);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setCheckd(false);
                    }
                    for (int i = 0; i < mList1.size(); i++) {
                        mList1.get(i).setCheckd(false);
                    }
                    for (int i = 0; i < mList4.size(); i++) {
                        mList4.get(i).setCheckd(false);
                    }
                    // Counts go back to zero so that a new edit session starts with nothing
                    // selected.
                    myCollectTopListViewAdapter.setCheckNumTop(0);
                    myCollectInvalidFoodAdapter.setCheckNumInvalid(0);
                    myCollectSortShopListViewAdapter.setCheckNumSortShop(0);
                    myCollectTopListViewAdapter.TOPSELECTEDALL = false;
                    myCollectInvalidFoodAdapter.INVALIDSELECTALL = false;
                    mFootLin.setVisibility(View.VISIBLE);
                    mEdit.setText(getString(R.string.finish));
                    myCollectInvalidFoodAdapter.setDeleteBtVisible();
                    myCollectTopListViewAdapter.setDeleteBtVisible();
                    myCollectSortShopListViewAdapter.setDeleteBtVisible();
                    myCollectTopListViewAdapter.notifyDataSetChanged();
                    myCollectInvalidFoodAdapter.notifyDataSetChanged();
                    myCollectSortShopListViewAdapter.notifyDataSetChanged();
                } else {
                    myCollectTopListViewAdapter.setCheckNumTop(0);
                    myCollectInvalidFoodAdapter.setCheckNumInvalid(0);
                    myCollectSortShopListViewAdapter.setCheckNumSortShop(0);
                    myCollectTopListViewAdapter.TOPSELECTEDALL = false;
                    myCollectInvalidFoodAdapter.INVALIDSELECTALL = false;
                    mAllSelect.setChecked(false);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setCheckd(false);
                    }
                    for (int i = 0; i < mList1.size(); i++) {
                        mList1.get(i).setCheckd(false);
                    }
                    for (int i = 0; i < mList4.size(); i++) {
                        mList4.get(i).setCheckd(false);
                    }
                    mFootLin.setVisibility(View.GONE);
                    mEdit.setText(getString(R.string.edit));
                    myCollectInvalidFoodAdapter.setDeleteBtInVisible();
                    myCollectTopListViewAdapter.setDeleteBtInVisible();
                    myCollectSortShopListViewAdapter.setDeleteBtInVisible();
                    myCollectTopListViewAdapter.notifyDataSetChanged();
                    myCollectInvalidFoodAdapter.notifyDataSetChanged();
                    myCollectSortShopListViewAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.mycollectfood:
                // btnNormal resets both tabs to the unselected look before the tapped tab is
                // highlighted, so only one tab looks selected.
                btnNormal();
                mMycollectfood.setTextColor(Color.parseColor("#8BC638"));
                mMycollectfood
                        .setBackgroundResource(R.drawable.activity_main_head2_middle044);
                break;
            case R.id.mycollectlifeservice:
                ToastUtil.showToastShort(getString(R.string.main_middle_life));
                btnNormal();
                mMycollectlifeservice.setTextColor(Color.parseColor("#8BC638"));
                mMycollectlifeservice
                        .setBackgroundResource(R.drawable.activity_main_head2_middle044);
                break;
            case R.id.clear_invalid_list:
                // Removes from the end until mList4 is empty, so the resize below gives the
                // invalid list a height of 0.
                for (int i = mList4.size() - 1; i >= 0; i--) {
                    mList4.remove(i);
                }
                myCollectInvalidFoodAdapter.setmList(mList4);
                myCollectInvalidFoodAdapter.notifyDataSetChanged();
                setListViewHeightBasedOnChildren(mList4, mInvalidList);
                break;
            case R.id.ivSelectAll:
                {
                    //点击全选
                    if (mAllSelect.isChecked()) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setCheckd(true);
                            myCollectTopListViewAdapter.setCheckNumTop(mList.size());
                            myCollectTopListViewAdapter.TOPSELECTEDALL = true;
                        }

                        for (int i = 0; i < mList1.size(); i++) {
                            mList1.get(i).setCheckd(true);
                            myCollectSortShopListViewAdapter.setCheckNumSortShop(mList1.size());
                        }
                        for (int i = 0; i < mList4.size(); i++) {
                            mList4.get(i).setCheckd(true);
                            myCollectInvalidFoodAdapter.setCheckNumInvalid(mList4.size());
                            myCollectInvalidFoodAdapter.INVALIDSELECTALL = true;
                        }
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setCheckd(false);
                            myCollectTopListViewAdapter.setCheckNumTop(0);
                            myCollectTopListViewAdapter.TOPSELECTEDALL = false;
                        }
                        for (int i = 0; i < mList1.size(); i++) {
                            mList1.get(i).setCheckd(false);
                            myCollectSortShopListViewAdapter.setCheckNumSortShop(0);
                        }
                        for (int i = 0; i < mList4.size(); i++) {
                            mList4.get(i).setCheckd(false);
                            myCollectInvalidFoodAdapter.setCheckNumInvalid(0);
                            myCollectInvalidFoodAdapter.INVALIDSELECTALL = false;
                        }
                    }
                    // The same list objects go back to the adapters and are redrawn, so the rows
                    // show their new checked flags.
                    myCollectTopListViewAdapter.setmList(mList);
                    myCollectInvalidFoodAdapter.setmList(mList4);
                    myCollectSortShopListViewAdapter.setmList(mList1);
                    myCollectTopListViewAdapter.notifyDataSetChanged();
                    myCollectInvalidFoodAdapter.notifyDataSetChanged();
                    myCollectSortShopListViewAdapter.notifyDataSetChanged();
                    break;
                }
            case R.id.textView45:
                // STATUS decides which lists are pruned. Take STATUS at SHOP with rows 0 and 2 of
                // a three-item mList1 checked: the loop removes index 2 and then index 0, and only
                // the old row 1 remains.
                if (STATUS == FOOD) {
                    // Going backwards keeps the indices still to be visited valid, because a
                    // removal only shifts the elements after it.
                    for (int i = mList.size() - 1; i >= 0; i--) {
                        if (mList.get(i).isCheckd()) {
                            mList.remove(i);
                        }
                    }
                    for (int i = mList4.size() - 1; i >= 0; i--) {
                        if (mList4.get(i).isCheckd()) {
                            mList4.remove(i);
                        }
                    }
                }
                if (STATUS == SHOP) {
                    for (int i = mList1.size() - 1; i >= 0; i--) {
                        if (mList1.get(i).isCheckd()) {
                            mList1.remove(i);
                        }
                    }
                }

                // All three adapters are refreshed whatever STATUS is, which keeps each of them
                // pointed at its current list.
                myCollectTopListViewAdapter.setmList(mList);
                myCollectInvalidFoodAdapter.setmList(mList4);
                myCollectSortShopListViewAdapter.setmList(mList1);
                myCollectTopListViewAdapter.notifyDataSetChanged();
                myCollectInvalidFoodAdapter.notifyDataSetChanged();
                myCollectSortShopListViewAdapter.notifyDataSetChanged();
                // Only the top and invalid lists are resized here; the sort-shop list keeps the
                // height it had.
                setListViewHeightBasedOnChildren(mList, mTopListView);
                setListViewHeightBasedOnChildren(mList4, mInvalidList);
                break;
        }
    }

    /**
     * Puts both tabs back to black text and the unselected background.
     */
    private void btnNormal() {
        mMycollectlifeservice.setTextColor(getResources().getColor(
                R.color.black));
        mMycollectlifeservice
                .setBackgroundResource(R.drawable.activity_main_head2_middle022);
        mMycollectfood
                .setTextColor(getResources().getColor(R.color.black));
        mMycollectfood
                .setBackgroundResource(R.drawable.activity_main_head2_middle022);

    }

    /**
     * Sets an exact height rather than measuring the rows: row count times (the y2 dimension plus
     * mTopHeight), truncated to int. With 3 rows, y2 at 1.5 px and mTopHeight at 300.0, the height
     * is (int)(3 * 301.5) = 904; an empty list gets 0. The new LayoutParams replace the old ones,
     * so any margins or weight from the layout are lost.
     */
    public void setListViewHeightBasedOnChildren(List<ShopInfo> shopInfoList,
                                                 ListView listView) {
        int totalHeight = 0;
        totalHeight = (int) (shopInfoList.size() * (getResources().getDimension(
                R.dimen.y2) + mTopHeight));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, totalHeight);
        listView.setLayoutParams(params);
    }

    /**
     * Same formula as setListViewHeightBasedOnChildren, with mSortShopHeight as the per-row
     * height.
     */
    public void setSortShopListViewHeightBasedOnChildren(List<ShopInfo> shopInfoList,
                                                         ListView listView) {
        int totalHeight;
        totalHeight = (int) (shopInfoList.size() * (getResources().getDimension(
                R.dimen.y2) + mSortShopHeight));
        MyLogUtil.e("xxxxxxxxxxxxx", mTopHeight + "");
        MyLogUtil.e("xxxxxxxxxxxxx", totalHeight + "");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, totalHeight);
        listView.setLayoutParams(params);
    }
}
