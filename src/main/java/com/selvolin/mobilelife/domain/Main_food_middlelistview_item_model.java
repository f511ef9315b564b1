/*
 * Serializable record of one review: rater identity and picture, score, text, time, impression
 * tags and a specialist reply. Each field is reached through its own getter and setter, with no
 * checks.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class Main_food_middlelistview_item_model implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * List of Pingjia impressions, null until set; the setter stores the given list itself.
	 */
	private List<Pingjia> Impressions;
	private String Reply;
	private String SpecialistName;
	private String SpecialistProfilePicture;
	public List<Pingjia> getImpressions() {
		return Impressions;
	}
	public void setImpressions(List<Pingjia> impressions) {
		this.Impressions = impressions;
	}
	public String getReply() {
		return Reply;
	}
	public void setReply(String reply) {
		this.Reply = reply;
	}
	
	
	public String getSpecialistName() {
		return SpecialistName;
	}
	public void setSpecialistName(String specialistName) {
		this.SpecialistName = specialistName;
	}
	public String getSpecialistProfilePicture() {
		return SpecialistProfilePicture;
	}
	public void setSpecialistProfilePicture(String specialistProfilePicture) {
		this.SpecialistProfilePicture = specialistProfilePicture;
	}
	/**
	 * Plain long that defaults to 0 when never set; no unit or conversion is applied here.
	 */
	private long Time;
	
	public long getTime() {
		return Time;
	}
	public void setTime(long time) {
		this.Time = time;
	}


	// 评论人头像URL 
	private String RaterProfilePicture;
	public String getRaterProfilePicture() {
		return RaterProfilePicture;
	}
	public void setRaterProfilePicture(String raterProfilePicture) {
		this.RaterProfilePicture = raterProfilePicture;
	}
	
	// 评论人姓名/昵称 
	private String RaterName;
	public String getRaterName() {
		return RaterName;
	}
	public void setRaterName(String raterName) {
		this.RaterName = raterName;
	}
	
	// 评分
	private int Rate;
	/**
	 * Rate is an int that defaults to 0, and the setter applies no range check.
	 */
	public int getRate() {
		return Rate;
	}
	public void setRate(int rate) {
		this.Rate = rate;
	}
	
	
	// 评论  
	private String Content;
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		this.Content = content;
	}
	
	
	// 是否隐藏自己昵称
	private Boolean  HiddenName;
	/**
	 * HiddenName is a boxed Boolean, so this returns null rather than false when it was never set,
	 * and unboxing that result would throw a NullPointerException.
	 */
	public Boolean getHiddenName() {
		return HiddenName;
	}
	public void setHiddenName(Boolean hiddenName) {
		this.HiddenName = hiddenName;
	}

	
	
	private String RaterFullName;
	private String RaterRegion;
	public String getRaterFullName() {
		return RaterFullName;
	}

	/**
	 * Writes RaterFullName only, despite its parameter name; RaterRegion changes only through
	 * setRaterRegion.
	 */
	public void setRaterFullName(String raterRegion) {
		this.RaterFullName = raterRegion;
	}
	public String getRaterRegion() {
		return RaterRegion;
	}

	public void setRaterRegion(String raterRegion) {
		this.RaterRegion = raterRegion;
	}

}
