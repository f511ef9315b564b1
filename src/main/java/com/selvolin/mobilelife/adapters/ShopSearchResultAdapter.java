/*
 * Shows search results in the platform's two-line row layout. The result list and the host
 * activity are fixed at construction, and the activity also serves as the context for inflating
 * rows.
 */
package com.selvolin.mobilelife.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvolin.mobilelife.domain.ShopSearchResult;
import com.selvolin.mobilelife.ui.activities.ShopSearchResultActivity;

import java.util.List;

/**
 * 商城搜索结果：每行显示商品名称和店铺名称
 */
public class ShopSearchResultAdapter extends BaseAdapter {
    List<ShopSearchResult> list;
    ShopSearchResultActivity activity;

    public ShopSearchResultAdapter(List<ShopSearchResult> list, ShopSearchResultActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // Inflated against the parent without attaching, so the row gets the list's layout
            // params while the list view adds it itself.
            convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Each result must carry both a product and a shop, since the next lines dereference both.
        ShopSearchResult result = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(result.getProduct().getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(result.getShop().getShop_name());
        return convertView;
    }
}
