/*
 * The single constant holds its serialized string from construction, and toString returns it
 * instead of the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the transfers item page type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumTransfersItemPageType {

    /**
     * EVENT_TICKETS.toString() returns event_tickets; name() still returns EVENT_TICKETS.
     */
    EVENT_TICKETS ("event_tickets");

    public final String serializedName;

    private TsmEnumTransfersItemPageType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
