/*
 * Stores the serialized name for each constant and returns it from toString, so string conversion
 * emits it; name() still gives the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout listings display orientation property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutListingsDisplayOrientation {

    ;

    public final String serializedName;

    private TsmEnumCheckoutListingsDisplayOrientation(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
