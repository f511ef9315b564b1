/*
 * Adapts a grid of life-service items, but getCount returns 0, so a grid using it holds no cells.
 * getView inflates activity_life_service_gridview_item, caches its five child views in a
 * LifeServiceShopViewHolder stored as the view's tag, and reuses that holder for recycled views.
 * No data is bound to the views.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolin.mobilelife.R;

public class LifeServiceShopDetailAdapter extends BaseAdapter {

    private Context mContext;

    @Override
    public int getCount() {
        // A count of zero means an AdapterView backed by this adapter requests no views.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // No backing data exists, so every position yields null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LifeServiceShopViewHolder holder = null;
        if (convertView == null) {
            holder = new LifeServiceShopViewHolder();
            // Inflated with a null parent, so the root's layout params are not resolved against
            // the grid.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_life_service_gridview_item, null);
            holder.foodImage = (ImageView) convertView.findViewById(R.id.store_food_img);
            holder.foodNameText= (TextView) convertView.findViewById(R.id.food_name);
            holder.jianImage = (ImageView)convertView.findViewById(R.id.jian);
            holder.couponText = (TextView)convertView.findViewById(R.id.coupon);
            holder.priceText = (TextView)convertView.findViewById(R.id.price1);
            // The holder is kept on the view so a recycled view can reuse its lookups.
            convertView.setTag(holder);
        } else {
            holder = (LifeServiceShopViewHolder) convertView.getTag();
        }

        return convertView;
    }

    /**
     * Holds the image, name, coupon and price views found once at inflation.
     */
    class  LifeServiceShopViewHolder{
        private ImageView foodImage;
        private TextView foodNameText;
        private ImageView jianImage;
        private TextView couponText;
        private TextView priceText;

    }
}
