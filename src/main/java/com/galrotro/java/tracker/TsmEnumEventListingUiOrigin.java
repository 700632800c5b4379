/*
 * Constants pair with a serialized string in a public final field, and toString hands that string
 * back rather than the identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listing ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumEventListingUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
