/*
 * Binds a list of GoodsDetailFavorableGatherSKUItem beans to rows of the
 * fragment_goods_detail_group layout. getCount, getItem and getItemId read straight from the list
 * passed to the constructor. getView either inflates a row and caches its child views in a
 * FavorableSetMealViewHolder stored as the row's tag, or reuses the holder of a recycled row. On
 * each bind it loads two images through the application's shared image loader, fills the texts,
 * picks which coupon labels show, sets the rating and rebuilds the tag chips. The fields pingjia
 * and tvNav are overwritten on every bind, so they carry nothing from one row to the next.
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

public class GoodsDetailFavorableSetMealAdapter extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Assigned by reference with no null check, so a null list fails on the first getCount call.
     * Changes to it appear only after the host calls notifyDataSetChanged.
     */
    private List<GoodsDetailFavorableGatherSKUItem> list;
    private List<String> pingjia = new ArrayList<String>();
    private TextView tvNav;

    public GoodsDetailFavorableSetMealAdapter(Context context,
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
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position must lie in 0..getCount()-1; otherwise list.get throws.
        GoodsDetailFavorableGatherSKUItem bean = list.get(position);
        FavorableSetMealViewHolder viewHolder;
        // A null convertView means no recycled row is available. The row is inflated with a null
        // parent, which is why InflateParams is suppressed, so its root layout params are not
        // resolved against the list.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.fragment_goods_detail_group, null);
            viewHolder = new FavorableSetMealViewHolder();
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
            // Keeping the holder on the row lets later binds of a recycled row skip every
            // findViewById lookup.
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows come from this method, so their tag is the holder set when they were
            // inflated.
            viewHolder = (FavorableSetMealViewHolder) convertView.getTag();
        }

        // The image id is appended to a fixed prefix to form the request. The head image uses the
        // code loader options, and the shop image below uses the face options.
        MobileLifeApplication.getImageLoader().displayImage("https://files.example/"+bean.getImage_id(),
                viewHolder.headImage, MobileLifeApplication.getLoaderoptions_CODE());
        MobileLifeApplication.getImageLoader().displayImage("https://files.example/"+bean.getShop_image_id(),
                viewHolder.tipsImage, MobileLifeApplication.getLoaderOptionsFace2());
        viewHolder.titleText.setText(bean.getTitle());
        // Concatenating with an empty string turns the price value into its string form.
        viewHolder.priceText.setText(bean.getPrice() + "");
        // All three coupon labels are hidden before the loop, so a recycled row never keeps labels
        // from its previous bean. The loop then shows only the types that are present.
        viewHolder.mianCouponText.setVisibility(View.GONE);
        viewHolder.jianCouponText.setVisibility(View.GONE);
        viewHolder.couponThreeText.setVisibility(View.GONE);
        // An empty coupon list leaves all three labels hidden. When a type repeats, the last
        // coupon's name is the one shown. Types other than 101, 102 and 103 are ignored.
        for (int i = 0; i < bean.getCoupon_list().size(); i++) {
            GoodsDetailCoupon item = bean.getCoupon_list().get(i);
            if (item.getCoupon_type() == 101) {
                viewHolder.mianCouponText.setText(item.getCoupon_name());
                // This half of the rule covers a 102 arriving first. For example, coupons [102,
                // 101] leave the 101 label GONE, with its name set but not shown.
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
        // An "m" suffix is appended, so a distance of 350 shows as "350m".
        viewHolder.distanceText.setText(bean.getDistance() + "m");
        viewHolder.descText.setText(bean.getDesc());
        // Codes 101 to 104 each set the main_delivery1 string. Any other code leaves the text
        // unchanged, which on a recycled row means the previous bean's text remains.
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
        // The score is doubled and truncated toward zero to give the bar's progress. For example,
        // 3.7 gives 7.4, which becomes 7.
        viewHolder.ratingBar.setProgress((int) (bean.getScore() * 2));

        Log.v("-----ratingBar-------", bean.getScore() + "");

        pingjia = bean.getTags();
        // A null tag list hides the whole tag container. An empty list keeps the container visible
        // with no chips, because the old chips are still cleared.
        if (pingjia != null) {
            viewHolder.tagContainer.setVisibility(View.VISIBLE);
            // This single LayoutParams object is shared by every chip added in this bind.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // Clearing first stops chips from the recycled row's previous bean from piling up.
            viewHolder.tagFlow.removeAllViews();
            for (int i = 0; i < pingjia.size(); i++) {
                tvNav = new TextView(context);
                tvNav.setTextSize(8);

                tvNav.setText(pingjia.get(i));

                tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle033);
                // Because lp is shared, every chip uses the margins most recently set. Index 0
                // sets them before the first chip is added: x5 on top and x10 on the right.
                if (i % 2 == 0) {
                    lp.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x5), context.getResources().getDimensionPixelOffset(R.dimen.x10), 0);
                }
                // Each chip is tagged Boolean false. Nothing in this adapter reads that tag.
                tvNav.setTag(false);
                tvNav.setTextColor(context.getResources().getColor(R.color.orange_color));
                viewHolder.tagFlow.addView(tvNav, lp);
            }

        } else {
            viewHolder.tagContainer.setVisibility(View.GONE);
        }


        // Each bind replaces the row's previous listener with a new one built with this adapter.
        convertView.setOnClickListener(new SetMealNoOpListener(this));
        return convertView;
    }

    /**
     * Its fields are filled once, when the row is inflated, and are reused on every rebind of that
     * row.
     */
    class FavorableSetMealViewHolder {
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
