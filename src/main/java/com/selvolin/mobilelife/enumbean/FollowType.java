package com.selvolin.mobilelife.enumbean;

/**
 * What a MyFollow row follows, stored by its value in the followtype column: a goods (sku) or a
 * package, as the server's collect calls tell them apart.
 */
public enum FollowType {
    SKU(0), PACKAGE(1);

    private final int value;

    FollowType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
