/*
 * Carries one serialized name for each constant, set by the private constructor; toString returns
 * it, leaving name() as the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout section edit type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutSectionEditType {

    ;

    public final String serializedName;

    private TsmEnumCheckoutSectionEditType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
