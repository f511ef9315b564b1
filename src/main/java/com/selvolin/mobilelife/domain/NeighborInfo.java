/*
 * Parcelable neighbour record of six strings. writeToParcel writes them and the protected Parcel
 * constructor reads them back in the same order; CREATOR comes from NeighborInfoCreator.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 邻居
 */
public class NeighborInfo implements Parcelable {
    /**
     * Parceled with the rest but has no getter.
     */
    private String user_id;
    private String image_id;
    /**
     * "0" fridge, "1" person, "2" shop
     */
    private String type;
    private String user_name;
    private String distance;
    private String sex;

    public String getImage_id() {
        return image_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getDistance() {
        return distance;
    }

    public String getSex() {
        return sex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order user id, image, type, name, distance, sex must be mirrored by the constructor
        // below.
        dest.writeString(this.user_id);
        dest.writeString(this.image_id);
        dest.writeString(this.type);
        dest.writeString(this.user_name);
        dest.writeString(this.distance);
        dest.writeString(this.sex);
    }

    /**
     * The only declared constructor, so there is no no-arg constructor; instances come from a
     * Parcel or from code that builds objects without constructors.
     */
    protected NeighborInfo(Parcel in) {
        this.user_id = in.readString();
        this.image_id = in.readString();
        this.type = in.readString();
        this.user_name = in.readString();
        this.distance = in.readString();
        this.sex = in.readString();
    }

    public static final Parcelable.Creator<NeighborInfo> CREATOR = new NeighborInfoCreator();
}
