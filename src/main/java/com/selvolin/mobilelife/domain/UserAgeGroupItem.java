/*
 * Describes one age-group option with an id, a name and an int selection state. It implements
 * Parcelable so it can be written to and rebuilt from a Parcel.
 */
package com.selvolin.mobilelife.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAgeGroupItem implements Parcelable {
	/**
	 * 年龄组id
	 */
	private String user_age_group_id;
	
	/**
	 * 年龄组名称
	 */
	private String user_age_group_name;
	
	/**
	 * 选中状态
	 */
	private int select_state;

    public String getUser_age_group_id() {
        return user_age_group_id;
    }

    public void setUser_age_group_id(String user_age_group_id) {
        this.user_age_group_id = user_age_group_id;
    }

    public String getUser_age_group_name() {
        return user_age_group_name;
    }

    public void setUser_age_group_name(String user_age_group_name) {
        this.user_age_group_name = user_age_group_name;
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
		
		// The write order (id, name, state) must stay identical to the read order in the Parcel
		// constructor. Swapping the two strings would silently swap the id and the name on the
		// receiving side.
		dest.writeString(user_age_group_id);
		dest.writeString(user_age_group_name);
		dest.writeInt(select_state);
		
	}
	
	public UserAgeGroupItem() {
	}
	
	protected UserAgeGroupItem(Parcel in) {
		this.user_age_group_id =in.readString();
		this.user_age_group_name= in.readString();
		this.select_state=in.readInt();
	}
	
	/**
	 * Android looks up this public static CREATOR field by name to rebuild instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<UserAgeGroupItem> CREATOR = new UserAgeGroupItemCreator();

}
