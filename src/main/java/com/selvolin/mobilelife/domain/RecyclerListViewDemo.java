/*
 * A Serializable row item with an int id, text content and a nullable Boolean flag, built either
 * all at once or empty and then filled through setters.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class RecyclerListViewDemo implements Serializable {
    private static final long serialVersionUID = 1L;
    private int Id;
    private String Content;
    /**
     * Useful is a Boolean wrapper, so it is null after the no-argument constructor, and unboxing
     * getUseful() into a boolean then throws NullPointerException.
     */
    private Boolean Useful;

    public RecyclerListViewDemo(int id, String content, Boolean useful) {
        super();
        Id = id;
        Content = content;
        Useful = useful;
    }

    public RecyclerListViewDemo() {
        super();
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public Boolean getUseful() {
        return Useful;
    }

    public void setUseful(Boolean useful) {
        Useful = useful;
    }

}
