/*
 * The serialized string is stored in a public final field at construction, and toString returns
 * the same string, so either can be read interchangeably.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listings listings display orientation property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingsListingsDisplayOrientation {

    ;

    public final String serializedName;

    private TsmEnumEventListingsListingsDisplayOrientation(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
