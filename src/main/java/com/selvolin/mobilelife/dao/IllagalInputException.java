/*
 * Checked exception with an optional message; the constructors add nothing beyond what Exception
 * provides.
 */
package com.selvolin.mobilelife.dao;

/**
 * [该异常用于判断当前输入值的合法性]
 */
public class IllagalInputException extends Exception {

    public IllagalInputException() {
    }

    /**
     * @param str
     */
    public IllagalInputException(String str) {
        super(str);
    }
}
