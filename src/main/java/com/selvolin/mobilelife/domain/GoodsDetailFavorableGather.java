/*
 * Serializable package-deal record holding the package's price figures, its integer type and the
 * list of SKU items it bundles. All state is filled through setters after the default constructor,
 * so unset numbers read as zero and the item list reads as null. The two integer price fields can
 * only hold whole values, while package_price is a double.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 超值套餐
 */
public class GoodsDetailFavorableGather implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 优惠金额
	 */
	private int package_discount_price;
	/**
	 * 套内商品价格总和
	 */
	private int package_market_price;
	/**
	 * 打包折扣价格
	 */
	private double package_price;
	/**
	 * 套餐类型
	 */
	private int package_type;
	/**
	 * Items in the package, stored as passed in; the getter returns this same list object, so a
	 * caller's edits to it show up here.
	 */
	private List<GoodsDetailFavorableGatherSKUItem> sku_list;

	public void setPackage_discount_price(int package_discount_price) {
		this.package_discount_price = package_discount_price;
	}

	public void setPackage_market_price(int package_market_price) {
		this.package_market_price = package_market_price;
	}

	public void setPackage_price(double package_price) {
		this.package_price = package_price;
	}

	public void setPackage_type(int package_type) {
		this.package_type = package_type;
	}

	public void setSku_list(List<GoodsDetailFavorableGatherSKUItem> sku_list) {
		this.sku_list = sku_list;
	}

	public int getPackage_discount_price() {
		return package_discount_price;
	}

	public int getPackage_market_price() {
		return package_market_price;
	}

	public double getPackage_price() {
		return package_price;
	}

	public int getPackage_type() {
		return package_type;
	}

	public List<GoodsDetailFavorableGatherSKUItem> getSku_list() {
		return sku_list;
	}
}
