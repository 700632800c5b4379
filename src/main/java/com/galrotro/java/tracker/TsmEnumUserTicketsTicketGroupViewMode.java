/*
 * Each constant is bound to the text written into event properties, and toString returns
 * serializedName, so String.valueOf of a value produces exactly that text.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets ticket group view mode property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsTicketGroupViewMode {

    ;

    public final String serializedName;

    private TsmEnumUserTicketsTicketGroupViewMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
