/*
 * Each constant stores its serialized name once at construction; toString returns it, so printing
 * a value emits that name, not the constant identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout error category property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutErrorCategory {

    ;

    public final String serializedName;

    private TsmEnumCheckoutErrorCategory(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
