/*
 * Holds an int id, a content string and an int Useful value in a Serializable bean; the fixed
 * serialVersionUID keeps serialized forms readable while the fields stay compatible.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Pingjia implements Serializable{
	private static final long serialVersionUID = 1L;
	private int Id;
	private String Content;
	private int Useful;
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
	public int getUseful() {
		return Useful;
	}
	public void setUseful(int useful) {
		Useful = useful;
	}
}
