/*
 * Each constant keeps its sent text in serializedName; toString returns it, so string conversion
 * of a value yields that text.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user venue ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserVenueUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumUserVenueUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
