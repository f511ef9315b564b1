/*
 * Serializable wrapper around one list of package deals, set through the constructor or setter and
 * returned as the same list object.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailFavorableGatherJean implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<GoodsDetailFavorableGather> packageList;
	/**
	 * Keeps the list as given; passing null leaves the getter returning null.
	 */
	public GoodsDetailFavorableGatherJean( List<GoodsDetailFavorableGather> packageList) {
		this.packageList = packageList;
	}
	public List<GoodsDetailFavorableGather> getPackageList() {
		return packageList;
	}

	public void setPackageList(List<GoodsDetailFavorableGather> packageList) {
		this.packageList = packageList;
	}
}
