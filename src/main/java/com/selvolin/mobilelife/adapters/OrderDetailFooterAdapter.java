/*
 * Fills the list of suggested goods shown under an order's details, one row per NeighborBuyInfo
 * item. getView inflates order_detail_footer_item once per new row and caches its views in an
 * OrderDetailFooterViewHolder. On every bind it resets the coupon badges, fills up to four badge
 * slots from the item's coupon list, rebuilds the tag chips in the FlowLayout, and sets the image,
 * titles, price and buyer count. Each row's click listener receives the adapter and the row's
 * position.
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

/**
 * 订单详情页面，猜你喜欢适配器
 */

public class OrderDetailFooterAdapter extends BaseAdapter {
    /**
     * Items backing the rows; it starts empty and is replaced by reference in setLists, after
     * which the caller must call notifyDataSetChanged.
     */
    List<NeighborBuyInfo> neighberBuyData;
    Context mContext;

    public OrderDetailFooterAdapter(Context context) {
        this.mContext = context;
        neighberBuyData = new ArrayList<NeighborBuyInfo>();
    }

    public void setLists(List<NeighborBuyInfo> lists) {
        this.neighberBuyData = lists;
    }

    @Override
    public int getCount() {
        // Both branches yield the list size, so an empty list gives 0 rows.
        return neighberBuyData.size() == 0 ? 0 : neighberBuyData.size();
    }

