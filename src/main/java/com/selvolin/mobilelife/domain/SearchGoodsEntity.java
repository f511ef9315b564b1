/*
 * Gathers the criteria for a goods search: shop and category ids, a family id, several int filter
 * flags, product type, distance, an SEO title, a sort-type string, and nested objects for paging,
 * a price range and a coordinate pair. Each nested type is a small value holder built through its
 * constructor and then attached with a setter. A search object with none attached has null page,
 * search_price and xy. Like the order-search bean, it validates nothing.
 */
package com.selvolin.mobilelife.domain;

public class SearchGoodsEntity {

    private int shop_id;
    private String family_id;
    private int category_id;
    /**
     * The int fields from delivery_special through is_showcase are primitives, so an unset filter
     * reads as 0 and cannot be told apart from an explicit 0.
     */
    private int delivery_special;
    private int has_invoice;
    private int has_warranty;
    private int is_delivery_payed;
    private int is_resupplyed;
    private int is_showcase;
    private int product_type;
    /**
     * distance is an int, so a caller with a fractional distance must round or truncate it before
     * setting it.
     */
    private int distance;
    private String seo_title;
    private PageEntity page;
    private SearchPriceEntity search_price;
    private XyEntity xy;
    /**
     * sort_type is free text; no set of allowed values is checked here.
     */
    private String sort_type;

    public void setPage(PageEntity page) {
        this.page = page;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setDelivery_special(int delivery_special) {
        this.delivery_special = delivery_special;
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

    public void setIs_resupplyed(int is_resupplyed) {
        this.is_resupplyed = is_resupplyed;
    }

    public void setIs_showcase(int is_showcase) {
        this.is_showcase = is_showcase;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setSeo_title(String seo_title) {
        this.seo_title = seo_title;
    }

    public void setSearch_price(SearchPriceEntity search_price) {
        this.search_price = search_price;
    }

    public void setXy(XyEntity xy) {
        this.xy = xy;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public PageEntity getPage() {
        return page;
    }


    public int getShop_id() {
        return shop_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getDelivery_special() {
        return delivery_special;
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

    public int getIs_resupplyed() {
        return is_resupplyed;
    }

    public int getIs_showcase() {
        return is_showcase;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getDistance() {
        return distance;
    }

    public String getSeo_title() {
        return seo_title;
    }

    public SearchPriceEntity getSearch_price() {
        return search_price;
    }

    public XyEntity getXy() {
        return xy;
    }

    public String getFamily_id() {
        return family_id;
    }

    public String getSort_type() {
        return sort_type;
    }

    /**
     * Same shape as SearchEntity.PageEntity but a separate type. For example, new PageEntity(1,
     * 20) holds current_page 1 and page_size 20 with no bounds check.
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
     * This nested price range takes min and max in its constructor. It is a different type from
     * the top-level SearchPriceEntity, which is Serializable and filled through setters. Nothing
     * checks that price_min does not exceed price_max, so (100, 50) is stored as given.
     */
    public static class SearchPriceEntity {

        private int price_min;
        private int price_max;

        public SearchPriceEntity(int price_min, int price_max) {
            this.price_min = price_min;
            this.price_max = price_max;
        }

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
     * Coordinate pair stored as two doubles; unlike the other nested types here, it implements
     * Serializable.
     */
    public static class XyEntity implements java.io.Serializable {

        private double x;
        private double y;

        public XyEntity(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }
}
