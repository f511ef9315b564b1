/*
 * An advert with only its image, Serializable with version 1L.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Shop1advert_listBeanNew implements Serializable {
	private static final long serialVersionUID = 1L;
	private String advert_image;

	public String getAdvert_image() {
		return advert_image;
	}
}
