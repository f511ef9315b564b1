/*
 * Fills a grid of shop discount badges. Each cell shows a coupon's info text next to a tag whose
 * text is the coupon string and whose background is tinted with the coupon's hex color made fully
 * opaque. The coupon list is supplied through setmContext, which stores the list, and cells are
 * recycled through a view holder kept in each view's tag.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.ShopBaseInfoEntity;

import java.util.List;

/**
 * 店铺详情界面的优惠折扣categoryGridView的适配器
 */
public class ShopDetailDiscountGridViewAdapter extends BaseAdapter{
    private Context mContext;
    private List<ShopBaseInfoEntity.CouponListEntity> mList;

    public ShopDetailDiscountGridViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext( List<ShopBaseInfoEntity.CouponListEntity> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so the grid shows nothing until setmContext has supplied
        // data.
        return mList == null ? 0 : mList.size();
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
        ShopDetailDiscountViewHolder viewHolder = null;
        if (convertView == null){
            viewHolder = new ShopDetailDiscountViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_shop_discount_grid_view_item,null);
            viewHolder.discountTag = (TextView)convertView.findViewById(R.id.grid_img);
            viewHolder.discountText = (TextView)convertView.findViewById(R.id.grid_text);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ShopDetailDiscountViewHolder) convertView.getTag();
        }
        /*优惠券折扣的颜色*/
        int color = Integer.parseInt(mList.get(position).getCoupon_color().substring(1),16);
        // getView is only called for positions below getCount, so by this point the list holds at
        // least one entry.
        if ( mList == null || mList.size() <= 0){
            return convertView;
        }
        viewHolder.discountText.setText(mList.get(position).getCoupon_info());
        // 0xff000000 plus the parsed six-digit color gives an opaque ARGB value, and SRC_IN keeps
        // the badge background's shape while replacing its color.
        viewHolder.discountTag.getBackground().setColorFilter(new PorterDuffColorFilter(0xff000000 + color,PorterDuff.Mode.SRC_IN));
        viewHolder.discountTag.setText(mList.get(position).getCoupon_str());

        return convertView;
    }

    class ShopDetailDiscountViewHolder{
        /*优惠券折扣文字*/
        private TextView discountText;
        /*优惠券折扣的折数*/
        private TextView discountTag;
    }
}
