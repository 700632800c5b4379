/*
 * Serialized names are assigned once through the private constructor; toString returns them, so
 * concatenation yields the serialized form, not the Java identifier.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event section interaction method property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventSectionInteractionMethod {

    ;

    public final String serializedName;

    private TsmEnumEventSectionInteractionMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
