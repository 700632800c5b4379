/*
 * Binds each constant to its sent string; toString returns serializedName, so concatenation or
 * String.valueOf of a value produces that string, not the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user tickets action transfer type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserTicketsActionTransferType {

    ;

    public final String serializedName;

    private TsmEnumUserTicketsActionTransferType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