    @Override
    public Object getItem(int position) {
        return neighberBuyData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        OrderDetailFooterViewHolder holder;
        if (convertView == null) {
            holder = new OrderDetailFooterViewHolder();
            // Inflating against parent with attachToRoot false applies the item XML's layout
            // params without adding the view to the parent here.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.order_detail_footer_item, parent, false);
            holder.neighborItemLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_order_detail_neighbor_item);
            holder.mainTitleText = (TextView) convertView
                    .findViewById(R.id.tv_order_detail_neighbor_main_tittle);
            holder.secondTitleText = (TextView) convertView
                    .findViewById(R.id.tv_order_detail_neighbor_second_tittle);
            holder.priceText = (TextView) convertView
                    .findViewById(R.id.tv_order_detail_neighbor_price);
            holder.buyerCountText = (TextView) convertView
                    .findViewById(R.id.tv_order_detail_neighbor_buyer_number);
            holder.iconImage = ((ImageView) convertView
                    .findViewById(R.id.iv_order_detail_neighbor_icon));

            holder.flowLayout = (FlowLayout) convertView
                    .findViewById(R.id.flow_layout_order_detail_neighbor);
            holder.activityOneLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_activity_one);
            holder.activityTwoLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_activity_two);
            holder.activityOneText = (TextView) convertView
                    .findViewById(R.id.tv_activity_one);
            holder.activityTwoText = (TextView) convertView
                    .findViewById(R.id.tv_activity_two);
            holder.activityThreeText = (TextView) convertView
                    .findViewById(R.id.tv_activity_three);
            holder.activityFourText = (TextView) convertView
                    .findViewById(R.id.tv_activity_four);
            holder.activityOneInfoText = (TextView) convertView
                    .findViewById(R.id.tv_activity_one_info);
            holder.activityTwoInfoText = (TextView) convertView
                    .findViewById(R.id.tv_activity_two_info);
            holder.activityThreeInfoText = (TextView) convertView
                    .findViewById(R.id.tv_activity_three_info);
            holder.activityFourInfoText = (TextView) convertView
                    .findViewById(R.id.tv_activity_four_info);
            convertView.setTag(holder);
        } else {
            holder = (OrderDetailFooterViewHolder) convertView.getTag();
        }
        // 序号背景
        holder.activityOneLayout.setVisibility(View.INVISIBLE);
        holder.activityTwoLayout.setVisibility(View.INVISIBLE);
        // 序号
        holder.activityOneText.setVisibility(View.GONE);
        holder.activityOneInfoText.setVisibility(View.GONE);
        holder.activityTwoText.setVisibility(View.GONE);
        holder.activityTwoInfoText.setVisibility(View.GONE);
        holder.activityThreeText.setVisibility(View.GONE);
        holder.activityThreeInfoText.setVisibility(View.GONE);
        holder.activityFourText.setVisibility(View.GONE);
        holder.activityFourInfoText.setVisibility(View.GONE);
        // Slots fill by coupon index: indexes 0 and 1 go into the first badge row and 2 and 3 into
        // the second, and any coupon past index 3 is not shown. The first row's container becomes
        // visible at index 0 and the second's at index 2, so three coupons, for example, show both
        // rows with the fourth slot hidden.
        for (int i = 0; i < neighberBuyData.get(position).getCoupon_list()
                .size(); i++) {
            String color = neighberBuyData.get(position).getCoupon_list()
                    .get(i).getCoupon_color();
            // Drops the first character, expected to be '#', leaving the hex digits; a colour
            // string in another form makes parseInt throw.
            String s = color.substring(1);
            // "#RRGGBB" turned into an opaque ARGB colour
            int filterColor = Integer.parseInt(s, 16) - 0x1000000;
            if (i == 0) {
                holder.activityOneLayout.setVisibility(View.VISIBLE);
                // SRC_IN keeps the badge background's shape and replaces its colour with the
                // coupon colour.
                holder.activityOneText.getBackground().setColorFilter(
                        new PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_IN));
                holder.activityOneText.setText(neighberBuyData.get(position)
                        .getCoupon_list().get(i).getCoupon_str());
                holder.activityOneText.setVisibility(View.VISIBLE);
                holder.activityOneInfoText.setText(neighberBuyData
                        .get(position).getCoupon_list().get(i).getCoupon_info());
                holder.activityOneInfoText.setVisibility(View.VISIBLE);
            }
            if (i == 1) {
                holder.activityTwoText.getBackground().setColorFilter(
                        new PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_IN));
                holder.activityTwoText.setText(neighberBuyData.get(position)
                        .getCoupon_list().get(i).getCoupon_str());
                holder.activityTwoText.setVisibility(View.VISIBLE);
                holder.activityTwoInfoText.setText(neighberBuyData
                        .get(position).getCoupon_list().get(i).getCoupon_info());
                holder.activityTwoInfoText.setVisibility(View.VISIBLE);
            }
            if (i == 2) {
                holder.activityTwoLayout.setVisibility(View.VISIBLE);
                holder.activityThreeText.getBackground().setColorFilter(
                        new PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_IN));
                holder.activityThreeText.setText(neighberBuyData.get(position)
                        .getCoupon_list().get(i).getCoupon_str());
                holder.activityThreeText.setVisibility(View.VISIBLE);
                holder.activityThreeInfoText.setText(neighberBuyData.get(
                        position).getCoupon_list().get(i).getCoupon_info());
                holder.activityThreeInfoText.setVisibility(View.VISIBLE);
            }
            if (i == 3) {
                holder.activityFourText.getBackground().setColorFilter(
                        new PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_IN));
                holder.activityFourText.setText(neighberBuyData.get(position)
                        .getCoupon_list().get(i).getCoupon_str());
                holder.activityFourText.setVisibility(View.VISIBLE);
                holder.activityFourInfoText.setText(neighberBuyData.get(
                        position).getCoupon_list().get(i).getCoupon_info());
                holder.activityFourInfoText.setVisibility(View.VISIBLE);
            }
        }
        // Tag chips are rebuilt on each bind; when the item has no tags, the flow layout is hidden
        // instead.
        if (neighberBuyData.get(position).getTag_list().size() > 0) {
            holder.flowLayout.setVisibility(View.VISIBLE);
            // One params object is created per bind and passed to every chip's addView call.
            LinearLayout.LayoutParams flexParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            flexParams.gravity = Gravity.CENTER_VERTICAL;

            // Clears the chips left by whatever item this recycled row showed before.
            holder.flowLayout.removeAllViews();
            for (int j = 0; j < neighberBuyData.get(position).getTag_list()
                    .size(); j++) {
                TextView categoryTextView = new TextView(mContext);
                categoryTextView.setText(neighberBuyData.get(position)
                        .getTag_list().get(j).getTag_name());
                // getDimensionPixelSize already returns pixels, so the size is set in
                // COMPLEX_UNIT_PX to keep it from being scaled a second time.
                categoryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources()
                        .getDimensionPixelSize(R.dimen.text_size_6));
                // On even indexes the shared params get a top margin from x5 and a right margin
                // from x1, with zero left and bottom margins.
                if (j % 2 == 0) {
                    flexParams.setMargins(0, mContext.getResources()
                            .getDimensionPixelOffset(R.dimen.x5), mContext
                            .getResources().getDimensionPixelOffset(R.dimen.x1), 0);
                }
                categoryTextView
                        .setBackgroundResource(R.drawable.taocan_style);
                categoryTextView.setTag(true);
                categoryTextView.setTextColor(mContext.getResources()
                        .getColor(R.color.custom_progress_orange_progress));
                holder.flowLayout.addView(categoryTextView, flexParams);
            }
        } else {
            holder.flowLayout.setVisibility(View.GONE);
        }
        MobileLifeApplication.getImageLoader().displayImage(
                neighberBuyData.get(position).getSku_image(),
                holder.iconImage,
                MobileLifeApplication.getLoaderSDImagefang());
        holder.mainTitleText.setText(neighberBuyData.get(position)
                .getSku_title());
        holder.secondTitleText.setText(neighberBuyData.get(position)
                .getSku_notice());
        holder.priceText.setText("￥"
                + DataFormatUtil.formatPrice2(neighberBuyData.get(position)
                .getSku_price()));
        holder.buyerCountText.setText(neighberBuyData.get(position)
                .getBuy_count());

        // The listener gets the adapter and this row's position, and it is replaced on each bind
        // so a recycled row never keeps an old position.
        holder.neighborItemLayout
                .setOnClickListener(new NeighborGoodsClickListener(this,
                        position));
        return convertView;
    }

    /**
     * Holds one inflated row's subviews and is kept as the row's tag, so lookups happen once per
     * inflated view.
     */
    class OrderDetailFooterViewHolder {
        LinearLayout neighborItemLayout; // 猜你喜欢item布局
        TextView mainTitleText; // 主标题
        TextView secondTitleText; // 副标题
        TextView priceText; // 商品价格
        TextView buyerCountText; // 购买人数量
        ImageView iconImage; // 商品图片
        FlowLayout flowLayout;
        /**
         * Container for the first two coupon badges; it is made visible when the item has at least
         * one coupon.
         */
        LinearLayout activityOneLayout;
        /**
         * Container for badges three and four; it is made visible when the item has at least three
         * coupons.
         */
        LinearLayout activityTwoLayout;
        TextView activityOneText; // 序号一
        TextView activityTwoText; // 序号二
        TextView activityThreeText; // 序号三
        TextView activityFourText; // 序号四
        TextView activityOneInfoText; // 序号一名称
        TextView activityTwoInfoText; // 序号二名称
        TextView activityThreeInfoText; // 序号三名称
        TextView activityFourInfoText; // 序号四名称
    }
}
