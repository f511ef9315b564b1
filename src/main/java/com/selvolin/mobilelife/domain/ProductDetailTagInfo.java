/*
 * A product tag with an id and a name. It meets ITag through getTag_name, and tag_id has no
 * getter, so it is only carried through the Parcel.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品标签
 */
public class ProductDetailTagInfo implements ITag, Parcelable {
    private String tag_id;
    private String tag_name;

    @Override
    public String getTag_name() {
        return tag_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, then name) must match the read order in the Parcel constructor.
        dest.writeString(this.tag_id);
        dest.writeString(this.tag_name);
    }

    public ProductDetailTagInfo() {
    }

    protected ProductDetailTagInfo(Parcel in) {
        this.tag_id = in.readString();
        this.tag_name = in.readString();
    }

    public static final Parcelable.Creator<ProductDetailTagInfo> CREATOR = new ProductDetailTagInfoCreator();
}
