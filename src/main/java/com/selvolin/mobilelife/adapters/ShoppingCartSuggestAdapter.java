/*
 * Builds list rows for suggested goods. Each row shows images, price, coupon tags, distance,
 * description, delivery and neighbor text, a rating and a flow of review tags. getView reuses rows
 * through a ViewHolder kept in the view tag, hides all three coupon tags and then shows those that
 * match the item's coupons. It also attaches new click listeners that receive this adapter plus
 * the holder or the row's item. setContacts or setMyRatings replaces the item list and
 * addConstacts extends it. None of these calls notifyDataSetChanged, so the caller must refresh
 * the list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.Contacts_model;
import com.selvolin.mobilelife.domain.GoodsDetailCoupon;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartSuggestAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Overwritten with each bound row's tags, so it holds only the tags of the row drawn last.
     */
    private String[] pingjia = new String[]{};
    /**
     * Reassigned for every tag view created in getView; it serves only as a loop temporary.
     */
    private TextView tvNav;

    /**
     * Keeps the caller's list reference, so later changes to that list show in the rows.
     */
    public void setContacts(List<Contacts_model> mList) {
        this.myRatings = mList;
    }

    /**
     * Appends to whatever list is current; a null list set earlier makes this throw.
     */
    public void addConstacts(List<Contacts_model> mList) {
        this.myRatings.addAll(mList);
    }

    private List<Contacts_model> myRatings;

    public List<Contacts_model> getMyRatings() {
        return myRatings;
    }

    public void setMyRatings(List<Contacts_model> myRatings) {
        this.myRatings = myRatings;
    }

    /**
     * Starts with an empty ArrayList, so getCount is 0 and addConstacts works before any list is
     * set.
     */
    public ShoppingCartSuggestAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.myRatings = new ArrayList<Contacts_model>();
    }

    @Override
    public int getCount() {
        return this.myRatings.size();
    }

    @Override
    public Object getItem(int position) {
        return this.myRatings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when items are inserted or removed.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Contacts_model rating = this.myRatings.get(position);

        ViewHolder holder = null;
        // On first use the row is inflated without a parent and each child view is cached in a
        // holder stored as the view tag. Recycled rows read that holder back instead of looking
        // the views up again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shoppingcart_suggest, null);
            holder = new ViewHolder();
            holder.headImage = (ImageView) convertView.findViewById(R.id.life_iv_head1);
            holder.shopImage = (ImageView) convertView.findViewById(R.id.life_tv_tips2);
            holder.title = (TextView) convertView.findViewById(R.id.life_tv_title);
            holder.price = (TextView) convertView.findViewById(R.id.life_tv_money1);
            holder.discountTag = (TextView) convertView.findViewById(R.id.life_tv_mian);
            holder.reductionTag = (TextView) convertView.findViewById(R.id.life_tv_jian);
            holder.distance = (TextView) convertView.findViewById(R.id.life_tv_money2);
            holder.desc = (TextView) convertView.findViewById(R.id.life_tv_three1);
            holder.couponTag = (TextView) convertView.findViewById(R.id.life_tv_three2);
            holder.deliveryText = (TextView) convertView.findViewById(R.id.life_tv_three3);
            holder.neighborText = (TextView) convertView.findViewById(R.id.life_tv_three4);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingbar);
            holder.reviewLayout = (LinearLayout) convertView.findViewById(R.id.ll_pingjia);
            holder.tagsLayout = (FlowLayout) convertView.findViewById(R.id.layou23);
            holder.afterClickAddButton = (ImageView) convertView.findViewById(R.id.after_click_add);

            holder.addButton = (ImageView) convertView.findViewById(R.id.add);
            holder.reduceButton = (ImageView) convertView.findViewById(R.id.reduce);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.afterClickLayout = (RelativeLayout) convertView.findViewById(R.id.after_click);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //	设置控件
        MobileLifeApplication.getImageLoader().displayImage(rating.getImage_id(), holder.headImage, MobileLifeApplication.getLoaderOptionsFace2());
        MobileLifeApplication.getImageLoader().displayImage(rating.getShop_image_id(), holder.shopImage, MobileLifeApplication.getLoaderOptionsFace2());
        holder.title.setText(rating.getTitle());
        holder.price.setText(rating.getPrice() + "");
        // Recycled rows keep the previous item's tag visibility, so all three coupon tags are
        // hidden first and the loop shows only the ones this item has.
        holder.discountTag.setVisibility(View.GONE);
        holder.reductionTag.setVisibility(View.GONE);
        holder.couponTag.setVisibility(View.GONE);
        // Coupon types 101, 102 and 103 fill the discount, reduction and coupon tags, and any
        // other type is skipped. When one type appears twice, the name of the later coupon is
        // shown.
        int couponlist = rating.getCoupon_list().size();
        for (int i = 0; i < couponlist; i++) {
            GoodsDetailCoupon model = rating.getCoupon_list().get(i);
            if (model.getCoupon_type() == 101) {
                holder.discountTag.setText(model.getCoupon_name());
                // Because of this check, a 101 coupon that comes after a 102 coupon stays hidden:
                // the list [102, 101] shows only the reduction tag.
                holder.discountTag.setVisibility(holder.reductionTag.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else if (model.getCoupon_type() == 102) {
                holder.reductionTag.setText(model.getCoupon_name());
                holder.reductionTag.setVisibility(View.VISIBLE);
                // A 102 coupon hides the discount tag, whichever of the two comes first.
                if (holder.discountTag.getVisibility() == View.VISIBLE) {
                    holder.discountTag.setVisibility(View.GONE);
                }
            } else if (model.getCoupon_type() == 103) {
                holder.couponTag.setText(model.getCoupon_name());
                holder.couponTag.setVisibility(View.VISIBLE);
            }
        }
        // The distance is shown as is with an "m" suffix, so 350 becomes "350m".
        holder.distance.setText(rating.getDistance() + "m");
        holder.desc.setText(rating.getDesc());
        // Delivery codes 101 to 104 set the delivery text. Any other code leaves whatever text the
        // recycled row last showed.
        if (rating.getDelivery() == 101) {
            holder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));
        } else if (rating.getDelivery() == 102) {
            holder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));
        } else if (rating.getDelivery() == 103) {
            holder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));
        } else if (rating.getDelivery() == 104) {
            holder.deliveryText.setText(context.getResources().getString(R.string.main_delivery1));
        }

        holder.neighborText.setText(rating.getNeighbor() + context.getResources().getString(R.string.main_neighbor));
        // The score is doubled and cut to an int for the progress, so 4.5 gives 9 and 3.7 gives 7.
        holder.ratingBar.setProgress((int) (rating.getScore() * 2));
        Log.v("-----ratingBar-------", rating.getScore() + "");
        // A null tag array hides the review area; an empty array shows it with no tags.
        pingjia = rating.getTags();
        if (pingjia != null) {
            holder.reviewLayout.setVisibility(View.VISIBLE);
            // This one params object is passed to every tag view added for the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            // Tags left from the recycled row are removed before this item's tags are added.
            holder.tagsLayout.removeAllViews();
            for (int i = 0; i < pingjia.length; i++) {
                tvNav = new TextView(context);
                tvNav.setTextSize(8F);
                tvNav.setText(pingjia[i]);
                // The margins are set at index 0, before the first tag is added, and later even
                // indexes set the same values. Every tag is therefore added with a top and right
                // margin of x10.
                if (i % 2 != 0) {
                } else {
                    params.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x10), context.getResources().getDimensionPixelOffset(R.dimen.x10), 0);
                }
                tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle033);
                tvNav.setTag(false);
                tvNav.setTextColor(context.getResources().getColor(R.color.orange_color));
                holder.tagsLayout.addView(tvNav, params);
            }

        } else {
            holder.reviewLayout.setVisibility(View.GONE);
        }
        // Listeners are built anew on each bind so they point at this row's current item and
        // holder, not at what the recycled view showed before.
        convertView.setOnClickListener(new SuggestNoOpListener(this));
        holder.afterClickAddButton.setOnClickListener(new SuggestIncreaseClickListener(this, holder));
        holder.reduceButton.setOnClickListener(new SuggestDecreaseClickListener(this, holder));
        holder.shopImage.setOnClickListener(new SuggestShopClickListener(this, rating));
        holder.title.setOnClickListener(new SuggestGoodsItemClickListener(this, rating));
        holder.headImage.setOnClickListener(new SuggestGoodsDetailClickListener(this, rating));
        return convertView;
    }

    /**
     * Holds a row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        ImageView headImage;
        ImageView shopImage;
        TextView title;
        TextView price;
        TextView discountTag;
        TextView reductionTag;
        TextView distance;
        TextView desc;
        TextView couponTag;
        TextView deliveryText;
        TextView neighborText;
        RatingBar ratingBar;
        LinearLayout reviewLayout;
        FlowLayout tagsLayout;

        ImageView addButton;
        ImageView afterClickAddButton;
        ImageView reduceButton;
        TextView count;
        RelativeLayout afterClickLayout;
    }
}
