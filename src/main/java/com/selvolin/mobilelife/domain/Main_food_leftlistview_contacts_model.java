/*
 * Serializable id and name pair for one entry in a food list.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Main_food_leftlistview_contacts_model implements Serializable {
	private static final long serialVersionUID = 1L;
	private int Foodid;
	private String Foodname;
	
	/**
	 * Leaves Foodid at 0 and Foodname null until the setters fill them.
	 */
	public Main_food_leftlistview_contacts_model(){}
	
	public Main_food_leftlistview_contacts_model(int Foodid, String Foodname) {
		super();
		this.Foodid = Foodid;
		this.Foodname = Foodname;
	}

	public int getFoodid() {
		return Foodid;
	}
	public void setFoodid(int foodid) {
		this.Foodid = foodid;
	}
	public String getFoodname() {
		return Foodname;
	}
	public void setFoodname(String foodname) {
		this.Foodname = foodname;
	}
	
}
