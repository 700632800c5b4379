/*
 * toString is overridden to return the serialized name set by the private constructor instead of
 * the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell item display value property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellItemDisplayValue {

    ;

    public final String serializedName;

    private TsmEnumSellItemDisplayValue(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
