package com.selvolin.mobilelife.domain;

/**
 * The U+ account's base data (UPlusReturn.userBase).
 */
public class UPlusUserBase {
	private String email;
	private String status;

	public String getEmail() {
		return email;
	}

	public String getStatus() {
		return status;
	}
}
