/*
 * A category id and name, set once by the constructor and exposed by no method; Serializable with
 * version 1L.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Parent_model implements Serializable {
	private static final long serialVersionUID = 1L;
	private int category_id;
	private String category_name;

	public Parent_model(int category_id, String category_name) {
		this.category_id = category_id;
		this.category_name = category_name;
	}
}
