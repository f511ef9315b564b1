/*
 * Serializable bean for one channel label: an int type plus notice and image strings, each read
 * and written through a plain getter and setter.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

public class Channel_label_listNew implements Serializable {

    /**
     * Fixed at 1L so older serialized labels still load after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0 until set; no value is checked.
     */
    private int channel_label_type;//频道标签类型
    private String channel_label_notice;
    private String channel_label_image;

    public Channel_label_listNew() {
    }


    public int getChannel_label_type() {
        return channel_label_type;
    }

    public void setChannel_label_type(int channel_label_type) {
        this.channel_label_type = channel_label_type;
    }

    public String getChannel_label_notice() {
        return channel_label_notice;
    }

    public void setChannel_label_notice(String channel_label_notice) {
        this.channel_label_notice = channel_label_notice;
    }

    public String getChannel_label_image() {
        return channel_label_image;
    }

    public void setChannel_label_image(String channel_label_image) {
        this.channel_label_image = channel_label_image;
    }
}
