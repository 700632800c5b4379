/*
 * toString is overridden to return serializedName, so concatenation prints the serialized value;
 * lookup by valueOf(String) still needs the constant's Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the checkout sales mode property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumCheckoutSalesMode {

    ;

    public final String serializedName;

    private TsmEnumCheckoutSalesMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
