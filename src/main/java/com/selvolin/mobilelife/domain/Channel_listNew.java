/*
 * Read-only serializable record of a channel's id, name and label entries.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

/**
 * An entry of the drawer's menu (UserInfoMainPageNew.channel_list).
 */
public class Channel_listNew implements Serializable {
	private static final long serialVersionUID = 1L;
	private String channel_id;
	private String channel_name;
	/**
	 * Returned as held, so callers share the same list, and it is null if never filled.
	 */
	private List<Channel_label_listNew> channel_label_list;

	public String getChannel_id() {
		return channel_id;
	}

	public String getChannel_name() {
		return channel_name;
	}

	public List<Channel_label_listNew> getChannel_label_list() {
		return channel_label_list;
	}
}
