/*
 * toString returns serializedName, so String.valueOf and concatenation emit the serialized value
 * while name() keeps the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout view type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutViewType {

    ;

    public final String serializedName;

    private TsmEnumCheckoutViewType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
