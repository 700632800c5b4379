/*
 * Each constant carries a serialized string in a final field; toString returns it, and valueOf
 * still expects the Java constant name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell event selection payout type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellEventSelectionPayoutType {

    ;

    public final String serializedName;

    private TsmEnumSellEventSelectionPayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
