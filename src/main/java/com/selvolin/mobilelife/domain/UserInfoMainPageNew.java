/*
 * Holds a User_infoNew object with lists of Channel_listNew and Activity_listNew items as a
 * Java-serializable container, exposing only getters and setters and no logic of its own.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class UserInfoMainPageNew implements Serializable{
	/**
	 * Fixed at 1, so changing the members does not change the stream ID; Java serialization then
	 * matches fields by name.
	 */
	private static final long serialVersionUID = 1L;
	
	private User_infoNew user_info;
	/**
	 * Serializing succeeds only if the list implementation and its elements are themselves
	 * serializable.
	 */
	private List<Channel_listNew> channel_list;
	private List<Activity_listNew> activity_list;
    
    public User_infoNew getUser_info() {
		return user_info;
	}
	public void setUser_info(User_infoNew user_info) {
		this.user_info = user_info;
	}
	/**
	 * Returns the stored list itself, so caller changes alter this object; it is null until set.
	 */
	public List<Channel_listNew> getChannel_list() {
		return channel_list;
	}
	public void setChannel_list(List<Channel_listNew> channel_list) {
		this.channel_list = channel_list;
	}
	public List<Activity_listNew> getActivity_list() {
		return activity_list;
	}
	public void setActivity_list(List<Activity_listNew> activity_list) {
		this.activity_list = activity_list;
	}
}
