/*
 * Lazily created singleton holding fourteen Parent_model categories with ids 1 to 14, built once
 * in the private constructor. The getter returns that same list, so changes made by callers
 * persist.
 */
package com.selvolin.mobilelife.domain;

import java.util.ArrayList;
import java.util.List;

public class ListViewLabOne {

	public static ListViewLabOne mInstance;

	/**
	 * Ids are unique and follow insertion order, so position i holds id i + 1 (position 0 holds id
	 * 1, position 13 holds id 14) unless a caller reorders the list.
	 */
	private List<Parent_model> mParent_model0 = new ArrayList<Parent_model>();

	private ListViewLabOne() {
		mParent_model0.add(new Parent_model(1, "智能推荐"));

		mParent_model0.add(new Parent_model(2, "生鲜水果"));

		mParent_model0.add(new Parent_model(3, "鸡鱼肉蛋"));


		mParent_model0.add(new Parent_model(4, "休闲零食"));


		mParent_model0.add(new Parent_model(5, "蛋糕甜点"));


		mParent_model0.add(new Parent_model(6, "乳制品"));


		mParent_model0.add(new Parent_model(7, "农场直达"));


		mParent_model0.add(new Parent_model(8, "有机"));


		mParent_model0.add(new Parent_model(9, "进口"));


		mParent_model0.add(new Parent_model(10, "商超"));

		mParent_model0.add(new Parent_model(11, "张三1"));
		mParent_model0.add(new Parent_model(12, "张三2"));
		mParent_model0.add(new Parent_model(13, "张三3"));
		mParent_model0.add(new Parent_model(14, "张三4"));
	}

	public List<Parent_model> getmParent_model0() {
		return mParent_model0;
	}

	public static ListViewLabOne getmInstance() {
		if (mInstance == null) {
			synchronized (ListViewLabOne.class) {
				if (mInstance == null) {
					mInstance = new ListViewLabOne();
				}
			}
		}
		return mInstance;
	}


}
