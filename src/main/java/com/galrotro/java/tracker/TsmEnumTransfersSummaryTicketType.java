/*
 * The single constant holds a serialized string set once by the private constructor, and toString
 * returns that string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the transfers summary ticket type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumTransfersSummaryTicketType {

    /**
     * TICKET.toString() returns ticket, while valueOf only accepts TICKET.
     */
    TICKET ("ticket");

    public final String serializedName;

    private TsmEnumTransfersSummaryTicketType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
