/*
 * Holds an order-detail reply as a tree of plain mutable beans: an ok flag, a code/message pair,
 * and a data object that nests buyer, seller, amount, group, product, memo and status-history
 * records. Nothing here validates, derives or copies values; each setter stores the given
 * reference and each getter returns it unchanged, so lists handed in stay shared with whoever
 * passed them. Getter and setter names keep the snake_case field names, so bean introspection
 * reports properties such as order_show_id under those same names. Primitive fields start at 0 or
 * false and object fields at null until set.
 */
package com.selvolin.mobilelife.domain;

import java.util.List;

public class OrderDetailPost {

	/**
	 * Primitive, so a reply that never sets it reads as false, which cannot be told apart from an
	 * explicit false.
	 */
	private boolean ok;

	/**
	 * Null until setResult_info is called, so callers must check it before reading the code or
	 * message.
	 */
	private ResultInfoEntity result_info;

	/**
	 * Stays null when nothing set it, for example when only ok and result_info were filled, so
	 * readers must check it before walking the tree below.
	 */
	private DataEntity data;

	public void setOk(boolean ok) {
		this.ok = ok;
	}

	public void setResult_info(ResultInfoEntity result_info) {
		this.result_info = result_info;
	}

	public void setData(DataEntity data) {
		this.data = data;
	}

	public boolean isOk() {
		return ok;
	}

	public ResultInfoEntity getResult_info() {
		return result_info;
	}

	public DataEntity getData() {
		return data;
	}

	public static class ResultInfoEntity {
		/**
		 * Starts at 0, so an unset code reads the same as a code of 0.
		 */
		private int code;
		private String message;

		public void setCode(int code) {
			this.code = code;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public int getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}
	}

	/**
	 * Nested types below are the only custom types its fields use; every other field is a String,
	 * a primitive, Object or a List of those nested types.
	 */
	public static class DataEntity {
		private String order_show_id;
		private String external_order_id;
		/**
		 * Times are kept as raw strings with no parsing or format check, so comparing or sorting
		 * them as instants needs parsing by the caller.
		 */
		private String create_time;

		private BuyerInfoEntity buyer_info;

		private SellerInfoEntity seller_info;
		private String order_source;
		private String order_mode;
		/**
		 * An int that starts at 0 when unset; each StatusTimeListEntity carries its own
		 * order_status next to an action time.
		 */
		private int order_status;
		private String order_timeout;
		/**
		 * A double, so fractional values survive, while order_timeout beside it stays an unparsed
		 * string.
		 */
		private double order_timeout_minute;
		/**
		 * Typed Object, so any value set is accepted unchanged and readers must inspect its
		 * runtime type before use; delivery_info below works the same way.
		 */
		private Object payment_info;
		private Object delivery_info;

		private OrderAmountEntity order_amount;
		private GroupOrderEntity group_order;
		/**
		 * Read through isIs_rated, which bean introspection reports as the property is_rated.
		 */
		private boolean is_rated;

		/**
		 * Each of the three lists is stored by reference and may be null, so an empty list and a
		 * missing list are distinct states a reader has to handle.
		 */
		private List<ProductListEntity> product_list;

		private List<MemoListEntity> memo_list;

		private List<StatusTimeListEntity> status_time_list;

		public void setOrder_show_id(String order_show_id) {
			this.order_show_id = order_show_id;
		}

