/*
 * Shows collected ShopInfo rows with a checkbox and a shop image, taking each row's checked state
 * from its ShopInfo flag. Each bound checkbox is kept in mCheckBoxs so all of them can be shown or
 * hidden at once. judgeAllSelected keeps a running count of checked rows and calls
 * MyCollectActivity.isSelectedAll(1) once every row is checked; unlike the invalid-food adapter,
 * it sets no static flag and checks no other adapter.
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

import java.util.ArrayList;
import java.util.List;

public class MyCollectSortShopListViewAdapter extends BaseAdapter {

    Context mContext;
    List<ShopInfo> mList;
    private List<CheckBox> mCheckBoxs;
    /**
     * Running count of checked rows, moved by one per judgeAllSelected call and resettable through
     * its setter.
     */
    private int checkNumSortShop;

    public int getCheckNumSortShop() {
        return checkNumSortShop;
    }

    public void setCheckNumSortShop(int checkNum) {
        this.checkNumSortShop = checkNum;
    }

    public MyCollectSortShopListViewAdapter(Context context) {
        mContext = context;
        mCheckBoxs = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list reports 0 rows, so no row is bound before setmList.
        return (null == mList) ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setmList(List<ShopInfo> mList) {
        this.mList = mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SortShopViewHolder holder ;
        if (convertView == null) {
            holder = new SortShopViewHolder();
            // Inflated without a parent, so the root's layout params from the XML are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_mycollect_sort_shop_item, null);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.topcheckbox);
            holder.shopImg = (ImageView) convertView.findViewById(R.id.life_iv_head1);
            convertView.setTag(holder);
        }else {
            holder = (SortShopViewHolder)convertView.getTag();
        }
        // A new listener is made on every bind and receives only the adapter, not the position.
        holder.shopImg.setOnClickListener(new SortShopListDetailClickListener(MyCollectSortShopListViewAdapter.this));
        if (mList.size()!=0) {
            // Restores the checked state from the item so that recycled rows match their data.
            holder.checkbox.setChecked(mList.get(position).isCheckd());
        }
        holder.checkbox.setOnClickListener(new SortShopCheckListener(MyCollectSortShopListViewAdapter.this,holder,position));
        // Adds the checkbox only if that same instance is not in the list yet.
        addBtdelete(holder.checkbox);
        return convertView;
    }



    class SortShopViewHolder {
        CheckBox checkbox;
        private ImageView shopImg;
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
     * Must run after the item's flag has changed. Example: 4 rows with 3 checked, checking the
     * last gives 4 == 4 and signals select-all; unchecking later only lowers the count, and
     * nothing is signalled here.
     */
    final void judgeAllSelected(int position) {
        if (mList.get(position).isCheckd()) {
            checkNumSortShop++;
        } else {
            checkNumSortShop--;
        }
        if (checkNumSortShop == mList.size()) {
            MyCollectActivity.isSelectedAll(1);
        }
    }

}
