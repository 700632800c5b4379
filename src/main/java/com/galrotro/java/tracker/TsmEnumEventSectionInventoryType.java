/*
 * Each constant stores a serialized string in a final field, and toString returns it; valueOf and
 * name() keep working on Java names.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event section inventory type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventSectionInventoryType {

    ;

    public final String serializedName;

    private TsmEnumEventSectionInventoryType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
