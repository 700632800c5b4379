/*
 * Each constant keeps the string passed to its private constructor, and toString returns that
 * string instead of the Java constant name.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listing sales mode property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingSalesMode {

    ;

    public final String serializedName;

    private TsmEnumEventListingSalesMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
