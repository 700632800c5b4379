/*
 * Each constant holds a serialized string in a final field, returned by toString so that
 * concatenation emits the serialized value.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell create payout type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellCreatePayoutType {

    ;

    public final String serializedName;

    private TsmEnumSellCreatePayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
