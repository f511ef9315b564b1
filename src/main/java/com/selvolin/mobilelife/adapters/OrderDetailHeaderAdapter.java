/*
 * Supplies the product rows of an order-detail list. setList flattens an OrderDetailInfo into one
 * list of SkuInfo, and getView binds each entry to a recycled row through OrderDetailHolder. A
 * separate coupon list, set with setCoupon_list, is drawn on every row and fills at most two
 * activity slots. getCount, getItem and getView all read the flattened list, so setList has to
 * fill it before the list asks for rows.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.LookAroundGoodsCoupon;
import com.selvolin.mobilelife.domain.OrderDetailInfo;
import com.selvolin.mobilelife.domain.SkuInfo;
import com.selvolin.mobilelife.util.DataFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailHeaderAdapter extends BaseAdapter {
    /**
     * Flattened rows, with the order's own SKUs first and then each meal's SKUs in meal order.
     * getCount, getItem and getView all index into this list.
     */
    private ArrayList<SkuInfo> mData = new ArrayList<SkuInfo>();
    /**
     * Shared by every row rather than held per SKU, and only its first two entries are shown. The
     * setter stores the caller's list reference as it is.
     */
    private List<LookAroundGoodsCoupon> coupon_list= new ArrayList<LookAroundGoodsCoupon>();
    private Context mContext;
    private OrderDetailInfo orderDetailDeta;
    private int skuNumber, mealNumber, tempNumber;

    public void setCoupon_list(List<LookAroundGoodsCoupon> coupon_list) {
        this.coupon_list = coupon_list;
    }

    /**
     * Starts with an empty OrderDetailInfo so the field is non-null before setList runs.
     */
    public OrderDetailHeaderAdapter(Context context){
        mContext=context;
        orderDetailDeta=new OrderDetailInfo();
    }
    /**
     * Clears mData first, so repeated calls never duplicate rows. For example, two direct SKUs
     * plus one meal holding three gives five rows, with the meal's three at positions 2 to 4. A
     * null top-level list or meal list is skipped, but each meal's own SKU list is added without a
     * null check. Observers are not notified here.
     */
    public void setList(OrderDetailInfo orderDetailDeta){
        this.orderDetailDeta=orderDetailDeta;
        mData.clear();
        if(this.orderDetailDeta.getSku_list()!=null){
            mData.addAll(this.orderDetailDeta.getSku_list());
        }
        if(this.orderDetailDeta.getMeal_list()!=null){
            for(OrderDetailInfo.MealListEntity meal : this.orderDetailDeta.getMeal_list()){
                mData.addAll(meal.getSku_list());
            }
        }

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change meaning after every setList call.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailHolder orderDetailHolder=null;
        // Child views are looked up once per inflated row and cached in the tag, and later binds
        // of a recycled row reuse them.
        if(convertView==null){
            orderDetailHolder=new OrderDetailHolder();
            convertView= LayoutInflater.from(mContext).inflate(
                    R.layout.order_detail_header_item, parent, false);
            orderDetailHolder.image=(ImageView)convertView.findViewById(R.id.iv_order_detail_image);
            orderDetailHolder.title=(TextView)convertView.findViewById(R.id.tv_order_detail_tittle_one);
            orderDetailHolder.price=(TextView)convertView.findViewById(R.id.tv_order_detail_price);
            orderDetailHolder.description=(TextView)convertView.findViewById(R.id.tv_order_detail_desc);
            orderDetailHolder.count=(TextView)convertView.findViewById(R.id.tv_order_detail_count);
            orderDetailHolder.itemLayout=(RelativeLayout)convertView.findViewById(R.id.rl_order_detail_item);
            orderDetailHolder.activityOneLayout=(LinearLayout)convertView.findViewById(R.id.ll_activity_one); //活动
            orderDetailHolder.activityOneTag=(TextView)convertView.findViewById(R.id.tv_activity_one);
            orderDetailHolder.activityOneInfo=(TextView)convertView.findViewById(R.id.tv_activity_one_info);
            orderDetailHolder.activityTwoTag=(TextView)convertView.findViewById(R.id.tv_activity_two);
            orderDetailHolder.activityTwoInfo=(TextView)convertView.findViewById(R.id.tv_activity_two_info);
            convertView.setTag(orderDetailHolder);
        }else{
            orderDetailHolder=(OrderDetailHolder)convertView.getTag();
        }
        orderDetailHolder.title.setText(mData.get(position).getSku_title());
        // sku_price is a string parsed to double before formatting, so a null or non-numeric price
        // throws here.
        orderDetailHolder.price.setText("￥"+DataFormatUtil.formatPrice2(Double.parseDouble(mData.get(position).getSku_price())));
        orderDetailHolder.description.setText(mData.get(position).getSku_notice());
        orderDetailHolder.count.setText("×"+String.valueOf(mData.get(position).getSku_count()));
        MobileLifeApplication.getImageLoader().displayImage(mData.get(position).getSku_image(),orderDetailHolder.image,
                MobileLifeApplication.getLoaderSDImagefang());
        // Every activity view is reset first because a recycled row may still show the previous
        // bind's coupons. The layout becomes INVISIBLE so it keeps its space, while the tags and
        // infos collapse with GONE.
        orderDetailHolder.activityOneLayout.setVisibility(View.INVISIBLE);
        orderDetailHolder.activityOneTag.setVisibility(View.GONE);
        orderDetailHolder.activityOneInfo.setVisibility(View.GONE);
        orderDetailHolder.activityTwoTag.setVisibility(View.GONE);
        orderDetailHolder.activityTwoInfo.setVisibility(View.GONE);
        // Each colour is read by dropping its first character and parsing the rest as hex, so a
        // value like "#3A7BD5" becomes 0x3A7BD5. More than six hex digits would overflow parseInt
        // and throw. Entries after the second are parsed but drawn nowhere.
        for (int i = 0; i < coupon_list.size(); i++) {
            //把coupon_color中包含的十六进制字符串变成一个十进制数字
            int color = Integer.parseInt(coupon_list.get(i).getCoupon_color().substring(1), 16);
            if (i == 0) {
                orderDetailHolder.activityOneLayout.setVisibility(View.VISIBLE);
                // 16777216 * 255 overflows int to -16777216, which is 0xFF000000, so adding it
                // gives the 24-bit RGB value an opaque alpha byte: 0x3A7BD5 becomes 0xFF3A7BD5.
                // SRC_IN then tints the tag's background with that colour.
                orderDetailHolder.activityOneTag.getBackground().setColorFilter(new PorterDuffColorFilter(color + 16777216 * 255, PorterDuff.Mode.SRC_IN));
                orderDetailHolder.activityOneTag.setText(coupon_list.get(i).getCoupon_str());
                orderDetailHolder.activityOneTag.setVisibility(View.VISIBLE);
                orderDetailHolder.activityOneInfo.setText(coupon_list.get(i).getCoupon_info());
                orderDetailHolder.activityOneInfo.setVisibility(View.VISIBLE);
            }
            if (i == 1) {
                // Subtracting 16777216 gives the same opaque colour as the first slot's
                // expression, since both add -0x01000000 to the RGB value.
                orderDetailHolder.activityTwoTag.getBackground().setColorFilter(new PorterDuffColorFilter(color - 16777216, PorterDuff.Mode.SRC_IN));
                orderDetailHolder.activityTwoTag.setText(coupon_list.get(i).getCoupon_str());
                orderDetailHolder.activityTwoTag.setVisibility(View.VISIBLE);
                orderDetailHolder.activityTwoInfo.setText(coupon_list.get(i).getCoupon_info());
                orderDetailHolder.activityTwoInfo.setVisibility(View.VISIBLE);
            }

        }
        return convertView;
    }



    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    class OrderDetailHolder{
        ImageView image;
        TextView title;
        TextView price;
        TextView description;
        TextView count;
        RelativeLayout itemLayout;
        LinearLayout activityOneLayout;
        TextView activityOneTag;
        TextView activityOneInfo;
        TextView activityTwoTag;
        TextView activityTwoInfo;

    }
}
