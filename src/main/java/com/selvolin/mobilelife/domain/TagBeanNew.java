/*
 * A tag with only its name, meeting ITag and Serializable with version 1L.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class TagBeanNew implements ITag, Serializable {
	private static final long serialVersionUID = 1L;
	private String tag_name;

	@Override
	public String getTag_name() {
		return tag_name;
	}
}
