/*
 * Every constant is bound to the string it is sent as, and toString returns serializedName, so
 * string conversion and the field always agree on the text.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout info edit ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutInfoEditUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumUserPayoutInfoEditUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
