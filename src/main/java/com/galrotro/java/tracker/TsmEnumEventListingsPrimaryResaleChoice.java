/*
 * toString returns the serialized name set at construction, so any implicit string conversion
 * emits it, while name() still returns the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listings primary resale choice property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingsPrimaryResaleChoice {

    ;

    public final String serializedName;

    private TsmEnumEventListingsPrimaryResaleChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
