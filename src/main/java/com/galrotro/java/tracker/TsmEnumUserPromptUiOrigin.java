/*
 * EVENT_TICKETS and MY_TICKETS are sent as "event_tickets" and "my_tickets"; toString returns
 * serializedName, so converting either to a string yields the lowercase wire value.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user prompt ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPromptUiOrigin {

    EVENT_TICKETS ("event_tickets"),
    MY_TICKETS ("my_tickets");

    public final String serializedName;

    private TsmEnumUserPromptUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
