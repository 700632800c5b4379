/*
 * The single constant keeps its serialized string in a final field, and toString returns that
 * string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the transfers item ticket type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumTransfersItemTicketType {

    /**
     * TICKET.toString() returns ticket, while name() returns TICKET.
     */
    TICKET ("ticket");

    public final String serializedName;

    private TsmEnumTransfersItemTicketType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
