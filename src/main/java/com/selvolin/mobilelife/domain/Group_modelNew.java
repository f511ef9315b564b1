/*
 * Same shape as Group_model, but its category list holds GroupNew elements; the SKU list still
 * holds Contacts_model, and both lists are stored and returned as given.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class Group_modelNew implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<GroupNew> category_list;

	private List<Contacts_model> sku_list;

	public List<GroupNew> getCategory_list() {
		return category_list;
	}

	public void setCategory_list(List<GroupNew> category_list) {
		this.category_list = category_list;
	}

	public List<Contacts_model> getSku_list() {
		return sku_list;
	}

	public void setSku_list(List<Contacts_model> sku_list) {
		this.sku_list = sku_list;
	}


}
