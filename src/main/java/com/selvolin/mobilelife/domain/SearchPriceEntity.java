/*
 * A Serializable price range of two int bounds, set through setters on a default-constructed
 * instance and printed through ToStringUtil. Nothing keeps price_min at or below price_max.
 */
package com.selvolin.mobilelife.domain;

import com.selvolin.mobilelife.util.ToStringUtil;

import java.io.Serializable;

public class SearchPriceEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private int price_min;
    private int price_max;

    public void setPrice_min(int price_min) {
        this.price_min = price_min;
    }

    public void setPrice_max(int price_max) {
        this.price_max = price_max;
    }

    public int getPrice_min() {
        return price_min;
    }

    public int getPrice_max() {
        return price_max;
    }

    @Override
    public String toString() {
        return ToStringUtil.getString(this);
    }

}
