/*
 * Checked exception with an optional message; callers must catch or declare it.
 */
package com.selvolin.mobilelife.dao;

/**
 * [该异常用于判断当前堆栈是否为空]
 */
public class EmptyStackException extends Exception {

    public EmptyStackException() {
    }

    /**
     * @param str
     */
    public EmptyStackException(String str) {
        super(str);
    }
}
