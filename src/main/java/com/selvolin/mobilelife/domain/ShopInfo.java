package com.selvolin.mobilelife.domain;

/**
 * A collected shop on the collection screen; checkd is whether its check box is ticked.
 */
public class ShopInfo {
	private boolean checkd;

	public boolean isCheckd() {
		return checkd;
	}

	public void setCheckd(boolean checkd) {
		this.checkd = checkd;
	}
}
