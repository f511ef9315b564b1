/*
 * Stores one set meal (套餐) as an id, title, notice, delivery spec, double price, check state,
 * count and stock amount. Everything is set and read through plain accessors with no arithmetic or
 * validation.
 */
package com.selvolin.mobilelife.domain;

public class TaoCanCountPrice {
    /**
     * Several fields share one declaration per type, and each still gets its own getter and setter
     * below.
     */
    private String meal_id, meal_title, meal_notice, deliver_spec;
    private double meal_price;
    private int meal_check, meal_count,meal_amount;
    //套餐的库存数量
    public int getMeal_amount() {
        return meal_amount;
    }
    public void setMeal_amount(int meal_amount) {
        this.meal_amount = meal_amount;
    }
    public String getMeal_id() {
        return meal_id;
    }

    public void setMeal_id(String meal_id) {
        this.meal_id = meal_id;
    }

    public String getMeal_title() {
        return meal_title;
    }

    public void setMeal_title(String meal_title) {
        this.meal_title = meal_title;
    }

    public String getMeal_notice() {
        return meal_notice;
    }

    public void setMeal_notice(String meal_notice) {
        this.meal_notice = meal_notice;
    }

    public double getMeal_price() {
        return meal_price;
    }

    public void setMeal_price(double meal_price) {
        this.meal_price = meal_price;
    }

    public int getMeal_check() {
        return meal_check;
    }

    public void setMeal_check(int meal_check) {
        this.meal_check = meal_check;
    }

    public int getMeal_count() {
        return meal_count;
    }

    public void setMeal_count(int meal_count) {
        this.meal_count = meal_count;
    }

    public String getDeliver_spec() {
        return deliver_spec;
    }

    public void setDeliver_spec(String deliver_spec) {
        this.deliver_spec = deliver_spec;
    }

    /**
     * Prints seven fields, and meal_amount is not among them. Every string field except meal_id is
     * wrapped in single quotes, so id 7 and title A print as meal_id=7, meal_title='A'. A null
     * field prints as null.
     */
    @Override
    public String toString() {
        return "TaoCanCountPrice{" +
                "meal_id=" + meal_id +
                ", meal_title='" + meal_title + '\'' +
                ", meal_notice='" + meal_notice + '\'' +
                ", meal_price=" + meal_price +
                ", meal_check=" + meal_check +
                ", meal_count=" + meal_count +
                ", deliver_spec='" + deliver_spec + '\'' +
                '}';
    }
}
