/*
 * Backs a list of shop rows: setmList supplies the data, getCount sizes the list from it, and
 * getView inflates a row and gives its icon a listener object that holds this adapter.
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
 * The "guess you like" shops on the collection screen; a shop's icon opens the shop.
 */
public class MyCollectSortShopGuessYouLikeAdapter extends BaseAdapter {
    Context mContext;
    List<ShopInfo> mList;

    public MyCollectSortShopGuessYouLikeAdapter(Context context) {
        mContext = context;
    }

    public void setmList(List<ShopInfo> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than failing.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_mycollect_sort_shop_item, null);
        }
        // Set on every call, since a recycled row still carries the listener from its previous
        // position.
        convertView.findViewById(R.id.life_iv_head1).setOnClickListener(new GuessYouLikeShopClickListener(this));
        return convertView;
    }
}
