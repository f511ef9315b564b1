/*
 * Interface for items that expose a tag name to show.
 */
package com.selvolin.mobilelife.domain;

public interface ITag {
	/**
	 * 标签显示名称
	 * 
	 * @return
	 */
	public String getTag_name();
}
