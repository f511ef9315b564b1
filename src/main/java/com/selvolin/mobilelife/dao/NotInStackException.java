/*
 * Checked exception with an optional message, so any method throwing it must declare it.
 */
package com.selvolin.mobilelife.dao;

/**
 * [该异常用于判断当前堆栈中是否有该Activity]
 */
public class NotInStackException extends Exception {

    public NotInStackException() {
    }

    /**
     * @param str
     */
    public NotInStackException(String str) {
        super(str);
    }

}
