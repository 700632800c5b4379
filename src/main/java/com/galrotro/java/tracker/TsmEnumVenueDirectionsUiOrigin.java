/*
 * Constants carry the text they are sent as, and toString returns serializedName, so string
 * conversion of a value yields that text, not the name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the venue directions ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumVenueDirectionsUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumVenueDirectionsUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
