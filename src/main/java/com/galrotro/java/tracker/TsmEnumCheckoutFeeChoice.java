/*
 * toString yields serializedName instead of the Java identifier, whereas valueOf(String) still
 * looks up constants only by their Java names.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout fee choice property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutFeeChoice {

    ;

    public final String serializedName;

    private TsmEnumCheckoutFeeChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
