/*
 * Maps each constant to the string written into event properties; since toString returns
 * serializedName, String.valueOf of a value yields that string instead of the constant's name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user performer interaction method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserPerformerInteractionMethod {

    ;

    public final String serializedName;

    private TsmEnumUserPerformerInteractionMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
