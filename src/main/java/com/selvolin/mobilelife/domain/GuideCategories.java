/*
 * Plain holder for a list of guide categories; unlike several neighbouring domain classes it is
 * not Serializable.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

public class GuideCategories {
	private List<GuideCategory> guide_category_list;

	public List<GuideCategory> getGuide_category_list() {
		return guide_category_list;
	}

	public void setGuide_category_list(List<GuideCategory> guide_category_list) {
		this.guide_category_list = guide_category_list;
	}
}
