/*
 * Serializable bean for one entry used when choosing a delivery address: several text fields, a
 * boxed Boolean enable flag and an xy object. Each field is read and written through a plain
 * getter and setter with no checks.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
 * 收货地址使用
 *
 */
public class AddressOne implements Serializable {

    /**
     * Fixed at 1L, so Java serialization still reads streams written before compatible field
     * changes; change it only when older serialized data must be refused.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String code;
    /**
     * Held as a String, so compare it with equals rather than ==. Nothing here checks that it
     * matches another entry's code.
     */
    private String parent_id;
    private String group_char;
    private String abbreviation;
    /**
     * A boxed Boolean, so it is null until set. Unboxing getIs_enable() into a boolean without a
     * null check throws NullPointerException.
     */
    private Boolean is_enable;
    private String type;
    /**
     * SearchGoodsEntity.XyEntity must itself be serializable, or serializing an AddressOne with a non-null xy throws
     * NotSerializableException.
     */
    private SearchGoodsEntity.XyEntity xy;

    public AddressOne() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getGroup_char() {
        return group_char;
    }

    public void setGroup_char(String group_char) {
        this.group_char = group_char;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public Boolean getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(Boolean is_enable) {
        this.is_enable = is_enable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SearchGoodsEntity.XyEntity getXy() {
        return xy;
    }

    public void setXy(SearchGoodsEntity.XyEntity xy) {
        this.xy = xy;
    }
}
