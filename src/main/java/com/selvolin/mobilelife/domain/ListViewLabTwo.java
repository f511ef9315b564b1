/*
 * Holds one lazily created instance whose list contains fourteen Parent_model entries with ids 1
 * to 14. The private constructor adds them in id order.
 */
package com.selvolin.mobilelife.domain;

import java.util.ArrayList;
import java.util.List;

public class ListViewLabTwo {
 
	//商品分类
    private  List<Parent_model> mParent_model=new ArrayList<Parent_model>();

    /**
     * 多线程单例模式：双重检查锁
     */
    public static volatile ListViewLabTwo mInstance;
    private ListViewLabTwo() { 
    	mParent_model.add(new Parent_model(1, "智能推荐"));
    	mParent_model.add(new Parent_model(2, "生鲜水果"));
    	mParent_model.add(new Parent_model(3, "鸡鱼肉蛋"));
    	mParent_model.add(new Parent_model(4, "休闲零食"));
    	mParent_model.add(new Parent_model(5, "蛋糕甜点"));
    	mParent_model.add(new Parent_model(6, "乳制品"));
    	mParent_model.add(new Parent_model(7, "农场直达"));
    	mParent_model.add(new Parent_model(8, "有机"));
    	mParent_model.add(new Parent_model(9, "进口"));
    	mParent_model.add(new Parent_model(10, "商超"));
    	mParent_model.add(new Parent_model(11, "阿强1"));
    	mParent_model.add(new Parent_model(12, "阿强2"));
    	mParent_model.add(new Parent_model(13, "阿强3"));
    	mParent_model.add(new Parent_model(14, "阿强4"));
    	
 }
/**
 * Hands out the list itself, so a caller that modifies it changes the shared category list for
 * everyone.
 */
public List<Parent_model> getmParent_model() {
		return mParent_model;
	}
	public static ListViewLabTwo getmInstance() {
        if (mInstance == null) { 
            synchronized (ListViewLabTwo.class) { 
                if (mInstance == null) {
                	mInstance = new ListViewLabTwo();   
                } 
            }  
        } 
        return mInstance;  
    } 
}
