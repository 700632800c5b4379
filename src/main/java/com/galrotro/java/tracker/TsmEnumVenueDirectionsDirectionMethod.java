/*
 * Maps every constant to the string written into event properties; toString returns
 * serializedName, so String.valueOf of a value gives that string rather than its name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the venue directions direction method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumVenueDirectionsDirectionMethod {

    ;

    public final String serializedName;

    private TsmEnumVenueDirectionsDirectionMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
