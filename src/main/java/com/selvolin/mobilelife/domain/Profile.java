/*
 * Holds a user profile (an int id plus picture, mobile number and display name strings) as a
 * Serializable bean so it can travel through Java serialization.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Profile implements Serializable{
    /**
     * Fixing serialVersionUID at 1 keeps earlier serialized instances readable after compatible
     * edits; a field renamed later simply reads back as its default value.
     */
    private static final long serialVersionUID = 1L;
    private int Id;
    private String ProfilePicture;
    private String MobileNumber;
    private String DisplayName;
    public int getId() {
        return Id;
    }
    public void setId(int id) {
        Id = id;
    }
    public String getProfilePicture() {
        return ProfilePicture;
    }
    public void setProfilePicture(String profilePicture) {
        ProfilePicture = profilePicture;
    }
    public String getMobileNumber() {
        return MobileNumber;
    }
    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }
    public String getDisplayName() {
        return DisplayName;
    }
    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }
}
