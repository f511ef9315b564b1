/*
 * Builds the request body for a food search. Every field starts with a value, so a caller changes
 * only the filters it needs. Int filters start at -1, sorting at order_sale_amount, shop type at
 * O2O, paging at page 1 with 20 per page, and the price range at 0 to 0x7ffffffe. The nested page
 * and price objects are created along with the outer one, so getPage() and getSearch_price()
 * return non-null until a setter puts null there. No setter checks its value.
 */
package com.selvolin.mobilelife.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * 食材 搜索结果  请求参数
 */
public class FoodSearchResultPost {

    /**
     * Created eagerly, so getPage().setCurrent_page(2) works on a new object without first calling
     * setPage.
     */
    private PageEntity page = new PageEntity();
    /**
     * -1 is the starting value for this and each int filter listed after it. Setters accept any
     * int, and this class gives -1 no special handling.
     */
    private int category_id = -1;
    private int has_invoice = -1;
    private int has_warranty = -1;
    private int is_delivery_payed = -1;
    private int is_enable = -1;
    private int is_onsale = -1;
    private int is_resupplyed = -1;
    private int is_showcase = -1;
    private int is_violation = -1;
    private int shop_id = -1;
    private int product_type = -1;
    private int delivery_special = -1;
    /**
     * Default sort key. setOrder_by_name replaces it with no check against known keys, and it can
     * be set to null.
     */
    private String order_by_name = "order_sale_amount";
    private String seo_title = "";
    private String shop_type = "O2O";
    private SearchPriceEntity search_price = new SearchPriceEntity();
    /**
     * Starts as an empty ArrayList, so callers can add field names through
     * getShow_product_fileds().add(...). setShow_product_fileds swaps in the given list, including
     * null.
     */
    private List<String> show_product_fileds = new ArrayList<>();

    public void setPage(PageEntity page) {
        this.page = page;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setHas_invoice(int has_invoice) {
        this.has_invoice = has_invoice;
    }

    public void setHas_warranty(int has_warranty) {
        this.has_warranty = has_warranty;
    }

    public void setIs_delivery_payed(int is_delivery_payed) {
        this.is_delivery_payed = is_delivery_payed;
    }

    public void setIs_enable(int is_enable) {
        this.is_enable = is_enable;
    }

    public void setIs_onsale(int is_onsale) {
        this.is_onsale = is_onsale;
    }

    public void setIs_resupplyed(int is_resupplyed) {
        this.is_resupplyed = is_resupplyed;
    }

    public void setIs_showcase(int is_showcase) {
        this.is_showcase = is_showcase;
    }

    public void setIs_violation(int is_violation) {
        this.is_violation = is_violation;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setDelivery_special(int delivery_special) {
        this.delivery_special = delivery_special;
    }

    public void setOrder_by_name(String order_by_name) {
        this.order_by_name = order_by_name;
    }

    public void setSeo_title(String seo_title) {
        this.seo_title = seo_title;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public void setSearch_price(SearchPriceEntity search_price) {
        this.search_price = search_price;
    }

    public void setShow_product_fileds(List<String> show_product_fileds) {
        this.show_product_fileds = show_product_fileds;
    }

    public PageEntity getPage() {
        return page;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getHas_invoice() {
        return has_invoice;
    }

    public int getHas_warranty() {
        return has_warranty;
    }

    public int getIs_delivery_payed() {
        return is_delivery_payed;
    }

    public int getIs_enable() {
        return is_enable;
    }

    public int getIs_onsale() {
        return is_onsale;
    }

    public int getIs_resupplyed() {
        return is_resupplyed;
    }

    public int getIs_showcase() {
        return is_showcase;
    }

    public int getIs_violation() {
        return is_violation;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getDelivery_special() {
        return delivery_special;
    }

    public String getOrder_by_name() {
        return order_by_name;
    }

    public String getSeo_title() {
        return seo_title;
    }

    public String getShop_type() {
        return shop_type;
    }

    public SearchPriceEntity getSearch_price() {
        return search_price;
    }

    public List<String> getShow_product_fileds() {
        return show_product_fileds;
    }

    /**
     * Price bounds start at 0 and 0x7ffffffe, which is 2147483646, one below Integer.MAX_VALUE.
     * Nothing keeps price_min at or below price_max.
     */
    public static class SearchPriceEntity {
        private int price_min = 0;
        private int price_max = 0x7ffffffe;

        public void setPrice_min(int price_min) {
            this.price_min = price_min;
        }

        public void setPrice_max(int price_max) {
            this.price_max = price_max;
        }

        public int getPrice_min() {
            return price_min;
        }

        public int getPrice_max() {
            return price_max;
        }
    }

    /**
     * Starts at page 1 with 20 items per page. Both setters accept any int, including 0 or a
     * negative number.
     */
    public static class PageEntity {
        /**
         * 页码
         */
        private int current_page = 1;
        /**
         * 每页条数
         */
        private int page_size = 20;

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

}
