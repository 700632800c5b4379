/*
 * Stores a serialized name for each constant and exposes it both as a public field and through
 * toString for string conversion.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listing fee choice property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingFeeChoice {

    ;

    public final String serializedName;

    private TsmEnumEventListingFeeChoice(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
