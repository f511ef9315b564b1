/*
 * Pairs a BaseFragment with the string id of its tab. It has getters and setters, and a toString
 * that hands the whole object to ToStringUtil.getString.
 */
package com.selvolin.mobilelife.domain;

import com.selvolin.mobilelife.ui.base.BaseFragment;
import com.selvolin.mobilelife.util.ToStringUtil;

import java.io.Serializable;

/**
 * fragment 记录类
 *
 */
public class FragmentRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    private BaseFragment fragment;
    private String tabId;// tab 的字符串标识

    public FragmentRecord() {
    }

    /**
     * Stores both arguments as given, null included; the no-arg constructor leaves both fields
     * null.
     */
    public FragmentRecord(BaseFragment fragment,
                          String tabId) {
        this.fragment = fragment;
        this.tabId = tabId;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    /**
     * Output depends entirely on ToStringUtil.getString, which receives this whole record.
     */
    @Override
    public String toString() {
        return ToStringUtil.getString(this);
    }
}
