package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
 * The user shown at the head of the drawer (UserInfoMainPageNew.user_info).
 */
public class User_infoNew implements Serializable {
	private static final long serialVersionUID = 1L;
	private String user_nick_name;
	private String user_face_image;

	public String getUser_nick_name() {
		return user_nick_name;
	}

	public String getUser_face_image() {
		return user_face_image;
	}
}
