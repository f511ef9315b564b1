package com.selvolin.mobilelife.domain;

/**
 * One cart change sent to cart.sku.number.update as an element of "cell": the sku (or meal) id,
 * its new count, its checked state and its type (0 sku, 1 meal).
 */
public class CartNumModify {
	private String sku_id;
	private int count;
	private int state;
	private int type;

	public void setSku_id(String sku_id) {
		this.sku_id = sku_id;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setType(int type) {
		this.type = type;
	}
}
