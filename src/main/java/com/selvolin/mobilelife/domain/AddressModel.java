/*
 * Read-only serializable address record. Serializing it also serializes its contact and location,
 * so those types must be serializable too.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
 * A family delivery address: its id, receiver name, contact, location and whether it is the
 * default.
 */
public class AddressModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private int address_id;
	private String name;
	/**
	 * Boxed Boolean, so it can be null; unboxing a null in a condition throws.
	 */
	private Boolean is_default;
	private Contact contact;
	private Location location;

	public int getAddress_id() {
		return address_id;
	}

	public String getName() {
		return name;
	}

	public Boolean getIs_default() {
		return is_default;
	}

	public Contact getContact() {
		return contact;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Nested and serializable so an address carries its postcode and detail text along.
	 */
	public static class Location implements Serializable {
		private static final long serialVersionUID = 1L;
		private String zip_code;
		private String location_detail;

		public String getZip_code() {
			return zip_code;
		}

		public String getLocation_detail() {
			return location_detail;
		}
	}
}
