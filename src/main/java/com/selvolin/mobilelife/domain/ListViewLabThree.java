/*
 * Keeps a single, lazily created list of fifteen Pingjia2 tag entries with ids 1 to 15. The
 * private constructor builds the list, and the same list object is returned on every call.
 */
package com.selvolin.mobilelife.domain;

import java.util.ArrayList;
import java.util.List;

	public class ListViewLabThree {
	
		private  List<Pingjia2> mParent_model=new ArrayList<Pingjia2>();
		/**
	     * 多线程单例模式：双重检查锁
	     */
	    public static ListViewLabThree mInstance;
	    private ListViewLabThree() { 
	    		// Entries are added in id order, and the third argument is true only for ids 1 and
	    		// 5.
	    		mParent_model.add(new Pingjia2(1,"减肥",true));
	    		mParent_model.add(new Pingjia2(2,"美容",false));
	    		mParent_model.add(new Pingjia2(3,"润肺",false));
	    		mParent_model.add(new Pingjia2(4,"促进睡眠",false));
	    		mParent_model.add(new Pingjia2(5,"防止老年病",true));
	    		mParent_model.add(new Pingjia2(6,"素菜",false));
	    		mParent_model.add(new Pingjia2(7,"家常菜",false));
	    		mParent_model.add(new Pingjia2(8,"便当",false));
	    		mParent_model.add(new Pingjia2(9,"甜品",false));
	    		mParent_model.add(new Pingjia2(10,"烘焙",false));
	    		mParent_model.add(new Pingjia2(11,"异国风味",false));
	    		mParent_model.add(new Pingjia2(12,"小吃",false));
	    		mParent_model.add(new Pingjia2(13,"上班族",false));
	    		mParent_model.add(new Pingjia2(14,"家有萌娃",false));
	    		mParent_model.add(new Pingjia2(15,"爱吃肉",false));
	 }
	/**
	 * Returns the internal list, so changes made by any caller persist in the shared instance for
	 * everyone.
	 */
	public List<Pingjia2> getmParent_model() {
			return mParent_model;
		}
		public static ListViewLabThree getmInstance() {
	        // Uses the same check, lock and recheck sequence as the other list singletons, so the
	        // constructor runs only once.
	        if (mInstance == null) { 
	            synchronized (ListViewLabThree.class) { 
	                if (mInstance == null) {
	                	mInstance = new ListViewLabThree();   
	                } 
	            }  
	        } 
	        return mInstance;  
	    } 
	}
