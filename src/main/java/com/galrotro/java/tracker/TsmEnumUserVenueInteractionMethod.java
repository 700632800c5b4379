/*
 * Binds each constant to the string it is sent as; toString returns serializedName, so
 * concatenation or String.valueOf gives that string rather than the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user venue interaction method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserVenueInteractionMethod {

    ;

    public final String serializedName;

    private TsmEnumUserVenueInteractionMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
