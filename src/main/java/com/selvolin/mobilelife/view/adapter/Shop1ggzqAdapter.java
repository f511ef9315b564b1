/*
 * Fills cells of the shop1lyzq_item layout from Shop1guide_category_listBeanNew entries, one image
 * and one name per cell. getView reuses the holder stored in each recycled view's tag and loads
 * the category image through the app's shared image loader. Index 7 is then rebound as a fixed
 * entry labelled from the shop1_more string, replacing that item's own image request and name.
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
import com.selvolin.mobilelife.domain.Shop1guide_category_listBeanNew;

import java.util.ArrayList;
import java.util.List;

public class Shop1ggzqAdapter extends BaseAdapter {
    /**
     * setContacts replaces this list and addConstacts appends to it; the adapter never calls
     * notifyDataSetChanged itself.
     */
    private List<Shop1guide_category_listBeanNew> mratings;
    public Shop1ggzqAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        mratings = new ArrayList<>();
    }

    public void setContacts(List<Shop1guide_category_listBeanNew> contactList) {
        this.mratings = contactList;
    }

    public void addConstacts(List<Shop1guide_category_listBeanNew> contactList) {
        mratings.addAll(contactList);
    }

    public List<Shop1guide_category_listBeanNew> getMratings() {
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
        // Position is used as the id, so ids shift when items are inserted ahead of them.
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    @TargetApi(16)
    public View getView(int position, View convertView, ViewGroup parent) {
        Shop1guide_category_listBeanNew pokbbn = mratings.get(position);
        Shop1ggzqItemHolder holder;
        // First use of this view: inflate without a parent, find both children once and keep them
        // in the holder tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shop1lyzq_item, null);
            holder = new Shop1ggzqItemHolder();
            holder.ivImage = (ImageView) convertView.findViewById(R.id.iv_img1);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_content1);
            convertView.setTag(holder);
        } else {
            holder = (Shop1ggzqItemHolder) convertView.getTag();
        }
        MobileLifeApplication.getImageLoader().displayImage(pokbbn.getGuide_category_image(), holder.ivImage, MobileLifeApplication.getLoaderOptionsFace22220());
        holder.tvName.setText(pokbbn.getGuide_category_name());
        // the eighth cell shows the "more" entry
        if (position==7){
            MobileLifeApplication.getImageLoader().displayImage("", holder.ivImage, MobileLifeApplication.getLoaderOptionsFace222201());
            holder.tvName.setText(context.getResources().getString(R.string.shop1_more));
        }
        return convertView;
    }

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Holds a cell's two child views so that rebinding skips findViewById.
     */
    private class Shop1ggzqItemHolder {
        private ImageView ivImage;
        private TextView tvName;
    }

}
