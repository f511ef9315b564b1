/*
 * Serializable three-level message summary. The outer object holds a list of message types, and
 * each type carries its id, its name, a status count and one MessageInfoEntity describing a single
 * message of that type. Every value, including ids, counts, flags and times, is kept as a String,
 * so any numeric or date handling happens in the code that reads these objects. All three classes
 * implement Serializable, so a whole MessageInfo can be written as one object graph, provided the
 * list stored in it is serializable too.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class MessageInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until setMessage_type_list is called, and the setter stores the caller's list, not a
     * copy.
     */
    private List<MessageTypeListEntity> message_type_list;

    public List<MessageTypeListEntity> getMessage_type_list() {
        return message_type_list;
    }

    public void setMessage_type_list(List<MessageTypeListEntity> message_type_list) {
        this.message_type_list = message_type_list;
    }

    /**
     * Static nested class, so it can be created on its own without a MessageInfo instance.
     */
    public static class MessageTypeListEntity implements Serializable {
        private String message_type_id;
        private String message_type_name;
        /**
         * The count is kept as text, so a caller that needs a number must parse it and handle null
         * or non-numeric values itself.
         */
        private String message_status_count;
        /**
         * Holds a single message, not a list, and stays null when no message was set for this
         * type.
         */
        private MessageInfoEntity message_info;

        public String getMessage_type_id() {
            return message_type_id;
        }

        public void setMessage_type_id(String message_type_id) {
            this.message_type_id = message_type_id;
        }

        public String getMessage_type_name() {
            return message_type_name;
        }

        public void setMessage_type_name(String message_type_name) {
            this.message_type_name = message_type_name;
        }

        public String getMessage_status_count() {
            return message_status_count;
        }

        public void setMessage_status_count(String message_status_count) {
            this.message_status_count = message_status_count;
        }

        public MessageInfoEntity getMessage_info() {
            return message_info;
        }

        public void setMessage_info(MessageInfoEntity message_info) {
            this.message_info = message_info;
        }

        /**
         * Its message_type_id field is separate from the enclosing entry's field of the same name,
         * and nothing here keeps the two in step.
         */
        public static class MessageInfoEntity implements Serializable {
            private String message_id;
            private String message_type_id;
            private String message_title;
            private String message_content;
            /**
             * is_notice and message_status are strings too, so their meaning depends on the values
             * the producer writes; nothing here checks them.
             */
            private String is_notice;
            private String message_status;
            private String message_image;
            private String message_link;
            /**
             * Stored as received text, without parsing or time-zone handling.
             */
            private String message_time;

            public String getMessage_id() {
                return message_id;
            }

            public void setMessage_id(String message_id) {
                this.message_id = message_id;
            }

            public String getMessage_type_id() {
                return message_type_id;
            }

            public void setMessage_type_id(String message_type_id) {
                this.message_type_id = message_type_id;
            }

            public String getMessage_title() {
                return message_title;
            }

            public void setMessage_title(String message_title) {
                this.message_title = message_title;
            }

            public String getMessage_content() {
                return message_content;
            }

            public void setMessage_content(String message_content) {
                this.message_content = message_content;
            }

            public String getIs_notice() {
                return is_notice;
            }

            public void setIs_notice(String is_notice) {
                this.is_notice = is_notice;
            }

            public String getMessage_status() {
                return message_status;
            }

            public void setMessage_status(String message_status) {
                this.message_status = message_status;
            }

            public String getMessage_image() {
                return message_image;
            }

            public void setMessage_image(String message_image) {
                this.message_image = message_image;
            }

            public String getMessage_link() {
                return message_link;
            }

            public void setMessage_link(String message_link) {
                this.message_link = message_link;
            }

            public String getMessage_time() {
                return message_time;
            }

            public void setMessage_time(String message_time) {
                this.message_time = message_time;
            }
        }
    }
}
