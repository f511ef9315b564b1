/*
 * Serializable paging state with a current page and page size, both 0 until set.
 */
package com.selvolin.mobilelife.domain;

import com.selvolin.mobilelife.util.ToStringUtil;

import java.io.Serializable;

public class PageEntity implements Serializable {
	/**
	 * Fixed at 1, so Java serialization does not reject older streams over a recomputed id when
	 * the class changes.
	 */
	private static final long serialVersionUID = 1L;
	
	private int current_page;
	private int page_size;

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
    @Override
	public String toString() {
		// The text form comes entirely from ToStringUtil.getString.
		return ToStringUtil.getString(this);
	}
}
