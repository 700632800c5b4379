/*
 * Each constant keeps its serialized name in a public final field, returned by toString whenever
 * the constant is turned into a string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell item payout type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellItemPayoutType {

    ;

    public final String serializedName;

    private TsmEnumSellItemPayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
