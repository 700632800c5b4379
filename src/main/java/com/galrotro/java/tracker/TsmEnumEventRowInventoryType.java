/*
 * toString is overridden to return the serialized name fixed by the private constructor, so string
 * conversion never shows the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event row inventory type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventRowInventoryType {

    ;

    public final String serializedName;

    private TsmEnumEventRowInventoryType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
