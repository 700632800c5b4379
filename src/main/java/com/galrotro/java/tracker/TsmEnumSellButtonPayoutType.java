/*
 * Each constant keeps its serialized name in a public final field; toString returns it, so string
 * conversion yields the serialized form.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell button payout type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellButtonPayoutType {

    ;

    public final String serializedName;

    private TsmEnumSellButtonPayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
