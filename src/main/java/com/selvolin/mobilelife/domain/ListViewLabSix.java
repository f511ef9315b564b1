/*
 * Builds, once per process, a fixed list of six pocket entries for a list view and hands that same
 * list to every caller. The private constructor first fills six coupon lists through the
 * ListViewLab1 to ListViewLab6 helpers. It then wraps each list in a MyPocketModel whose other
 * arguments are identical, so the entries differ only by their coupons. getmInstance creates the
 * object lazily on its first call, and getmParent_model exposes the internal list itself.
 */
package com.selvolin.mobilelife.domain;

import java.util.ArrayList;
import java.util.List;

public class ListViewLabSix {
	/**
	 * Holds the six entries in the order they were added, so the entry at index i carries
	 * coupon_list(i+1).
	 */
	private  List<MyPocketModel> mParent_model=new ArrayList<MyPocketModel>();
	private List<GoodsDetailCoupon> coupon_list1=new ArrayList<GoodsDetailCoupon>();
	private List<GoodsDetailCoupon> coupon_list2=new ArrayList<GoodsDetailCoupon>();
	private List<GoodsDetailCoupon> coupon_list3=new ArrayList<GoodsDetailCoupon>();
	private List<GoodsDetailCoupon> coupon_list4=new ArrayList<GoodsDetailCoupon>();
	private List<GoodsDetailCoupon> coupon_list5=new ArrayList<GoodsDetailCoupon>();
	private List<GoodsDetailCoupon> coupon_list6=new ArrayList<GoodsDetailCoupon>();
	
	/**
	 * Public and static, so outside code can also read or replace the instance that getmInstance
	 * returns.
	 */
	public static ListViewLabSix mInstance;
	   /**
     * 多线程单例模式：双重检查锁
     */
    private ListViewLabSix() { 
    	// The helpers fill the lists first. MyPocketModel stores the list reference it is given,
    	// so each entry and its matching coupon_listN field point at the same list object.
    	ListViewLab1();
    	ListViewLab2();  
    	ListViewLab3();  
    	ListViewLab4();  
    	ListViewLab5();  
    	ListViewLab6();  
    	mParent_model.add(new MyPocketModel("http://images.example/avatar/0"
    			, 102,"示例门店一号店", 5.0,72,1200, "3000",coupon_list1));
    	mParent_model.add(new MyPocketModel("http://images.example/avatar/0"
    			, 102,"示例门店一号店", 5.0,72,1200, "3000",coupon_list2));
    	mParent_model.add(new MyPocketModel("http://images.example/avatar/0"
    			, 102,"示例门店一号店", 5.0,72,1200, "3000",coupon_list3));
    	mParent_model.add(new MyPocketModel("http://images.example/avatar/0"
    			, 102,"示例门店一号店", 5.0,72,1200, "3000",coupon_list4));
    	mParent_model.add(new MyPocketModel("http://images.example/avatar/0"
    			, 102,"示例门店一号店", 5.0,72,1200, "3000",coupon_list5));
    	mParent_model.add(new MyPocketModel("http://images.example/avatar/0"
    			, 102,"示例门店一号店", 5.0,72,1200, "3000",coupon_list6));
    }
    private void ListViewLab1(){
    	coupon_list1.add(new GoodsDetailCoupon(101,"首单免"));
    	coupon_list1.add(new GoodsDetailCoupon(103,"满1000减30"));
    }
    private void ListViewLab2(){
    	coupon_list2.add(new GoodsDetailCoupon(102,"减20"));
    	coupon_list2.add(new GoodsDetailCoupon(103,"满1000减30"));
    }
    
    private void ListViewLab3(){
    	coupon_list3.add(new GoodsDetailCoupon(101,"首单免"));
    	coupon_list3.add(new GoodsDetailCoupon(102,"减20"));
    	coupon_list3.add(new GoodsDetailCoupon(103,"满1000减30"));
    	// List three ends with three equal entries carrying 103, so its entry shows five coupons
    	// in all.
    	coupon_list3.add(new GoodsDetailCoupon(103,"满1000减30"));
    	coupon_list3.add(new GoodsDetailCoupon(103,"满1000减30"));
    }
    private void ListViewLab4(){
    	coupon_list4.add(new GoodsDetailCoupon(101,"首单免"));
    	coupon_list4.add(new GoodsDetailCoupon(102,"减20"));
    }
    
    private void ListViewLab5(){
    	coupon_list5.add(new GoodsDetailCoupon(103,"满1000减30"));
    }
    
    private void ListViewLab6(){
    	coupon_list6.add(new GoodsDetailCoupon(103,"满1000减30"));
    }
    
    /**
     * Returns the field itself, not a copy, so a caller's additions or removals change what every
     * later caller of the singleton sees.
     */
    public List<MyPocketModel> getmParent_model() {
		return mParent_model;
	}
	public static ListViewLabSix getmInstance() {
        // The first check skips locking once the instance exists. The second check inside the lock
        // stops two threads that both saw null from each building an instance.
        if (mInstance == null) { 
            synchronized (ListViewLabSix.class) { 
                if (mInstance == null) {
                	mInstance = new ListViewLabSix();   
                } 
            }  
        } 
        return mInstance;  
    } 
}
