/*
 * Fills a container with coupon badges or tag labels built in code from domain lists. Both methods
 * first remove every existing child, so adapters can call them on each bind of a recycled row
 * without old views piling up. Both leave the container empty when the list is null or empty.
 */
package com.selvolin.mobilelife.adapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.domain.ICoupon;
import com.selvolin.mobilelife.domain.ITag;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.List;

public class BuildCouponTagCompat{
	
	public void buildCoupons(FlowLayout couponContainer, List<? extends ICoupon> couponList){
		couponContainer.removeAllViews();
		if(couponList==null || couponList.isEmpty())
			return ;
		
		// One params object with a 5dp right margin is passed to every coupon row added below.
		ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// dp is converted using the screen density: at density 2.0, 5dp becomes 10 pixels.
		layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, couponContainer.getContext().getResources().getDisplayMetrics());
		int color ;
		for(ICoupon coupon : couponList){
			LinearLayout child = new LinearLayout(couponContainer.getContext());
			child.setOrientation(LinearLayout.HORIZONTAL);
			TextView couponView = new TextView(couponContainer.getContext());
			couponView.setTextSize(12);
			couponView.setTextColor(Color.WHITE);
			couponView.setBackgroundResource(R.drawable.shape_tag_bg);
			couponView.setText(coupon.getCoupon_str());
			// opaque color from the "#rrggbb" string
			color = 0xff000000 + Integer.parseInt(coupon.getCoupon_color().substring(1),16);
			// SRC_IN keeps the shape of shape_tag_bg and paints it in the coupon's color.
			couponView.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
			child.addView(couponView);
			
			// The grey detail text is added only when the coupon info is non-empty, so a coupon
			// may show as a lone badge.
			if(!TextUtils.isEmpty(coupon.getCoupon_info())){
				TextView detail = new TextView(couponContainer.getContext());
				detail.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, couponContainer.getContext().getResources().getDisplayMetrics()), 0, 0, 0);
				detail.setTextColor(couponContainer.getContext().getResources().getColor(R.color.black999));
				detail.setTextSize(11);
				detail.setText(coupon.getCoupon_info());
				child.addView(detail);
			}
			couponContainer.addView(child, layoutParams);
		}
	}
	
	public void buildTag(LinearLayout tagContainer, List<? extends ITag> tagList){
		tagContainer.removeAllViews();
		if(tagList==null || tagList.isEmpty())
			return;
		// The tag icon is added once, ahead of all tag labels.
		ImageView tagIcon = new ImageView(tagContainer.getContext());
		tagIcon.setImageResource(R.drawable.tag_icon);
		tagContainer.addView(tagIcon);
		
		// This 2dp value is applied as left padding on each label, not as a margin.
		int leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, tagContainer.getContext().getResources().getDisplayMetrics());
		for(ITag tag : tagList){
			TextView tagView= new TextView(tagContainer.getContext());
			tagView.setPadding(leftMargin, 0, 0, 0);
			tagView.setTextColor(tagContainer.getResources().getColor(R.color.yellow));
			tagView.setTextSize(11);
			tagView.setText(tag.getTag_name());
			tagContainer.addView(tagView);
		}
	}
}
