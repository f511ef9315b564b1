/*
 * Groups a totle_money amount, a url, a user object and a money object in one Serializable holder;
 * each setter stores its value without checks, and each getter returns it unchanged.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class MyPocketModelNew implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as text, so any arithmetic needs parsing first, and null or non-numeric values pass
	 * through as given.
	 */
	private String totle_money;

	private String url;

	private MyPocketuserModelNew user;

	private MyPocketmoneyModelNew money;

	public String getTotle_money()
	{
		return totle_money;
	}

	public void setTotle_money(String totle_money)
	{
		this.totle_money = totle_money;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public MyPocketuserModelNew getUser()
	{
		return user;
	}

	public void setUser(MyPocketuserModelNew user)
	{
		this.user = user;
	}

	public MyPocketmoneyModelNew getMoney()
	{
		return money;
	}

	public void setMoney(MyPocketmoneyModelNew money)
	{
		this.money = money;
	}
}
