/*
 * Serializable list entry for a shop, holding an image id, delivery, title, score, neighbor,
 * distance, red envelope text and its coupons. It is filled either by the full constructor or by
 * setters after the empty one.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class MyPocketModel implements Serializable {
	private static final long serialVersionUID = 1L;

	public MyPocketModel(){}
	
	/**
	 * Assigns each argument as given; coupon_list keeps the caller's list reference, so later
	 * changes to that list show up in this model.
	 */
	public MyPocketModel(String image_id, int delivery, String title,
			Double score, int neighbor, int distance, String redenvelope,
			List<GoodsDetailCoupon> coupon_list) {
		super();
		this.image_id = image_id;
		this.delivery = delivery;
		this.title = title;
		this.score = score;
		this.neighbor = neighbor;
		this.distance = distance;
		// No this qualifier is needed here because the field name Redenvelope differs in case from
		// the parameter.
		Redenvelope = redenvelope;
		this.coupon_list = coupon_list;
	}

	private  String image_id;
	private int delivery;
	private String title;
	/**
	 * Boxed Double, so getScore returns null after the no-argument constructor until setScore
	 * runs.
	 */
	private Double score;
	private int neighbor;
	private int distance;
	private String Redenvelope;
	private List<GoodsDetailCoupon> coupon_list ;
	
	
	public String getImage_id() {
		return image_id;
	}


	public void setImage_id(String image_id) {
		this.image_id = image_id;
	}


	public int getDelivery() {
		return delivery;
	}


	public void setDelivery(int delivery) {
		this.delivery = delivery;
	}


	public String getTitle() {
		return title;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	public Double getScore() {
		return score;
	}


	public void setScore(Double score) {
		this.score = score;
	}


	public int getNeighbor() {
		return neighbor;
	}


	public void setNeighbor(int neighbor) {
		this.neighbor = neighbor;
	}


	public int getDistance() {
		return distance;
	}


	public void setDistance(int distance) {
		this.distance = distance;
	}


	public String getRedenvelope() {
		return Redenvelope;
	}


	public void setRedenvelope(String redenvelope) {
		Redenvelope = redenvelope;
	}


	public List<GoodsDetailCoupon> getCoupon_list() {
		return coupon_list;
	}


	public void setCoupon_list(List<GoodsDetailCoupon> coupon_list) {
		this.coupon_list = coupon_list;
	}



}
