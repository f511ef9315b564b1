/*
 * Holds a login token, an int role and a Profile. The six-argument constructor creates and fills
 * the Profile itself, while the no-argument constructor leaves it null, so getProfile can return
 * null.
 */
package com.selvolin.mobilelife.domain;

/**
 * User 用户信息实体类
 */
public class User {
    private String                Token;
    private int                   Role;
    private Profile               Profile;                            // 用户档案信息类
    
    public int getRole() {
        return Role;
    }

    public Profile getProfile() {
        return Profile;
    }

    public void setProfile(Profile profile) {
        // The field Profile shares its name with its type. In an expression the name resolves to
        // the field, so this line assigns the field.
        Profile = profile;
    }

    public void setRole(int role) {
        Role = role;
    }

    public User() {
    }

    public User(String token, int role, int id, String profilePicture,
                String mobileNumber, String displayName) {
        Token = token;
        Role = role;
        Profile = new Profile();
        Profile.setDisplayName(displayName);
        Profile.setId(id);
        Profile.setMobileNumber(mobileNumber);
        Profile.setProfilePicture(profilePicture);
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

}
