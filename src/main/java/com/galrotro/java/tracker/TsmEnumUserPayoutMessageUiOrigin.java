/*
 * A constant's serializedName is the text put into event properties; toString returns it, so
 * concatenation or String.valueOf yields that text, not the enum name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout message ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutMessageUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumUserPayoutMessageUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
