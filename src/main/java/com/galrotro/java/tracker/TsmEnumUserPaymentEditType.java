/*
 * Ties each constant to the string it is sent as in event properties; toString returns
 * serializedName, so converting a value to text gives that string.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user payment edit type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPaymentEditType {

    ;

    public final String serializedName;

    private TsmEnumUserPaymentEditType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
