/*
 * A row of the cart list: tag is the row's type and object its data. Code that reads object has to
 * cast it according to tag.
 */
package com.selvolin.mobilelife.domain;

/**
 * 购物车列表的一行：tag 是行的类型，object 是这一行显示的数据
 */
public class ShoppingCartBean {
    /**
     * tag is stored as given; no values are defined or checked here.
     */
    private int tag;
    private Object object;

    public ShoppingCartBean(int tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    public int getTag() {
        return tag;
    }

    public Object getObject() {
        return object;
    }
}
