/*
 * Holds a return code, a message and a list of failed ids, stored and returned exactly as given.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

public class UPlusBindReturn {

	private String retCode;

	private String retInfo;

	/**
	 * A wildcard list: its elements can only be read back as Object, and nothing but null can be
	 * added through this type.
	 */
	private List<?> failedIds;

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public void setRetInfo(String retInfo) {
		this.retInfo = retInfo;
	}

	public void setFailedIds(List<?> failedIds) {
		this.failedIds = failedIds;
	}

	public String getRetCode() {
		return retCode;
	}

	public String getRetInfo() {
		return retInfo;
	}

	public List<?> getFailedIds() {
		return failedIds;
	}

}
