/*
 * Binds GoodsDetailFavorableGatherSKUItem beans to rows of the
 * activity_main_food_right_listviewitem_tz layout and reads counts and items straight from the
 * constructor's list. getView inflates a row once, caches its children in a RecommendViewHolder
 * kept as the row's tag, and on later binds reuses that holder. Each bind loads the head and shop
 * images, sets the title, price, distance, description, delivery, neighbor and rating texts,
 * chooses the coupon labels and rebuilds the tag chips. Unlike the set-meal adapter, the image ids
 * go to the loader unchanged, both images use the face loader options, and the chip top margin is
 * x10.
 */
package com.selvolin.mobilelife.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.GoodsDetailCoupon;
import com.selvolin.mobilelife.domain.GoodsDetailFavorableGatherSKUItem;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailRecommendAdapter extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Kept by reference, so it must be non-null before the first getCount call. Edits to it show
     * only after notifyDataSetChanged.
     */
    private List<GoodsDetailFavorableGatherSKUItem> list;
    private List<String> pingjia = new ArrayList<String>();
    private TextView tvNav;


    public GoodsDetailRecommendAdapter(Context context,
                                       List<GoodsDetailFavorableGatherSKUItem> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and change when items move.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An out-of-range position makes list.get throw.
        GoodsDetailFavorableGatherSKUItem bean = list.get(position);
        RecommendViewHolder viewHolder;
        // Inflating with a null parent means the row's root layout params are not taken from the
        // list.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.activity_main_food_right_listviewitem_tz, null);
            viewHolder = new RecommendViewHolder();
            viewHolder.headImage = (ImageView) convertView.findViewById(R.id.life_iv_head1);
            viewHolder.tipsImage = (ImageView) convertView.findViewById(R.id.life_tv_tips2);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.life_tv_title);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.life_tv_money1);
            viewHolder.mianCouponText = (TextView) convertView.findViewById(R.id.life_tv_mian);
            viewHolder.jianCouponText = (TextView) convertView.findViewById(R.id.life_tv_jian);
            viewHolder.distanceText = (TextView) convertView.findViewById(R.id.life_tv_money2);
            viewHolder.descText = (TextView) convertView.findViewById(R.id.life_tv_three1);
            viewHolder.couponThreeText = (TextView) convertView.findViewById(R.id.life_tv_three2);
            viewHolder.deliveryText = (TextView) convertView.findViewById(R.id.life_tv_three3);
            viewHolder.neighborText = (TextView) convertView.findViewById(R.id.life_tv_three4);
            viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingbar);
            viewHolder.tagContainer = (LinearLayout) convertView.findViewById(R.id.ll_pingjia);
            viewHolder.tagFlow = (FlowLayout) convertView.findViewById(R.id.layou23);
            // The holder is stored on the row so each rebind avoids repeated findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecommendViewHolder) convertView.getTag();
        }

        // The image id string is passed to the loader as is, with no prefix.
        MobileLifeApplication.getImageLoader().displayImage(bean.getImage_id(),
                viewHolder.headImage,MobileLifeApplication.getLoaderOptionsFace2());
        MobileLifeApplication.getImageLoader().displayImage(bean.getShop_image_id(),
                viewHolder.tipsImage, MobileLifeApplication.getLoaderOptionsFace2());
        viewHolder.titleText.setText(bean.getTitle());
        // The price is converted to text by concatenating it with an empty string.
        viewHolder.priceText.setText(bean.getPrice() + "");
        // Every coupon label starts hidden on each bind, so a recycled row shows only the current
        // bean's coupons.
        viewHolder.mianCouponText.setVisibility(View.GONE);
        viewHolder.jianCouponText.setVisibility(View.GONE);
        viewHolder.couponThreeText.setVisibility(View.GONE);
        // An empty coupon list leaves every label hidden. If a type appears twice, the later name
        // overwrites the earlier one. Unknown types are skipped.
        for (int i = 0; i < bean.getCoupon_list().size(); i++) {
            GoodsDetailCoupon item = bean.getCoupon_list().get(i);
            if (item.getCoupon_type() == 101) {
                viewHolder.mianCouponText.setText(item.getCoupon_name());
                // The 101 label appears only while the 102 label is not visible. For example,
                // coupons [102, 101] end with only the 102 label showing.
                viewHolder.mianCouponText.setVisibility(viewHolder.jianCouponText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else if (item.getCoupon_type() == 102) {
                viewHolder.jianCouponText.setText(item.getCoupon_name());
                viewHolder.jianCouponText.setVisibility(View.VISIBLE);
                // A 102 coupon hides the 101 label, whichever of the two comes first.
                if (viewHolder.mianCouponText.getVisibility() == View.VISIBLE) {
                    viewHolder.mianCouponText.setVisibility(View.GONE);
                }
            } else if (item.getCoupon_type() == 103) {
                viewHolder.couponThreeText.setText(item.getCoupon_name());
                viewHolder.couponThreeText.setVisibility(View.VISIBLE);
            }
        }
        // Renders as the distance followed by "m", for example "120m".
        viewHolder.distanceText.setText(bean.getDistance() + "m");
        viewHolder.descText.setText(bean.getDesc());
        // Each of codes 101 to 104 sets main_delivery1. Other codes leave whatever text the view
        // already held.
        if (bean.getDelivery() == 101) {
            viewHolder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));
        } else if (bean.getDelivery() == 102) {
            viewHolder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));
        } else if (bean.getDelivery() == 103) {
            viewHolder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));
        } else if (bean.getDelivery() == 104) {
            viewHolder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));
        }
        viewHolder.neighborText.setText(bean.getNeighbor() + context.getResources().getString(R.string.main_neighbor));
        // Progress is twice the score, truncated. A score of 4.5 gives progress 9, and 2.3 gives
        // 4.
        viewHolder.ratingBar.setProgress((int) (bean.getScore() * 2));

        Log.v("-----ratingBar-------", bean.getScore() + "");

        pingjia = bean.getTags();
        // A null tag list hides the tag container. A non-null list, even an empty one, shows it
        // after the old chips are removed.
        if (pingjia != null) {
            viewHolder.tagContainer.setVisibility(View.VISIBLE);
            // The same params instance is passed to every chip in this bind.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // Removing the old chips first keeps a recycled row from accumulating chips across
            // beans.
            viewHolder.tagFlow.removeAllViews();
            for (int i = 0; i < pingjia.size(); i++) {
                tvNav = new TextView(context);
                tvNav.setTextSize(8);

                tvNav.setText(pingjia.get(i));

                tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle033);
                // Because lp is shared, the margins set at index 0 (x10 on top and on the right)
                // already apply to the first chip and to all later ones.
                if (i % 2 == 0) {
                    lp.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x10), context.getResources().getDimensionPixelOffset(R.dimen.x10), 0);
                }
                // Each chip carries Boolean false as its tag. This adapter never reads it.
                tvNav.setTag(false);
                tvNav.setTextColor(context.getResources().getColor(R.color.orange_color));
                viewHolder.tagFlow.addView(tvNav, lp);
            }

        } else {
            viewHolder.tagContainer.setVisibility(View.GONE);
        }


        // A new listener built with this adapter is attached on every bind, replacing the previous
        // one.
        convertView.setOnClickListener(new RecommendNoOpListener(this));
        return convertView;
    }

    /**
     * Built once per inflated row and reused on each rebind through the row's tag.
     */
    class RecommendViewHolder {
        ImageView headImage;
        ImageView tipsImage;
        TextView titleText;
        TextView priceText;
        TextView mianCouponText;
        TextView jianCouponText;
        TextView distanceText;
        TextView descText;
        TextView couponThreeText;
        TextView deliveryText;
        TextView neighborText;
        RatingBar ratingBar;
        FlowLayout tagFlow;
        LinearLayout tagContainer;
    }
}
