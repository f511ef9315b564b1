/*
 * Shop detail as read-only data: name, image, location, rating, view count, collect state and the
 * shop's coupons.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * 店铺详情：店铺的基本信息与优惠券
 */
public class ShopBaseInfoEntity {
    private String shop_name;
    private String shop_image;
    private String shop_location;
    /**
     * The rating is a float, while view_count is a string.
     */
    private float starts;
    private String view_count;
    /**
     * collect_state is an int; no value for it is defined here.
     */
    private int collect_state;
    /**
     * Each item is the nested CouponListEntity, which adds nothing to LookAroundGoodsCoupon.
     */
    private List<CouponListEntity> coupon_list;

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_image() {
        return shop_image;
    }

    public String getShop_location() {
        return shop_location;
    }

    public float getStarts() {
        return starts;
    }

    public String getView_count() {
        return view_count;
    }

    public int getCollect_state() {
        return collect_state;
    }

    public List<CouponListEntity> getCoupon_list() {
        return coupon_list;
    }

    /**
     * 店铺优惠券：与看看优惠券同一结构
     */
    public static class CouponListEntity extends LookAroundGoodsCoupon {
    }
}
