/*
 * Binds Shop1free_sku_listBeanNew entries to cells of the shop1lyzq_item layout, showing each
 * SKU's image and its sku_category3 name. Data enters through setContacts or addConstacts and is
 * read back by position in getCount, getItem and getView. getView reuses one holder per recycled
 * view and loads images through the app's shared image loader with the same options as
 * Shop1ggzqAdapter.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.Shop1free_sku_listBeanNew;

import java.util.ArrayList;
import java.util.List;

public class Shop1lyzqAdapter extends BaseAdapter {
    private List<Shop1free_sku_listBeanNew> mratings;
    public Shop1lyzqAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        mratings = new ArrayList<>();
    }

    public void setContacts(List<Shop1free_sku_listBeanNew> contactList) {
        // Keeps the caller's list object itself, so later appends and outside changes both land in
        // it.
        this.mratings = contactList;
    }

    public void addConstacts(List<Shop1free_sku_listBeanNew> contactList) {
        // Appends into the current list, which may be the caller's own list after setContacts;
        // notifying the view is left to the caller.
        mratings.addAll(contactList);
    }

    public List<Shop1free_sku_listBeanNew> getMratings() {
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
        // Position is the id, so ids change when items are inserted ahead of them.
        return position;
    }

    @SuppressLint("InflateParams")
    @TargetApi(16)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Shop1free_sku_listBeanNew pokbbn = mratings.get(position);
        Shop1lyzqItemHolder holder;
        // No recycled view: inflate one without a parent and cache its two children in a holder
        // kept as the view's tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shop1lyzq_item, null);
            holder = new Shop1lyzqItemHolder();
            holder.ivImage = (ImageView) convertView.findViewById(R.id.iv_img1);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_content1);
            convertView.setTag(holder);
        } else {
            holder = (Shop1lyzqItemHolder) convertView.getTag();
        }
        // Both views are set on every bind, which overwrites whatever a recycled cell showed for
        // its previous item.
        MobileLifeApplication.getImageLoader().displayImage(pokbbn.getSku_image(), holder.ivImage, MobileLifeApplication.getLoaderOptionsFace22220());
        holder.tvName.setText(pokbbn.getSku_category3());
        return convertView;
    }

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Per-cell cache of the image and name views, stored in the cell's tag.
     */
    private class Shop1lyzqItemHolder {
        private ImageView ivImage;
        private TextView tvName;
    }

}
