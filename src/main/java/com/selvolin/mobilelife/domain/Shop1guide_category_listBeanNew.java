/*
 * Describes one guide category (id, name, type and image) as strings. It is the element type of
 * Shop1InfoBeanNew's guide_category_list and is Serializable so it can be written out with that
 * list.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Shop1guide_category_listBeanNew implements Serializable{
	private static final long serialVersionUID = 1L;
	private String guide_category_id;
    private String guide_category_name;
    /**
     * The type is free text rather than an enum, so any string, including null, is accepted.
     * Callers comparing it must match its exact spelling and case.
     */
    private String guide_category_type;
    private String guide_category_image;

    public String getGuide_category_id() {
        return guide_category_id;
    }

    public void setGuide_category_id(String guide_category_id) {
        this.guide_category_id = guide_category_id;
    }

    public String getGuide_category_name() {
        return guide_category_name;
    }

    public void setGuide_category_name(String guide_category_name) {
        this.guide_category_name = guide_category_name;
    }

    public String getGuide_category_type() {
        return guide_category_type;
    }

    public void setGuide_category_type(String guide_category_type) {
        this.guide_category_type = guide_category_type;
    }

    public String getGuide_category_image() {
        return guide_category_image;
    }

    public void setGuide_category_image(String guide_category_image) {
        this.guide_category_image = guide_category_image;
    }
}
