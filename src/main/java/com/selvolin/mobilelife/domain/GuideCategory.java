/*
 * Plain, non-Serializable record for one guide category: a string id, a string name and an int
 * type.
 */
package com.selvolin.mobilelife.domain;

public class GuideCategory {
	private String guide_category_id;
	private String guide_category_name;
	/**
	 * Integer type code; an instance whose setter was never called reports 0.
	 */
	private int guide_category_type;

	public String getGuide_category_id() {
		return guide_category_id;
	}

	public void setGuide_category_id(String guide_category_id) {
		this.guide_category_id = guide_category_id;
	}

	public String getGuide_category_name() {
		return guide_category_name;
	}

	public void setGuide_category_name(String guide_category_name) {
		this.guide_category_name = guide_category_name;
	}

	public int getGuide_category_type() {
		return guide_category_type;
	}

	public void setGuide_category_type(int guide_category_type) {
		this.guide_category_type = guide_category_type;
	}
}
