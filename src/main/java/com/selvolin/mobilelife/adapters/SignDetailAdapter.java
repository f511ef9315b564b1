/*
 * Builds list rows for NeighborBuyInfo goods. Each row shows up to four colored coupon badges with
 * info text, a flow of tag labels, an image, two titles, a formatted price and a buyer count.
 * getView recycles rows through a ViewHolder kept in the view tag and hides every badge, then
 * reveals one badge per coupon in list order. The badges sit in two rows: the first row appears
 * with the first coupon and the second row with the third. Each row's item area gets a click
 * listener built from this adapter and the row position.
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

public class SignDetailAdapter extends BaseAdapter {
    /**
     * The rows come from this list. setLists may set it to null, which getCount turns into zero
     * rows.
     */
    List<NeighborBuyInfo> dataList;
    Context mContext;


    /**
     * Replaces the list reference without notifying the view, so the caller must refresh the list
     * afterwards.
     */
    public void setLists(List<NeighborBuyInfo> lists) {
        this.dataList = lists;
    }

    public SignDetailAdapter(Context context) {
        this.mContext = context;
        dataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Expects a non-null list and a position below getCount.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated against the parent with attachToRoot false, so the layout's own parameters
            // apply and the list view attaches the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_sign_neighbor, parent, false);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_sign_neighbor_item);
            holder.mainTitle = (TextView) convertView.findViewById(R.id.tv_sign_order_neighbor_main_tittle);
            holder.secondTitle = (TextView) convertView.findViewById(R.id.tv_sign_order_neighbor_second_tittle);
            holder.price = (TextView) convertView.findViewById(R.id.tv_sign_order_neighbor_price);
            holder.buyerCount = (TextView) convertView.findViewById(R.id.tv_sign_order_neighbor_buyer_number);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_sign_order_neighbor_icon);
            holder.tagLayout = (FlowLayout) convertView.findViewById(R.id.flow_layout_sign_order_neighbor);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_sign_neighbor_item);
            holder.activityOneLayout = (LinearLayout) convertView.findViewById(R.id.ll_activity_one);
            holder.activityTwoLayout = (LinearLayout) convertView.findViewById(R.id.ll_activity_two);
            holder.activityOne = (TextView) convertView.findViewById(R.id.tv_activity_one);
            holder.activityTwo = (TextView) convertView.findViewById(R.id.tv_activity_two);
            holder.activityThree = (TextView) convertView.findViewById(R.id.tv_activity_three);
            holder.activityFour = (TextView) convertView.findViewById(R.id.tv_activity_four);
            holder.activityOneInfo = (TextView) convertView.findViewById(R.id.tv_activity_one_info);
            holder.activityTwoInfo = (TextView) convertView.findViewById(R.id.tv_activity_two_info);
            holder.activityThreeInfo = (TextView) convertView.findViewById(R.id.tv_activity_three_info);
            holder.activityFourInfo = (TextView) convertView.findViewById(R.id.tv_activity_four_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both badge rows start INVISIBLE, so they keep their space, while each badge and info
        // text is GONE. This clears whatever a recycled row showed before.
        holder.activityOneLayout.setVisibility(View.INVISIBLE);
        holder.activityTwoLayout.setVisibility(View.INVISIBLE);
        holder.activityOne.setVisibility(View.GONE);
        holder.activityOneInfo.setVisibility(View.GONE);
        holder.activityTwo.setVisibility(View.GONE);
        holder.activityTwoInfo.setVisibility(View.GONE);
        holder.activityThree.setVisibility(View.GONE);
        holder.activityThreeInfo.setVisibility(View.GONE);
        holder.activityFour.setVisibility(View.GONE);
        holder.activityFourInfo.setVisibility(View.GONE);
        // Only the first four coupons are drawn. Coupons after the fourth still have their color
        // parsed but change nothing on screen.
        for (int i = 0; i < dataList.get(position).getCoupon_list().size(); i++) {
            String colorString = dataList.get(position).getCoupon_list().get(i).getCoupon_color();
            // The color must be '#' followed by hex digits: "#FF6600" parses to 0xFF6600, and
            // adding 0xff000000 gives the opaque 0xFFFF6600. An eight-digit value such as
            // "#80FF6600" is too large for int and parseInt throws. An empty or null string also
            // fails.
            int color = Integer.parseInt(colorString.substring(1), 16);
            if (i == 0) {
                holder.activityOneLayout.setVisibility(View.VISIBLE);
                // SRC_IN tints the badge's background drawable with the coupon color while keeping
                // the drawable's shape.
                holder.activityOne.getBackground().setColorFilter(new PorterDuffColorFilter(0xff000000 + color, PorterDuff.Mode.SRC_IN));
                holder.activityOne.setText(dataList.get(position).getCoupon_list().get(i).getCoupon_str());
                holder.activityOne.setVisibility(View.VISIBLE);
                holder.activityOneInfo.setText(dataList.get(position).getCoupon_list().get(i).getCoupon_info());
                holder.activityOneInfo.setVisibility(View.VISIBLE);
            }
            // The second coupon fills the second slot of the first badge row, which the first
            // coupon has already made visible.
            if (i == 1) {
                holder.activityTwo.getBackground().setColorFilter(new PorterDuffColorFilter(0xff000000 + color, PorterDuff.Mode.SRC_IN));
                holder.activityTwo.setText(dataList.get(position).getCoupon_list().get(i).getCoupon_str());
                holder.activityTwo.setVisibility(View.VISIBLE);
                holder.activityTwoInfo.setText(dataList.get(position).getCoupon_list().get(i).getCoupon_info());
                holder.activityTwoInfo.setVisibility(View.VISIBLE);
            }
            // The third coupon makes the second badge row visible; the fourth coupon then fills
            // its second slot.
            if (i == 2) {
                holder.activityTwoLayout.setVisibility(View.VISIBLE);
                holder.activityThree.getBackground().setColorFilter(new PorterDuffColorFilter(0xff000000 + color, PorterDuff.Mode.SRC_IN));
                holder.activityThree.setText(dataList.get(position).getCoupon_list().get(i).getCoupon_str());
                holder.activityThree.setVisibility(View.VISIBLE);
                holder.activityThreeInfo.setText(dataList.get(position).getCoupon_list().get(i).getCoupon_info());
                holder.activityThreeInfo.setVisibility(View.VISIBLE);
            }
            if (i == 3) {
                holder.activityFour.getBackground().setColorFilter(new PorterDuffColorFilter(color + 0xff000000, PorterDuff.Mode.SRC_IN));

                holder.activityFour.setText(dataList.get(position).getCoupon_list().get(i).getCoupon_str());
                holder.activityFour.setVisibility(View.VISIBLE);
                holder.activityFourInfo.setText(dataList.get(position).getCoupon_list().get(i).getCoupon_info());
                holder.activityFourInfo.setVisibility(View.VISIBLE);
            }
        }
        // Tag labels are rebuilt on every bind, and an empty tag list hides the flow layout.
        if (dataList.get(position).getTag_list().size() > 0) {
            holder.tagLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            holder.tagLayout.removeAllViews();
            for (int i = 0; i < dataList.get(position).getTag_list().size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(dataList.get(position).getTag_list().get(i).getTag_name());
                // The size is read in pixels from the dimension resource, so it is not scaled a
                // second time as sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_18));
                // The margins are set at index 0, before the first tag is added, and later even
                // indexes set the same values. Every tag is therefore added with an x5 top margin
                // and an x1 right margin.
                if (i % 2 != 0) {
                } else {
                    params.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.x5), mContext.getResources().getDimensionPixelOffset(R.dimen.x1), 0);
                }
                textView.setBackgroundResource(R.drawable.activity_main_head2_middle044_yuan);
                textView.setTag(true);
                textView.setTextColor(mContext.getResources().getColor(R.color.custom_progress_orange_progress));
                holder.tagLayout.addView(textView, params);
            }
        } else {
            holder.tagLayout.setVisibility(View.GONE);
        }
        MobileLifeApplication.getImageLoader().displayImage(dataList.get(position).getSku_image(), holder.icon, MobileLifeApplication.getLoaderSDImagefang());
        holder.mainTitle.setText(dataList.get(position).getSku_title());
        holder.secondTitle.setText(dataList.get(position).getSku_notice());
        // A ￥ sign is placed before the text that DataFormatUtil.formatPrice2 returns.
        holder.price.setText("￥" + DataFormatUtil.formatPrice2(dataList.get(position).getSku_price()));
        holder.buyerCount.setText(dataList.get(position).getBuy_count());

        // A new listener captures this row's position on each bind, so a recycled row opens the
        // item it now shows.
        holder.itemLayout.setOnClickListener(new SignDetailGoodsClickListener(this, position));
        return convertView;
    }

    /**
     * Holds each row's child views, looked up once when the row is inflated.
     */
    class ViewHolder {
        FlowLayout tagLayout;
        TextView mainTitle, secondTitle, price, buyerCount;
        ImageView icon;
        LinearLayout itemLayout;
        LinearLayout activityOneLayout, activityTwoLayout;
        TextView activityOne, activityTwo, activityThree, activityFour;
        TextView activityOneInfo, activityTwoInfo, activityThreeInfo, activityFourInfo;

    }
}
