/*
 * Serializable bean for one contact entry: a type, a number string and a boxed checked flag.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
 * 联系方式
 *
 */
public class Contact implements Serializable {
    private static final long serialVersionUID = 1L;

    private String contact_type;// mobile:联系电话 tel:固定电话
    private String key;
    /**
     * A boxed Boolean that is null until set, so unboxing getIs_checked() without a null check
     * throws NullPointerException.
     */
    private Boolean is_checked;//是否选择

    public Contact() {
    }

    public String getContact_type() {
        return contact_type;
    }

    public void setContact_type(String contact_type) {
        this.contact_type = contact_type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(Boolean is_checked) {
        this.is_checked = is_checked;
    }
}
