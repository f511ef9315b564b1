/*
 * Holds the list of logistics messages, each with its server fields and two UI flags. Only the
 * status and the flags can be changed.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * 物流通知列表
 */
public class LogisticsInfo {
	private List<MessageListEntity> message_list;

	public List<MessageListEntity> getMessage_list() {
		return message_list;
	}

	public static class MessageListEntity {
		private String message_id;
		private String message_title;
		private String message_content;
		/**
		 * "0" unread, "1" read
		 */
		private String message_status;
		/**
		 * Time is kept as text.
		 */
		private String message_time;
		/**
		 * UI state: expanded, and ticked for deletion
		 */
		private boolean choosed;
		private boolean selected;

		public String getMessage_id() {
			return message_id;
		}

		public String getMessage_title() {
			return message_title;
		}

		public String getMessage_content() {
			return message_content;
		}

		public String getMessage_status() {
			return message_status;
		}

		/**
		 * Takes the same string codes, so marking a message read means storing "1".
		 */
		public void setMessage_status(String message_status) {
			this.message_status = message_status;
		}

		public String getMessage_time() {
			return message_time;
		}

		public boolean isChoosed() {
			return choosed;
		}

		/**
		 * Independent of selected; setting one leaves the other as it was.
		 */
		public void setChoosed(boolean choosed) {
			this.choosed = choosed;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}
}
