/*
 * Each constant keeps the text it is sent as in serializedName, and toString returns it, so string
 * conversion gives that text rather than the name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets action toast type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsActionToastType {

    ;

    public final String serializedName;

    private TsmEnumUserTicketsActionToastType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
