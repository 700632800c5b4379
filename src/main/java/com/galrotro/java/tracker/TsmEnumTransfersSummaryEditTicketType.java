/*
 * The single constant's serialized string is fixed at construction, and toString returns it
 * instead of the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the transfers summary edit ticket type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumTransfersSummaryEditTicketType {

    /**
     * TICKET.toString() returns ticket; name() still returns TICKET.
     */
    TICKET ("ticket");

    public final String serializedName;

    private TsmEnumTransfersSummaryEditTicketType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
