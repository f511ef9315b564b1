/*
 * Serializable list of message settings, where each MessageStateListEntity holds an id, a display
 * name and a value, all as strings. The outer object only stores the list, which stays null until
 * setMessage_state_list is called.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class MsgSettingInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<MessageStateListEntity> message_state_list;

    public List<MessageStateListEntity> getMessage_state_list() {
        return message_state_list;
    }

    public void setMessage_state_list(List<MessageStateListEntity> message_state_list) {
        this.message_state_list = message_state_list;
    }

    /**
     * Declares its own serialVersionUID, so the stream identity of each entry is fixed
     * independently of the outer class.
     */
    public static class MessageStateListEntity implements Serializable {
        private static final long serialVersionUID = 1L;
        private String message_state_id;
        private String message_state_name;
        /**
         * The value is text, so callers decide how to interpret it; nothing here restricts it.
         */
        private String message_state_value;

        public String getMessage_state_id() {
            return message_state_id;
        }

        public void setMessage_state_id(String message_state_id) {
            this.message_state_id = message_state_id;
        }

        public String getMessage_state_name() {
            return message_state_name;
        }

        public void setMessage_state_name(String message_state_name) {
            this.message_state_name = message_state_name;
        }

        public String getMessage_state_value() {
            return message_state_value;
        }

        public void setMessage_state_value(String message_state_value) {
            this.message_state_value = message_state_value;
        }
    }
}
