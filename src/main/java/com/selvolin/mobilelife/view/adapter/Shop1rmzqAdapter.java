/*
 * Binds PackageOneKeyBuyBeanNew items to rows of the yijiangou_item1 layout, using the same data
 * methods and holder pattern as PayGuessULikeAdapterS but a different mapping of fields to views.
 * Each row shows the SKU image, title, price, buy count and speed text, plus add and reduce
 * buttons whose listeners receive this adapter, the holder and the bean. Coupons appear as
 * inflated tag_item pairs, a tinted label and a gray description, inside one FlowLayout, and tags
 * appear as plain text chips in another. getSkuModify wraps a single quantity change in a list.
 */
package com.selvolin.mobilelife.view.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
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
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.LookAroundGoodsCoupon;
import com.selvolin.mobilelife.domain.PackageOneKeyBuyBeanNew;
import com.selvolin.mobilelife.domain.TagBeanNew;
import com.selvolin.mobilelife.ui.base.BaseNetWorkFragment;
import com.selvolin.mobilelife.util.DataFormatUtil;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.views.SimpleTagImageView;

import java.util.ArrayList;
import java.util.List;

public class Shop1rmzqAdapter extends BaseAdapter {
    private List<PackageOneKeyBuyBeanNew> mratings;
    /**
     * Stored from the constructor; protected, so subclasses and classes in this package can reach
     * it.
     */
    protected BaseNetWorkFragment baseNetWorkFragment;
    /**
     * Chip view field overwritten by each pass of the tag loop; the coupon loop uses its own local
     * variables instead.
     */
    private TextView tvNav;
    private TextView tvNav1;
    /**
     * Reassigned on every getView to the current item's tag list.
     */
    private List<TagBeanNew> tags = new ArrayList<>();

