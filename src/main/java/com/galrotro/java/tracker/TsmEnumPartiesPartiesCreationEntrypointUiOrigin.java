/*
 * Each constant stores a lowercase serialized string given to the private constructor, and
 * toString returns it instead of the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the parties parties creation entrypoint ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumPartiesPartiesCreationEntrypointUiOrigin {

    /**
     * EVENT_TICKETS.toString() returns event_tickets, but valueOf needs EVENT_TICKETS, since it
     * matches Java names.
     */
    EVENT_TICKETS ("event_tickets"),
    SEND_TICKETS ("send_tickets");

    public final String serializedName;

    private TsmEnumPartiesPartiesCreationEntrypointUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
