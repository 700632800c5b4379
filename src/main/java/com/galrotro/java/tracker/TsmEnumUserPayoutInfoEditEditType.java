/*
 * Constants carry the string they are sent as; overriding toString to return serializedName makes
 * every string conversion produce that sent value instead of the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payout info edit edit type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPayoutInfoEditEditType {

    ;

    public final String serializedName;

    private TsmEnumUserPayoutInfoEditEditType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
