/*
 * Holds one delivery address: consignee name and phone, region text, detailed location, freezer
 * site id, a default flag and a picked map point. It is a plain bean whose methods only read or
 * write a field, with no checks or conversions. It is Serializable with no declared
 * serialVersionUID, so the JVM derives one from the class shape, and adding, removing or retyping
 * a field changes it.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
 * 收货地址Result
 *
 */
public class Address implements Serializable {
    private String consignee_name;
    private String consignee_phone;
    private String region;
    private String detail_location;
    private int freezer_site_id;
    /**
     * An int rather than a boolean; this class gives its values no meaning and leaves it at 0
     * until set.
     */
    private int is_default;
    /**
     * The place picked on the map, which an edit sends back unchanged unless another is picked.
     */
    private double latitude;
    /**
     * Longitude, like latitude and poi_uid, has a getter but no setter in this class, so outside
     * Java deserialization only code that writes fields directly, such as reflection-based
     * parsing, can fill it.
     */
    private double longitude;
    private String poi_uid;

    public Address() {
    }

    public int getFreezer_site_id() {
        return freezer_site_id;
    }

    public void setFreezer_site_id(int freezer_site_id) {
        this.freezer_site_id = freezer_site_id;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public void setConsignee_name(String consignee_name) {
        this.consignee_name = consignee_name;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public void setConsignee_phone(String consignee_phone) {
        this.consignee_phone = consignee_phone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDetail_location() {
        return detail_location;
    }

    public void setDetail_location(String detail_location) {
        this.detail_location = detail_location;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoi_uid() {
        return poi_uid;
    }
}
