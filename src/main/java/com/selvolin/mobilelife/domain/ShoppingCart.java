/*
 * A row of the local shopping cart table: row id, user id, family id and the sku.
 */
package com.selvolin.mobilelife.domain;

/**
 * A row of the local ShoppingCart table (dboper.ShoppingCartTalbe).
 */
public class ShoppingCart {
    /**
     * id has a setter but no getter, so code outside this class can set it and never read it.
     */
    private int id;
    private String userid;
    private String familyid;
    private String sku;

    public ShoppingCart() {
    }

    /**
     * This constructor leaves id at 0 until setId is called.
     */
    public ShoppingCart(String userid, String familyid, String sku) {
        this.userid = userid;
        this.familyid = familyid;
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

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
