/*
 * Serializable category with its name and child categories, read through getters; the child list
 * is returned as held.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class GroupNew implements Serializable {
	private static final long serialVersionUID = 1L;
	private String category_name;
	private List<ContactsNew> child_category_list;

	public String getCategory_name() {
		return category_name;
	}

	public List<ContactsNew> getChild_category_list() {
		return child_category_list;
	}
}
