/*
 * toString returns the serialized name fixed by the private constructor, while name() and valueOf
 * continue to use the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the sell button view mode property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumSellButtonViewMode {

    ;

    public final String serializedName;

    private TsmEnumSellButtonViewMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
