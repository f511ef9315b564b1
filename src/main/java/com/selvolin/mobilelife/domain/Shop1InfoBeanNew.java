/*
 * Bundles three lists (adverts, guide categories and free SKUs) into one Serializable payload.
 * Each list is set and read whole through its accessors, with no copying or null checks, so a list
 * that was never set stays null.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class Shop1InfoBeanNew implements Serializable{
	/**
	 * A fixed version id keeps serialized forms compatible while the class shape stays the same.
	 * The list contents must also be Serializable for writing to succeed.
	 */
	private static final long serialVersionUID = 1L;
	private List<Shop1advert_listBeanNew> advert_list;
    private List<Shop1guide_category_listBeanNew> guide_category_list;
    private List<Shop1free_sku_listBeanNew> free_sku_list;

    public List<Shop1advert_listBeanNew> getAdvert_list() {
        return advert_list;
    }

    public void setAdvert_list(List<Shop1advert_listBeanNew> advert_list) {
        this.advert_list = advert_list;
    }

    public List<Shop1guide_category_listBeanNew> getGuide_category_list() {
        return guide_category_list;
    }

    public void setGuide_category_list(List<Shop1guide_category_listBeanNew> guide_category_list) {
        this.guide_category_list = guide_category_list;
    }

    public List<Shop1free_sku_listBeanNew> getFree_sku_list() {
        return free_sku_list;
    }

    public void setFree_sku_list(List<Shop1free_sku_listBeanNew> free_sku_list) {
        this.free_sku_list = free_sku_list;
    }

}
