/*
 * Holds a serialized name for each constant; string conversion returns it, while Enum.valueOf
 * still expects the Java identifier rather than that name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout payment type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutPaymentType {

    ;

    public final String serializedName;

    private TsmEnumCheckoutPaymentType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
