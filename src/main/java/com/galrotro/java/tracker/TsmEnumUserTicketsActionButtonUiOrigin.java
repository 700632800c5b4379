/*
 * EVENT_TICKETS, the single constant, is sent as "event_tickets"; toString returns serializedName,
 * so String.valueOf(EVENT_TICKETS) gives "event_tickets" rather than the constant's Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets action button ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsActionButtonUiOrigin {

    EVENT_TICKETS ("event_tickets");

    public final String serializedName;

    private TsmEnumUserTicketsActionButtonUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
