/*
 * Binds shop-detail order-history records (ShopFootListViewInfo) to list rows that reuse the
 * pay-order suggestion item layout. Each row shows the SKU title, price, delivery speed, buy count
 * and notice, and loads two images, the SKU and its shop, through the application's shared image
 * loader. Rows are recycled through a view holder stored in each view's tag. setmList must be
 * called before the list is shown, because the count and item lookups read mList without a null
 * check.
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
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.ShopFootListViewInfo;

import java.util.List;

/**
 * 店铺详情界面点餐足迹listView列表的适配器
 */
public class ShopFootListViewAdapter extends BaseAdapter{
    private Context mContext;
    private List<ShopFootListViewInfo> mList;

    public ShopFootListViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<ShopFootListViewInfo> getmList() {
        return mList;
    }

    public void setmList(List<ShopFootListViewInfo> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // No null guard here, so mList must already be set through setmList when the list view
        // first asks for its count.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 商品的图片，店铺的图片，商品的简介，商品的价格，一共送出的份数
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopFootListViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ShopFootListViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_pay_order_suggest_item, null);
            viewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.iv_pay_order_suggest_item_icon);
            viewHolder.shopImage = (ImageView) convertView.findViewById(R.id.iv_pay_order_suggest_item_store_icon);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_pay_order_suggest_item_des);
            viewHolder.price = (TextView) convertView.findViewById(R.id.tv_pay_order_suggest_item_price);
            viewHolder.notice = (TextView) convertView.findViewById(R.id.tv_pay_order_suggest_item_weight);
            viewHolder.speed = (TextView) convertView.findViewById(R.id.tv_pay_order_suggest_item_time);
            viewHolder.buyCount = (TextView) convertView.findViewById(R.id.tv_pay_order_suggest_item_buyer);
            convertView.setTag(viewHolder);
        }else {
            // A recycled row already carries its holder in the tag, so no layout lookup is
            // repeated.
            viewHolder = (ShopFootListViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(mList.get(position).getSku_title());
        // The price is shown as plain String.valueOf text, without the formatPrice2 formatting
        // used by the grid and cart adapters.
        viewHolder.price.setText(String.valueOf(mList.get(position).getSku_price()));
        viewHolder.speed.setText(mList.get(position).getSpeed());
        viewHolder.buyCount.setText(mList.get(position).getBuy_count());
        viewHolder.notice.setText(mList.get(position).getSku_notice());
        MobileLifeApplication.getImageLoader().displayImage(mList.get(position).getSku_image(),viewHolder.goodsImage,MobileLifeApplication.getLoaderSDImagefang());
        // Each record's nested shop info must be non-null, because the shop image URL is read
        // straight from it.
        MobileLifeApplication.getImageLoader().displayImage(mList.get(position).getShop_info().getShop_image(), viewHolder.shopImage, MobileLifeApplication.getLoaderSDImagefang());
        return convertView;
    }

    /**
     * Caches the seven child views of a row so getView can rebind them without further lookups.
     */
    class ShopFootListViewHolder{
        private ImageView goodsImage;
        private ImageView shopImage;
        private TextView title;
        private TextView price;
        private TextView buyCount;
        private TextView notice;
        private TextView speed;
    }
}
