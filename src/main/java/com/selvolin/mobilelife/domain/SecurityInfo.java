/*
 * Holds one security-log record: which user acted, from which app and client IP, the action taken
 * and its description. It only stores and returns these five values and does no checking.
 */
package com.selvolin.mobilelife.domain;

public class SecurityInfo {
	private String user_action;
	private String app_id;
	private int user_id;
	private String client_ip;
	private String action_desc;
	public void setUser_action(String user_action) {
		this.user_action = user_action;
	}
	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}
	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	public void setClient_ip(String client_ip) {
		this.client_ip = client_ip;
	}
	public void setAction_desc(String action_desc) {
		this.action_desc = action_desc;
	}
	public String getUser_action() {
		return user_action;
	}
	public String getApp_id() {
		return app_id;
	}
	public int getUser_id() {
		return user_id;
	}
	public String getClient_ip() {
		return client_ip;
	}
	public String getAction_desc() {
		return action_desc;
	}
	public SecurityInfo() {
	}
	/**
	 * The arguments come in a different order from the field declarations, so callers must match
	 * them by position here and not by field order.
	 */
	public SecurityInfo(int user_id, String app_id, String client_ip, String user_action, String action_desc) {
		this.user_id = user_id;
		this.app_id = app_id;
		this.client_ip = client_ip;
		this.user_action = user_action;
		this.action_desc = action_desc;
	}
}
