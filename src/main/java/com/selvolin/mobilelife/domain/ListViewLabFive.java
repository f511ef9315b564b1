/*
 * Lazily created singleton holding a fixed list of eleven Myfamily entries with ids 1 to 11. Each
 * entry gets the same image address and its own label; entries 1 and 5 are built with true and the
 * rest with false. The list is filled once in the private constructor and handed out by reference.
 */
package com.selvolin.mobilelife.domain;

import java.util.ArrayList;
import java.util.List;

public class ListViewLabFive {

	public static ListViewLabFive mInstance;

	/**
	 * Live list returned by getmParent_model; it is never copied, so adding or removing entries
	 * through the getter changes what every caller sees.
	 */
	private List<Myfamily> mParent_model = new ArrayList<Myfamily>();

	private ListViewLabFive() {
		mParent_model.add(new Myfamily(1, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "减肥",true));

		mParent_model.add(new Myfamily(2, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "美容",false));

		mParent_model.add(new Myfamily(3, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "润肺",false));


		mParent_model.add(new Myfamily(4, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "促进睡眠",false));


		mParent_model.add(new Myfamily(5, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "防止老年病",true));


		mParent_model.add(new Myfamily(6, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "素菜",false));


		mParent_model.add(new Myfamily(7, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "家常菜",false));


		mParent_model.add(new Myfamily(8, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "便当",false));

		mParent_model.add(new Myfamily(9, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "甜品",false));


		mParent_model.add(new Myfamily(10, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "烘焙",false));


		mParent_model.add(new Myfamily(11, "http://images.example/SysApi/Files/Media/Uploads/2015/03/31/8f40d17f-dc60-4a28-85ad-6e012b5eca33.png", "异国风味",false));
	}

	public List<Myfamily> getmParent_model() {
		return mParent_model;
	}

	/**
	 * Double-checked creation: the outer null test avoids locking once the instance exists, and
	 * the inner one stops a thread that waited on the lock from building a second instance.
	 */
	public static ListViewLabFive getmInstance() {
		if (mInstance == null) {
			synchronized (ListViewLabFive.class) {
				if (mInstance == null) {
					mInstance = new ListViewLabFive();
				}
			}
		}
		return mInstance;
	}


}
