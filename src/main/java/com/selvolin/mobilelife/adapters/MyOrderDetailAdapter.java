/*
 * Lists an order's coupons. Each row shows a badge tinted with the coupon's colour, the badge text
 * and a description. setData swaps in the list by reference, getView recycles rows through a
 * holder kept in the view tag, and the colour string becomes an opaque tint on the badge
 * background.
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
import com.selvolin.mobilelife.domain.LookAroundGoodsCoupon;
import com.selvolin.mobilelife.domain.OrderDetailInfo;
import com.selvolin.mobilelife.views.ContactSellerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：订单详情适配器
 */

public class MyOrderDetailAdapter extends BaseAdapter {
	private static final String TAG = MyOrderDetailAdapter.class.getSimpleName();
    private ContactSellerDialog dialog;
    private List<LookAroundGoodsCoupon> orderDetailDeta;
    private Context mContext;
    
    public MyOrderDetailAdapter(Context context) {
        mContext = context;
        orderDetailDeta = new ArrayList<LookAroundGoodsCoupon>();
    }

    public void setData(List<LookAroundGoodsCoupon> deta) {
        orderDetailDeta = deta;
    }

    @Override
    public int getCount() {
        // Both branches of the ternary give the list size; setData must not be passed null.
        return 0 == orderDetailDeta.size() ? 0 : orderDetailDeta.size();
    }

    @Override
    public Object getItem(int i) {
        return orderDetailDeta.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderDetailHolder orderDetailHolder ;
        if (null == convertView) {
        	orderDetailHolder = new OrderDetailHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.activity_wait_pay_item_item, parent, false);
            orderDetailHolder.couponIcon = (TextView) convertView.findViewById(R.id.tv_youhhui_icon);
            orderDetailHolder.couponDesc = (TextView) convertView.findViewById(R.id.tv_youhui_desc);
            convertView.setTag(orderDetailHolder);
        }else {
        	orderDetailHolder = (OrderDetailHolder) convertView.getTag();
		}
        // Drops the first character and parses the rest as hex, so six RGB digits are expected.
        // "#FF6600" gives 0x00FF6600, and the subtraction below gives 0xFFFF6600, opaque orange.
        // Eight digits above 7FFFFFFF make parseInt throw NumberFormatException.
        int radixfff = Integer.parseInt(orderDetailDeta.get(position).getCoupon_color().substring(1),16);
        // subtracting 0x1000000 sets the alpha byte to 0xFF
        orderDetailHolder.couponIcon.getBackground().setColorFilter(new PorterDuffColorFilter(radixfff-0x1000000,PorterDuff.Mode.SRC_IN));
        orderDetailHolder.couponIcon.setText(orderDetailDeta.get(position).getCoupon_str());
        orderDetailHolder.couponDesc.setText(orderDetailDeta.get(position).getCoupon_info());
        
        return convertView;
    }
    
    /**
     * Holds the badge and description views found when a row is first inflated.
     */
    class OrderDetailHolder{
		TextView couponIcon;
		TextView couponDesc;
    }
}
