/*
 * Int constants for coupon types and delivery kinds. Both groups reuse 101 to 103, so a bare value
 * does not show which group it belongs to.
 */
package com.selvolin.mobilelife.domain;

public class EnumModel {

    public static final int COUPON_TYPE_ONE = 101;
    public static final int COUPON_TYPE_TWO = 102;
    public static final int COUPON_TYPE_THREE = 103;

    public static final int DELIVERY_ONE = 101;
    public static final int DELIVERY_TWO = 102;
    public static final int DELIVERY_THREE = 103;
    public static final int DELIVERY_FOUR = 104;

}
