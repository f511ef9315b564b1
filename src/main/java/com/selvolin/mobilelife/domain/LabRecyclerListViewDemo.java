/*
 * Lazily created singleton holding a fixed list of ten RecyclerListViewDemo entries, numbered 1 to
 * 10, each built with false. The getter returns the internal list itself, so any change a caller
 * makes is seen by every later caller.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LabRecyclerListViewDemo implements Serializable {

	public static LabRecyclerListViewDemo mInstance;

	private List<RecyclerListViewDemo> mParent_model = new ArrayList<RecyclerListViewDemo>();

	private LabRecyclerListViewDemo() {
		mParent_model.add(new RecyclerListViewDemo(1, "智能推荐",false));

		mParent_model.add(new RecyclerListViewDemo(2, "生鲜水果",false));

		mParent_model.add(new RecyclerListViewDemo(3, "鸡鱼肉蛋",false));


		mParent_model.add(new RecyclerListViewDemo(4, "休闲零食",false));


		mParent_model.add(new RecyclerListViewDemo(5, "蛋糕甜点",false));


		mParent_model.add(new RecyclerListViewDemo(6, "乳制品",false));


		mParent_model.add(new RecyclerListViewDemo(7, "农场直达",false));


		mParent_model.add(new RecyclerListViewDemo(8, "有机",false));


		mParent_model.add(new RecyclerListViewDemo(9, "进口",false));


		mParent_model.add(new RecyclerListViewDemo(10, "商超",false));

	}

	public List<RecyclerListViewDemo> getmParent_model() {
		return mParent_model;
	}

	/**
	 * The outer null test skips the lock once the instance exists. The inner test, run while
	 * holding the class lock, stops a thread that waited on the lock from building a second
	 * instance.
	 */
	public static LabRecyclerListViewDemo getmInstance() {
		if (mInstance == null) {
			synchronized (LabRecyclerListViewDemo.class) {
				if (mInstance == null) {
					mInstance = new LabRecyclerListViewDemo();
				}
			}
		}
		return mInstance;
	}


}
