/*
 * Constants keep the text they are sent as; toString is overridden to return serializedName, so
 * string conversion yields that text, not the name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumUserPayoutUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
