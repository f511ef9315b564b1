/*
 * Promotion reminders as read-only data, reusing MessageInfo's nested message entry type for each
 * item.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * 优惠提醒列表
 */
public class PromotionInfo {
	private List<MessageInfo.MessageTypeListEntity.MessageInfoEntity> message_list;

	public List<MessageInfo.MessageTypeListEntity.MessageInfoEntity> getMessage_list() {
		return message_list;
	}
}
