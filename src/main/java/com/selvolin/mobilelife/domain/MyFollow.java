/*
 * Mutable record of one follow: user, family, follow type and sku, plus a row id.
 */
package com.selvolin.mobilelife.domain;

/**
 * A row of the local MyFollow table (dboper.MyFollowTalbe).
 */
public class MyFollow {
    /**
     * Has a setter but no getter, so code outside this class cannot read the id back.
     */
    private int id;
    private String userid;
    private String familyid;
    private int followType;
    private String sku;

    /**
     * Leaves every field null or 0, to be filled through the setters.
     */
    public MyFollow() {
    }

    /**
     * Leaves id at 0 until setId is called.
     */
    public MyFollow(String userid, String familyid, int followType, String sku) {
        this.userid = userid;
        this.familyid = familyid;
        this.followType = followType;
        this.sku = sku;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFamilyid() {
        return familyid;
    }

    public void setFamilyid(String familyid) {
        this.familyid = familyid;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
