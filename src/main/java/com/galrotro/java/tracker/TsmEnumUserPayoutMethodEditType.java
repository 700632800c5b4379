/*
 * Binds each constant to the string it is sent as; toString returns serializedName, so
 * String.valueOf of a value gives that string rather than its name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout method edit type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutMethodEditType {

    ;

    public final String serializedName;

    private TsmEnumUserPayoutMethodEditType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
