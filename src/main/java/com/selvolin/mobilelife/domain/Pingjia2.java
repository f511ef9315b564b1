/*
 * Same id and content as Pingjia, but Useful is a boxed Boolean; fields are set at once through
 * the three-argument constructor or one by one after the empty one.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Pingjia2 implements Serializable{
	private static final long serialVersionUID = 1L;
	private int Id;
	private String Content;
	
	/**
	 * Boxed, so it may be null; unboxing null to boolean throws NullPointerException.
	 */
	private Boolean Useful;
	
	public Pingjia2(int id,String content,Boolean useful){
		this.Id=id;
		this.Content=content;
		this.Useful=useful;
	}
	public Pingjia2(){
		
	}
	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public Boolean getUseful() {
		return Useful;
	}

	public void setUseful(Boolean useful) {
		Useful = useful;
	}
}
