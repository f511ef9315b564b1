/*
 * Shows collected ShopInfo rows that each carry a checkbox, keeping the checked state in each
 * ShopInfo's own flag so recycled rows redraw it correctly. Every checkbox that gets bound is kept
 * in mCheckBoxs, which lets setDeleteBtVisible and setDeleteBtInVisible show or hide them all
 * together. judgeAllSelected keeps a running count of checked rows and sets the static
 * INVALIDSELECTALL when that count equals the list size. When that happens and
 * MyCollectTopListViewAdapter.TOPSELECTEDALL is also true, it calls
 * MyCollectActivity.isSelectedAll(1).
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.ShopInfo;
import com.selvolin.mobilelife.ui.activities.personal.MyCollectActivity;
import com.selvolin.mobilelife.ui.base.BaseActivity;
import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;
import com.selvolin.mobilelife.ui.base.BaseFragmentActivity;
import com.selvolin.mobilelife.util.MyLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollectInvalidFoodAdapter extends BaseAdapter {

    List<ShopInfo> mList;
    /**
     * Every distinct checkbox bound so far, compared by identity; since rows are recycled, this
     * holds the row views rather than one entry per item.
     */
    private List<CheckBox> mCheckBoxs;
    Context mContext;
    /**
     * Map from position to a boolean; initDate fills it with false for each position of mList, and
     * getIsSelected hands out the live map, not a copy.
     */
    private HashMap<Integer, Boolean> isSelected;
    /**
     * Running count of checked rows, changed by one in judgeAllSelected and settable from outside
     * to reset it.
     */
    private int checkNumInvalid;
    /**
     * Static, so one value is shared by every instance and read by other classes; true only while
     * the checked count equals the list size.
     */
    public static boolean INVALIDSELECTALL;

    public int getCheckNumInvalid() {
        return checkNumInvalid;
    }

    public void setCheckNumInvalid(int checkNum) {
        this.checkNumInvalid = checkNum;
    }

    public MyCollectInvalidFoodAdapter(Context context) {
        mContext = context;
        mCheckBoxs = new ArrayList<>();
        isSelected = new HashMap<>();
    }

    /**
     * Requires mList to be set first, otherwise mList.size() throws NullPointerException.
     */
    private void initDate() {
        for (int i = 0; i < mList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows, so getView is not called before setmList.
        return (null == mList) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    public void setmList(List<ShopInfo> mList) {
        this.mList = mList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is always created, but on the recycle path it is replaced by the one stored in
        // the tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.activity_mycollect_invalid_food_item, parent, false);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.invalidcheckbox);
            holder.shopImg = (ImageView) convertView.findViewById(R.id.life_tv_tips2);
            holder.foodImg = (ImageView) convertView.findViewById(R.id.life_iv_head1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The checkbox mirrors ShopInfo.isCheckd() so a recycled row does not keep the last item's
        // state.
        if (mList.size()!=0){
            holder.checkbox.setChecked(mList.get(position).isCheckd());
        }

        holder.checkbox.setOnClickListener(new InvalidFoodCheckListener(MyCollectInvalidFoodAdapter.this,holder,position));
        holder.shopImg.setOnClickListener(new InvalidFoodShopClickListener(MyCollectInvalidFoodAdapter.this));
        holder.foodImg.setOnClickListener(new InvalidFoodGoodsClickListener(MyCollectInvalidFoodAdapter.this));
        // Registers this row's checkbox for show/hide; a recycled checkbox is found in the list
        // and not added again.
        addBtdelete(holder.checkbox);
        return convertView;
    }


    public class ViewHolder {
        private ImageView shopImg;
        private ImageView foodImg;
        CheckBox checkbox;
    }


    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    private void addBtdelete(CheckBox ck) {
        if (mCheckBoxs == null) {
            mCheckBoxs.add(ck);
        }
        for (CheckBox checkBox : mCheckBoxs) {
            if (checkBox == ck) {
                return;
            }
        }
        mCheckBoxs.add(ck);
    }

    //设置显示删除按钮
    public void setDeleteBtVisible() {
        if (mCheckBoxs != null) {
            for (CheckBox eachBt : mCheckBoxs) {
                eachBt.setVisibility(View.VISIBLE);
            }
            // Log tag taken from the context's base class; stays empty if the context matches none
            // of them.
            String TAG = "";
            if (mContext instanceof BaseActivity) {
                TAG = ((BaseActivity)mContext).TAG;
            } else if (mContext instanceof BaseActivitySwipe) {
                TAG = BaseActivitySwipe.TAG;
            } else if (mContext instanceof BaseFragmentActivity) {
                TAG = ((BaseFragmentActivity)mContext).TAG;
            }
            MyLogUtil.d(TAG, "size" + mCheckBoxs.size());
        }
    }

    //隐藏按钮
    public void setDeleteBtInVisible() {
        if (mCheckBoxs != null) {
            for (CheckBox eachBt : mCheckBoxs) {
                eachBt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the item's flag after it has changed: checked adds one, unchecked subtracts one.
     * Example: 3 rows with 2 checked, checking the third gives 3 == 3, so INVALIDSELECTALL becomes
     * true.
     */
    final void judgeAllSelected (int position) {

        if (mList.get(position).isCheckd()) {
            checkNumInvalid++;
        } else {
            checkNumInvalid--;
        }
        if (checkNumInvalid == mList.size()) {
            INVALIDSELECTALL = true;
            if (MyCollectTopListViewAdapter.TOPSELECTEDALL) {
                // The activity-wide select-all is signalled only when the top list has also
                // reported all selected.
                MyCollectActivity.isSelectedAll(1);
            }

        } else {
            INVALIDSELECTALL = false;
        }
    }
}
