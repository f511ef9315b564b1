/*
 * Bundles the filter criteria for an order search. It holds many string filters (order ids,
 * status, source, mode, payment type and flow id, buyer login, creation range, user type, family
 * id), a group flag, an int shop id, a security-info object and paging. It is a plain mutable bean
 * with no validation or defaults beyond Java's, so unset strings are null, shop_id is 0 and
 * isgroup is false. Two nested static types supply the paging pair and a set of security fields.
 */
package com.selvolin.mobilelife.domain;

public class SearchEntity {

    private String order_show_id;
    private String external_order_id;
    private String order_status;
    private String order_source;
    private String order_mode;
    private String payment_type;
    private String payment_flow_id;
    private String buyer_login;
    /**
     * start_created and end_created are separate strings; nothing checks their format or that
     * start comes before end.
     */
    private String start_created;
    private String end_created;
    /**
     * The getter for this boolean field is named isIsgroup, so tools that derive property names
     * from accessors see the property "isgroup".
     */
    private boolean isgroup;
    private String user_type;
    /**
     * shop_id is a primitive int, so "no shop given" and shop 0 look identical.
     */
    private int shop_id;
    private String family_id;
    private SecurityInfo security_info;
    /**
     * page stays null until setPage is called, so code reading getPage() must handle null.
     */
    private PageEntity page;

    public void setOrder_show_id(String order_show_id) {
        this.order_show_id = order_show_id;
    }

    public void setExternal_order_id(String external_order_id) {
        this.external_order_id = external_order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public void setOrder_mode(String order_mode) {
        this.order_mode = order_mode;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setPayment_flow_id(String payment_flow_id) {
        this.payment_flow_id = payment_flow_id;
    }

    public void setBuyer_login(String buyer_login) {
        this.buyer_login = buyer_login;
    }

    public void setStart_created(String start_created) {
        this.start_created = start_created;
    }

    public void setEnd_created(String end_created) {
        this.end_created = end_created;
    }

    public void setIsgroup(boolean isgroup) {
        this.isgroup = isgroup;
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


    public void setPage(PageEntity page) {
        this.page = page;
    }

    public SecurityInfo getSecurity_info() {
        return security_info;
    }

    public void setSecurity_info(SecurityInfo security_info) {
        this.security_info = security_info;
    }

    public String getOrder_show_id() {
        return order_show_id;
    }

    public String getExternal_order_id() {
        return external_order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_source() {
        return order_source;
    }

    public String getOrder_mode() {
        return order_mode;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPayment_flow_id() {
        return payment_flow_id;
    }

    public String getBuyer_login() {
        return buyer_login;
    }

    public String getStart_created() {
        return start_created;
    }

    public String getEnd_created() {
        return end_created;
    }

    public boolean isIsgroup() {
        return isgroup;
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


    public PageEntity getPage() {
        return page;
    }


    /**
     * This paging pair has no no-argument constructor, so both values must be supplied; nothing
     * rejects zero or negative values. It is a separate type from SearchGoodsEntity.PageEntity
     * despite the identical shape, so one cannot be passed where the other is expected.
     */
    public static class PageEntity {

        private int current_page;
        private int page_size;

        public PageEntity(int current_page, int page_size) {
            this.current_page = current_page;
            this.page_size = page_size;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getPage_size() {
            return page_size;
        }
    }

    /**
     * Groups security fields: a numeric user id plus app id, client IP, action and description
     * strings. user_id defaults to 0 and each string to null when unset, and no setter checks its
     * input.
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
