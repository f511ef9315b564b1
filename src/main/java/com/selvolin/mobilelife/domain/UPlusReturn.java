/*
 * Carries a return code, a message, an openId and a UPlusUserBase record as plain fields with
 * accessors. It is Serializable but declares no serialVersionUID, so the JVM derives one from the
 * class shape.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class UPlusReturn implements Serializable{

	private String retCode;

	private String retInfo;
	
	private String openId;
	
	/**
	 * 用户基本信息
	 */
	private UPlusUserBase userBase;
	
	public UPlusUserBase getUserBase() {
		return userBase;
	}

	public void setUserBase(UPlusUserBase userBase) {
		this.userBase = userBase;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setRetInfo(String retInfo) {
		this.retInfo = retInfo;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public String getRetInfo() {
		return retInfo;
	}

	public String getRetCode() {
		return retCode;
	}
}
