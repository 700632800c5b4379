/*
 * Each value carries a serialized name set by the private constructor; toString returns it, so
 * text conversion emits the serialized form.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event listing inventory type property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventListingInventoryType {

    ;

    public final String serializedName;

    private TsmEnumEventListingInventoryType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
