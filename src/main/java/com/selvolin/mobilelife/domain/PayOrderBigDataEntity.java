/*
 * Bundles three blocks for a payment-order request: a security block of the separate SecurityInfo
 * type, phone details and custom details, each set through its own setter and null until then.
 * PhoneInfoEntity and CustomInfoEntity take all their values in their constructors yet keep
 * setters, so they stay mutable after creation. The nested SecurityInfoEntity is a distinct type
 * from SecurityInfo and cannot be stored in security_info.
 */
package com.selvolin.mobilelife.domain;

public class PayOrderBigDataEntity {
	private SecurityInfo security_info;
	private PhoneInfoEntity phone_info;
	private CustomInfoEntity custom_info;

    public void setSecurity_info(SecurityInfo security_info) {
        this.security_info = security_info;
    }

    public void setPhone_info(PhoneInfoEntity phone_info) {
        this.phone_info = phone_info;
    }

    public void setCustom_info(CustomInfoEntity custom_info) {
        this.custom_info = custom_info;
    }

    public SecurityInfo getSecurity_info() {
        return security_info;
    }

    public PhoneInfoEntity getPhone_info() {
        return phone_info;
    }

    public CustomInfoEntity getCustom_info() {
        return custom_info;
    }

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

    public static class PhoneInfoEntity {
        /**
         * Held as a plain field and returned unchanged by getAccess_token, so anything that
         * serializes this object through its getters includes the token.
         */
        private String access_token;
        private String device_id;
        private String mac;
        /**
         * The only constructor, so there is no no-arg form; all three values must be passed, and
         * null is accepted since nothing checks them.
         */
        public PhoneInfoEntity(String access_token,String device_id,String mac){
            this.access_token=access_token;
            this.device_id=device_id;
            this.mac=mac;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getMac() {
            return mac;
        }
    }

    public static class CustomInfoEntity {
        /**
         * A long, while user_id in SecurityInfoEntity above is an int, so copying from here to
         * there needs a narrowing cast that changes values above Integer.MAX_VALUE.
         */
        private long user_id;
        private String order_id;
        /**
         * The sole constructor, so both values are required at creation, for example new
         * CustomInfoEntity(42L, someOrderId), and neither is checked.
         */
        public CustomInfoEntity(long user_id,String order_id){
            this.user_id=user_id;
            this.order_id=order_id;
        }
        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }
        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
        public long getUser_id() {
            return user_id;
        }
        public String getOrder_id() {
            return order_id;
        }
    }
}
