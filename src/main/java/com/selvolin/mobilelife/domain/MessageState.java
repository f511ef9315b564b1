/*
 * Mutable pair of strings, a state id and a state value, with setters declared before getters and
 * no serialization support or validation.
 */
package com.selvolin.mobilelife.domain;

public class MessageState {

    private String message_state_id;

    private String message_state_value;

    public void setMessage_state_id(String message_state_id) {
        this.message_state_id = message_state_id;
    }

    public void setMessage_state_value(String message_state_value) {
        this.message_state_value = message_state_value;
    }

    public String getMessage_state_value() {
        return this.message_state_value;
    }

    public String getMessage_state_id() {
        return this.message_state_id;
    }

}
