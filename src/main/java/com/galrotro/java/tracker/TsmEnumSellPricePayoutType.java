/*
 * Each constant's serialized name sits in a public final field, and toString returns it whenever
 * the constant is converted to a string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell price payout type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellPricePayoutType {

    ;

    public final String serializedName;

    private TsmEnumSellPricePayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
