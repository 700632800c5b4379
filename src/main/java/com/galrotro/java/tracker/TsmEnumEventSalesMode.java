/*
 * Each constant holds a fixed serialized string, and toString returns it instead of the constant's
 * Java name during any string conversion.
 */
package com.galrotro.java.tracker;

/**
 * Values of the event sales mode property of tracked events; each is sent as its serialized name.
 */
public enum TsmEnumEventSalesMode {

    ;

    public final String serializedName;

    private TsmEnumEventSalesMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }
}
