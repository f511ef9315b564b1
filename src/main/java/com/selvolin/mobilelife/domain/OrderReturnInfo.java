/*
 * Pairs a merger id with order ids, both kept as single strings; order_ids is one String, so any
 * list of ids it carries stays in whatever encoding the caller chose, and nothing here splits it.
 */
package com.selvolin.mobilelife.domain;

public class OrderReturnInfo {
	private String merger_id;
	private String order_ids;

	public OrderReturnInfo() {
	}

	/**
	 * @return merger_id
	 */
	public String getMerger_id() {
		return merger_id;
	}

	/**
	 * @param merger_id
	 */
	public void setMerger_id(String merger_id) {
		this.merger_id = merger_id;
	}

	/**
	 * @return order_ids
	 */
	public String getOrder_ids() {
		return order_ids;
	}

	/**
	 * @param order_ids
	 */
	public void setOrder_ids(String order_ids) {
		this.order_ids = order_ids;
	}

}
