/*
 * Carries the parameters of an order-detail lookup: a security block, the order show id, a user
 * type, a shop id and a family id, each kept in a mutable field with a plain setter and getter and
 * no validation. shop_id is a primitive int, so leaving it unset yields 0 rather than an absent
 * value.
 */
package com.selvolin.mobilelife.domain;

public class OrderDetailRequest {

	private SecurityInfo security_info;
	private String order_show_id;
	private String user_type;
	private int shop_id;
	private String family_id;

	public void setSecurity_info(SecurityInfo security_info) {
		this.security_info = security_info;
	}

	public void setOrder_show_id(String order_show_id) {
		this.order_show_id = order_show_id;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public void setShop_id(int shop_id) {
		this.shop_id = shop_id;
	}

	public void setFamily_id(String family_id) {
		this.family_id = family_id;
	}

	public SecurityInfo getSecurity_info() {
		return security_info;
	}

	public String getOrder_show_id() {
		return order_show_id;
	}

	public String getUser_type() {
		return user_type;
	}

	public int getShop_id() {
		return shop_id;
	}

	public String getFamily_id() {
		return family_id;
	}

	/**
	 * A separate type from the SecurityInfo of the security_info field, and it extends nothing, so
	 * an instance of this nested class cannot be assigned to that field.
	 */
	public static class SecurityInfoEntity {
		private int user_id;
		private String app_id;
		private String client_ip;
		private String user_action;
		private String action_desc;

		public void setUser_id(int user_id) {
			this.user_id = user_id;
		}

		public void setApp_id(String app_id) {
			this.app_id = app_id;
		}

		public void setClient_ip(String client_ip) {
			this.client_ip = client_ip;
		}

		public void setUser_action(String user_action) {
			this.user_action = user_action;
		}

		public void setAction_desc(String action_desc) {
			this.action_desc = action_desc;
		}

		public int getUser_id() {
			return user_id;
		}

		public String getApp_id() {
			return app_id;
		}

		public String getClient_ip() {
			return client_ip;
		}

		public String getUser_action() {
			return user_action;
		}

		public String getAction_desc() {
			return action_desc;
		}
	}
}
