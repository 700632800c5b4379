/*
 * Each constant stores the string written into event properties; toString returns serializedName,
 * so String.valueOf of a value gives that string, not the name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets event source type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsEventSourceType {

    ;

    public final String serializedName;

    private TsmEnumUserTicketsEventSourceType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
