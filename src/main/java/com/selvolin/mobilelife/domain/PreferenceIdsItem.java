/*
 * Holds one preference as an id, a name and an int selection state, and writes them to an Android
 * Parcel and reads them back in the same order.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 偏好
 */
public class PreferenceIdsItem implements Parcelable{
    /**
     * id
     */
    private String preference_id;
    /**
     * 偏好名称
     */
    private String preference_name;
    /**
     * 选中状态
     */
    private int select_state;

    public String getPreference_id() {
        return preference_id;
    }

    public void setPreference_id(String preference_id) {
        this.preference_id = preference_id;
    }

    public String getPreference_name() {
        return preference_name;
    }

    public void setPreference_name(String preference_name) {
        this.preference_name = preference_name;
    }

    public int getSelect_state() {
        return select_state;
    }

    public void setSelect_state(int select_state) {
        this.select_state = select_state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.preference_id);
        dest.writeString(this.preference_name);
        // select_state is written last as an int; the Parcel constructor must read string, string,
        // int in this exact order, or values land in the wrong fields.
        dest.writeInt(this.select_state);
    }

    public PreferenceIdsItem() {
    }

    protected PreferenceIdsItem(Parcel in) {
        this.preference_id = in.readString();
        this.preference_name = in.readString();
        this.select_state = in.readInt();
    }

    /**
     * PersonalInfo passes this field to createTypedArrayList to rebuild its preference_ids list.
     */
    public static final Parcelable.Creator<PreferenceIdsItem> CREATOR = new PreferenceIdsItemCreator();
}
