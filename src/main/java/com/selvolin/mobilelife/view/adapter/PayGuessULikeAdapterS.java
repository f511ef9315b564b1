/*
 * Binds a list of PackageOneKeyBuyBeanNew items to recycled rows of the yijiangou_item1 layout.
 * Each row shows a product image with a text tag, a title, a notice, a price, a row of coupon
 * chips and a row of tag chips. Callers load data through setContacts or addConstacts, and
 * getCount, getItem and getView then read that same list by position. On every bind, getView
 * reuses the row's PayGuessItemHolder and attaches fresh listeners to the add button, the reduce
 * button, the image and the whole row, passing them this adapter with the holder and bean or with
 * the position. getSkuModify packs one quantity change into a list of CartNumModify.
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
import com.selvolin.mobilelife.util.DataFormatUtil;
import com.selvolin.mobilelife.util.FlowLayout;
import com.selvolin.mobilelife.views.SimpleTagImageView;

import java.util.ArrayList;
import java.util.List;

public class PayGuessULikeAdapterS extends BaseAdapter {

    /**
     * Backing list shared by all the adapter methods; setContacts replaces the reference rather
     * than copying the caller's list.
     */
    List<PackageOneKeyBuyBeanNew> mratings;
    /**
     * Scratch fields overwritten on every pass of the chip loops in getView, so after a bind they
     * only point at the last chip created.
     */
    private TextView tvNav;
    private TextView tvNav1;
    /**
     * Reassigned to the current item's tag list on each getView, so the initial empty list is only
     * seen before the first bind.
     */
    private List<TagBeanNew> tags = new ArrayList<>();

    /**
     * Keeps the context and an inflater built from it, and starts with an empty list so getCount
     * returns 0 before any data arrives.
     */
    public PayGuessULikeAdapterS(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        mratings = new ArrayList<>();
    }

    public void setContacts(List<PackageOneKeyBuyBeanNew> contactList) {
        // Keeps the caller's list object itself, so later addConstacts calls append into that same
        // list. Nothing here calls notifyDataSetChanged, so the caller must do that after changing
        // data.
        this.mratings = contactList;
    }

    public void addConstacts(List<PackageOneKeyBuyBeanNew> contactList) {
        // Appends into whichever list is current, including one handed over by setContacts.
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
        // The position doubles as the id, so ids follow list order rather than item identity.
        return position;
    }

    /**
     * InflateParams is suppressed because rows are inflated without a parent; API 16 is targeted
     * for View.setBackground in the coupon loop.
     */
    @SuppressLint("InflateParams")
    @TargetApi(16)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PackageOneKeyBuyBeanNew pokbbn = mratings.get(position);
        PayGuessItemHolder holder;
        // A null convertView means there is no recycled row: inflate one, look up every child once
        // and store the holder as the view's tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.yijiangou_item1, null);
            holder = new PayGuessItemHolder();
            holder.ivImage = (SimpleTagImageView) convertView.findViewById(R.id.iv_geek1);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_content1);
            holder.tvDec = (TextView) convertView.findViewById(R.id.tv_content2);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_content3);
            holder.tvPrice2 = (TextView) convertView.findViewById(R.id.tv_content20);
            holder.ivReduce = (ImageView) convertView.findViewById(R.id.ivSkuReduce);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tvSkuNum);
            holder.ivAdd = (ImageView) convertView.findViewById(R.id.ivSkuAdd);
            holder.layoutCoupon = (LinearLayout) convertView.findViewById(R.id.ll_pingjia1);
            holder.flowCoupon = (FlowLayout) convertView.findViewById(R.id.layou231);
            holder.layoutTags = (LinearLayout) convertView.findViewById(R.id.ll_pingjia);
            holder.flowTags = (FlowLayout) convertView.findViewById(R.id.layou23);

            convertView.setTag(holder);
        } else {
            // For a recycled row the holder still points at its original child views, so every
            // bound field below must be set again to replace the previous item's content.
            holder = (PayGuessItemHolder) convertView.getTag();
        }

        //---------------------------图片--------------------------//
        MobileLifeApplication.getImageLoader().displayImage(pokbbn.getSku_image(),
                holder.ivImage, MobileLifeApplication.getLoaderOptionsFace2222());
        //----------------------------时效--------------------------------//
        holder.ivImage.setTagText(pokbbn.getSpeed());
        holder.tvName.setText(pokbbn.getSku_title());
        holder.tvDec.setText(pokbbn.getSku_notice());
        // The price text is the rmb string resource followed by DataFormatUtil.formatPrice2 of the
        // SKU price.
        holder.tvPrice.setText(context.getResources().getString(R.string.rmb) + DataFormatUtil.formatPrice2(pokbbn.getSku_price()));
        //------------------增加--------------------------------------//
        holder.ivAdd.setOnClickListener(new PayGuessULikeSIncreaseClickListener(this, holder, pokbbn));
        //------------------减小--------------------------------------//
        holder.ivReduce.setOnClickListener(new com.selvolin.mobilelife.view.adapter.CartDecrementListener(this, holder, pokbbn));

        //------------------优惠券--------------------------------------//
        if (pokbbn.getCoupon_list() != null && pokbbn.getCoupon_list().size() > 0) {
            //----------显示优惠券---------------//
            holder.layoutCoupon.setVisibility(View.VISIBLE);

            // One LayoutParams object is passed to every chip in this loop, so the margins set at
            // index 0 apply to all chips; later even indices assign the same values again.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.gravity = Gravity.CENTER_VERTICAL;
            // Clears the chips left by the item that last used this recycled row, otherwise chips
            // would pile up across binds.
            holder.flowCoupon.removeAllViews();
            for (int i = 0; i < pokbbn.getCoupon_list().size(); i++) {
                LookAroundGoodsCoupon cbn = pokbbn.getCoupon_list().get(i);
                tvNav1 = new TextView(context);
                tvNav1.setTextSize(15);
                tvNav1.setText(cbn.getCoupon_info());
                if (i % 2 == 0) {
                    // Top and right margins come from the x30 dimension resource, so they scale
                    // with the device, unlike the padding below.
                    layoutParams1.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x30), context.getResources().getDimensionPixelOffset(R.dimen.x30), 0);
                }
                tvNav1.setBackground(context.getResources().getDrawable(R.drawable.hongbao_color));
                tvNav1.setTag(false);
                // Padding is in raw pixels: 15 left and right, 1 top and bottom.
                tvNav1.setPadding(15, 1, 15, 1);
                tvNav1.setTextColor(context.getResources().getColor(R.color.white));
                // "#RRGGBB" -> opaque ARGB color
                int color = Integer.parseInt(cbn.getCoupon_color().substring(1), 16) - 0x1000000;
                // SRC_IN keeps the shape of the hongbao_color drawable and fills it with the
                // coupon color; for "#FF0000" the parse gives 0xFF0000 = 16711680, minus 0x1000000
                // gives -65536, which is 0xFFFF0000, red with full alpha.
                tvNav1.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));

                holder.flowCoupon.addView(tvNav1, layoutParams1);
            }
        } else {
            // INVISIBLE keeps the coupon area's space in the row; this branch does not remove
            // chips from an earlier bind, it only hides them.
            holder.layoutCoupon.setVisibility(View.INVISIBLE);
        }
        //------------------标签--------------------------------------//
        tags = pokbbn.getTag_list();
        // Only a null tag list hides the area; an empty list leaves it visible with no chips.
        if (tags != null) {
            holder.layoutTags.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            // Cleared for the same recycled-row reason as the coupon chips.
            holder.flowTags.removeAllViews();
            for (int i = 0; i < tags.size(); i++) {
                TagBeanNew tbn = tags.get(i);
                tvNav = new TextView(context);
                tvNav.setTextSize(15);
                tvNav.setText(tbn.getTag_name());
                if (i % 2 == 0) {
                    // Same shared LayoutParams pattern as the coupon loop, using the smaller x10
                    // dimension.
                    layoutParams2.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.x10), context.getResources().getDimensionPixelOffset(R.dimen.x10), 0);
                }
                tvNav.setBackgroundResource(R.drawable.activity_main_head2_middle033);
                tvNav.setTag(false);
                tvNav.setTextColor(context.getResources().getColor(R.color.orange_color));
                holder.flowTags.addView(tvNav, layoutParams2);
            }
        } else {
            // GONE, unlike the coupon branch, gives the tag area's space back to the row.
            holder.layoutTags.setVisibility(View.GONE);
        }

        //------------------图片点击--------------------------------------//
        holder.ivImage.setOnClickListener(new PayGuessULikeSItemClickListener(this, position));
        //------------------条目点击--------------------------------------//
        convertView.setOnClickListener(new PayGuessULikeSItemTapListener(this, position));
        // The image click and the row click each get a new listener holding this adapter and the
        // current position, so a recycled view reports the position it was last bound to.
        return convertView;
    }

    /**
     * 修改 sku 数量
     *
     * @param skuId  skuId
     * @param count  数量
     * @param state  状态
     * @param type   类型
     * @return List<CartNumModify>
     */
    public List<CartNumModify> getSkuModify(String skuId, int count, int state, int type) {
        // Builds a one-element list whose CartNumModify carries the four arguments unchanged;
        // getSkuModify("42", 3, state, type) yields a single entry with sku_id "42" and count 3.
        List<CartNumModify> modifyList = new ArrayList<>();
        CartNumModify mModify = new CartNumModify();
        mModify.setSku_id(skuId);
        mModify.setType(type);
        mModify.setState(state);
        mModify.setCount(count);
        modifyList.add(mModify);
        return modifyList;
    }

    /**
     * Set only in the constructor; used for resources, new chip views and creating the inflater.
     */
    protected Context context;
    protected LayoutInflater inflater;

    /**
     * Holder for one row's child views, created once per inflated row and kept in the row's tag.
     * ivReduce and tvNum are package-visible, while the other fields are private.
     */
    class PayGuessItemHolder {
        private SimpleTagImageView ivImage;
        private TextView tvName;
        private TextView tvDec;
        private TextView tvPrice;
        private TextView tvPrice2;
        ImageView ivReduce;
        TextView tvNum;
        private ImageView ivAdd;
        private LinearLayout layoutCoupon;
        private FlowLayout flowCoupon;
        private LinearLayout layoutTags;
        private FlowLayout flowTags;

        private PayGuessItemHolder() {}
    }

}
