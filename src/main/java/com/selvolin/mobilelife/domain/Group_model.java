/*
 * Serializable container pairing a list of Parent_model categories with a list of Contacts_model
 * SKU entries, both stored and returned as the same list objects.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class Group_model implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<Parent_model> category_list;

	private List<Contacts_model> sku_list;

	public List<Parent_model> getCategory_list() {
		return category_list;
	}

	public void setCategory_list(List<Parent_model> category_list) {
		this.category_list = category_list;
	}

	public List<Contacts_model> getSku_list() {
		return sku_list;
	}

	public void setSku_list(List<Contacts_model> sku_list) {
		this.sku_list = sku_list;
	}


}
