/*
 * One product spec: a key and the values that can be chosen for it, carried between components as
 * a Parcelable.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品规格：规格名称与可选的值
 */
public class ProductDetailSpsInfo implements Parcelable {
    private String pkey;
    private List<String> pvalues;

    public String getPkey() {
        return pkey;
    }

    public List<String> getPvalues() {
        return pvalues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pkey);
        // writeStringList pairs with createStringArrayList on the read side; a null list is
        // written as null and read back as null, and any other list comes back as an ArrayList.
        dest.writeStringList(this.pvalues);
    }

    public ProductDetailSpsInfo() {
    }

    protected ProductDetailSpsInfo(Parcel in) {
        this.pkey = in.readString();
        this.pvalues = in.createStringArrayList();
    }

    /**
     * Android finds the creator by this exact public static final name when it rebuilds the object
     * from a Parcel.
     */
    public static final Parcelable.Creator<ProductDetailSpsInfo> CREATOR = new ProductDetailSpsInfoCreator();
}
