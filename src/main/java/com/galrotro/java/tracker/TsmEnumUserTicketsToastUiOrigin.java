/*
 * MY_TICKETS, the one constant, serializes as "my_tickets"; toString returns serializedName, so
 * String.valueOf(MY_TICKETS) gives "my_tickets" instead of "MY_TICKETS".
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets toast ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsToastUiOrigin {

    MY_TICKETS ("my_tickets");

    public final String serializedName;

    private TsmEnumUserTicketsToastUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
