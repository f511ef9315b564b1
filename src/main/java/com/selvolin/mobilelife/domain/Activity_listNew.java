/*
 * Read-only serializable holder of an activity's name and image; with no setters, values arrive
 * only through deserialization or reflection.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
 * An activity of the drawer's activity grid (UserInfoMainPageNew.activity_list).
 */
public class Activity_listNew implements Serializable {
	private static final long serialVersionUID = 1L;
	private String activity_name;
	private String activity_image;

	public String getActivity_name() {
		return activity_name;
	}

	public String getActivity_image() {
		return activity_image;
	}
}
