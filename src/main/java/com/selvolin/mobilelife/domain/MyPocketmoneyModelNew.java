/*
 * Carries four text values, three money figures and an account, as one Serializable object whose
 * setters store each value as given and whose getters return it unchanged.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class MyPocketmoneyModelNew implements Serializable
{
	/**
	 * Changing this number makes objects serialized under the old value fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String first_free_money;

	private String first_less_money;

	private String full_less_money;

	private String account;

	public String getFirst_free_money()
	{
		return first_free_money;
	}

	public void setFirst_free_money(String first_free_money)
	{
		this.first_free_money = first_free_money;
	}

	public String getFirst_less_money()
	{
		return first_less_money;
	}

	public void setFirst_less_money(String first_less_money)
	{
		this.first_less_money = first_less_money;
	}

	public String getFull_less_money()
	{
		return full_less_money;
	}

	public void setFull_less_money(String full_less_money)
	{
		this.full_less_money = full_less_money;
	}

	public String getAccount()
	{
		return account;
	}

	public void setAccount(String account)
	{
		this.account = account;
	}

}
