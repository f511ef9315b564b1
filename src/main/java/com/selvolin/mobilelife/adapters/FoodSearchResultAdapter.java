/*
 * Binds food search results to goods_list_item rows in a list view, using a view holder kept in
 * each row's tag so child views are looked up once per inflated view. Each getView fills images,
 * texts, rating, tag labels and coupon badges from one SkuListEntity. It then attaches fresh click
 * listeners built from this adapter plus the entity, holder or position each needs. isShowAdd on
 * the entity decides whether the lone add button or the quantity controls are visible, and
 * getSkuModify packs a single cart change into a list.
 */
package com.selvolin.mobilelife.adapters;

import android.app.Activity;
import android.text.TextUtils;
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
import com.selvolin.mobilelife.domain.CartNumModify;
import com.selvolin.mobilelife.domain.FoodSearchResult;
import com.selvolin.mobilelife.support.utils.ViewHelper;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FoodSearchResultAdapter extends BaseAdapter {
	/**
	 * Shared by all rows; its builders clear each container before adding, so recycled rows do not
	 * keep earlier tags or coupons.
	 */
	private BuildCouponTagCompat mBuildCompat = new BuildCouponTagCompat();
    List<FoodSearchResult.SkuListEntity> list;
    Activity activity;

    public FoodSearchResultAdapter(List<FoodSearchResult.SkuListEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Replaces the list reference and refreshes the list view at once.
     */
    public void setList(List<FoodSearchResult.SkuListEntity> list1) {
        list = list1;
        notifyDataSetChanged();
    }

    public List<FoodSearchResult.SkuListEntity> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void displayImage(ImageView imageView, String url) {
        MobileLifeApplication.getImageLoader().displayImage(url, imageView, MobileLifeApplication.getLoaderSDImagefang());
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        // A new holder is built only for freshly inflated rows; recycled rows reuse the one stored
        // in their tag.
        if (null == convertView) {
            holder = new ItemViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.goods_list_item, parent, false);
            holder.goodsIcon = (ImageView) ViewHelper.f(convertView,R.id.goods_icon);
            holder.shopIcon = (ImageView) ViewHelper.f(convertView,R.id.shop_icon);
            holder.tagContainer = (LinearLayout) ViewHelper.f(convertView,R.id.tag_container);
            holder.title = (TextView) ViewHelper.f(convertView,R.id.title);
            holder.subTitle = (TextView) ViewHelper.f(convertView,R.id.sub_title);
            holder.ratingBar = (RatingBar) ViewHelper.f(convertView,R.id.ratingbar);
            holder.buyCount = (TextView) ViewHelper.f(convertView,R.id.buy_count);
            holder.price = (TextView) ViewHelper.f(convertView,R.id.price);
            holder.notice = (TextView) ViewHelper.f(convertView,R.id.notice);
            holder.prefContainer = (FlowLayout) ViewHelper.f(convertView,R.id.pref_container);
            holder.count = (TextView) ViewHelper.f(convertView,R.id.count);
            holder.reduce = (ImageView) ViewHelper.f(convertView,R.id.reduce);
            holder.add = (ImageView) ViewHelper.f(convertView,R.id.add);
            holder.afterClick = ViewHelper.f(convertView,R.id.after_click);
            holder.afterClickAdd = (ImageView) ViewHelper.f(convertView,R.id.after_click_add);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        FoodSearchResult.SkuListEntity shop = list.get(position);
        displayImage(holder.goodsIcon, shop.getSku_image());
        holder.title.setText(shop.getSku_title());
        // A price of 12.5 shows as ￥12.5.
        holder.price.setText("￥" + shop.getSku_price());
        holder.notice.setText(shop.getSpeed());
        displayImage(holder.shopIcon, shop.getShop_info().getShop_image());
        // Stars arrive as a string and are parsed here; a non-numeric value throws
        // NumberFormatException and a null one throws NullPointerException.
        holder.ratingBar.setRating(Float.parseFloat(shop.getStarts()));
        holder.buyCount.setText(shop.getBuy_count() + "");
        // With no spec, only the notice shows; otherwise spec and notice are joined by a single
        // space.
        if (TextUtils.isEmpty(shop.getSku_spec())) {
            holder.subTitle.setText(shop.getSku_notice());
        } else {
            holder.subTitle.setText(shop.getSku_spec() + " " + shop.getSku_notice());
        }
        
        mBuildCompat.buildTag(holder.tagContainer, shop.getTag_list());
        List<FoodSearchResult.SkuListEntity.CouponListEntity> couponList = shop.getCoupon_list();
        mBuildCompat.buildCoupons(holder.prefContainer, couponList);
        holder.count.setText(String.valueOf(shop.getSku_count()));
        // Listeners are recreated on every bind so they capture this row's entity and position,
        // not those of the view's previous row.
        holder.reduce.setOnClickListener(new FoodSearchDecreaseClickListener(this, shop, holder, position));
        holder.afterClickAdd.setOnClickListener(new FoodSearchIncreaseClickListener(this, shop, holder, position));
        // When isShowAdd is true the quantity controls replace the add button. Both branches set
        // both views because a recycled row may carry the opposite state.
        if (shop.isShowAdd()) {
            holder.add.setVisibility(View.GONE);
            holder.afterClick.setVisibility(View.VISIBLE);
        } else {
            holder.add.setVisibility(View.VISIBLE);
            holder.afterClick.setVisibility(View.GONE);
        }
        holder.add.setOnClickListener(new FoodSearchAddClickListener(this, shop, holder));
        holder.shopIcon.setOnClickListener(new FoodSearchShopClickListener(this,position));
        return convertView;
    }


    /**
     * getSkuModify("123", 2, 1, 0) returns a list of one CartNumModify with sku_id "123", count 2,
     * state 1 and type 0; a new list is built on each call.
     */
    public List<CartNumModify> getSkuModify(String sku_id, int count, int countState, int type) {
        List<CartNumModify> data = new ArrayList<>();
        CartNumModify cartNumModify = new CartNumModify();
        cartNumModify.setSku_id(sku_id);
        cartNumModify.setType(type);
        cartNumModify.setState(countState);
        cartNumModify.setCount(count);
        data.add(cartNumModify);
        return data;
    }

    class ItemViewHolder {
        ImageView goodsIcon;
        ImageView shopIcon;
        LinearLayout tagContainer;
        TextView title;
        TextView subTitle;
        RatingBar ratingBar;
        TextView buyCount;
        TextView price;
        TextView notice;
        FlowLayout prefContainer;
        TextView count;
        ImageView reduce;
        ImageView add;
        View afterClick;
        ImageView afterClickAdd;

        /**
         * Private, yet the enclosing adapter can still construct it, as Java allows for nested
         * classes.
         */
        private ItemViewHolder() {
        }
    }
}
