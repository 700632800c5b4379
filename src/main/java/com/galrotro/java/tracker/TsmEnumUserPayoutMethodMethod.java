/*
 * Each constant stores its sent string in serializedName; toString returns that field, so
 * converting a value to text gives the sent string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout method method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutMethodMethod {

    ;

    public final String serializedName;

    private TsmEnumUserPayoutMethodMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
