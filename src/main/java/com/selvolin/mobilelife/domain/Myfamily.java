/*
 * Holds an id, an image url, a name and an isAdd flag, set all at once by the four-argument
 * constructor or one by one through setters.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Myfamily implements Serializable
{

	private static final long serialVersionUID = 1L;

	private int Id;

	private String ImgUrl;

	private String name;

	/**
	 * A Boolean that stays null after the no-argument constructor, and unboxing it to boolean then
	 * throws NullPointerException.
	 */
	private Boolean isAdd;

	public Myfamily()
	{

	}

	public Myfamily(int id, String imgUrl, String name, Boolean isAdd)
	{
        this.Id = id;
        this.ImgUrl = imgUrl;
        this.name = name;
        this.isAdd = isAdd;
	}

	public int getId()
	{
		return Id;
	}

	public void setId(int id)
	{
		Id = id;
	}

	public String getImgUrl()
	{
		return ImgUrl;
	}

	public void setImgUrl(String imgUrl)
	{
		ImgUrl = imgUrl;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Boolean getIsAdd()
	{
		return isAdd;
	}

	public void setIsAdd(Boolean isAdd)
	{
		this.isAdd = isAdd;
	}

}