    /**
     * Keeps the context, the fragment and an inflater, and starts with an empty list so getCount
     * is 0 until data arrives.
     */
    public Shop1rmzqAdapter(Context context, BaseNetWorkFragment baseNetWorkFragment) {
        super();
        this.context = context;
        this.baseNetWorkFragment=baseNetWorkFragment;
        inflater = LayoutInflater.from(context);
        mratings = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself; calling notifyDataSetChanged is left to the caller.
     */
    public void setContacts(List<PackageOneKeyBuyBeanNew> contactList) {
        this.mratings = contactList;
    }

    public void addConstacts(List<PackageOneKeyBuyBeanNew> contactList) {
        mratings.addAll(contactList);
    }

    public List<PackageOneKeyBuyBeanNew> getMratings() {
        return mratings;
    }

    @Override
    public int getCount() {
        return mratings.size();
    }

    @Override
    public Object getItem(int position) {
        return mratings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    /**
     * InflateParams is suppressed for the parentless inflate; API 16 is targeted for setBackground
     * on the coupon labels.
     */
    @SuppressLint("InflateParams")
    @TargetApi(16)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PackageOneKeyBuyBeanNew pokbbn = mratings.get(position);
        Shop1rmzqItemHolder holder;
        // Inflates the row and caches all its child views once; recycled rows reuse the holder
        // from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.yijiangou_item1, null);
            holder = new Shop1rmzqItemHolder();
            holder.ivGoods = (SimpleTagImageView) convertView.findViewById(R.id.iv_geek1);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_content1);
            holder.tvNotice = (TextView) convertView.findViewById(R.id.tv_content2);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_content3);
            holder.tvBuyCount = (TextView) convertView.findViewById(R.id.tv_content20);
            holder.ivReduce = (ImageView) convertView.findViewById(R.id.ivSkuReduce);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tvSkuNum);
            holder.ivAdd = (ImageView) convertView.findViewById(R.id.ivSkuAdd);
            holder.layoutCoupon = (LinearLayout) convertView.findViewById(R.id.ll_pingjia1);
            holder.flowCoupon = (FlowLayout) convertView.findViewById(R.id.layou231);
            holder.layoutTags = (LinearLayout) convertView.findViewById(R.id.ll_pingjia);
            holder.flowTags = (FlowLayout) convertView.findViewById(R.id.layou23);
            convertView.setTag(holder);
        } else {
            holder = (Shop1rmzqItemHolder) convertView.getTag();
        }
        // Uses a different loader options set than PayGuessULikeAdapterS, and the speed goes into
        // the notice view rather than the image tag.
        MobileLifeApplication.getImageLoader().displayImage(pokbbn.getSku_image(),  holder.ivGoods, MobileLifeApplication.getLoaderOptionsFace2222fei());
        holder.tvTitle.setText(pokbbn.getSku_title());
        holder.tvPrice.setText(context.getResources().getString(R.string.rmb) + DataFormatUtil.formatPrice2(pokbbn.getSku_price()));
        holder.tvBuyCount.setText(pokbbn.getBuy_count());
        holder.tvNotice.setText(pokbbn.getSpeed());
        //------------------增加--------------------------------------//
        holder.ivAdd.setOnClickListener(new Shop1rmzqIncreaseClickListener(this,holder, holder, pokbbn));
        //------------------减小--------------------------------------//
        holder.ivReduce.setOnClickListener(new Shop1rmzqDecreaseClickListener(this,holder, holder, pokbbn));
        // Both button listeners are rebuilt on each bind, with the holder passed twice. The coupon
        // FlowLayout is cleared before the null check, so a recycled row that now has no coupons
        // ends up both empty and hidden.
        holder.flowCoupon.removeAllViews();
        if (pokbbn.getCoupon_list() != null && pokbbn.getCoupon_list().size() > 0) {
            holder.layoutCoupon.setVisibility(View.VISIBLE);
            // One LayoutParams object is shared by every coupon pair added below, so the margins
            // set at index 0 hold for all of them.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.gravity = Gravity.CENTER_VERTICAL;
            for (int i = 0; i < pokbbn.getCoupon_list().size(); i++) {
                LookAroundGoodsCoupon cbn = pokbbn.getCoupon_list().get(i);
                // Each coupon gets its own inflated tag_item, and its two TextViews are locals
                // that shadow the tvNav1 field.
                LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.tag_item, null);
                TextView tvNav1 = (TextView)linearLayout.findViewById(R.id.tv_content_tag1);
                TextView tvNav2 = (TextView)linearLayout.findViewById(R.id.tv_content_tag2);
                tvNav1.setTextSize(15);
                // The label shows coupon_str, while tvNav2 below shows coupon_info.
                tvNav1.setText(cbn.getCoupon_str());
                if (i % 2 == 0) {
                    // Top and right margins come from the x30 dimension, so they scale with the
                    // device.
                    layoutParams1.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x30), context.getResources().getDimensionPixelOffset(R.dimen.x30), 0);
                }
                tvNav1.setBackground(context.getResources().getDrawable(R.drawable.hongbao_color));
                tvNav1.setTag(false);
                tvNav1.setPadding(15, 1, 15, 1);
                tvNav1.setTextColor(context.getResources().getColor(R.color.white));
                // "#RRGGBB" -> opaque ARGB color
                int color = Integer.parseInt(cbn.getCoupon_color().substring(1), 16) - 0x1000000;
                // The parsed value gets alpha 0xFF; for "#00AA00", 0x00AA00 = 43520, and 43520
                // minus 16777216 is -16733696, which is 0xFF00AA00, and SRC_IN paints that color
                // over the drawable's shape.
                tvNav1.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));

                // The description is drawn at 12 sp in gray, with the same raw-pixel padding as
                // the label.
                tvNav2.setTextSize(12);
                tvNav2.setText(cbn.getCoupon_info());
                if (i % 2 == 0) {
                    layoutParams1.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x30), context.getResources().getDimensionPixelOffset(R.dimen.x30), 0);
                }
                tvNav2.setTag(false);
                tvNav2.setPadding(15, 1, 15, 1);
                tvNav2.setTextColor(context.getResources().getColor(R.color.gray1));

                // The whole inflated pair, not the single TextViews, goes into the FlowLayout.
                holder.flowCoupon.addView(linearLayout, layoutParams1);
            }
        } else {
            // INVISIBLE keeps the coupon area's height; the flow was already cleared, so nothing
            // from a previous item shows.
            holder.layoutCoupon.setVisibility(View.INVISIBLE);
        }
        tags = pokbbn.getTag_list();
        // A null list hides the tag area; an empty one leaves it visible with no chips.
        if (tags != null) {
            holder.layoutTags.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            // Old tag chips from a recycled row are cleared here, inside the non-null branch, so
            // when tags are null they stay in the hidden layout.
            holder.flowTags.removeAllViews();
            for (int i = 0; i < tags.size(); i++) {
                TagBeanNew tbn = tags.get(i);
                tvNav = new TextView(context);
                tvNav.setTextSize(15);
                tvNav.setText(tbn.getTag_name());
                if (i % 2 == 0) {
                    layoutParams2.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x10), context.getResources().getDimensionPixelOffset(R.dimen.x10), 0);
                }
                tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle033);
                tvNav.setTag(false);
                tvNav.setTextColor(context.getResources().getColor(R.color.orange_color));
                holder.flowTags.addView(tvNav, layoutParams2);
            }
        } else {
            // GONE frees the tag area's space, unlike the coupon branch.
            holder.layoutTags.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Returns a new one-element list whose CartNumModify carries the four arguments unchanged; for
     * sku id "7" and count 2, the list holds one entry with those values.
     */
    public List<CartNumModify> getSkuModify(String skuId, int count, int state, int type) {
        List<CartNumModify> modifyList = new ArrayList<>();
        CartNumModify mModify = new CartNumModify();
        mModify.setSku_id(skuId);
        mModify.setType(type);
        mModify.setState(state);
        mModify.setCount(count);
        modifyList.add(mModify);
        return modifyList;
    }

    protected Context context;
    protected LayoutInflater inflater;

    /**
     * Per-row cache of child views kept in the row's tag; ivReduce and tvNum are package-visible,
     * while the rest are private.
     */
    class Shop1rmzqItemHolder {
        private SimpleTagImageView ivGoods;
        private TextView tvTitle;
        private TextView tvNotice;
        private TextView tvPrice;
        private TextView tvBuyCount;
        ImageView ivReduce;
        TextView tvNum;
        private ImageView ivAdd;
        private LinearLayout layoutCoupon;
        private FlowLayout flowCoupon;
        private LinearLayout layoutTags;
        private FlowLayout flowTags;

        private Shop1rmzqItemHolder() {}
    }

}
