/*
 * The string a constant is sent as lives in serializedName, and toString returns it, so
 * String.valueOf and the field always give the same text.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout method ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutMethodUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumUserPayoutMethodUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
