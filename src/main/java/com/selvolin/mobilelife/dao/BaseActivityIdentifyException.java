/*
 * A plain checked exception; both constructors only pass through to Exception, the second
 * forwarding its message.
 */
package com.selvolin.mobilelife.dao;

/**
 * [该异常用于判断当前的Activity能不能实现BaseActivitiedentify这个接口]
 */
public class BaseActivityIdentifyException extends Exception {

    public BaseActivityIdentifyException() {
    }

    /**
     * @param str
     */
    public BaseActivityIdentifyException(String str) {
        super(str);
    }
}
