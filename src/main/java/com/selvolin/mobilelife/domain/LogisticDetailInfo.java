/*
 * Carries one shipment's courier name, courier phone, tracking number and a list of timestamped
 * progress entries, with plain getters and setters and no logic.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

public class LogisticDetailInfo {

	private String delivery_company_name;
	private String delivery_company_phone;
	private String delivery_ticket_no;
	/**
	 * Stays null until setOrder_deliver_content_list is called, and the setter stores the given
	 * list without copying it.
	 */
	private List<OrderDeliverContentListEntity> order_deliver_content_list;

	public String getDelivery_company_name() {
		return delivery_company_name;
	}

	public void setDelivery_company_name(String delivery_company_name) {
		this.delivery_company_name = delivery_company_name;
	}

	public String getDelivery_company_phone() {
		return delivery_company_phone;
	}

	public void setDelivery_company_phone(String delivery_company_phone) {
		this.delivery_company_phone = delivery_company_phone;
	}

	public String getDelivery_ticket_no() {
		return delivery_ticket_no;
	}

	public void setDelivery_ticket_no(String delivery_ticket_no) {
		this.delivery_ticket_no = delivery_ticket_no;
	}

	public List<OrderDeliverContentListEntity> getOrder_deliver_content_list() {
		return order_deliver_content_list;
	}

	public void setOrder_deliver_content_list(List<OrderDeliverContentListEntity> order_deliver_content_list) {
		this.order_deliver_content_list = order_deliver_content_list;
	}

	/**
	 * Static nested type, so entries can be created without an outer instance; each entry holds
	 * one progress line and its time.
	 */
	public static class OrderDeliverContentListEntity {
		/**
		 * Kept as a String, so nothing here parses or orders the times.
		 */
		private String created_time;
		private String content;

		public String getCreated_time() {
			return created_time;
		}

		public void setCreated_time(String created_time) {
			this.created_time = created_time;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}
	}
}
