/*
 * Each constant stores its sent string; toString returns serializedName, so String.valueOf gives
 * that string rather than the constant's name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the venue ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumVenueUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumVenueUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
