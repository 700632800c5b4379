/*
 * The serialized name is set once through the private constructor, and toString returns it in
 * place of the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell payout type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellPayoutType {

    ;

    public final String serializedName;

    private TsmEnumSellPayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
