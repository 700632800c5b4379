/*
 * Maps each constant to the string written into event properties; toString returns serializedName,
 * so String.valueOf yields that string instead of the constant's name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets action ticket status property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsActionTicketStatus {

    ;

    public final String serializedName;

    private TsmEnumUserTicketsActionTicketStatus(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
