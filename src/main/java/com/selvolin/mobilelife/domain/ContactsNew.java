/*
 * Serializable holder of a single category name, used as a child entry of GroupNew.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class ContactsNew implements Serializable {
	private static final long serialVersionUID = 1L;
	private String category_name;

	public String getCategory_name() {
		return category_name;
	}
}