		public void setExternal_order_id(String external_order_id) {
			this.external_order_id = external_order_id;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public void setBuyer_info(BuyerInfoEntity buyer_info) {
			this.buyer_info = buyer_info;
		}

		public void setSeller_info(SellerInfoEntity seller_info) {
			this.seller_info = seller_info;
		}

		public void setOrder_source(String order_source) {
			this.order_source = order_source;
		}

		public void setOrder_mode(String order_mode) {
			this.order_mode = order_mode;
		}

		public void setOrder_status(int order_status) {
			this.order_status = order_status;
		}

		public void setOrder_timeout(String order_timeout) {
			this.order_timeout = order_timeout;
		}

		public void setOrder_timeout_minute(double order_timeout_minute) {
			this.order_timeout_minute = order_timeout_minute;
		}

		public void setPayment_info(Object payment_info) {
			this.payment_info = payment_info;
		}

		public void setDelivery_info(Object delivery_info) {
			this.delivery_info = delivery_info;
		}

		public void setOrder_amount(OrderAmountEntity order_amount) {
			this.order_amount = order_amount;
		}

		public void setGroup_order(GroupOrderEntity group_order) {
			this.group_order = group_order;
		}

		public void setIs_rated(boolean is_rated) {
			this.is_rated = is_rated;
		}

		public void setProduct_list(List<ProductListEntity> product_list) {
			this.product_list = product_list;
		}

		public void setMemo_list(List<MemoListEntity> memo_list) {
			this.memo_list = memo_list;
		}

		public void setStatus_time_list(List<StatusTimeListEntity> status_time_list) {
			this.status_time_list = status_time_list;
		}

		public String getOrder_show_id() {
			return order_show_id;
		}

		public String getExternal_order_id() {
			return external_order_id;
		}

		public String getCreate_time() {
			return create_time;
		}

		public BuyerInfoEntity getBuyer_info() {
			return buyer_info;
		}

		public SellerInfoEntity getSeller_info() {
			return seller_info;
		}

		public String getOrder_source() {
			return order_source;
		}

		public String getOrder_mode() {
			return order_mode;
		}

		public int getOrder_status() {
			return order_status;
		}

		public String getOrder_timeout() {
			return order_timeout;
		}

		public double getOrder_timeout_minute() {
			return order_timeout_minute;
		}

		public Object getPayment_info() {
			return payment_info;
		}

		public Object getDelivery_info() {
			return delivery_info;
		}

		public OrderAmountEntity getOrder_amount() {
			return order_amount;
		}

		public GroupOrderEntity getGroup_order() {
			return group_order;
		}

		public boolean isIs_rated() {
			return is_rated;
		}

		/**
		 * Returns the stored list itself, so adding or removing elements through it changes this
		 * object as well.
		 */
		public List<ProductListEntity> getProduct_list() {
			return product_list;
		}

		public List<MemoListEntity> getMemo_list() {
			return memo_list;
		}

		public List<StatusTimeListEntity> getStatus_time_list() {
			return status_time_list;
		}

		/**
		 * Buyer details; contact holds zero or more ContactEntity pairs and is null until set.
		 */
		public static class BuyerInfoEntity {
			private String buyer_source;
			private String login;
			private String receiver_name;
			private String location;

			private List<ContactEntity> contact;

			public void setBuyer_source(String buyer_source) {
				this.buyer_source = buyer_source;
			}

			public void setLogin(String login) {
				this.login = login;
			}

			public void setReceiver_name(String receiver_name) {
				this.receiver_name = receiver_name;
			}

			public void setLocation(String location) {
				this.location = location;
			}

			public void setContact(List<ContactEntity> contact) {
				this.contact = contact;
			}

			public String getBuyer_source() {
				return buyer_source;
			}

			public String getLogin() {
				return login;
			}

			public String getReceiver_name() {
				return receiver_name;
			}

			public String getLocation() {
				return location;
			}

			public List<ContactEntity> getContact() {
				return contact;
			}

			/**
			 * Pairs a contact_type string with a key string; neither is checked against any fixed
			 * set of values.
			 */
			public static class ContactEntity {
				private String contact_type;
				private String key;

				public void setContact_type(String contact_type) {
					this.contact_type = contact_type;
				}

				public void setKey(String key) {
					this.key = key;
				}

				public String getContact_type() {
					return contact_type;
				}

				public String getKey() {
					return key;
				}
			}
		}

		/**
		 * Both ids are long, so values beyond the int range fit; they default to 0 when unset.
		 */
		public static class SellerInfoEntity {
			private long shop_id;
			private String shop_type;
			private String shop_name;
			private long point_id;

			public void setShop_id(long shop_id) {
				this.shop_id = shop_id;
			}

			public void setShop_type(String shop_type) {
				this.shop_type = shop_type;
			}

			public void setShop_name(String shop_name) {
				this.shop_name = shop_name;
			}

			public void setPoint_id(long point_id) {
				this.point_id = point_id;
			}

			public long getShop_id() {
				return shop_id;
			}

			public String getShop_type() {
				return shop_type;
			}

			public String getShop_name() {
				return shop_name;
			}

			public long getPoint_id() {
				return point_id;
			}
		}

		/**
		 * Each amount is stored exactly as set; nothing here adds them up or checks total_amount
		 * against action_amount, delivery_fee or the adjust_list entries.
		 */
		public static class OrderAmountEntity {
			private long total_amount;
			private long action_amount;
			private long delivery_fee;
			private List<AdjustListEntity> adjust_list;

			public void setTotal_amount(long total_amount) {
				this.total_amount = total_amount;
			}

			public void setAction_amount(long action_amount) {
				this.action_amount = action_amount;
			}

			public void setDelivery_fee(long delivery_fee) {
				this.delivery_fee = delivery_fee;
			}

			public void setAdjust_list(List<AdjustListEntity> adjust_list) {
				this.adjust_list = adjust_list;
			}

			public long getTotal_amount() {
				return total_amount;
			}

			public long getAction_amount() {
				return action_amount;
			}

			public long getDelivery_fee() {
				return delivery_fee;
			}

			public List<AdjustListEntity> getAdjust_list() {
				return adjust_list;
			}

			/**
			 * One adjustment with free-text type and memo; amount is a signed long, so negative
			 * values are accepted as they are.
			 */
			public static class AdjustListEntity {
				private String adjust_type;
				private long amount;
				private String memo;

				public void setAdjust_type(String adjust_type) {
					this.adjust_type = adjust_type;
				}

				public void setAmount(long amount) {
					this.amount = amount;
				}

				public void setMemo(String memo) {
					this.memo = memo;
				}

				public String getAdjust_type() {
					return adjust_type;
				}

				public long getAmount() {
					return amount;
				}

				public String getMemo() {
					return memo;
				}
			}
		}

		/**
		 * manual_during, time and current_time are plain ints with no unit given in this class,
		 * and total_price is a long like the amounts in OrderAmountEntity.
		 */
		public static class GroupOrderEntity {
			private long group_order_id;
			private String group_type;
			private int manual_during;
			private int time;
			private long total_price;
			private int current_time;

			public void setGroup_order_id(long group_order_id) {
				this.group_order_id = group_order_id;
			}

			public void setGroup_type(String group_type) {
				this.group_type = group_type;
			}

			public void setManual_during(int manual_during) {
				this.manual_during = manual_during;
			}

			public void setTime(int time) {
				this.time = time;
			}

			public void setTotal_price(long total_price) {
				this.total_price = total_price;
			}

			public void setCurrent_time(int current_time) {
				this.current_time = current_time;
			}

			public long getGroup_order_id() {
				return group_order_id;
			}

			public String getGroup_type() {
				return group_type;
			}

			public int getManual_during() {
				return manual_during;
			}

			public int getTime() {
				return time;
			}

			public long getTotal_price() {
				return total_price;
			}

			public int getCurrent_time() {
				return current_time;
			}
		}

		/**
		 * price, count and amount are stored separately and amount is not derived from price times
		 * count, so a caller that changes one must update the others itself.
		 */
		public static class ProductListEntity {
			private long price;
			private long count;
			private long amount;

			private List<SkuListEntity> sku_list;

			public void setPrice(long price) {
				this.price = price;
			}

			public void setCount(long count) {
				this.count = count;
			}

			public void setAmount(long amount) {
				this.amount = amount;
			}

			public void setSku_list(List<SkuListEntity> sku_list) {
				this.sku_list = sku_list;
			}

			public long getPrice() {
				return price;
			}

			public long getCount() {
				return count;
			}

			public long getAmount() {
				return amount;
			}

			public List<SkuListEntity> getSku_list() {
				return sku_list;
			}

			/**
			 * Has its own count, separate from the enclosing ProductListEntity count, and nothing
			 * here reconciles the two.
			 */
			public static class SkuListEntity {

				private ProductinfoEntity productinfo;
				/**
				 * Read through isIs_gift, which bean introspection reports as the property
				 * is_gift.
				 */
				private boolean is_gift;
				private long count;

				public void setProductinfo(ProductinfoEntity productinfo) {
					this.productinfo = productinfo;
				}

				public void setIs_gift(boolean is_gift) {
					this.is_gift = is_gift;
				}

				public void setCount(long count) {
					this.count = count;
				}

				public ProductinfoEntity getProductinfo() {
					return productinfo;
				}

				public boolean isIs_gift() {
					return is_gift;
				}

				public long getCount() {
					return count;
				}

				/**
				 * Ids are long and default to 0, while image_id is a string stored without
				 * interpretation.
				 */
				public static class ProductinfoEntity {
					private long product_id;
					private long sku_id;
					private String sku_name;
					private long category_id;
					private String title;
					private String notice_title;
					private String image_id;

					public void setProduct_id(long product_id) {
						this.product_id = product_id;
					}

					public void setSku_id(long sku_id) {
						this.sku_id = sku_id;
					}

					public void setSku_name(String sku_name) {
						this.sku_name = sku_name;
					}

					public void setCategory_id(long category_id) {
						this.category_id = category_id;
					}

					public void setTitle(String title) {
						this.title = title;
					}

					public void setNotice_title(String notice_title) {
						this.notice_title = notice_title;
					}

					public void setImage_id(String image_id) {
						this.image_id = image_id;
					}

					public long getProduct_id() {
						return product_id;
					}

					public long getSku_id() {
						return sku_id;
					}

					public String getSku_name() {
						return sku_name;
					}

					public long getCategory_id() {
						return category_id;
					}

					public String getTitle() {
						return title;
					}

					public String getNotice_title() {
						return notice_title;
					}

					public String getImage_id() {
						return image_id;
					}
				}
			}
		}

		/**
		 * memo_time is an unparsed string like the other times in this file.
		 */
		public static class MemoListEntity {
			private String memo_type;
			private String memo_content;
			private String memo_time;

			public void setMemo_type(String memo_type) {
				this.memo_type = memo_type;
			}

			public void setMemo_content(String memo_content) {
				this.memo_content = memo_content;
			}

			public void setMemo_time(String memo_time) {
				this.memo_time = memo_time;
			}

			public String getMemo_type() {
				return memo_type;
			}

			public String getMemo_content() {
				return memo_content;
			}

			public String getMemo_time() {
				return memo_time;
			}
		}

		/**
		 * Records who acted, through action_user_id and login, which order_status applied and
		 * when, as an unparsed string; list order is whatever the source supplied, since nothing
		 * here sorts it.
		 */
		public static class StatusTimeListEntity {
			private long action_user_id;
			private String login;
			private int order_status;
			private String action_time;

			public void setAction_user_id(long action_user_id) {
				this.action_user_id = action_user_id;
			}

			public void setLogin(String login) {
				this.login = login;
			}

			public void setOrder_status(int order_status) {
				this.order_status = order_status;
			}

			public void setAction_time(String action_time) {
				this.action_time = action_time;
			}

			public long getAction_user_id() {
				return action_user_id;
			}

			public String getLogin() {
				return login;
			}

			public int getOrder_status() {
				return order_status;
			}

			public String getAction_time() {
				return action_time;
			}
		}
	}
}
