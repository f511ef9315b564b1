/*
 * Carries a user's profile, without password, as five strings plus two lists, and flattens it into
 * an Android Parcel so it can be passed between components. writeToParcel writes the strings and
 * then the two typed lists. The protected Parcel constructor reads them back in that same order,
 * so the two sides must change together: adding, removing or reordering one field shifts every
 * value after it. The list elements are Parcelable themselves and are rebuilt through their own
 * CREATOR fields.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 个人信息(不包括密码)
 */
public class PersonalInfo implements Parcelable {
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 用户头像
     */
    private String user_face_image;
    /**
     * 昵称
     */
    private String user_nick_name;
    /**
     * 性别
     */
    private String user_sex;
    /**
     * 手机号
     */
    private String user_mobile;
    /**
     * 用户年龄段
     */
    private List<UserAgeGroupItem> user_age_group;
    /**
     * 偏好
     */
    private List<PreferenceIdsItem> preference_ids;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_face_image() {
        return user_face_image;
    }

    public void setUser_face_image(String user_face_image) {
        this.user_face_image = user_face_image;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public List<UserAgeGroupItem> getUser_age_group() {
        return user_age_group;
    }

    public void setUser_age_group(List<UserAgeGroupItem> user_age_group) {
        this.user_age_group = user_age_group;
    }

    public List<PreferenceIdsItem> getPreference_ids() {
        return preference_ids;
    }

    public void setPreference_ids(List<PreferenceIdsItem> preference_ids) {
        this.preference_ids = preference_ids;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
        dest.writeString(this.user_face_image);
        dest.writeString(this.user_nick_name);
        dest.writeString(this.user_sex);
        dest.writeString(this.user_mobile);
        // A null list is written as a length marker of -1, which createTypedArrayList turns back
        // into null rather than an empty list.
        dest.writeTypedList(user_age_group);
        dest.writeTypedList(preference_ids);
    }

    public PersonalInfo() {
    }

    protected PersonalInfo(Parcel in) {
        this.user_id = in.readString();
        this.user_face_image = in.readString();
        this.user_nick_name = in.readString();
        this.user_sex = in.readString();
        this.user_mobile = in.readString();
        // Uses UserAgeGroupItem.CREATOR to rebuild each element, so that element type's own write
        // and read order must match as well.
        user_age_group = in.createTypedArrayList(UserAgeGroupItem.CREATOR);
        preference_ids = in.createTypedArrayList(PreferenceIdsItem.CREATOR);
    }

    /**
     * The Parcelable mechanism looks up this public static field by the name CREATOR to rebuild
     * instances, so it must keep that name and stay static.
     */
    public static final Creator<PersonalInfo> CREATOR = new PersonalInfoCreator();
}
