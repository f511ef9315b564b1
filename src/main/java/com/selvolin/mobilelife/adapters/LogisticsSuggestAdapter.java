/*
 * Shows suggested products as rows with an image, a title, a notice, a formatted price, a buyer
 * count, a wrapping set of tag chips and up to four coloured coupon badges. getView inflates a row
 * once and caches its views in SuggestHolder. On every bind it first hides all coupon views, then
 * shows only those the item's coupon list fills. Tag chips are created fresh on each bind after
 * the FlowLayout is cleared. A click on the row goes to a LogisticsSuggestGoodsClickListener given
 * this adapter and the position. setList swaps the backing list without refreshing, so the caller
 * must trigger notifyDataSetChanged.
 */
package com.selvolin.mobilelife.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.NeighborBuyInfo;
import com.selvolin.mobilelife.util.DataFormatUtil;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LogisticsSuggestAdapter extends BaseAdapter {

	/**
	 * Starts as an empty list so getCount works before setList is called. setList needs a non-null
	 * list, since getCount calls size() on it without a check.
	 */
	List<NeighborBuyInfo> mData;
	Context mContext;

	public LogisticsSuggestAdapter(Context context) {
		super();
		this.mContext = context;
		mData = new ArrayList<NeighborBuyInfo>();
	}

	public void setList(List<NeighborBuyInfo> data) {
		this.mData = data;
	}

	@Override
	public int getCount() {
		// Both branches give mData.size(), so an empty list yields zero rows.
		return mData.size() == 0 ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SuggestHolder holder = null;
		if (convertView == null) {
			holder = new SuggestHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.logistics_detail_suggest_item, parent, false);
			holder.neighborItem = (LinearLayout) convertView
					.findViewById(R.id.ll_logistic_detail_neighbor_item);
			holder.mainTitle = (TextView) convertView
					.findViewById(R.id.tv_logistic_detail_neighbor_main_tittle);
			holder.secondTitle = (TextView) convertView
					.findViewById(R.id.tv_logistic_detail_neighbor_second_tittle);
			holder.price = (TextView) convertView
					.findViewById(R.id.tv_logistic_detail_neighbor_price);
			holder.buyerNumber = (TextView) convertView
					.findViewById(R.id.tv_logistic_detail_neighbor_buyer_number);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.iv_logistic_detail_neighbor_icon);
			holder.tagContainer = (FlowLayout) convertView
					.findViewById(R.id.flow_layout_logistic_detail_neighbor);

			holder.activityOneLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_activity_one);
			holder.activityTwoLayout = (LinearLayout) convertView
					.findViewById(R.id.ll_activity_two);

			holder.activityOne = (TextView) convertView
					.findViewById(R.id.tv_activity_one);
			holder.activityTwo = (TextView) convertView
					.findViewById(R.id.tv_activity_two);
			holder.activityThree = (TextView) convertView
					.findViewById(R.id.tv_activity_three);
			holder.activityFour = (TextView) convertView
					.findViewById(R.id.tv_activity_four);

			holder.activityOneInfo = (TextView) convertView
					.findViewById(R.id.tv_activity_one_info);
			holder.activityTwoInfo = (TextView) convertView
					.findViewById(R.id.tv_activity_two_info);
			holder.activityThreeInfo = (TextView) convertView
					.findViewById(R.id.tv_activity_three_info);
			holder.activityFourInfo = (TextView) convertView
					.findViewById(R.id.tv_activity_four_info);

			convertView.setTag(holder);
		} else {
			holder = (SuggestHolder) convertView.getTag();
		}
		// A recycled row may still show coupons from an earlier item. Every coupon view is hidden
		// first, and the loop then turns on only the ones this item needs.
		holder.activityOneLayout.setVisibility(View.GONE);
		holder.activityTwoLayout.setVisibility(View.GONE);
		holder.activityOne.setVisibility(View.GONE);
		holder.activityOneInfo.setVisibility(View.GONE);
		holder.activityTwo.setVisibility(View.GONE);
		holder.activityTwoInfo.setVisibility(View.GONE);
		holder.activityThree.setVisibility(View.GONE);
		holder.activityThreeInfo.setVisibility(View.GONE);
		holder.activityFour.setVisibility(View.GONE);
		holder.activityFourInfo.setVisibility(View.GONE);
		// Coupons fill four fixed slots. Indexes 0 and 1 sit in activityOneLayout, and indexes 2
		// and 3 sit in activityTwoLayout. Each layout is made visible only by its first slot, and
		// coupons past index 3 are parsed but not shown.
		for (int f = 0; f < mData.get(position).getCoupon_list().size(); f++) {
			// Drops the first character of coupon_color and parses the rest as hex RGB, so
			// "#FF6600" gives 0xFF6600. parseInt throws NumberFormatException when the rest is not
			// valid hex.
			int v = Integer.parseInt(mData.get(position).getCoupon_list()
					.get(f).getCoupon_color().substring(1), 16);

			if (f == 0) {
				holder.activityOneLayout.setVisibility(View.VISIBLE);
				// Adding -16777216 (0xFF000000) sets full alpha, so 0xFF6600 becomes the opaque
				// colour 0xFFFF6600. SRC_IN paints that colour within the shape of the badge
				// background.
				holder.activityOne
						.getBackground()
						.setColorFilter(
								new PorterDuffColorFilter(-16777216 + v,
										PorterDuff.Mode.SRC_IN));
				holder.activityOne.setText(mData.get(position).getCoupon_list()
						.get(f).getCoupon_str());
				holder.activityOne.setVisibility(View.VISIBLE);
				holder.activityOneInfo.setText(mData.get(position)
						.getCoupon_list().get(f).getCoupon_info());
				holder.activityOneInfo.setVisibility(View.VISIBLE);
			}
			// The second slot shares the first layout, which the f == 0 branch has already made
			// visible.
			if (f == 1) {
				holder.activityTwo
						.getBackground()
						.setColorFilter(
								new PorterDuffColorFilter(-16777216 + v,
										PorterDuff.Mode.SRC_IN));
				holder.activityTwo.setText(mData.get(position).getCoupon_list()
						.get(f).getCoupon_str());
				holder.activityTwo.setVisibility(View.VISIBLE);
				holder.activityTwoInfo.setText(mData.get(position)
						.getCoupon_list().get(f).getCoupon_info());
				holder.activityTwoInfo.setVisibility(View.VISIBLE);
			}
			// The third coupon opens the second row of badges.
			if (f == 2) {
				holder.activityTwoLayout.setVisibility(View.VISIBLE);
				holder.activityThree
						.getBackground()
						.setColorFilter(
								new PorterDuffColorFilter(-16777216 + v,
										PorterDuff.Mode.SRC_IN));
				holder.activityThree.setText(mData.get(position)
						.getCoupon_list().get(f).getCoupon_str());
				holder.activityThree.setVisibility(View.VISIBLE);
				holder.activityThreeInfo.setText(mData.get(position)
						.getCoupon_list().get(f).getCoupon_info());
				holder.activityThreeInfo.setVisibility(View.VISIBLE);
			}
			if (f == 3) {
				holder.activityFour
						.getBackground()
						.setColorFilter(
								new PorterDuffColorFilter(-16777216 + v,
										PorterDuff.Mode.SRC_IN));
				holder.activityFour.setText(mData.get(position).getCoupon_list()
						.get(f).getCoupon_str());
				holder.activityFour.setVisibility(View.VISIBLE);
				holder.activityFourInfo.setText(mData.get(position)
						.getCoupon_list().get(f).getCoupon_info());
				holder.activityFourInfo.setVisibility(View.VISIBLE);
			}
		}

		// Tag chips are rebuilt on every bind. When the tag list is empty, the whole container is
		// hidden.
		if (mData.get(position).getTag_list().size() > 0) {
			holder.tagContainer.setVisibility(View.VISIBLE);

			// The same LayoutParams object is passed to every addView. Margins set for an even
			// index therefore stay in effect for the odd-index tag that follows it.
			LinearLayout.LayoutParams lp02 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp02.gravity = Gravity.CENTER_VERTICAL;
			// Removes the chips left by the item this recycled view showed before.
			holder.tagContainer.removeAllViews();
			for (int y = 0; y < mData.get(position).getTag_list().size(); y++) {
				TextView tV = new TextView(mContext);
				tV.setText(mData.get(position).getTag_list().get(y)
						.getTag_name());
				// getDimensionPixelSize already returns pixels, so the size is applied in raw
				// pixel units to avoid scaling it a second time.
				tV.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(
						R.dimen.text_size_18));
				if (y % 2 == 0) {
					lp02.setMargins(0, mContext.getResources()
							.getDimensionPixelOffset(R.dimen.x5), mContext
							.getResources().getDimensionPixelOffset(R.dimen.x1),
							0);
				}
				tV.setBackgroundResource(R.drawable.activity_main_head2_middle044_yuan);
				tV.setTag(Boolean.valueOf(true));
				tV.setTextColor(mContext.getResources().getColor(
						R.color.custom_progress_orange_progress)); // 字体颜色
				holder.tagContainer.addView(tV, lp02);
			}
		} else {
			holder.tagContainer.setVisibility(View.GONE);
		}

		// Loads the product image into the cached ImageView through the application's shared image
		// loader and display options.
		MobileLifeApplication.getImageLoader().displayImage(
				mData.get(position).getSku_image(), holder.icon,
				MobileLifeApplication.getLoaderSDImagefang());
		holder.mainTitle.setText(mData.get(position).getSku_title());
		holder.secondTitle.setText(mData.get(position).getSku_notice());
		// The price goes through DataFormatUtil.formatPrice2 before the yuan sign is added in
		// front.
		holder.price.setText("￥"
				+ DataFormatUtil.formatPrice2(mData.get(position)
						.getSku_price()));
		holder.buyerNumber.setText(mData.get(position).getBuy_count());
		// A new listener is made on each bind and captures the current position, so a recycled row
		// reports the index it now shows.
		holder.neighborItem
				.setOnClickListener(new LogisticsSuggestGoodsClickListener(
						this, position));
		return convertView;
	}

	/**
	 * View cache stored in the tag of each row.
	 */
	class SuggestHolder {
		LinearLayout neighborItem;
		TextView mainTitle;
		TextView secondTitle;
		TextView price;
		TextView buyerNumber;
		ImageView icon;
		FlowLayout tagContainer;
		LinearLayout activityOneLayout;
		LinearLayout activityTwoLayout;
		TextView activityOne;
		TextView activityTwo;
		TextView activityThree;
		TextView activityFour;
		TextView activityOneInfo;
		TextView activityTwoInfo;
		TextView activityThreeInfo;
		TextView activityFourInfo;
	}
}
