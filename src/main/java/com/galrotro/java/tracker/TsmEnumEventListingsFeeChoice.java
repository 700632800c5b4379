/*
 * Each constant's serialized name is set once in the private constructor and cannot change;
 * toString returns it for any string conversion.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listings fee choice property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingsFeeChoice {

    ;

    public final String serializedName;

    private TsmEnumEventListingsFeeChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
