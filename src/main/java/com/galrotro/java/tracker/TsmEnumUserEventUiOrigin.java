/*
 * toString returns the serialized string fixed at construction, so string conversion yields it
 * while name() keeps the Java name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the user event ui origin property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumUserEventUiOrigin {

    ;

    public final String serializedName;

    private TsmEnumUserEventUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
