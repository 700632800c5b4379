/*
 * toString returns each constant's serializedName, so concatenation and String.valueOf emit it,
 * while name() and valueOf(String) still work with the Java constant names.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listing listings display orientation property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingListingsDisplayOrientation {

    ;

    public final String serializedName;

    private TsmEnumEventListingListingsDisplayOrientation(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
