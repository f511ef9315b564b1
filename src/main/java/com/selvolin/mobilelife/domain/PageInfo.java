/*
 * Paging data of a list reply, holding only the total number of pages.
 */
package com.selvolin.mobilelife.domain;

public class PageInfo {
	private int total_page;

	public int getTotal_page() {
		return total_page;
	}
}
