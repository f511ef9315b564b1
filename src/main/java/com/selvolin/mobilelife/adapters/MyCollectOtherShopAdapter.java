/*
 * Backs a list of shop rows. setmList supplies the data and getCount sizes the list from it.
 * getView inflates a row when none is recycled and wires two child views to new listener objects
 * that are given this adapter.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.ShopInfo;

import java.util.List;

/**
 * Shops' goods the user may also buy, on the collection screen: the shop icon opens the shop,
 * the goods icon the goods.
 */
public class MyCollectOtherShopAdapter extends BaseAdapter {
    Context mContext;
    List<ShopInfo> mList;

    public MyCollectOtherShopAdapter(Context context) {
        mContext = context;
    }

    public void setmList(List<ShopInfo> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // Before setmList is called the list shows no rows, so the list view asks for no items.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_my_collect_top_listview_item, null);
        }
        // Listeners are set on every call because a recycled row may come in; the new objects
        // replace those left from its earlier position.
        convertView.findViewById(R.id.life_tv_tips2).setOnClickListener(new OtherShopDetailClickListener(this));
        convertView.findViewById(R.id.life_iv_head1).setOnClickListener(new OtherShopGoodsClickListener(this));
        return convertView;
    }
}
