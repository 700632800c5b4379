/*
 * Each constant's serialized name is set once by the private constructor and returned by toString
 * instead of the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user event interaction method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserEventInteractionMethod {

    ;

    public final String serializedName;

    private TsmEnumUserEventInteractionMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
