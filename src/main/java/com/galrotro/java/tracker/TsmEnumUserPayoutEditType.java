/*
 * Each constant keeps its sent string in serializedName, and toString returns it, so
 * String.valueOf or concatenation produces that string rather than the constant name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout edit type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutEditType {

    ;

    public final String serializedName;

    private TsmEnumUserPayoutEditType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
