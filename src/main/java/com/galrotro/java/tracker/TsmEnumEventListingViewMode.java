/*
 * toString returns the serialized name, while name() still returns the Java identifier, so the two
 * must not be used interchangeably.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listing view mode property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingViewMode {

    ;

    public final String serializedName;

    private TsmEnumEventListingViewMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
