/*
 * Binds LookAroundGoods items to goods_list_item rows, the same layout the food search list uses,
 * through the base RecyclerAdapter's holder lookups. onBind fills images, texts, rating, tag
 * labels and coupon badges. It then attaches decrease, increase and add listeners built with this
 * adapter, the goods and the row's views. isShowAdd on the goods toggles between the add button
 * and the quantity controls, and an owner can register an OnIncrCartListener, which is stored in
 * mIncrListener.
 */
package com.selvolin.mobilelife.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selvolin.mobilelife.R;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.domain.LookAroundGoods;
import com.selvolin.mobilelife.domain.LookAroundGoodsCoupon;
import com.selvolin.mobilelife.support.adapter.RecyclerAdapter;
import com.selvolin.mobilelife.util.FlowLayout;

import java.util.List;

public class FreeBuyAdapter extends RecyclerAdapter<LookAroundGoods> {
	private BuildCouponTagCompat mBuildCompat = new BuildCouponTagCompat();


    public FreeBuyAdapter() {
        super(R.layout.goods_list_item);
    }

    @Override
    public void onBind(CommHolder holder, final int position, int viewType, final LookAroundGoods goods) {
        final ImageView goodsIcon = (ImageView) holder.getView(R.id.goods_icon);
        ImageView shopIcon = (ImageView) holder.getView(R.id.shop_icon);
        LinearLayout tagContainer = (LinearLayout) holder.getView(R.id.tag_container);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView subTitle = (TextView) holder.getView(R.id.sub_title);
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.ratingbar);
        TextView buyCount = (TextView) holder.getView(R.id.buy_count);
        TextView price = (TextView) holder.getView(R.id.price);
        TextView notice = (TextView) holder.getView(R.id.notice);
        FlowLayout prefContainer = (FlowLayout) holder.getView(R.id.pref_container);
        displayImage(goodsIcon, goods.getSku_image());
        title.setText(goods.getSku_title());
        price.setText("￥" + goods.getSku_price());
        notice.setText(goods.getSpeed());
        displayImage(shopIcon,goods.getShop_info().getShop_image());
        // Unlike the search adapter, the rating is read directly as a number, so no parsing
        // happens.
        ratingBar.setRating(goods.getStarts());
        buyCount.setText(goods.getBuy_count() + "");
        if (TextUtils.isEmpty(goods.getSku_spec())) {
            subTitle.setText(goods.getSku_notice());
        } else {
            subTitle.setText(goods.getSku_spec() + " " + goods.getSku_notice());
        }

        // Both builders clear their containers first, so a recycled holder shows only this item's
        // tags and coupons.
        mBuildCompat.buildTag(tagContainer, goods.getTag_list());
        List<LookAroundGoodsCoupon> couponList = goods.getCoupon_list();
        mBuildCompat.buildCoupons(prefContainer, couponList);
        // The same count TextView is handed to the decrease and increase listeners built below.
        TextView num = (TextView) holder.getView(R.id.count);
        num.setText(String.valueOf(goods.getSku_count()));
        holder.getView(R.id.reduce).setOnClickListener(new FreeBuyDecreaseClickListener(this, goods, num, holder, position));
        holder.getView(R.id.after_click_add).setOnClickListener(new FreeBuyIncreaseClickListener(this, goods, num, position));
        // Both views are set in each branch because a recycled holder may keep the other state.
        if (goods.isShowAdd()) {
            holder.getView(R.id.add).setVisibility(View.GONE);
            holder.getView(R.id.after_click).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.add).setVisibility(View.VISIBLE);
            holder.getView(R.id.after_click).setVisibility(View.GONE);
        }
        holder.getView(R.id.add).setOnClickListener(new FreeBuyAddClickListener(this, goods, holder));
    }

    private void displayImage(ImageView imageView, String url) {
        MobileLifeApplication.getImageLoader().displayImage(url, imageView, MobileLifeApplication.getLoaderSDImagefang());
    }

    public interface  OnIncrCartListener{
        void onIncr(int position);
    }

    /**
     * Null until setOnIncrListener is called; package-private, so classes in this package can
     * reach it.
     */
    OnIncrCartListener mIncrListener;

    public void setOnIncrListener(OnIncrCartListener incrListener) {
        this.mIncrListener = incrListener;
    }

}
